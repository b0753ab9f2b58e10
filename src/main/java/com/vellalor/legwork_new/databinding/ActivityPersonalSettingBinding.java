/*
 * Declares the settings screen's view references and its SettingViewModel slot, plus static
 * helpers that inflate activity_personal_setting or bind an existing view tree and cast the result
 * to this type. The constructor only stores the twelve views it is given, and no method here reads
 * or changes them.
 */
package com.vellalor.legwork_new.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellalor.legwork_new.R;
import com.vellalor.legwork_new.mvvm.main.viewmodel.SettingViewModel;

public abstract class ActivityPersonalSettingBinding extends ViewDataBinding {
    @NonNull
    public final Button btnExit;
    @NonNull
    public final ConstraintLayout clMain;
    @NonNull
    public final RelativeLayout rlAboutUs;
    @NonNull
    public final RelativeLayout rlContactCustomerService;
    @NonNull
    public final RelativeLayout rlPermissionSetting;
    @NonNull
    public final RelativeLayout rlPriceList;
    @NonNull
    public final RelativeLayout rlVersionUpgrade;
    @NonNull
    public final TextView tvAboutUs;
    @NonNull
    public final TextView tvContactCustomerService;
    @NonNull
    public final TextView tvPermissionSetting;
    @NonNull
    public final TextView tvPriceListTitle;
    @NonNull
    public final TextView tvVersionUpgrade;
    /**
     * Read back through getViewModel; storing it is left to the concrete binding's setViewModel.
     */
    @Bindable
    protected SettingViewModel mViewModel;

    /**
     * The views arrive already found in the inflated layout; _localFieldCount passes straight to
     * the base class, which uses it to size its observable registrations.
     */
    protected ActivityPersonalSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnExit, ConstraintLayout clMain, RelativeLayout rlAboutUs, RelativeLayout rlContactCustomerService
        , RelativeLayout rlPermissionSetting, RelativeLayout rlPriceList, RelativeLayout rlVersionUpgrade
        , TextView tvAboutUs, TextView tvContactCustomerService, TextView tvPermissionSetting
        , TextView tvPriceListTitle, TextView tvVersionUpgrade) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnExit = btnExit;
        this.clMain = clMain;
        this.rlAboutUs = rlAboutUs;
        this.rlContactCustomerService = rlContactCustomerService;
        this.rlPermissionSetting = rlPermissionSetting;
        this.rlPriceList = rlPriceList;
        this.rlVersionUpgrade = rlVersionUpgrade;
        this.tvAboutUs = tvAboutUs;
        this.tvContactCustomerService = tvContactCustomerService;
        this.tvPermissionSetting = tvPermissionSetting;
        this.tvPriceListTitle = tvPriceListTitle;
        this.tvVersionUpgrade = tvVersionUpgrade;
    }
    /**
     * Concrete bindings implement this; getViewModel just returns the field and gives null until a
     * model is set.
     */
    public abstract void setViewModel(@Nullable SettingViewModel viewModel);
    @Nullable
    public SettingViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityPersonalSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil; attachToRoot decides whether the new
        // tree is added under root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPersonalSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if activity_personal_setting maps to a subclass of this type.
        return (ActivityPersonalSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_personal_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPersonalSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and unattached, so the caller must place the binding's root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPersonalSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityPersonalSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_personal_setting, null, false, bindingComponent);
    }
    public static ActivityPersonalSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPersonalSettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Delegates to the base class lookup for activity_personal_setting and casts the result.
        return (ActivityPersonalSettingBinding)bind(bindingComponent, view, R.layout.activity_personal_setting);
    }
}
