/*
 * Declares the views, the bindable variables and the factory methods for the
 * activity_order_cancelled_deputy layout, and leaves the three setters abstract for a subclass
 * that also computes the view text. Callers get an instance from inflate or bind. Both go through
 * ViewDataBinding and cast the result to this type. Callers then feed it an order bean, an order
 * id and a date time through the setters. Each getter returns whatever the last setter stored,
 * which may be null.
 */
package com.vellalor.legwork_new.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellalor.legwork_new.R;
import com.vellalor.legwork_new.mvvm.order.comm.bean.OrderDetailBean;
import com.vellalor.legwork_new.widget.TagView;

/**
 * Every public view field is final and set once in the constructor.
 */
public abstract class ActivityOrderCancelledDeputyBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clDetail;
    @NonNull
    public final ImageView ivGetNavigationIcon;
    @NonNull
    public final ImageView ivPhone;
    @NonNull
    public final TagView tgvTitleArea;
    @NonNull
    public final TextView tvCallServer;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvCancelContent;
    @NonNull
    public final TextView tvCancelReason;
    @NonNull
    public final TextView tvGetGoods;
    @NonNull
    public final TextView tvGetGoodsPoi;
    @NonNull
    public final TextView tvOrderDate;
    @NonNull
    public final TextView tvOrderNum;
    @NonNull
    public final TextView tvOrderPrice;
    @NonNull
    public final TextView tvOrderTag;
    @NonNull
    public final TextView tvOrderTimeType;
    @NonNull
    public final TextView tvOrderType;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvRemarkContent;
    @Bindable
    protected OrderDetailBean mOrderBean;
    @Bindable
    protected String mVarOrderId;
    @Bindable
    protected String mDateTime;

    /**
     * Parameters arrive in the order in which the subclass casts its binding slots; swapping two
     * views of the same type would compile but wire the wrong view. _localFieldCount goes straight
     * to ViewDataBinding.
     */
    protected ActivityOrderCancelledDeputyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.constraint.ConstraintLayout clDetail
        , android.widget.ImageView ivGetNavigationIcon
        , android.widget.ImageView ivPhone
        , com.vellalor.legwork_new.widget.TagView tgvTitleArea
        , android.widget.TextView tvCallServer
        , android.widget.TextView tvCancel
        , android.widget.TextView tvCancelContent
        , android.widget.TextView tvCancelReason
        , android.widget.TextView tvGetGoods
        , android.widget.TextView tvGetGoodsPoi
        , android.widget.TextView tvOrderDate
        , android.widget.TextView tvOrderNum
        , android.widget.TextView tvOrderPrice
        , android.widget.TextView tvOrderTag
        , android.widget.TextView tvOrderTimeType
        , android.widget.TextView tvOrderType
        , android.widget.TextView tvRemark
        , android.widget.TextView tvRemarkContent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clDetail = clDetail;
        this.ivGetNavigationIcon = ivGetNavigationIcon;
        this.ivPhone = ivPhone;
        this.tgvTitleArea = tgvTitleArea;
        this.tvCallServer = tvCallServer;
        this.tvCancel = tvCancel;
        this.tvCancelContent = tvCancelContent;
        this.tvCancelReason = tvCancelReason;
        this.tvGetGoods = tvGetGoods;
        this.tvGetGoodsPoi = tvGetGoodsPoi;
        this.tvOrderDate = tvOrderDate;
        this.tvOrderNum = tvOrderNum;
        this.tvOrderPrice = tvOrderPrice;
        this.tvOrderTag = tvOrderTag;
        this.tvOrderTimeType = tvOrderTimeType;
        this.tvOrderType = tvOrderType;
        this.tvRemark = tvRemark;
        this.tvRemarkContent = tvRemarkContent;
    }
    /**
     * Implementations store the bean, mark it dirty and schedule a rebind; null is accepted.
     */
    public abstract void setOrderBean(@Nullable OrderDetailBean OrderBean);
    @Nullable
    public OrderDetailBean getOrderBean() {
        return mOrderBean;
    }
    /**
     * Same contract for the order id string, which the subclass prefixes with the order_id string.
     */
    public abstract void setVarOrderId(@Nullable String VarOrderId);
    @Nullable
    public String getVarOrderId() {
        return mVarOrderId;
    }
    /**
     * Same contract for the date-time string, which is shown as given.
     */
    public abstract void setDateTime(@Nullable String DateTime);
    @Nullable
    public String getDateTime() {
        return mDateTime;
    }
    /**
     * Uses the default DataBindingComponent from DataBindingUtil; root and attachToRoot have their
     * usual LayoutInflater meaning.
     */
    @NonNull
    public static ActivityOrderCancelledDeputyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderCancelledDeputyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates activity_order_cancelled_deputy and builds its binding in one
        // step; the cast narrows that binding to this type.
        return (ActivityOrderCancelledDeputyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_cancelled_deputy, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the root view receives no layout params
     * from a parent.
     */
    @NonNull
    public static ActivityOrderCancelledDeputyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderCancelledDeputyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The null root and false attachToRoot make this the detached form of the four-argument
        // overload.
        return (ActivityOrderCancelledDeputyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_cancelled_deputy, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from this layout, using the default component.
     */
    public static ActivityOrderCancelledDeputyBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOrderCancelledDeputyBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Passes the layout id so the binding built for activity_order_cancelled_deputy is
        // returned and cast to this type.
        return (ActivityOrderCancelledDeputyBinding)bind(bindingComponent, view, R.layout.activity_order_cancelled_deputy);
    }
}
