/*
 * Declares the typed binding for the item_fee layout. It holds two TextView references and one
 * bindable FeeItemItem with a getter and an abstract setter, which ItemFeeBindingImpl implements
 * by marking the bean dirty and scheduling a rebind. Every static inflate and bind helper routes
 * to inflateInternal or bind with R.layout.item_fee, using DataBindingUtil's default component
 * when none is given.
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
import android.widget.TextView;

import com.vellalor.legwork_new.R;
import com.vellalor.legwork_new.mvvm.mine.bean.FeeItemItem;

public abstract class ItemFeeBinding extends ViewDataBinding {


    @NonNull
    public final TextView tvFee;

    @NonNull
    public final TextView tvFeeName;

    /**
     * Last bean passed to setBean. ItemFeeBindingImpl reads its price and name from it on each
     * rebind.
     */
    @Bindable
    protected FeeItemItem mBean;

    /**
     * The views are found by the subclass through mapBindings before this constructor runs.
     */
    protected ItemFeeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvFee
        , TextView tvFeeName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvFee = tvFee;
        this.tvFeeName = tvFeeName;
    }
    public abstract void setBean(@Nullable FeeItemItem Bean);

    @Nullable
    public FeeItemItem getBean() {
        return mBean;
    }

    @NonNull
    public static ItemFeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemFeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal builds the binding registered for
        // R.layout.item_fee.
        return (ItemFeeBinding)inflateInternal(inflater, R.layout.item_fee, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemFeeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemFeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses no parent and does not attach, so the caller must place the returned root view
        // itself.
        return (ItemFeeBinding)inflateInternal(inflater, R.layout.item_fee, null, false, bindingComponent);
    }
    public static ItemFeeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFeeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Fails the cast if the view was not inflated from item_fee.
        return (ItemFeeBinding)bind(bindingComponent, view, R.layout.item_fee);
    }
}
