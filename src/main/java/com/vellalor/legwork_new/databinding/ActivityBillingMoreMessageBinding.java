/*
 * Abstract data-binding base for the activity_billing_more_message layout. It exposes two
 * ConstraintLayouts, two ImageViews, eight TextViews, a plain View and a bindable
 * BillingMoreMessageViewModel. The static inflate overloads without a component supply
 * DataBindingUtil's default component and reach ViewDataBinding.inflateInternal, whose result is
 * cast to this type. bind wraps an existing view the same way. A subclass supplies the views
 * through the constructor and implements setViewModel.
 */
package com.vellalor.legwork_new.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellalor.legwork_new.mvvm.mine.viewmodel.BillingMoreMessageViewModel;

public abstract class ActivityBillingMoreMessageBinding extends android.databinding.ViewDataBinding {

    /**
     * Starts null. getViewModel returns whatever setViewModel last stored here.
     */
    @android.databinding.Bindable
    protected BillingMoreMessageViewModel mViewModel;

    @NonNull
    public final ConstraintLayout clApply;

    @NonNull
    public final ConstraintLayout clWithdrawEnd;

    @NonNull
    public final ImageView ivApply;

    @NonNull
    public final ImageView ivArrive;

    @NonNull
    public final TextView tvMoneyCountTitle;

    @NonNull
    public final TextView tvNowStatus;

    @NonNull
    public final TextView tvThisOrderMoney;

    @NonNull
    public final TextView tvWithdrawEnd;

    @NonNull
    public final TextView tvWithdrawMoney;

    @NonNull
    public final TextView tvWithdrawTimeEnd;

    @NonNull
    public final TextView tvWithdrawTimeFirst;

    @NonNull
    public final TextView tvWithdrawTitle;

    @NonNull
    public final View vLineApply;

    /**
     * Each view argument is stored unchanged in its matching final field, so callers must follow
     * this parameter order exactly. Swapping two TextViews would compile and run without error but
     * fill the wrong fields.
     */
    protected ActivityBillingMoreMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clApply, ConstraintLayout clWithdrawEnd, ImageView ivApply
        , ImageView ivArrive, TextView tvMoneyCountTitle, TextView tvNowStatus, TextView tvThisOrderMoney
        , TextView tvWithdrawEnd, TextView tvWithdrawMoney, TextView tvWithdrawTimeEnd
        , TextView tvWithdrawTimeFirst, TextView tvWithdrawTitle, View vLineApply) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clApply = clApply;
        this.clWithdrawEnd = clWithdrawEnd;
        this.ivApply = ivApply;
        this.ivArrive = ivArrive;
        this.tvMoneyCountTitle = tvMoneyCountTitle;
        this.tvNowStatus = tvNowStatus;
        this.tvThisOrderMoney = tvThisOrderMoney;
        this.tvWithdrawEnd = tvWithdrawEnd;
        this.tvWithdrawMoney = tvWithdrawMoney;
        this.tvWithdrawTimeEnd = tvWithdrawTimeEnd;
        this.tvWithdrawTimeFirst = tvWithdrawTimeFirst;
        this.tvWithdrawTitle = tvWithdrawTitle;
        this.vLineApply = vLineApply;
    }

    public abstract void setViewModel(@Nullable BillingMoreMessageViewModel viewModel);

    @Nullable
    public BillingMoreMessageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityBillingMoreMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and hands off to the four-argument overload below.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityBillingMoreMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Casts the generic binding that inflateInternal returns. If the layout resource maps to
        // another binding class, the cast throws ClassCastException.
        return (ActivityBillingMoreMessageBinding) ViewDataBinding.inflateInternal(inflater, com.vellalor.legwork_new.R.layout.activity_billing_more_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBillingMoreMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityBillingMoreMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root with attachToRoot false inflates the layout without a parent.
        return (ActivityBillingMoreMessageBinding) ViewDataBinding.inflateInternal(inflater, com.vellalor.legwork_new.R.layout.activity_billing_more_message, null, false, bindingComponent);
    }
    public static ActivityBillingMoreMessageBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBillingMoreMessageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Calls the inherited static bind with this layout's resource id and the given component,
        // then casts the result to this type.
        return (ActivityBillingMoreMessageBinding)bind(bindingComponent, view, com.vellalor.legwork_new.R.layout.activity_billing_more_message);
    }
}
