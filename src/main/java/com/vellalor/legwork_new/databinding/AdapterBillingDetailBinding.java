/*
 * Declares the binding for the billing detail row layout. Six views, a next arrow and five text
 * fields, are exposed as final fields. Five String variables (time, type, balance, amount and
 * status) are held for a subclass to apply through the abstract setters. The getters return
 * whatever was last stored in the protected fields, which is null until a setter stores something.
 * Every inflate and bind method resolves to R.layout.adapter_billing_detail, and the shorter
 * overloads supply DataBindingUtil's default component to the deprecated ones.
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

public abstract class AdapterBillingDetailBinding extends ViewDataBinding {

    /**
     * Bindable fields that a subclass writes in its setters; the getters below only read them.
     */
    @Bindable
    protected String mBillingTime;
    @Bindable
    protected String mBillingType;
    @Bindable
    protected String mBillingBalance;
    @Bindable
    protected String mBillingAmount;
    @Bindable
    protected String mBillingStatus;

    /**
     * Views found in the row layout and passed in by the subclass constructor; ivNext has no
     * matching variable.
     */
    @NonNull
    public final ImageView ivNext;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final TextView tvTypeStatus;
    /**
     * The subclass must pass its views in this parameter order, because each argument is stored in
     * the field of the same name.
     */
    protected AdapterBillingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivNext
        , TextView tvAmount
        , TextView tvBalance
        , TextView tvTime
        , TextView tvType
        , TextView tvTypeStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNext = ivNext;
        this.tvAmount = tvAmount;
        this.tvBalance = tvBalance;
        this.tvTime = tvTime;
        this.tvType = tvType;
        this.tvTypeStatus = tvTypeStatus;
    }
    /**
     * Each setter is left to the subclass, which decides whether storing a value also asks for a
     * rebind.
     */
    public abstract void setBillingTime(@Nullable String billingTime);
    public abstract void setBillingType(@Nullable String billingType);
    public abstract void setBillingBalance(@Nullable String billingBalance);
    public abstract void setBillingAmount(@Nullable String billingAmount);
    public abstract void setBillingStatus(@Nullable String billingStatus);

    @Nullable
    public String getBillingTime() {
        return mBillingTime;
    }

    @Nullable
    public String getBillingType() {
        return mBillingType;
    }

    @Nullable
    public String getBillingBalance() {
        return mBillingBalance;
    }

    @Nullable
    public String getBillingAmount() {
        return mBillingAmount;
    }

    @Nullable
    public String getBillingStatus() {
        return mBillingStatus;
    }

    @NonNull
    public static AdapterBillingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterBillingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters and the row comes back
        // unattached.
        return (AdapterBillingDetailBinding)ViewDataBinding.<AdapterBillingDetailBinding>inflateInternal(inflater, R.layout.adapter_billing_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterBillingDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterBillingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the row's layout parameters come only from the layout
        // itself.
        return (AdapterBillingDetailBinding)ViewDataBinding.<AdapterBillingDetailBinding>inflateInternal(inflater, R.layout.adapter_billing_detail, null, false, bindingComponent);
    }
    public static AdapterBillingDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterBillingDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a row view that was already inflated from this layout instead of inflating a new
        // one.
        return (AdapterBillingDetailBinding)bind(bindingComponent, view, R.layout.adapter_billing_detail);
    }
}
