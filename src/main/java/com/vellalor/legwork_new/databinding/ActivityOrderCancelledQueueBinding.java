/*
 * Exposes the views of the cancelled-order layout as final fields, together with three bindable
 * values: a date string, an OrderDetailBean and an order id string. The setters are abstract, so a
 * concrete subclass decides how a new value reaches the views, while the getters here only return
 * the stored field. The inflate overloads build the view tree from
 * R.layout.activity_order_cancelled_queue, and the bind overloads attach to a tree that already
 * exists. Both route their no-component forms through DataBindingUtil.getDefaultComponent().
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
import android.widget.ImageView;
import android.widget.TextView;

import com.vellalor.legwork_new.R;
import com.vellalor.legwork_new.mvvm.order.comm.bean.OrderDetailBean;
import com.vellalor.legwork_new.widget.TagView;

/**
 * Abstract because it fixes only the view fields and variable slots; filling the views from the
 * variables is left to the subclass that implements the setters.
 */
public abstract class ActivityOrderCancelledQueueBinding extends ViewDataBinding {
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
    protected String mDateTime;
    @Bindable
    protected OrderDetailBean mOrderBean;
    @Bindable
    protected String mVarOrderId;

    /**
     * The caller must already have located each view argument in the inflated tree; because the
     * fields are final, the view references cannot change after this constructor returns.
     */
    protected ActivityOrderCancelledQueueBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout clDetail
            , ImageView ivGetNavigationIcon
            , ImageView ivPhone
            , TagView tgvTitleArea
            , TextView tvCallServer
            , TextView tvCancel
            , TextView tvCancelContent
            , TextView tvCancelReason
            , TextView tvGetGoods
            , TextView tvGetGoodsPoi
            , TextView tvOrderDate
            , TextView tvOrderNum
            , TextView tvOrderPrice
            , TextView tvOrderTag
            , TextView tvOrderTimeType
            , TextView tvOrderType
            , TextView tvRemark
            , TextView tvRemarkContent
    ) {
        // Base setup must come first, taking the binding component, the root view and the number
        // of locally observed fields.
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

    public abstract void setDateTime(@Nullable String DateTime);

    @Nullable
    public String getDateTime() {
        return mDateTime;
    }

    public abstract void setOrderBean(@Nullable OrderDetailBean OrderBean);

    @Nullable
    public OrderDetailBean getOrderBean() {
        return mOrderBean;
    }

    public abstract void setVarOrderId(@Nullable String VarOrderId);

    @Nullable
    public String getVarOrderId() {
        return mVarOrderId;
    }

    /**
     * Delegates to the four-argument overload with DataBindingUtil.getDefaultComponent() as the
     * component.
     */
    @NonNull
    public static ActivityOrderCancelledQueueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrderCancelledQueueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated root is
        // not added to it; with true, the root is added.
        return ViewDataBinding.<ActivityOrderCancelledQueueBinding>inflateInternal(inflater, R.layout.activity_order_cancelled_queue, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOrderCancelledQueueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrderCancelledQueueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root means the inflated root view gets no parent layout parameters and is left
        // unattached.
        return ViewDataBinding.<ActivityOrderCancelledQueueBinding>inflateInternal(inflater, R.layout.activity_order_cancelled_queue, null, false, component);
    }

    /**
     * For a view tree that is already inflated, this returns its binding instead of inflating
     * again.
     */
    public static ActivityOrderCancelledQueueBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderCancelledQueueBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells bind which layout the view came from; the result is cast to this
        // type, so the view must come from activity_order_cancelled_queue.
        return (ActivityOrderCancelledQueueBinding) bind(component, view, R.layout.activity_order_cancelled_queue);
    }
}
