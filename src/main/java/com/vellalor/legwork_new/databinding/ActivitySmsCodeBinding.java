/*
 * Declares the binding for the SMS code layout. It exposes the layout's single SecurityCodeView
 * and holds an SMSCodeViewModel variable, which subclasses store through setViewModel. Every
 * static inflate and bind method resolves to R.layout.activity_sms_code. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones, which either inflate
 * through ViewDataBinding.inflateInternal or attach to an existing view.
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

import com.vellalor.legwork_new.R;
import com.vellalor.legwork_new.mvvm.mine.viewmodel.SMSCodeViewModel;
import com.vellalor.legwork_new.widget.SecurityCodeView;

public abstract class ActivitySmsCodeBinding extends ViewDataBinding {

    /**
     * Written by the subclass in setViewModel and read back by getViewModel.
     */
    @Bindable
    protected SMSCodeViewModel mViewModel;

    @NonNull
    public final SecurityCodeView etSecurityCode;
    /**
     * _localFieldCount is the number of observable slots the subclass tracks; etSecurityCode is
     * the view the subclass found in the layout.
     */
    protected ActivitySmsCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SecurityCodeView etSecurityCode
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSecurityCode = etSecurityCode;
    }
    public abstract void setViewModel(@Nullable SMSCodeViewModel viewModel);

    @Nullable
    public SMSCodeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySmsCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySmsCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters and the new view is not
        // added to it.
        return (ActivitySmsCodeBinding)ViewDataBinding.<ActivitySmsCodeBinding>inflateInternal(inflater, R.layout.activity_sms_code, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySmsCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySmsCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and false, so the inflated view is not attached anywhere.
        return (ActivitySmsCodeBinding)ViewDataBinding.<ActivitySmsCodeBinding>inflateInternal(inflater, R.layout.activity_sms_code, null, false, bindingComponent);
    }
    public static ActivitySmsCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySmsCodeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (ActivitySmsCodeBinding)bind(bindingComponent, view, R.layout.activity_sms_code);
    }
}
