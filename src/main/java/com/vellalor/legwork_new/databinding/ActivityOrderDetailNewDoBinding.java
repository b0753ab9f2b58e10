/*
 * Declares the binding type for the activity_order_detail_new_do layout: the views a caller can
 * reach, three bindable variables (a DoOrderNewDetailViewModel, an OrderDetailBean and a date
 * string) and factory methods that inflate or bind that layout. Subclasses implement the abstract
 * setters, while the getters only read back the protected m-fields. The inflate and bind overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads, which
 * do the work with this layout's id.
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
import com.vellalor.legwork_new.mvvm.order.comm.viewmodel.DoOrderNewDetailViewModel;
import com.vellalor.legwork_new.widget.OrderDistanceView;
import com.vellalor.legwork_new.widget.TagView;

public abstract class ActivityOrderDetailNewDoBinding extends ViewDataBinding {

    @Bindable
    protected DoOrderNewDetailViewModel mViewModel;
    /**
     * Read back by getOrderBean; it supplies the order data shown in the detail views.
     */
    @Bindable
    protected OrderDetailBean mOrderBean;
    /**
     * Read back by getDateTime; it holds the date text for the order.
     */
    @Bindable
    protected String mDateTime;
    /**
     * Views found in the layout are passed in by the subclass constructor and set once, so a
     * caller can reach them directly without searching the view tree.
     */
    @NonNull
    public final ConstraintLayout clDetail;
    @NonNull
    public final OrderDistanceView distanceView;
    @NonNull
    public final ImageView ivGetNavigationIcon;
    @NonNull
    public final MapView mvMap;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TagView tgvTitleArea;
    @NonNull
    public final TextView tvGetGoods;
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
    public final TextView tvSendGoodsPoi;

    /**
     * _localFieldCount is the number of observed variables the subclass tracks. The views arrive
     * already resolved from the layout and are only stored here, in parameter order.
     */
    protected ActivityOrderDetailNewDoBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clDetail, OrderDistanceView distanceView, ImageView ivGetNavigationIcon,
                                              MapView mvMap, TextView textView, TagView tgvTitleArea, TextView tvGetGoods, TextView tvGetGoodsPoi, TextView tvOrderDate,
                                              TextView tvOrderPrice, TextView tvOrderRedbag, TextView tvOrderTag, TextView tvOrderTimeType, TextView tvOrderType,
                                              TextView tvRemark, TextView tvRemarkContent, TextView tvSendGoodsIcon, TextView tvSendGoodsPoi) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clDetail = clDetail;
        this.distanceView = distanceView;
        this.ivGetNavigationIcon = ivGetNavigationIcon;
        this.mvMap = mvMap;
        this.textView = textView;
        this.tgvTitleArea = tgvTitleArea;
        this.tvGetGoods = tvGetGoods;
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
        this.tvSendGoodsPoi = tvSendGoodsPoi;
    }

    /**
     * Abstract, so the implementing subclass decides how a new view model is stored and when the
     * views update; getViewModel only returns mViewModel.
     */
    public abstract void setViewModel(@Nullable DoOrderNewDetailViewModel viewModel);

    @Nullable
    public DoOrderNewDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The subclass controls storage and rebinding; getOrderBean just returns mOrderBean, which may
     * be null.
     */
    public abstract void setOrderBean(@Nullable OrderDetailBean orderBean);

    @Nullable
    public OrderDetailBean getOrderBean() {
        return mOrderBean;
    }

    /**
     * The subclass controls storage and rebinding; getDateTime just returns mDateTime.
     */
    public abstract void setDateTime(@Nullable String dateTime);

    @Nullable
    public String getDateTime() {
        return mDateTime;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; either way the returned binding
     * wraps the layout's own root view.
     */
    @NonNull
    public static ActivityOrderDetailNewDoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityOrderDetailNewDoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal is given this layout's id,
        // R.layout.activity_order_detail_new_do.
        return (ActivityOrderDetailNewDoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_detail_new_do, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attaching, so no parent layout parameters apply to the root
     * view.
     */
    @NonNull
    public static ActivityOrderDetailNewDoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityOrderDetailNewDoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, which matches the parent-less overload above.
        return (ActivityOrderDetailNewDoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_detail_new_do, null, false, component);
    }

    /**
     * Expects a view already inflated from activity_order_detail_new_do and returns a binding for
     * it, using the default component.
     */
    public static ActivityOrderDetailNewDoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderDetailNewDoBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base bind which binding type to build for the view.
        return (ActivityOrderDetailNewDoBinding) bind(component, view, R.layout.activity_order_detail_new_do);
    }
}
