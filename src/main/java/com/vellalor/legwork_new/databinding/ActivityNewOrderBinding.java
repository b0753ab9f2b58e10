/*
 * Declares the abstract binding type for the activity_new_order layout: public final references to
 * 24 views, four bindable variables, and static factories that inflate or bind that layout. A
 * subclass supplies the abstract variable setters and the binding logic. The getters here only
 * return what the last setter stored. Every factory goes through ViewDataBinding.inflateInternal
 * or bind with the layout id, and the overloads without a component pass DataBindingUtil's default
 * component.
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

import com.vellalor.legwork_new.R;
import com.vellalor.legwork_new.mvvm.order.comm.bean.OrderDetailBean;
import com.vellalor.legwork_new.mvvm.order.send.viewmodel.SendOrderNewViewModel;

/**
 * Callers hold this abstract type; a subclass implements the setters that store variables and mark
 * views for rebinding.
 */
public abstract class ActivityNewOrderBinding extends ViewDataBinding {

    @NonNull
    public final com.vellalor.legwork_new.widget.CircleCountDownView ccvOrder;
    @NonNull
    public final android.support.constraint.ConstraintLayout clDetail;
    @NonNull
    public final android.support.constraint.ConstraintLayout clOrderTitle;
    @NonNull
    public final com.vellalor.legwork_new.widget.OrderDistanceView distanceView;
    @NonNull
    public final android.widget.FrameLayout flGuildLine;
    @NonNull
    public final android.widget.TextView ivGetGoodsImg;
    @NonNull
    public final android.widget.TextView ivSendGoodsImg;
    @NonNull
    public final android.widget.LinearLayout liOperate;
    @NonNull
    public final android.widget.LinearLayout llButton;
    @NonNull
    public final com.amap.api.maps.TextureMapView mvOrder;
    @NonNull
    public final com.vellalor.legwork_new.widget.TagView tgvOrder;
    @NonNull
    public final android.widget.TextView tvFromToDistance;
    @NonNull
    public final android.widget.TextView tvGetGoodsLocation;
    @NonNull
    public final android.widget.TextView tvOrderContent;
    @NonNull
    public final android.widget.TextView tvOrderDate;
    @NonNull
    public final android.widget.TextView tvOrderDetailButton;
    @NonNull
    public final android.widget.TextView tvOrderRedbag;
    @NonNull
    public final android.widget.TextView tvOrderStatus;
    @NonNull
    public final android.widget.TextView tvOrderType;
    @NonNull
    public final android.widget.TextView tvOrderWatchMap;
    @NonNull
    public final android.widget.TextView tvRemarkContent;
    @NonNull
    public final android.widget.TextView tvRemarkTitle;
    @NonNull
    public final android.widget.TextView tvSendGoodsLocation;
    @NonNull
    public final android.view.View viewLine;
    @Bindable
    protected SendOrderNewViewModel mViewModel;
    @Bindable
    protected OrderDetailBean mOrderBean;
    @Bindable
    protected String mGodName;
    @Bindable
    protected String mDateTime;

    /**
     * Views arrive in a fixed parameter order that a subclass must match. _localFieldCount tells
     * the superclass how many observable fields the subclass tracks.
     */
    protected ActivityNewOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      com.vellalor.legwork_new.widget.CircleCountDownView ccvOrder, android.support.constraint.ConstraintLayout clDetail,
                                      android.support.constraint.ConstraintLayout clOrderTitle, com.vellalor.legwork_new.widget.OrderDistanceView distanceView, android.widget.FrameLayout flGuildLine,
                                      android.widget.TextView ivGetGoodsImg, android.widget.TextView ivSendGoodsImg, android.widget.LinearLayout liOperate,
                                      android.widget.LinearLayout llButton, com.amap.api.maps.TextureMapView mvOrder, com.vellalor.legwork_new.widget.TagView tgvOrder,
                                      android.widget.TextView tvFromToDistance, android.widget.TextView tvGetGoodsLocation, android.widget.TextView tvOrderContent,
                                      android.widget.TextView tvOrderDate, android.widget.TextView tvOrderDetailButton, android.widget.TextView tvOrderRedbag,
                                      android.widget.TextView tvOrderStatus, android.widget.TextView tvOrderType, android.widget.TextView tvOrderWatchMap,
                                      android.widget.TextView tvRemarkContent, android.widget.TextView tvRemarkTitle, android.widget.TextView tvSendGoodsLocation,
                                      android.view.View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ccvOrder = ccvOrder;
        this.clDetail = clDetail;
        this.clOrderTitle = clOrderTitle;
        this.distanceView = distanceView;
        this.flGuildLine = flGuildLine;
        this.ivGetGoodsImg = ivGetGoodsImg;
        this.ivSendGoodsImg = ivSendGoodsImg;
        this.liOperate = liOperate;
        this.llButton = llButton;
        this.mvOrder = mvOrder;
        this.tgvOrder = tgvOrder;
        this.tvFromToDistance = tvFromToDistance;
        this.tvGetGoodsLocation = tvGetGoodsLocation;
        this.tvOrderContent = tvOrderContent;
        this.tvOrderDate = tvOrderDate;
        this.tvOrderDetailButton = tvOrderDetailButton;
        this.tvOrderRedbag = tvOrderRedbag;
        this.tvOrderStatus = tvOrderStatus;
        this.tvOrderType = tvOrderType;
        this.tvOrderWatchMap = tvOrderWatchMap;
        this.tvRemarkContent = tvRemarkContent;
        this.tvRemarkTitle = tvRemarkTitle;
        this.tvSendGoodsLocation = tvSendGoodsLocation;
        this.viewLine = viewLine;
    }

    /**
     * Abstract so that the subclass can store the value and flag the dependent views in one step.
     */
    public abstract void setViewModel(@Nullable SendOrderNewViewModel viewModel);

    /**
     * Returns null until setViewModel has been called.
     */
    @Nullable
    public SendOrderNewViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setOrderBean(@Nullable OrderDetailBean orderBean);

    @Nullable
    public OrderDetailBean getOrderBean() {
        return mOrderBean;
    }

    /**
     * Stores the god name variable; the subclass decides which views depend on it.
     */
    public abstract void setGodName(@Nullable String godName);

    @Nullable
    public String getGodName() {
        return mGodName;
    }

    public abstract void setDateTime(@Nullable String dateTime);

    @Nullable
    public String getDateTime() {
        return mDateTime;
    }

    /**
     * Uses DataBindingUtil's default component. As with LayoutInflater, attachToRoot true adds the
     * inflated view to root.
     */
    @NonNull
    public static ActivityNewOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that takes an explicit binding component instead of the default one.
     */
    @Deprecated
    @NonNull
    public static ActivityNewOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_order, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the layout root's layout_ attributes have no parent to resolve
     * against.
     */
    @NonNull
    public static ActivityNewOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNewOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false for attachToRoot leave the view detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_order, null, false, bindingComponent);
    }

    /**
     * Binds an already inflated view from this layout, using the default component.
     */
    public static ActivityNewOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNewOrderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // bind returns the general ViewDataBinding for the layout id, so the result is cast to
        // this type.
        return (ActivityNewOrderBinding) bind(bindingComponent, view, R.layout.activity_new_order);
    }
}
