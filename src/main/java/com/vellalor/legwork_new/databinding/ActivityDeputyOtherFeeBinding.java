/*
 * Holds typed references to the views of the activity_deputy_other_fee layout, together with a
 * DeputyOtherFeeViewModel variable. It offers static factories that either inflate that layout or
 * attach to a view already inflated from it. Each factory passes the layout id to
 * ViewDataBinding.inflateInternal or bind, and the library returns the concrete subclass, which
 * fills the final view fields through the protected constructor. Callers then hand a view model to
 * the abstract setViewModel, which subclasses implement to store it in mViewModel and schedule a
 * rebind.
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
import android.widget.TextView;

import com.vellalor.legwork_new.R;
import com.vellalor.legwork_new.mvvm.order.deputy.viewmodel.DeputyOtherFeeViewModel;

public abstract class ActivityDeputyOtherFeeBinding extends ViewDataBinding
{
    // views
    @NonNull
    public final ConstraintLayout clFirst;
    // variables
    @Bindable
    protected DeputyOtherFeeViewModel mViewModel;
    @NonNull
    public final ConstraintLayout clTwice;
    
    @NonNull
    public final EditText etAddMoneyReason;
    
    @NonNull
    public final EditText etPrice;
    
    @NonNull
    public final TextView tvAddMoney;
    
    @NonNull
    public final TextView tvAddMoneyReason;
    
    @NonNull
    public final TextView tvCountNumber;
    
    /**
     * The views are already resolved when this constructor runs and are stored once, so each field
     * keeps the same view for the life of the binding; localFieldCount sizes the base class's
     * table of observed objects.
     */
    protected ActivityDeputyOtherFeeBinding(final Object bindingComponent, final View root, final int localFieldCount, final ConstraintLayout clFirst, final ConstraintLayout clTwice, final EditText etAddMoneyReason, final EditText etPrice, final TextView tvAddMoney, final TextView tvAddMoneyReason, final TextView tvCountNumber)
    {
        super(bindingComponent, root, localFieldCount);
        this.clFirst = clFirst;
        this.clTwice = clTwice;
        this.etAddMoneyReason = etAddMoneyReason;
        this.etPrice = etPrice;
        this.tvAddMoney = tvAddMoney;
        this.tvAddMoneyReason = tvAddMoneyReason;
        this.tvCountNumber = tvCountNumber;
    }
    /**
     * Returns whatever the subclass's setViewModel last stored, which is null until a model is
     * set.
     */
    @Nullable
    public DeputyOtherFeeViewModel getViewModel() {
        return mViewModel;
    }
    
    @NonNull
    public static ActivityDeputyOtherFeeBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates without a parent, so the returned root has no layout params until the caller
        // adds it to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityDeputyOtherFeeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static ActivityDeputyOtherFeeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        // Uses a null root and false for attach, which matches the single-argument overload that
        // delegates here.
        return (ActivityDeputyOtherFeeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_deputy_other_fee, null, false, component);
    }
    
    @Deprecated
    @NonNull
    public static ActivityDeputyOtherFeeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        return (ActivityDeputyOtherFeeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_deputy_other_fee, root, attachToRoot, component);
    }
    
    public static ActivityDeputyOtherFeeBinding bind(@NonNull final View view) {
        // The view must have been inflated from activity_deputy_other_fee for the cast on the
        // library's result to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ActivityDeputyOtherFeeBinding bind(@NonNull final View view, @Nullable final Object component) {
        return (ActivityDeputyOtherFeeBinding) bind(component, view, R.layout.activity_deputy_other_fee);
    }
    
    /**
     * Implementations must store the model and request a rebind so that the views pick up its
     * values.
     */
    public abstract void setViewModel(@Nullable DeputyOtherFeeViewModel mViewModel);
}
