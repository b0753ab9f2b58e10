/*
 * Declares the view references and the view-model slot for the recharge layout, and offers static
 * factories that inflate or bind that layout. The inflate overloads all end in inflateInternal
 * with R.layout.activity_recharge, and the bind overloads end in the base bind call with the same
 * layout id. The shorter forms fill in DataBindingUtil's default component. A concrete subclass
 * supplies setViewModel, and getViewModel reads back the protected field.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellalor.legwork_new.R;
import com.vellalor.legwork_new.mvvm.mine.viewmodel.RechargeViewModel;

public abstract class ActivityRechargeBinding extends ViewDataBinding {

    /**
     * Stays null unless a subclass assigns it; getViewModel returns it unchanged.
     */
    @Bindable
    protected RechargeViewModel mViewModel;
    @NonNull
    public final ConstraintLayout clMain;
    @NonNull
    public final EditText etWithdrawMoney;
    @NonNull
    public final ImageView ivAliPay;
    @NonNull
    public final ImageView ivMoneySign;
    @NonNull
    public final ImageView ivWxPay;
    @NonNull
    public final LinearLayout llWeixinPay;
    @NonNull
    public final TextView tvWithdrawMoney;
    @NonNull
    public final View viewLine;

    /**
     * _localFieldCount goes to the superclass as the number of observable fields it tracks. Each
     * view argument is kept as a final public field, so it must be the view of matching type from
     * the layout.
     */
    protected ActivityRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clMain, EditText etWithdrawMoney, ImageView ivAliPay, ImageView ivMoneySign, ImageView ivWxPay, LinearLayout llWeixinPay, TextView tvWithdrawMoney, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMain = clMain;
        this.etWithdrawMoney = etWithdrawMoney;
        this.ivAliPay = ivAliPay;
        this.ivMoneySign = ivMoneySign;
        this.ivWxPay = ivWxPay;
        this.llWeixinPay = llWeixinPay;
        this.tvWithdrawMoney = tvWithdrawMoney;
        this.viewLine = viewLine;
    }

    public abstract void setViewModel(@Nullable RechargeViewModel viewModel);
    @Nullable
    public RechargeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityRechargeBinding)ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityRechargeBinding)ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, null, false, component);
    }
    /**
     * Binds a view hierarchy already inflated from activity_recharge, using the default component.
     */
    public static ActivityRechargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRechargeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityRechargeBinding)bind(component, view, R.layout.activity_recharge);
    }
}
