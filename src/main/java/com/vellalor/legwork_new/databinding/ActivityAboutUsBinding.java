/*
 * Abstract data-binding base for the activity_about_us layout. It exposes the layout's
 * TbsBridgeWebView and a bindable AboutUsViewModel, and offers static factories. The inflate
 * overloads that take no component pass DataBindingUtil's default component to the deprecated
 * ones. Those inflate through ViewDataBinding.inflateInternal and cast the result to this type,
 * and bind does the same for a view that is already inflated. Subclasses must implement
 * setViewModel, while getViewModel only reads the protected field.
 */
package com.vellalor.legwork_new.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellalor.legwork_new.mvvm.mine.viewmodel.AboutUsViewModel;
import com.vellalor.legwork_new.widget.bridge.TbsBridgeWebView;

public abstract class ActivityAboutUsBinding extends android.databinding.ViewDataBinding {

    /**
     * Starts null. getViewModel returns whatever setViewModel last stored here.
     */
    @android.databinding.Bindable
    protected AboutUsViewModel mViewModel;

    @NonNull
    public final TbsBridgeWebView tbsWebview;

    /**
     * _localFieldCount is the number of observable local fields the subclass tracks.
     * ActivityAboutUsBindingImpl passes 1, for the view model.
     */
    protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TbsBridgeWebView tbsWebview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tbsWebview = tbsWebview;
    }

    public abstract void setViewModel(@Nullable AboutUsViewModel viewModel);

    @Nullable
    public AboutUsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Casts the generic binding that inflateInternal returns. If the layout maps to a
        // different binding class, the cast throws ClassCastException.
        return (ActivityAboutUsBinding) ViewDataBinding.inflateInternal(inflater, com.vellalor.legwork_new.R.layout.activity_about_us, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null root and false, so the layout is inflated with no parent and is not
        // attached anywhere.
        return (ActivityAboutUsBinding) ViewDataBinding.inflateInternal(inflater, com.vellalor.legwork_new.R.layout.activity_about_us, null, false, bindingComponent);
    }
    public static ActivityAboutUsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityAboutUsBinding)bind(bindingComponent, view, com.vellalor.legwork_new.R.layout.activity_about_us);
    }
}
