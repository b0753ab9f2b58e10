/*
 * Gives empty defaults for most toolbar methods, so a subclass overrides only the parts its layout
 * supports; getters here return null and setters do nothing. Subclasses must still supply
 * getToolBarView, setMiddleTitle with a colour, setLeftText and release, which this class leaves
 * unimplemented.
 */
package com.vellalor.legwork_new.widget.toolbar;

import android.support.annotation.ColorRes;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.widget.TextView;

import io.reactivex.functions.Consumer;

public abstract  class ToolBarViewAdapter implements IToolBarView {

    @Override
    public abstract View getToolBarView();

    @Override
    public TextView getToolBarRightTextView() {
        return null;
    }

    @Override
    public void setBackgroundColor(@ColorRes int color) {

    }

    @Override
    public void setBackView() {

    }

    @Override
    public void setTitle(CharSequence title) {

    }

    @Override
    public void showHLine(boolean isShow) {

    }

    @Override
    public void setMiddleTitle(CharSequence title) {

    }

    @Override
    public void setBackView(Consumer consumer) {

    }

    @Override
    public void setRightImage(int imageResId, Consumer consumer) {

    }

    @Override
    public void setLeftImage(int resId, Consumer consumer) {

    }

    @Override
    public void setRightText(String text, Consumer consumer) {

    }

    @Override
    public View setRightView(@LayoutRes int layoutRes, Consumer consumer) {
        // Returns null instead of a view, so callers that rely on this default must handle having
        // no right view.
        return null;
    }

    @Override
    public void setId(int id) {

    }

}
