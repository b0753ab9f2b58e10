package com.vellalor.legwork_new.widget.popup;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.StyleRes;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A PopupWindow set up by chained calls and shown against an anchor view at an X/YGravity
 * placement. The window is made when it is first shown.
 */
@SuppressWarnings("unchecked")
public abstract class BasePopup<T extends BasePopup> {

    /**
     * Made once, on the first show. Setters called after that are not applied to the window.
     */
    private PopupWindow mPopupWindow;
    private View mContentView;
    private int mAnimationStyle;
    private boolean mFocusAndOutsideEnable = true;
    private OnViewListener<T> mOnViewListener;

    public T setContentView(View contentView) {
        mContentView = contentView;
        return (T) this;
    }

    public T setAnimationStyle(@StyleRes int animationStyle) {
        mAnimationStyle = animationStyle;
        return (T) this;
    }

    /** Called with the content view once the window is made, to set up its views. */
    public T setOnViewListener(OnViewListener<T> listener) {
        mOnViewListener = listener;
        return (T) this;
    }

    /** Whether the popup takes focus and closes on a touch outside it. */
    public T setFocusAndOutsideEnable(boolean enable) {
        mFocusAndOutsideEnable = enable;
        return (T) this;
    }

    public PopupWindow getPopupWindow() {
        return mPopupWindow;
    }

    /**
     * Shows the popup at yGravity/xGravity (YGravity, XGravity) against the anchor, moved by x and
     * y pixels.
     */
    public void showAtAnchorView(View anchor, int yGravity, int xGravity, int x, int y) {
        if (mPopupWindow == null) apply();
        // The popup has not been laid out, so its natural size is measured here for the offsets
        // below.
        mContentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int w = mContentView.getMeasuredWidth();
        int h = mContentView.getMeasuredHeight();
        int aw = anchor.getWidth();
        int ah = anchor.getHeight();
        // showAsDropDown counts from the anchor's bottom-left. With a 100 by 40 anchor and a 60 by
        // 30 popup, CENTER adds 20 to x and ABOVE takes 70 from y.
        switch (xGravity) {
            case XGravity.LEFT: x -= w; break;
            case XGravity.RIGHT: x += aw; break;
            case XGravity.ALIGN_RIGHT: x -= w - aw; break;
            case XGravity.CENTER: x += (aw - w) / 2; break;
            // ALIGN_LEFT and unknown values leave the popup's left on the anchor's left.
            default: break;
        }
        switch (yGravity) {
            case YGravity.ABOVE: y -= ah + h; break;
            case YGravity.ALIGN_TOP: y -= ah; break;
            case YGravity.ALIGN_BOTTOM: y -= h; break;
            // Integer halves. With the same sizes, y drops by 35 and the popup's top sits 5 px
            // below the anchor's top.
            case YGravity.CENTER: y -= ah / 2 + h / 2; break;
            // By default the popup's top is on the anchor's bottom.
            default: break;
        }
        mPopupWindow.showAsDropDown(anchor, x, y, Gravity.NO_GRAVITY);
    }

    public void dismiss() {
        // Before the first show, this does nothing.
        if (mPopupWindow != null) mPopupWindow.dismiss();
    }

    private void apply() {
        mPopupWindow = new PopupWindow(mContentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background lets outside touches close the window on older Android versions.
        // Transparent keeps the content's own look.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (mAnimationStyle != 0) mPopupWindow.setAnimationStyle(mAnimationStyle);
        mPopupWindow.setFocusable(mFocusAndOutsideEnable);
        mPopupWindow.setOutsideTouchable(mFocusAndOutsideEnable);
        // Runs once, when the window is made.
        if (mOnViewListener != null) mOnViewListener.initViews(mContentView, (T) this);
    }

    public interface OnViewListener<T> {
        void initViews(View view, T popup);
    }
}
