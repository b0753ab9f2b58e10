/*
 * Declares the typed binding for the activity_new_order_buy layout. It holds public final fields
 * for 23 views, four bindable variables with getters, and abstract setters that a concrete binding
 * implements to store values and schedule rebinds. The static inflate and bind methods are the
 * entry points. The overloads without a component fetch the default component from DataBindingUtil
 * and delegate to the deprecated overloads, which pass the layout id to ViewDataBinding. The
 * constructor only stores views that were already found, so every view field is set before any
 * binding pass runs.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.TextureMapView;
import com.vellalor.legwork_new.R;
import com.vellalor.legwork_new.mvvm.order.comm.bean.OrderDetailBean;
import com.vellalor.legwork_new.mvvm.order_new.buy.viewmodel.BuyOrderNewViewModel;
import com.vellalor.legwork_new.widget.CircleCountDownView;
import com.vellalor.legwork_new.widget.OrderDistanceView;
import com.vellalor.legwork_new.widget.TagView;

public abstract class ActivityNewOrderBuyBinding extends ViewDataBinding {

    @Bindable
    protected BuyOrderNewViewModel mViewModel;
    @Bindable
    protected OrderDetailBean mOrderBean;
    @Bindable
    protected String mGodName;
    @Bindable
    protected String mDateTime;

    /**
     * _localFieldCount sizes the base class's table of observed objects. The view arguments are
     * assigned by position to the matching final fields, so callers must pass them in exactly this
     * order.
     */
    protected ActivityNewOrderBuyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.vellalor.legwork_new.widget.CircleCountDownView ccvOrder
        , android.support.constraint.ConstraintLayout clDetail
        , android.support.constraint.ConstraintLayout clOrderTitle
        , com.vellalor.legwork_new.widget.OrderDistanceView distanceView
        , android.widget.TextView ivGetGoodsImg
        , android.widget.TextView ivSendGoodsImg
        , android.widget.LinearLayout liOperate
        , android.widget.LinearLayout llButton
        , com.amap.api.maps.TextureMapView mvOrder
        , com.vellalor.legwork_new.widget.TagView tgvOrder
        , android.widget.TextView tvFromToDistance
        , android.widget.TextView tvGetGoodsLocation
        , android.widget.TextView tvOrderContent
        , android.widget.TextView tvOrderDate
        , android.widget.TextView tvOrderDetailButton
        , android.widget.TextView tvOrderRedbag
        , android.widget.TextView tvOrderStatus
        , android.widget.TextView tvOrderType
        , android.widget.TextView tvOrderWatchMap
        , android.widget.TextView tvRemarkContent
        , android.widget.TextView tvRemarkTitle
        , android.widget.TextView tvSendGoodsLocation
        , android.view.View viewLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ccvOrder = ccvOrder;
        this.clDetail = clDetail;
        this.clOrderTitle = clOrderTitle;
        this.distanceView = distanceView;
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
     * Abstract so the concrete binding can mark its own dirty bit and request a rebind when a
     * value is set. getViewModel returns whatever was last stored, which may be null.
     */
    public abstract void setViewModel(@Nullable BuyOrderNewViewModel viewModel);
    @Nullable
    public BuyOrderNewViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Like the view model setter, but for the order bean; getOrderBean returns the last stored
     * bean or null.
     */
    public abstract void setOrderBean(@Nullable OrderDetailBean orderBean);
    @Nullable
    public OrderDetailBean getOrderBean() {
        return mOrderBean;
    }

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
     * Passes attachToRoot through to inflation. When it is true the inflated layout is added to
     * root; when it is false, root only supplies layout parameters.
     */
    @NonNull
    public static ActivityNewOrderBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityNewOrderBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityNewOrderBuyBinding)ViewDataBinding.<ActivityNewOrderBuyBinding>inflateInternal(inflater, R.layout.activity_new_order_buy, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must place binding.getRoot() in
     * its own hierarchy or set it as content.
     */
    @NonNull
    public static ActivityNewOrderBuyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityNewOrderBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityNewOrderBuyBinding)ViewDataBinding.<ActivityNewOrderBuyBinding>inflateInternal(inflater, R.layout.activity_new_order_buy, null, false, bindingComponent);
    }
    /**
     * Binds a view tree already inflated from activity_new_order_buy instead of inflating a new
     * one, using the default component.
     */
    public static ActivityNewOrderBuyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNewOrderBuyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityNewOrderBuyBinding)bind(bindingComponent, view, com.vellalor.legwork_new.R.layout.activity_new_order_buy);
    }
    @NonNull
    public final CircleCountDownView ccvOrder;
    @NonNull
    public final ConstraintLayout clDetail;
    @NonNull
    public final ConstraintLayout clOrderTitle;
    @NonNull
    public final OrderDistanceView distanceView;
    @NonNull
    public final TextView ivGetGoodsImg;
    @NonNull
    public final TextView ivSendGoodsImg;
    @NonNull
    public final LinearLayout liOperate;
    @NonNull
    public final LinearLayout llButton;
    @NonNull
    public final TextureMapView mvOrder;
    @NonNull
    public final TagView tgvOrder;
    @NonNull
    public final TextView tvFromToDistance;
    @NonNull
    public final TextView tvGetGoodsLocation;
    @NonNull
    public final TextView tvOrderContent;
    @NonNull
    public final TextView tvOrderDate;
    @NonNull
    public final TextView tvOrderDetailButton;
    @NonNull
    public final TextView tvOrderRedbag;
    @NonNull
    public final TextView tvOrderStatus;
    @NonNull
    public final TextView tvOrderType;
    @NonNull
    public final TextView tvOrderWatchMap;
    @NonNull
    public final TextView tvRemarkContent;
    @NonNull
    public final TextView tvRemarkTitle;
    @NonNull
    public final TextView tvSendGoodsLocation;
    @NonNull
    public final View viewLine;
}
