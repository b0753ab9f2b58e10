/*
 * Exposes the views of the new order-detail layout as final fields, among them an AMap MapView and
 * an OrderDistanceView. It also declares three bindable values: an OrderDetailNewViewModel, an
 * OrderDetailBean and a date string. Only the getters are implemented here; the abstract setters
 * leave it to a subclass how each value reaches the views. The inflate overloads build the tree
 * from R.layout.activity_order_detail_new and the bind overloads wrap one that already exists,
 * passing the default component when the caller gives none.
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

import com.amap.api.maps.MapView;
import com.vellalor.legwork_new.R;
import com.vellalor.legwork_new.mvvm.order.comm.bean.OrderDetailBean;
import com.vellalor.legwork_new.mvvm.order.send.viewmodel.OrderDetailNewViewModel;
import com.vellalor.legwork_new.widget.OrderDistanceView;
import com.vellalor.legwork_new.widget.TagView;

/**
 * Unlike the cancelled-order binding, it carries a view model variable and send-side location
 * views, but no order-number or cancel-reason views.
 */
public abstract class ActivityOrderDetailNewBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clDetail;
    @NonNull
    public final OrderDistanceView distanceView;
    @NonNull
    public final ImageView ivGetNavigationIcon;
    @NonNull
    public final ImageView ivSendNavigationIcon;
    /**
     * The binding only holds this reference and makes no calls on it; nothing here forwards
     * lifecycle events to the map.
     */
    @NonNull
    public final MapView mvMap;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TagView tgvTitleArea;
    @NonNull
    public final TextView tvCarType;
    @NonNull
    public final TextView tvGetGoods;
    @NonNull
    public final TextView tvGetGoodsLocation;
    @NonNull
    public final TextView tvGetGoodsPoi;
    @NonNull
    public final TextView tvOrderDate;
    @NonNull
    public final TextView tvOrderPrice;
    @NonNull
    public final TextView tvOrderRedbag;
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
    public final TextView tvSendGoodsIcon;
    @NonNull
    public final TextView tvSendGoodsLocation;
    @NonNull
    public final TextView tvSendGoodsPoi;
    /**
     * Returned unchanged by getViewModel and written only by the subclass setter; null is allowed.
     */
    @Bindable
    protected OrderDetailNewViewModel mViewModel;
    @Bindable
    protected OrderDetailBean mOrderBean;
    @Bindable
    protected String mDateTime;

    /**
     * The arguments are assigned by position, so a subclass must pass them in this order; swapping
     * two TextView arguments compiles but exposes each view under the other's name.
     */
    protected ActivityOrderDetailNewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout clDetail
            , OrderDistanceView distanceView
            , ImageView ivGetNavigationIcon
            , ImageView ivSendNavigationIcon
            , MapView mvMap
            , TextView textView
            , TagView tgvTitleArea
            , TextView tvCarType
            , TextView tvGetGoods
            , TextView tvGetGoodsLocation
            , TextView tvGetGoodsPoi
            , TextView tvOrderDate
            , TextView tvOrderPrice
            , TextView tvOrderRedbag
            , TextView tvOrderTag
            , TextView tvOrderTimeType
            , TextView tvOrderType
            , TextView tvRemark
            , TextView tvRemarkContent
            , TextView tvSendGoodsIcon
            , TextView tvSendGoodsLocation
            , TextView tvSendGoodsPoi
    ) {
        // Base setup comes first, with the component, the root view and the count of locally
        // observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.clDetail = clDetail;
        this.distanceView = distanceView;
        this.ivGetNavigationIcon = ivGetNavigationIcon;
        this.ivSendNavigationIcon = ivSendNavigationIcon;
        this.mvMap = mvMap;
        this.textView = textView;
        this.tgvTitleArea = tgvTitleArea;
        this.tvCarType = tvCarType;
        this.tvGetGoods = tvGetGoods;
        this.tvGetGoodsLocation = tvGetGoodsLocation;
        this.tvGetGoodsPoi = tvGetGoodsPoi;
        this.tvOrderDate = tvOrderDate;
        this.tvOrderPrice = tvOrderPrice;
        this.tvOrderRedbag = tvOrderRedbag;
        this.tvOrderTag = tvOrderTag;
        this.tvOrderTimeType = tvOrderTimeType;
        this.tvOrderType = tvOrderType;
        this.tvRemark = tvRemark;
        this.tvRemarkContent = tvRemarkContent;
        this.tvSendGoodsIcon = tvSendGoodsIcon;
        this.tvSendGoodsLocation = tvSendGoodsLocation;
        this.tvSendGoodsPoi = tvSendGoodsPoi;
    }

    /**
     * Abstract, so whether setting the view model updates any view depends on the subclass.
     */
    public abstract void setViewModel(@Nullable OrderDetailNewViewModel ViewModel);

    @Nullable
    public OrderDetailNewViewModel getViewModel() {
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

    /**
     * Delegates to the four-argument overload with DataBindingUtil.getDefaultComponent() as the
     * component.
     */
    @NonNull
    public static ActivityOrderDetailNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrderDetailNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated root is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityOrderDetailNewBinding>inflateInternal(inflater, R.layout.activity_order_detail_new, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOrderDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrderDetailNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view is returned unattached and without parent
        // layout parameters.
        return ViewDataBinding.<ActivityOrderDetailNewBinding>inflateInternal(inflater, R.layout.activity_order_detail_new, null, false, component);
    }

    /**
     * Returns the binding for a tree already inflated from this layout instead of inflating a new
     * one.
     */
    public static ActivityOrderDetailNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderDetailNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_order_detail_new, which
        // the layout id passed to bind identifies.
        return (ActivityOrderDetailNewBinding) bind(component, view, R.layout.activity_order_detail_new);
    }
}
