/*
 * Declares the typed binding for the adapter_notice layout. It holds three view references and two
 * bindable variables, a NoticeBean and a time string, each with a getter and an abstract setter.
 * AdapterNoticeBindingImpl implements those setters to mark the variable dirty and schedule a
 * rebind. Every static inflate and bind helper routes to inflateInternal or bind with
 * R.layout.adapter_notice, using the default binding component when none is given.
 */
package com.vellalor.legwork_new.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellalor.legwork_new.R;
import com.vellalor.legwork_new.mvvm.mine.bean.NoticeBean;

public abstract class AdapterNoticeBinding extends ViewDataBinding {

    /**
     * Last bean passed to setNoticeBean. The subclass reads its title and hasRead flag when it
     * rebinds.
     */
    @Bindable
    protected NoticeBean mNoticeBean;
    @NonNull
    public final ImageView ivTag;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView tvContent;

    /**
     * Last value passed to setNoticeTime, shown in textView2 by the subclass.
     */
    @Bindable
    protected String mNoticeTime;

    /**
     * The views arrive already located; AdapterNoticeBindingImpl takes them from its mapBindings
     * array.
     */
    protected AdapterNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivTag
        , TextView textView2
        , TextView tvContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTag = ivTag;
        this.textView2 = textView2;
        this.tvContent = tvContent;
    }
    /**
     * Implementations must store the bean and schedule a rebind; the getter only returns the
     * stored field.
     */
    public abstract void setNoticeBean(@Nullable NoticeBean NoticeBean);

    @Nullable
    public NoticeBean getNoticeBean() {
        return mNoticeBean;
    }

    public abstract void setNoticeTime(@Nullable String NoticeTime);

    @Nullable
    public String getNoticeTime() {
        return mNoticeTime;
    }

    @NonNull
    public static AdapterNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal builds the binding that belongs to
        // R.layout.adapter_notice.
        return (AdapterNoticeBinding)inflateInternal(inflater, R.layout.adapter_notice, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach, so the caller must add the root view to a
        // container.
        return (AdapterNoticeBinding)inflateInternal(inflater, R.layout.adapter_notice, null, false, bindingComponent);
    }
    public static AdapterNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterNoticeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must have been inflated from adapter_notice for the cast to this type to
        // succeed.
        return (AdapterNoticeBinding)bind(bindingComponent, view, R.layout.adapter_notice);
    }
}
