/*
 * Declares the pay-code layout's views and view-model slot, plus static ways to get a binding for
 * it: inflate builds views from activity_paycode, and bind wraps an existing view tree. The
 * overloads without a component pass DataBindingUtil's default component on.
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
import com.vellalor.legwork_new.mvvm.mine.viewmodel.ReceiptViewModel;

public abstract class ActivityPaycodeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final TextView tvCode;
    @Bindable
    protected ReceiptViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observables the concrete binding may
     * register; ivAdd and tvCode are stored once and never reassigned.
     */
    protected ActivityPaycodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivAdd, TextView tvCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAdd = ivAdd;
        this.tvCode = tvCode;
    }
    /**
     * Implemented by the concrete binding, which stores the model and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable ReceiptViewModel viewModel);
    @Nullable
    public ReceiptViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityPaycodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPaycodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated tree is added under root; the cast holds only
        // if the layout maps to a subclass of this type.
        return (ActivityPaycodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_paycode, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPaycodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPaycodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and unattached, so the caller must place the root view itself.
        return (ActivityPaycodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_paycode, null, false, bindingComponent);
    }
    public static ActivityPaycodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPaycodeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for view against activity_paycode and casts it to this type.
        return (ActivityPaycodeBinding)bind(bindingComponent, view, R.layout.activity_paycode);
    }
}
