/*
 * Declares the binding type for the activity_offline_setting layout. It exposes six views as
 * public final fields set once by the constructor: a Button, the main ConstraintLayout, a
 * SwitchButton and three TextViews. Static inflate and bind overloads create or attach the layout,
 * and those without a component argument use DataBindingUtil.getDefaultComponent(). A bindable
 * GoToWorkViewModel is kept for subclasses, which set it through the abstract setViewModel.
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
import android.widget.TextView;

import com.vellalor.legwork_new.R;
import com.vellalor.legwork_new.mvvm.mine.viewmodel.GoToWorkViewModel;
import com.vellalor.legwork_new.widget.switchbutton.SwitchButton;

public abstract class ActivityOfflineSettingBinding extends ViewDataBinding {
    @NonNull
    public static ActivityOfflineSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOfflineSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Creates the activity_offline_setting layout under root. With attachToRoot false, root
        // only supplies layout parameters.
        return (ActivityOfflineSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_offline_setting, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOfflineSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOfflineSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return (ActivityOfflineSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_offline_setting, null, false, component);
    }
    public static ActivityOfflineSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOfflineSettingBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Returns the binding tied to an already inflated view of this layout, cast to this type.
        return (ActivityOfflineSettingBinding)bind(component, view, R.layout.activity_offline_setting);
    }

    /**
     * Exposed to binding expressions; only the subclass's setViewModel assigns it.
     */
    @Bindable
    protected GoToWorkViewModel mViewModel;

    @NonNull
    public final Button btnWorkStatus;

    @NonNull
    public final ConstraintLayout clMain;

    @NonNull
    public final SwitchButton sbCarry;

    @NonNull
    public final TextView tvIfCarryBox;

    @NonNull
    public final TextView tvOffineStatus;

    @NonNull
    public final TextView tvTraffic;

    /**
     * Views are taken in the order a subclass passes them and assigned to fields once, which is
     * why every view field can be final.
     */
    protected ActivityOfflineSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnWorkStatus, ConstraintLayout clMain, SwitchButton sbCarry,
        TextView tvIfCarryBox, TextView tvOffineStatus, TextView tvTraffic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnWorkStatus = btnWorkStatus;
        this.clMain = clMain;
        this.sbCarry = sbCarry;
        this.tvIfCarryBox = tvIfCarryBox;
        this.tvOffineStatus = tvOffineStatus;
        this.tvTraffic = tvTraffic;
    }
    public abstract void setViewModel(@Nullable GoToWorkViewModel ViewModel);
    @Nullable
    public GoToWorkViewModel getViewModel() {
        // Returns the last view model stored, which may be null.
        return mViewModel;
    }
}
