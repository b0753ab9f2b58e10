/*
 * Builds a white horizontal row with 15 dp padding whose children are created in code, in the
 * order left icon, left text, a weighted spacer, right text and right icon. Content comes either
 * from XML attributes read in the constructor, or from the Builder, which stores values in
 * ItemViewParams and applies them to a new row. The spacer, right text and right icon carry
 * integer tags, so later calls find them with findViewWithTag; this is how modifyRightText and
 * getRightText reach the right text after the row is built.
 */
package com.vellalor.legwork_new.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.vellalor.legwork_new.R;
import com.vellalor.legwork_new.utils.CommonUtil;
import com.vellalor.legwork_new.utils.SizeUtils;
import com.vellalor.legwork_new.utils.StringUtils;

public class CommonItemView extends LinearLayout {
    private int mLeftImage;
    private int mRightImage;
    private String mRightText;
    private int mLeftTextColor;
    private String mleftText;
    private int mRightTextColor;
    /**
     * Pixel size of both icons, computed once in init.
     */
    private int mDp23;

    /**
     * Distinct tags so the spacer, right text and right icon can each be located again with
     * findViewWithTag.
     */
    private static final int TAG_SPACE = 0x37;
    private static final int TAG_RIGHT_TEXT = 0x42;
    private static final int TAG_RIGHT_IMG = 0x4D;

    public CommonItemView(Context context) {
        this(context, null);
    }

    public CommonItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CommonItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // init must run first so mDp23 is set before the attribute pass adds icons.
        init();
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, @Nullable AttributeSet attrs) {
        // Values are read by index into the styleable array; -1 marks a missing image and both
        // colours fall back to fixed defaults.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CommonItemView);
        mLeftImage = array.getResourceId(1, -1);
        mRightImage = array.getResourceId(4, -1);
        mleftText = array.getString(2);
        mRightText = array.getString(5);
        mLeftTextColor = array.getColor(0, CommonUtil.getColor(R.color.color_323334));
        mRightTextColor = array.getColor(3, CommonUtil.getColor(R.color.color_969696));
        detailAttrs();
    }

    /**
     * The order of these calls fixes the children from left to right; an empty text, as judged by
     * StringUtils, adds no view.
     */
    private void detailAttrs() {
        if (mLeftImage != -1) {
            setLeftImg(mLeftImage);
        }
        if (!StringUtils.isEmpty(mleftText)) {
            setLeftText(mleftText);
        }
        if (!StringUtils.isEmpty(mRightText)) {
            setRightText(mRightText);
        }
        if (mRightImage != -1) {
            setRightImageRes(mRightImage);
        }
    }

    private void init() {
        int padding = SizeUtils.dp2px(15);
        mDp23 = SizeUtils.dp2px(23);
        LayoutParams layoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        );
        setLayoutParams(layoutParams);
        setOrientation(HORIZONTAL);
        setPadding(padding, padding, padding, padding);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(CommonUtil.getColor(R.color.white));
    }

    private void setLeftImg(@DrawableRes int imgRes) {
        ImageView leftImg = new ImageView(getContext());
        leftImg.setLayoutParams(new LayoutParams(mDp23, mDp23));
        leftImg.setImageResource(imgRes);
        addView(leftImg);

    }

    private void setLeftText(String text) {
        TextView leftTextView = new TextView(getContext());
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(SizeUtils.dp2px(9), 0, 0, 0);
        leftTextView.setLayoutParams(params);
        leftTextView.setTextSize(16);
        leftTextView.setMaxLines(1);
        leftTextView.setTextColor(mLeftTextColor);
        leftTextView.setText(text);
        addView(leftTextView);
    }

    private void setRightText(String text) {
        // The spacer is added once, by whichever right-side item comes first, so everything after
        // it sits at the right edge.
        if (findViewWithTag(TAG_SPACE) == null) {
            addSpace();
        }
        TextView rightTextView = new TextView(getContext());
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(SizeUtils.dp2px(9), 0, 0, 0);
        rightTextView.setLayoutParams(params);
        rightTextView.setTextSize(16);
        rightTextView.setTextColor(mRightTextColor);
        rightTextView.setText(text);
        rightTextView.setMaxLines(1);
        // TextView runs its filters when text is set, so text given later through modifyRightText
        // is cut to 10 characters.
        rightTextView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        rightTextView.setTag(TAG_RIGHT_TEXT);
        // A right icon is always added last, so inserting at getChildCount() - 1 keeps the text to
        // its left.
        if (findViewWithTag(TAG_RIGHT_IMG) != null) {
            addView(rightTextView, getChildCount() - 1);
        } else {
            addView(rightTextView);
        }
    }

    private void setRightImageRes(@DrawableRes int imgRes) {
        if (findViewWithTag(TAG_SPACE) == null) {
            addSpace();
        }
        ImageView rightImg = new ImageView(getContext());
        LayoutParams params = new LayoutParams(mDp23, mDp23);
        params.setMargins(SizeUtils.dp2px(9), 0, 0, 0);
        rightImg.setLayoutParams(params);
        rightImg.setScaleType(ImageView.ScaleType.FIT_CENTER);
        rightImg.setImageResource(imgRes);
        rightImg.setTag(TAG_RIGHT_IMG);
        addView(rightImg);
    }

    private void addSpace() {
        // Zero width with weight 1 makes the spacer take all leftover width.
        LayoutParams params = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.weight = 1;
        Space space = new Space(getContext());
        space.setTag(TAG_SPACE);
        space.setLayoutParams(params);
        addView(space);
    }

    /**
     * Empty text leaves the row unchanged; otherwise the existing right text is replaced, or a new
     * one is created along with a spacer if none exists.
     */
    public void modifyRightText(String text) {
        TextView rightTextView = findViewWithTag(TAG_RIGHT_TEXT);
        if (!StringUtils.isEmpty(text))
            if (rightTextView != null) {
                rightTextView.setText(text);
            } else {
                setRightText(text);
            }
    }

    /**
     * Returns the shown right text trimmed, or an empty string when the row has none.
     */
    public String getRightText() {
        TextView rightTextView = findViewWithTag(TAG_RIGHT_TEXT);
        if (rightTextView != null) {
            return rightTextView.getText().toString().trim();
        }
        return "";
    }

    /**
     * Holds the Builder's values; -1 and null mean not set.
     */
    private static class ItemViewParams {
        private Context mContext;

        ItemViewParams(Context context) {
            this.mContext = context;
        }

        int leftImageRes = -1;
        String leftText;
        int rightImageRes = -1;
        String rightText;


        /**
         * Text here is checked only for null, so an empty string still creates a text view, unlike
         * the attribute path.
         */
        void apply(CommonItemView commonItemView) {
            if (leftImageRes != -1) {
                commonItemView.setLeftImg(leftImageRes);
            }
            if (leftText != null) {
                commonItemView.setLeftText(leftText);
            }
            if (rightText != null) {
                commonItemView.setRightText(rightText);
            }
            if (rightImageRes != -1) {
                commonItemView.setRightImageRes(rightImageRes);
            }
        }
    }

    public static class Builder {
        private ItemViewParams mItemViewParams;

        public Builder(Context context) {
            mItemViewParams = new ItemViewParams(context);
        }

        public Builder setLeftImageRes(@DrawableRes int leftImageRes) {
            mItemViewParams.leftImageRes = leftImageRes;
            return this;
        }

        public Builder setLeftText(String leftText) {
            mItemViewParams.leftText = leftText;
            return this;
        }

        public Builder setRightImageRes(@DrawableRes int rightImageRes) {
            mItemViewParams.rightImageRes = rightImageRes;
            return this;
        }

        public Builder setRightText(String rightText) {
            mItemViewParams.rightText = rightText;
            return this;
        }

        public CommonItemView build() {
            // The row is built from the context alone, then the stored values are applied in the
            // same left-to-right order as the attribute path.
            CommonItemView commonItemView = new CommonItemView(mItemViewParams.mContext);
            mItemViewParams.apply(commonItemView);
            return commonItemView;
        }
    }
}
