/*
 * Declares the cancelled-order screen's binding type. It holds the views of that layout as public
 * final fields and three bindable variables: an order detail bean, an order id string and a date
 * string. The setters are abstract, so a subclass supplies the dirty tracking and view updates,
 * while the getters here return the stored fields. The static inflate and bind methods create or
 * attach a binding for the activity_order_cancelled layout. The variants without a component use
 * DataBindingUtil's default component.
 */
package com.vellalor.legwork_new.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Callers reach the layout's views through these fields instead of looking them up by id.
 */
public abstract class ActivityOrderCancelledBinding extends android.databinding.ViewDataBinding {
  
    @NonNull
    public final android.support.constraint.ConstraintLayout clDetail;
    @NonNull
    public final android.widget.ImageView ivGetNavigationIcon;
    @NonNull
    public final android.widget.ImageView ivPhone;
    @NonNull
    public final android.widget.ImageView ivSendNavigationIcon;
    @NonNull
    public final com.vellalor.legwork_new.widget.TagView tgvTitleArea;
    @NonNull
    public final android.widget.TextView tvCallServer;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvCancelContent;
    @NonNull
    public final android.widget.TextView tvCancelReason;
    @NonNull
    public final android.widget.TextView tvCarType;
    @NonNull
    public final android.widget.TextView tvGetGoods;
    @NonNull
    public final android.widget.TextView tvGetGoodsPoi;
    @NonNull
    public final android.widget.TextView tvOrderDate;
    @NonNull
    public final android.widget.TextView tvOrderNum;
    @NonNull
    public final android.widget.TextView tvOrderPrice;
    @NonNull
    public final android.widget.TextView tvOrderTag;
    @NonNull
    public final android.widget.TextView tvOrderTimeType;
    @NonNull
    public final android.widget.TextView tvOrderType;
    @NonNull
    public final android.widget.TextView tvRemark;
    @NonNull
    public final android.widget.TextView tvRemarkContent;
    @NonNull
    public final android.widget.TextView tvSendGoodsIcon;
    @NonNull
    public final android.widget.TextView tvSendGoodsPoi;
  
    // variables
    @Bindable
    protected com.vellalor.legwork_new.mvvm.order.comm.bean.OrderDetailBean mOrderBean;
    /**
     * Like mOrderBean, this is written only by the subclass setter and returned unchanged by its
     * getter.
     */
    @Bindable
    protected java.lang.String mVarOrderId;
    @Bindable
    protected java.lang.String mDateTime;

    /**
     * The views arrive already resolved and in a fixed order. Each one is assigned to the field of
     * the same name. localFieldCount is the number of observed fields passed on to the superclass.
     */
    protected ActivityOrderCancelledBinding(Object bindingComponent, android.view.View root_, int localFieldCount
        , android.support.constraint.ConstraintLayout clDetail
        , android.widget.ImageView ivGetNavigationIcon
        , android.widget.ImageView ivPhone
        , android.widget.ImageView ivSendNavigationIcon
        , com.vellalor.legwork_new.widget.TagView tgvTitleArea
        , android.widget.TextView tvCallServer
        , android.widget.TextView tvCancel
        , android.widget.TextView tvCancelContent
        , android.widget.TextView tvCancelReason
        , android.widget.TextView tvCarType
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
        , android.widget.TextView tvSendGoodsIcon
        , android.widget.TextView tvSendGoodsPoi
        ) {
        // The superclass receives the component, root and observed-field count before any view
        // field is set.
        super(bindingComponent, root_, localFieldCount);
        this.clDetail = clDetail;
        this.ivGetNavigationIcon = ivGetNavigationIcon;
        this.ivPhone = ivPhone;
        this.ivSendNavigationIcon = ivSendNavigationIcon;
        this.tgvTitleArea = tgvTitleArea;
        this.tvCallServer = tvCallServer;
        this.tvCancel = tvCancel;
        this.tvCancelContent = tvCancelContent;
        this.tvCancelReason = tvCancelReason;
        this.tvCarType = tvCarType;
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
        this.tvSendGoodsIcon = tvSendGoodsIcon;
        this.tvSendGoodsPoi = tvSendGoodsPoi;
    }
    /**
     * An implementation is expected to store the bean in mOrderBean so that getOrderBean returns
     * it. The same holds for the other two setters.
     */
    public abstract void setOrderBean(@Nullable com.vellalor.legwork_new.mvvm.order.comm.bean.OrderDetailBean orderBean);
    @Nullable
    public com.vellalor.legwork_new.mvvm.order.comm.bean.OrderDetailBean getOrderBean() {
        return mOrderBean;
    }
    public abstract void setVarOrderId(@Nullable java.lang.String varOrderId);
    @Nullable
    public java.lang.String getVarOrderId() {
        return mVarOrderId;
    }
    public abstract void setDateTime(@Nullable java.lang.String dateTime);
    @Nullable
    public java.lang.String getDateTime() {
        return mDateTime;
    }
    /**
     * Uses the default component. The root and attachToRoot arguments go unchanged to the inflater
     * call.
     */
    @NonNull
    public static ActivityOrderCancelledBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityOrderCancelledBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the layout resource producing a binding of this type.
        return (ActivityOrderCancelledBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.vellalor.legwork_new.R.layout.activity_order_cancelled, root, attachToRoot, bindingComponent);
    }
    /**
     * No parent is given, so the inflated view is left unattached.
     */
    @NonNull
    public static ActivityOrderCancelledBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityOrderCancelledBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityOrderCancelledBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.vellalor.legwork_new.R.layout.activity_order_cancelled, null, false, bindingComponent);
    }
    /**
     * Attaches to a view that was already inflated instead of inflating a new one. The default
     * component is used.
     */
    public static ActivityOrderCancelledBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOrderCancelledBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id is passed so the binding is created for activity_order_cancelled. The
        // result is cast to this type.
        return (ActivityOrderCancelledBinding)bind(bindingComponent, view, com.vellalor.legwork_new.R.layout.activity_order_cancelled);
    }
}
