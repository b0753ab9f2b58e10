/*
 * Declares the binding type for the activity_order_base layout. It keeps final references to the
 * layout's views and five bindable variables: the send-order view model, the order detail, a date
 * string, an order id and order tips. Subclasses implement the abstract setters and store into the
 * protected fields, which the plain getters read back. Every static inflate and bind method ends
 * in ViewDataBinding.inflateInternal or bind with the activity_order_base layout id. The shorter
 * overloads supply DataBindingUtil's default component.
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
import android.widget.TextView;

import com.vellalor.legwork_new.mvvm.order.comm.bean.OrderDetailBean;
import com.vellalor.legwork_new.mvvm.order.send.bean.OrderTipsBean;
import com.vellalor.legwork_new.widget.OrderDistanceView;
import com.vellalor.legwork_new.widget.OrderStatusView;
import com.vellalor.legwork_new.widget.TagView;

public abstract class ActivityOrderBaseBinding extends ViewDataBinding {
    /**
     * View references are set once in the constructor and are final afterwards. The subclass
     * constructor supplies them, and the NonNull annotations state that none of them is null.
     */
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
    public final ImageView ivSendNavigationIcon;
    @NonNull
    public final LinearLayout liDiffPrices;
    @NonNull
    public final SwipeRefreshLayout srfOrder;
    @NonNull
    public final OrderStatusView svOrder;
    @NonNull
    public final TagView tgvTitleArea;
    @NonNull
    public final TextView tvCarType;
    @NonNull
    public final TextView tvDiffPrices;
    @NonNull
    public final TextView tvGetGoods;
    @NonNull
    public final TextView tvGetGoodsLocation;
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
    public final TextView tvSendGoodsLocation;
    @NonNull
    public final TextView tvSendGoodsPoi;
    @NonNull
    public final TextView tvStatus;
    /**
     * The bindable variables are protected so subclass setters can assign them. Each stays null
     * until its setter stores a value, and the getters below return exactly the stored field.
     */
    @Bindable
    protected com.vellalor.legwork_new.mvvm.order.send.viewmodel.SendBaseOrderViewModel mViewModel;
    @Bindable
    protected OrderDetailBean mOrderBean;
    @Bindable
    protected String mDateTime;
    @Bindable
    protected String mVarOrderId;
    @Bindable
    protected OrderTipsBean mOrderTip;

    /**
     * _localFieldCount is passed straight to ViewDataBinding and sets how many observable slots a
     * subclass may register.
     */
    protected ActivityOrderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnNext, ConstraintLayout clDetail, ConstraintLayout clRunmanRemark, OrderDistanceView distanceView, ImageView ivGetNavigationIcon, ImageView ivPhone, ImageView ivRemarkRight, ImageView ivSendNavigationIcon, LinearLayout liDiffPrices, SwipeRefreshLayout srfOrder, OrderStatusView svOrder, TagView tgvTitleArea, TextView tvCarType, TextView tvDiffPrices, TextView tvGetGoods, TextView tvGetGoodsLocation, TextView tvGetGoodsPoi, TextView tvOrderDate, TextView tvOrderNum, TextView tvOrderPrice, TextView tvOrderTag, TextView tvOrderTimeType, TextView tvOrderType, TextView tvRemark, TextView tvRemarkContent, TextView tvRunmanRemark, TextView tvRunmanRemarkContent, TextView tvSendGoodsIcon, TextView tvSendGoodsLocation, TextView tvSendGoodsPoi, TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        // Runs after the superclass constructor, as Java requires; each view argument is copied
        // into the field of the same name.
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
     * A subclass stores the value into mViewModel here; getViewModel only reads that field back.
     */
    public abstract void setViewModel(@Nullable com.vellalor.legwork_new.mvvm.order.send.viewmodel.SendBaseOrderViewModel viewModel);
    @Nullable
    public com.vellalor.legwork_new.mvvm.order.send.viewmodel.SendBaseOrderViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * The subclass implementation stores into mOrderBean, which getOrderBean returns.
     */
    public abstract void setOrderBean(@Nullable OrderDetailBean orderBean);
    @Nullable
    public OrderDetailBean getOrderBean() {
        return mOrderBean;
    }
    /**
     * The subclass implementation stores into mDateTime; the value is a plain String, not an
     * observable.
     */
    public abstract void setDateTime(@Nullable String dateTime);
    @Nullable
    public String getDateTime() {
        return mDateTime;
    }
    /**
     * The subclass implementation stores into mVarOrderId, read back by getVarOrderId.
     */
    public abstract void setVarOrderId(@Nullable String varOrderId);
    @Nullable
    public String getVarOrderId() {
        return mVarOrderId;
    }
    /**
     * The subclass implementation stores into mOrderTip, read back by getOrderTip.
     */
    public abstract void setOrderTip(@Nullable OrderTipsBean orderTip);
    @Nullable
    public OrderTipsBean getOrderTip() {
        return mOrderTip;
    }

    @NonNull
    public static ActivityOrderBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot true the inflated tree is added to root;
        // with false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityOrderBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only while activity_order_base inflates to a binding of this type.
        return (ActivityOrderBaseBinding)ViewDataBinding.inflateInternal(inflater, com.vellalor.legwork_new.R.layout.activity_order_base, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOrderBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root view gets no parent layout
        // parameters until it is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityOrderBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null root and false, which is the same path as the three-argument form without
        // a parent.
        return (ActivityOrderBaseBinding)ViewDataBinding.inflateInternal(inflater, com.vellalor.legwork_new.R.layout.activity_order_base, null, false, bindingComponent);
    }
    public static ActivityOrderBaseBinding bind(@NonNull View view) {
        // Binds a view already inflated from activity_order_base, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOrderBaseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds the view with an explicit component against the activity_order_base layout id; the
        // result is cast to this type.
        return (ActivityOrderBaseBinding)bind(bindingComponent, view, com.vellalor.legwork_new.R.layout.activity_order_base);
    }
}
