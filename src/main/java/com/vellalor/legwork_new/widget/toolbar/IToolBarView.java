/*
 * Full toolbar contract built on the root view: title and colour setters, left and right slots
 * that take either an image or text with a click Consumer, a custom right view, a divider toggle,
 * an id setter and a release step.
 */
package com.vellalor.legwork_new.widget.toolbar;

import android.support.annotation.ColorRes;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.widget.TextView;

import io.reactivex.functions.Consumer;

public interface IToolBarView extends BaseIToolBarView{
    // 获取右边的textview
    TextView getToolBarRightTextView();
    void setBackgroundColor(@ColorRes int color);
    void setBackView();
    void setBackView(Consumer consumer);
    void setTitle(CharSequence title);
    void showHLine(boolean isShow);
    void setMiddleTitle(CharSequence title);
    void setMiddleTitle(CharSequence title, @ColorRes int color);
    void setLeftImage(int imageResId, Consumer consumer);
    void setLeftText(String text, Consumer consumer);
    void setRightImage(int imageResId, Consumer consumer);
    void setRightText(String text, Consumer consumer);
    View setRightView(@LayoutRes int layoutRes, Consumer consumer);

    void setId(int id);

    void release();
}
