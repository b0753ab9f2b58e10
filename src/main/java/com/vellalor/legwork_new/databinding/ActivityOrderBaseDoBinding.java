/*
 * Declares the view fields and bindable variables for the activity_order_base_do layout, plus the
 * static entry points that inflate or bind it. The constructor receives views already cast by a
 * concrete binding class and stores them in public final fields. The five variables sit in
 * protected fields that only the abstract setters write, so an implementation can mark them dirty
 * and rebind, while each getter simply returns the stored value. Every inflate and bind helper
 * passes this layout's id to the framework, using the default binding component unless one is
 * supplied.
 */
package com.vellalor.legwork_new.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellalor.legwork_new.R;
import com.vellalor.legwork_new.mvvm.order.comm.bean.OrderDetailBean;
import com.vellalor.legwork_new.mvvm.order.deputy.viewmodel.DeputyBaseOrderViewModel;
import com.vellalor.legwork_new.mvvm.order.send.bean.OrderTipsBean;
import com.vellalor.legwork_new.widget.OrderDistanceView;
import com.vellalor.legwork_new.widget.OrderStatusView;
import com.vellalor.legwork_new.widget.TagView;

/**
 * Abstract, so a concrete subclass must supply the setters and the binding logic.
 */
public abstract class ActivityOrderBaseDoBinding extends ViewDataBinding {


    @NonNull
    public final Button btnNext;
    @NonNull
    public final ConstraintLayout clDetail;
    @NonNull
    public final ConstraintLayout clRunmanRemark;
    @NonNull
    public final OrderDistanceView distanceView;
    @NonNull
    public final ImageView ivGetNavigationIcon;
    @NonNull
    public final ImageView ivPhone;
    @NonNull
    public final ImageView ivRemarkRight;
    @NonNull
    public final LinearLayout liDiffPrices;
    @NonNull
    public final RelativeLayout rlRunmanRemark;
    @NonNull
    public final SwipeRefreshLayout srfOrder;
    @NonNull
    public final OrderStatusView svOrder;
    @NonNull
    public final TagView tgvTitleArea;
    @NonNull
    public final TextView tvDiffPrices;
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
    @NonNull
    public final TextView tvRunmanRemark;
    @NonNull
    public final TextView tvRunmanRemarkContent;
    @NonNull
    public final TextView tvSendGoodsIcon;
    @NonNull
    public final TextView tvSendGoodsPoi;
    @NonNull
    public final TextView tvStatus;
    /**
     * Stored values of the layout's variables; each is null until its setter runs, and the getters
     * return it unchanged.
     */
    @Bindable
    protected DeputyBaseOrderViewModel mViewModel;
    @Bindable
    protected OrderDetailBean mOrderBean;
    @Bindable
    protected String mDateTime;
    @Bindable
    protected String mVarOrderId;
    @Bindable
    protected OrderTipsBean mOrderTip;

    /**
     * _localFieldCount sizes the framework's table of observed objects. The views arrive in a
     * fixed positional order, and since many share a type, a swapped argument would still compile
     * but bind the wrong view.
     */
    protected ActivityOrderBaseDoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnNext
        , ConstraintLayout clDetail
        , ConstraintLayout clRunmanRemark
        , OrderDistanceView distanceView
        , ImageView ivGetNavigationIcon
        , ImageView ivPhone
        , ImageView ivRemarkRight
        , LinearLayout liDiffPrices
        , RelativeLayout rlRunmanRemark
        , SwipeRefreshLayout srfOrder
        , OrderStatusView svOrder
        , TagView tgvTitleArea
        , TextView tvDiffPrices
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
        , TextView tvRunmanRemark
        , TextView tvRunmanRemarkContent
        , TextView tvSendGoodsIcon
        , TextView tvSendGoodsPoi
        , TextView tvStatus
    ) {
        // The superclass is initialised with the component, root and field count before any view
        // is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.clDetail = clDetail;
        this.clRunmanRemark = clRunmanRemark;
        this.distanceView = distanceView;
        this.ivGetNavigationIcon = ivGetNavigationIcon;
        this.ivPhone = ivPhone;
        this.ivRemarkRight = ivRemarkRight;
        this.liDiffPrices = liDiffPrices;
        this.rlRunmanRemark = rlRunmanRemark;
        this.srfOrder = srfOrder;
        this.svOrder = svOrder;
        this.tgvTitleArea = tgvTitleArea;
        this.tvDiffPrices = tvDiffPrices;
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
        this.tvRunmanRemark = tvRunmanRemark;
        this.tvRunmanRemarkContent = tvRunmanRemarkContent;
        this.tvSendGoodsIcon = tvSendGoodsIcon;
        this.tvSendGoodsPoi = tvSendGoodsPoi;
        this.tvStatus = tvStatus;
    }

    /**
     * Implementations store the model and schedule a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable DeputyBaseOrderViewModel viewModel);

    @Nullable
    public DeputyBaseOrderViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setOrderBean(@Nullable OrderDetailBean OrderBean);

    @Nullable
    public OrderDetailBean getOrderBean() {
        return mOrderBean;
    }

    public abstract void setDateTime(@Nullable String DateTime);

    @Nullable
    public String getDateTime() {
        return mDateTime;
    }

    public abstract void setVarOrderId(@Nullable String VarOrderId);

    @Nullable
    public String getVarOrderId() {
        return mVarOrderId;
    }

    public abstract void setOrderTip(@Nullable OrderTipsBean OrderTip);

    @Nullable
    public OrderTipsBean getOrderTip() {
        return mOrderTip;
    }


    @NonNull
    public static ActivityOrderBaseDoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityOrderBaseDoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.activity_order_base_do under the given parent,
        // attaching it only when attachToRoot is true, and returns the binding built for it.
        return (ActivityOrderBaseDoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_base_do, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOrderBaseDoBinding inflate(@NonNull LayoutInflater inflater) {
        // Variant without a parent view; it delegates with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityOrderBaseDoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the tree is inflated unattached to any
        // parent.
        return (ActivityOrderBaseDoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_base_do, null, false, bindingComponent);
    }

    public static ActivityOrderBaseDoBinding bind(@NonNull View view) {
        // Binds a view tree that was already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderBaseDoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes the layout id so the framework builds this layout's binding over the existing
        // views.
        return (ActivityOrderBaseDoBinding) bind(bindingComponent, view, R.layout.activity_order_base_do);
    }
}
