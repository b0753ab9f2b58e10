/*
 * Wraps an inflated title-bar layout and configures it in place: a centred title, left and right
 * slots that each show either an image or text, a right container for a custom view, a divider
 * line and a background colour. Fixed parts are found once in the constructor. Slot views are
 * looked up by id again in each setter and cached in the fields that the getters return. Each
 * click handler goes through RxView with a 500 ms throttleFirst, and errors are printed rather
 * than passed on. The Activity supplies the inflater, colour resolution and the default back
 * action.
 */
package com.vellalor.legwork_new.widget.toolbar;

import android.app.Activity;
import android.support.annotation.ColorRes;
import android.support.annotation.LayoutRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.vellalor.legwork_new.R;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class CustomToolBarView implements IToolBarView{

    private Activity mActivity;
    /**
     * Root of the layout, inflated with no parent, so the caller must add it to a hierarchy.
     */
    private final View mToolbar;
    private final Toolbar mTbView;
    private final View mFlContainer;
    private final View mHLine;

    /**
     * Slot views stay null until the matching setter finds them. The getters return whatever that
     * lookup found.
     */
    private TextView mToolbarLeftTv;
    private TextView mToolbarRighTv;

    private ImageView mToolbarRighIv;
    private ImageView mToolbarLeftIv;
    private ViewGroup mFlRight;

    public CustomToolBarView(Activity activity) {
        this.mActivity = activity;
        mToolbar = LayoutInflater.from(mActivity).inflate(R.layout.layout_title,null);
        mFlRight = (ViewGroup) mToolbar.findViewById(R.id.fl_right);
        mTbView = (Toolbar) mToolbar.findViewById(R.id.tb_title);
        mFlContainer = mToolbar.findViewById(R.id.fl_container);
        mHLine = mToolbar.findViewById(R.id.h_line);
    }



    @Override
    public void setBackgroundColor(@ColorRes int color) {
        // The colour resource is resolved and applied to all three layers: the root, the Toolbar
        // and the container.
        mToolbar.setBackgroundColor(ContextCompat.getColor(mActivity,color));
        mTbView.setBackgroundColor(ContextCompat.getColor(mActivity,color));
        mFlContainer.setBackgroundColor(ContextCompat.getColor(mActivity,color));
    }

    @Override
    public View getToolBarView() {
        return mToolbar;
    }

    @Override
    public void setBackView() {
        // The default back action finishes the Activity held in mActivity.
        setLeftImage(R.drawable.back_arrow, v -> mActivity.finish());
    }

    @Override
    public void setBackView(Consumer consumer) {
        setLeftImage(R.drawable.back_arrow, consumer);
    }

    @Override
    public void setTitle(CharSequence title) {
        setMiddleTitle(title);
        // Setting a title also installs the back arrow, so a screen that wants the default back
        // button needs only this call.
        setBackView();
    }

    @Override
    public void showHLine(boolean isShow) {
        // INVISIBLE keeps the line's space in the layout, so hiding it does not shift the content
        // below.
        mHLine.setVisibility(isShow?View.VISIBLE:View.INVISIBLE);
    }

    @Override
    public void setMiddleTitle(CharSequence title) {
        TextView textView = (TextView) mToolbar.findViewById(R.id.tv_title);
        // If the layout has no tv_title, the call does nothing. The slot setters below return
        // early in the same way.
        if(textView == null) return;
        textView.setVisibility(View.VISIBLE);
        textView.setText(title);
    }

    @Override
    public void setMiddleTitle(CharSequence title, @ColorRes int color) {
        TextView textView = (TextView) mToolbar.findViewById(R.id.tv_title);
        if(textView == null) return;
        textView.setVisibility(View.VISIBLE);
        textView.setTextColor(ContextCompat.getColor(mActivity,color));
        textView.setText(title);
    }

    @Override
    public void setLeftImage(int imageResId, Consumer consumer) {
        mToolbarLeftIv = (ImageView) mToolbar.findViewById(R.id.toolbar_left_iv);
        if(mToolbarLeftIv == null) {
            return;
        }
        mToolbarLeftIv.setVisibility(View.VISIBLE);
        mToolbarLeftIv.setImageResource(imageResId);
        // throttleFirst passes the first tap and drops any tap within the next 500 ms, so taps at
        // 0, 300 and 600 ms deliver only 0 and 600.
        RxView.clicks(mToolbarLeftIv)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(consumer,Throwable::printStackTrace);
    }

    @Override
    public void setLeftText(String text, Consumer consumer) {
        mToolbarLeftTv = (TextView) mToolbar.findViewById(R.id.toolbar_left_tv);
        if(mToolbarLeftTv == null) {
            return;
        }
        // Both left views are required, and if either is missing nothing changes. The image is
        // hidden so only the text shows.
        mToolbarLeftIv = (ImageView) mToolbar.findViewById(R.id.toolbar_left_iv);
        if(mToolbarLeftIv == null) {
            return;
        }
        mToolbarLeftIv.setVisibility(View.GONE);
        mToolbarLeftTv.setVisibility(View.VISIBLE);
        mToolbarLeftTv.setText(text);
        RxView.clicks(mToolbarLeftTv)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(consumer,Throwable::printStackTrace);
    }

    @Override
    public void setRightImage(int imageResId, Consumer consumer) {
        mToolbarRighIv = (ImageView) mToolbar.findViewById(R.id.toolbar_righ_iv);
        mToolbarRighTv = (TextView) mToolbar.findViewById(R.id.toolbar_righ_tv);
        if(mToolbarRighIv == null) {
            return;
        }
        // Unlike setRightText, only the image is required here. The text view is hidden when it is
        // present.
        if (mToolbarRighTv != null){
            mToolbarRighTv.setVisibility(View.GONE);
        }
        mToolbarRighIv.setVisibility(View.VISIBLE);
        mToolbarRighIv.setImageResource(imageResId);
        RxView.clicks(mToolbarRighIv)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(consumer,Throwable::printStackTrace);
    }

    @Override
    public void setRightText(String text, Consumer consumer) {
        mToolbarRighTv = (TextView) mToolbar.findViewById(R.id.toolbar_righ_tv);
        if(mToolbarRighTv == null) {
            return;
        }
        mToolbarRighIv = (ImageView) mToolbar.findViewById(R.id.toolbar_righ_iv);
        if(mToolbarRighIv == null) {
            return;
        }
        mToolbarRighIv.setVisibility(View.GONE);
        mToolbarRighTv.setVisibility(View.VISIBLE);
        mToolbarRighTv.setText(text);

        RxView.clicks(mToolbarRighTv)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(consumer,Throwable::printStackTrace);
    }

    @Override
    public View setRightView(@LayoutRes int layoutRes, Consumer consumer) {
        // The new view is always inflated and returned. It is added to fl_right only when both
        // built-in right views exist, and those are then hidden. Each such call adds another child
        // without removing earlier ones, and a null consumer skips click handling.
        View rightView = LayoutInflater.from(mActivity).inflate(layoutRes,null);
        TextView rightTextView = (TextView) mToolbar.findViewById(R.id.toolbar_righ_tv);
        if(rightTextView == null) {
            return rightView;
        }
        ImageView rightImageView = (ImageView) mToolbar.findViewById(R.id.toolbar_righ_iv);
        if(rightImageView == null) {
            return rightView;
        }
        rightImageView.setVisibility(View.GONE);
        rightTextView.setVisibility(View.GONE);
        mFlRight.addView(rightView);
        if(consumer != null)
            RxView.clicks(rightView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(consumer,Throwable::printStackTrace);
        return rightView;
    }

    public ImageView getToolbarRightIv(){
        return mToolbarRighIv;
    }

    public ImageView getToolbarLeftIv(){
        return mToolbarLeftIv;
    }

    public int getHeight(){
        // The Toolbar's height, which is 0 until the view has been laid out.
        return mTbView.getHeight();
    }

    @Override
    public void setId(int id) {
        mToolbar.setId(id);
    }

    @Override
    public TextView getToolBarRightTextView() {
        // Null until setRightImage or setRightText has run.
        return mToolbarRighTv;
    }

    @Override
    public void release() {
        // Drops the Activity reference. Colour, inflation and back-action code use it, so call
        // those before this.
        mActivity = null;
    }
}
