/*
 * Declares the typed binding for the item_my_order_type layout. It holds six TextView references
 * and seven bindable variables: a MyOrderBean and six strings. Each variable has a getter
 * returning its stored field and an abstract setter that a subclass must implement to store the
 * value and schedule a rebind. Every static inflate and bind helper routes to inflateInternal or
 * bind with R.layout.item_my_order_type, using DataBindingUtil's default component when none is
 * given.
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
import com.vellalor.legwork_new.mvvm.order.send.bean.MyOrderBean;

public abstract class ItemMyOrderTypeBinding extends ViewDataBinding {


    @NonNull
    public final TextView tvLocationGet;

    @NonNull
    public final TextView tvLocationSend;

    @NonNull
    public final TextView tvOrderDate;

    @NonNull
    public final TextView tvOrderPrice;

    @NonNull
    public final TextView tvOrderStatus;

    @NonNull
    public final TextView tvOrderTag;

    /**
     * The bean and the six strings are separate variables, each with its own setter. The getters
     * return only what was last set and do not derive the strings from the bean.
     */
    @Bindable
    protected MyOrderBean mMyOrderBean;
    @Bindable
    protected String mOrderTime;
    @Bindable
    protected String mOrderType;
    @Bindable
    protected String mOrderTypeName;
    @Bindable
    protected String mOrderStart;
    @Bindable
    protected String mOrderEnd;
    @Bindable
    protected String mOrderMoney;

    /**
     * The six views must arrive in this order; the subclass supplies them from its bindings array.
     */
    protected ItemMyOrderTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvLocationGet
        , TextView tvLocationSend
        , TextView tvOrderDate
        , TextView tvOrderPrice
        , TextView tvOrderStatus
        , TextView tvOrderTag
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLocationGet = tvLocationGet;
        this.tvLocationSend = tvLocationSend;
        this.tvOrderDate = tvOrderDate;
        this.tvOrderPrice = tvOrderPrice;
        this.tvOrderStatus = tvOrderStatus;
        this.tvOrderTag = tvOrderTag;
    }
    /**
     * Implementations decide which views react to the bean; this class only stores the
     * declaration.
     */
    public abstract void setMyOrderBean(@Nullable MyOrderBean MyOrderBean);

    @Nullable
    public MyOrderBean getMyOrderBean() {
        return mMyOrderBean;
    }

    /**
     * All six string setters take nullable values, and a getter returns null until its setter has
     * been called.
     */
    public abstract void setOrderTime(@Nullable String OrderTime);

    @Nullable
    public String getOrderTime() {
        return mOrderTime;
    }

    public abstract void setOrderType(@Nullable String OrderType);

    @Nullable
    public String getOrderType() {
        return mOrderType;
    }

    public abstract void setOrderTypeName(@Nullable String OrderTypeName);

    @Nullable
    public String getOrderTypeName() {
        return mOrderTypeName;
    }

    public abstract void setOrderStart(@Nullable String OrderStart);

    @Nullable
    public String getOrderStart() {
        return mOrderStart;
    }

    public abstract void setOrderEnd(@Nullable String OrderEnd);

    @Nullable
    public String getOrderEnd() {
        return mOrderEnd;
    }

    public abstract void setOrderMoney(@Nullable String OrderMoney);

    @Nullable
    public String getOrderMoney() {
        return mOrderMoney;
    }

    @NonNull
    public static ItemMyOrderTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMyOrderTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal builds the binding registered for
        // R.layout.item_my_order_type.
        return (ItemMyOrderTypeBinding)inflateInternal(inflater, R.layout.item_my_order_type, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMyOrderTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMyOrderTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach, leaving placement of the root view to the
        // caller.
        return (ItemMyOrderTypeBinding)inflateInternal(inflater, R.layout.item_my_order_type, null, false, bindingComponent);
    }
    public static ItemMyOrderTypeBinding bind(@NonNull View view) {
        // Reuses the binding for a view that is already inflated, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMyOrderTypeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from item_my_order_type for the cast to succeed.
        return (ItemMyOrderTypeBinding)bind(bindingComponent, view, R.layout.item_my_order_type);
    }
}
