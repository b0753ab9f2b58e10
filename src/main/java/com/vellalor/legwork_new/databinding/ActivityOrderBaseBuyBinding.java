/*
 * Declares the typed handle for the activity_order_base_buy layout: the views it exposes as public
 * final fields, five bindable variables and static ways to obtain an instance. A subclass supplies
 * the abstract setters. The getters only return the stored fields. The inflate overloads inflate
 * the layout and create the binding, and the bind overloads attach to an existing view; both end
 * in ViewDataBinding's lookup by layout id. The overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.vellalor.legwork_new.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vellalor.legwork_new.R;

/**
 * Holds the buy-order view model type where the other order binding holds a send-order one, while
 * sharing the same order, tip, date and id variable types.
 */
abstract public class ActivityOrderBaseBuyBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.Button btnNext;
    @NonNull
    public final android.support.constraint.ConstraintLayout clDetail;
    @NonNull
    public final android.support.constraint.ConstraintLayout clRunmanRemark;
    @NonNull
    public final com.vellalor.legwork_new.widget.OrderDistanceView distanceView;
    @NonNull
    public final android.widget.ImageView ivGetNavigationIcon;
    @NonNull
    public final android.widget.ImageView ivPhone;
    @NonNull
    public final android.widget.ImageView ivRemarkRight;
    @NonNull
    public final android.widget.ImageView ivSendNavigationIcon;
    @NonNull
    public final android.widget.LinearLayout liDiffPrices;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout srfOrder;
    @NonNull
    public final com.vellalor.legwork_new.widget.OrderStatusView svOrder;
    @NonNull
    public final com.vellalor.legwork_new.widget.TagView tgvTitleArea;
    @NonNull
    public final android.widget.TextView tvCarType;
    @NonNull
    public final android.widget.TextView tvDiffPrices;
    @NonNull
    public final android.widget.TextView tvGetGoods;
    @NonNull
    public final android.widget.TextView tvGetGoodsLocation;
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
    public final android.widget.TextView tvRunmanRemark;
    @NonNull
    public final android.widget.TextView tvRunmanRemarkContent;
    @NonNull
    public final android.widget.TextView tvSendGoodsIcon;
    @NonNull
    public final android.widget.TextView tvSendGoodsLocation;
    @NonNull
    public final android.widget.TextView tvSendGoodsPoi;
    @NonNull
    public final android.widget.TextView tvStatus;
    // variables
    @Bindable
    protected com.vellalor.legwork_new.mvvm.order.buy.viewmodel.BuyBaseOrderViewModel mViewModel;
    @Bindable
    protected com.vellalor.legwork_new.mvvm.order.comm.bean.OrderDetailBean mOrderBean;
    @Bindable
    protected java.lang.String mDateTime;
    @Bindable
    protected java.lang.String mVarOrderId;
    @Bindable
    protected com.vellalor.legwork_new.mvvm.order.send.bean.OrderTipsBean mOrderTip;

    /**
     * The field assignments only copy the views they are given; the caller must pass each view in
     * this exact parameter order, because many share the TextView type and a swap would still
     * compile.
     */
    protected ActivityOrderBaseBuyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnNext
        , android.support.constraint.ConstraintLayout clDetail
        , android.support.constraint.ConstraintLayout clRunmanRemark
        , com.vellalor.legwork_new.widget.OrderDistanceView distanceView
        , android.widget.ImageView ivGetNavigationIcon
        , android.widget.ImageView ivPhone
        , android.widget.ImageView ivRemarkRight
        , android.widget.ImageView ivSendNavigationIcon
        , android.widget.LinearLayout liDiffPrices
        , android.support.v4.widget.SwipeRefreshLayout srfOrder
        , com.vellalor.legwork_new.widget.OrderStatusView svOrder
        , com.vellalor.legwork_new.widget.TagView tgvTitleArea
        , android.widget.TextView tvCarType
        , android.widget.TextView tvDiffPrices
        , android.widget.TextView tvGetGoods
        , android.widget.TextView tvGetGoodsLocation
        , android.widget.TextView tvGetGoodsPoi
        , android.widget.TextView tvOrderDate
        , android.widget.TextView tvOrderNum
        , android.widget.TextView tvOrderPrice
        , android.widget.TextView tvOrderTag
        , android.widget.TextView tvOrderTimeType
        , android.widget.TextView tvOrderType
        , android.widget.TextView tvRemark
        , android.widget.TextView tvRemarkContent
        , android.widget.TextView tvRunmanRemark
        , android.widget.TextView tvRunmanRemarkContent
        , android.widget.TextView tvSendGoodsIcon
        , android.widget.TextView tvSendGoodsLocation
        , android.widget.TextView tvSendGoodsPoi
        , android.widget.TextView tvStatus
    ) {
        // The local field count sets how many observable slots the base class tracks for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.clDetail = clDetail;
        this.clRunmanRemark = clRunmanRemark;
        this.distanceView = distanceView;
        this.ivGetNavigationIcon = ivGetNavigationIcon;
        this.ivPhone = ivPhone;
        this.ivRemarkRight = ivRemarkRight;
        this.ivSendNavigationIcon = ivSendNavigationIcon;
        this.liDiffPrices = liDiffPrices;
        this.srfOrder = srfOrder;
        this.svOrder = svOrder;
        this.tgvTitleArea = tgvTitleArea;
        this.tvCarType = tvCarType;
        this.tvDiffPrices = tvDiffPrices;
        this.tvGetGoods = tvGetGoods;
        this.tvGetGoodsLocation = tvGetGoodsLocation;
        this.tvGetGoodsPoi = tvGetGoodsPoi;
        this.tvOrderDate = tvOrderDate;
        this.tvOrderNum = tvOrderNum;
        this.tvOrderPrice = tvOrderPrice;
        this.tvOrderTag = tvOrderTag;
        this.tvOrderTimeType = tvOrderTimeType;
        this.tvOrderType = tvOrderType;
        this.tvRemark = tvRemark;
        this.tvRemarkContent = tvRemarkContent;
        this.tvRunmanRemark = tvRunmanRemark;
        this.tvRunmanRemarkContent = tvRunmanRemarkContent;
        this.tvSendGoodsIcon = tvSendGoodsIcon;
        this.tvSendGoodsLocation = tvSendGoodsLocation;
        this.tvSendGoodsPoi = tvSendGoodsPoi;
        this.tvStatus = tvStatus;
    }
    /**
     * Abstract setter; the subclass decides how storing a view model updates the views.
     */
    public abstract void setViewModel(@Nullable com.vellalor.legwork_new.mvvm.order.buy.viewmodel.BuyBaseOrderViewModel ViewModel);
    /**
     * Returns the last stored view model, or null if none was set; reading it never triggers a
     * rebind.
     */
    @Nullable
    public com.vellalor.legwork_new.mvvm.order.buy.viewmodel.BuyBaseOrderViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setOrderBean(@Nullable com.vellalor.legwork_new.mvvm.order.comm.bean.OrderDetailBean OrderBean);
    @Nullable
    public com.vellalor.legwork_new.mvvm.order.comm.bean.OrderDetailBean getOrderBean() {
        return mOrderBean;
    }
    public abstract void setDateTime(@Nullable java.lang.String DateTime);
    @Nullable
    public java.lang.String getDateTime() {
        return mDateTime;
    }
    public abstract void setVarOrderId(@Nullable java.lang.String VarOrderId);
    @Nullable
    public java.lang.String getVarOrderId() {
        return mVarOrderId;
    }
    public abstract void setOrderTip(@Nullable com.vellalor.legwork_new.mvvm.order.send.bean.OrderTipsBean OrderTip);
    @Nullable
    public com.vellalor.legwork_new.mvvm.order.send.bean.OrderTipsBean getOrderTip() {
        return mOrderTip;
    }

    @NonNull
    public static ActivityOrderBaseBuyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component and the given parent, letting the caller choose whether the
        // inflated root is attached to it.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrderBaseBuyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // All inflate paths end here. The layout id activity_order_base_buy tells inflateInternal
        // which layout to inflate and which binding to create, and the result is cast to this
        // type.
        return ViewDataBinding.<ActivityOrderBaseBuyBinding>inflateInternal(inflater, R.layout.activity_order_base_buy, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOrderBaseBuyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent: the four-argument overload passes null and false, so the root
        // comes back detached.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrderBaseBuyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityOrderBaseBuyBinding>inflateInternal(inflater, R.layout.activity_order_base_buy, null, false, bindingComponent);
    }

    /**
     * Binds to a view that was already inflated from activity_order_base_buy, using the default
     * component.
     */
    public static ActivityOrderBaseBuyBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderBaseBuyBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast assumes the view came from the activity_order_base_buy layout, since the lookup
        // is keyed by that layout id.
        return (ActivityOrderBaseBuyBinding)bind(bindingComponent, view, R.layout.activity_order_base_buy);
    }
}
