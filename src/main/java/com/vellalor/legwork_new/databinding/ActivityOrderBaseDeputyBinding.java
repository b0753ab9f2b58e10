/*
 * Declares the view references and bindable variables for the activity_order_base_deputy layout,
 * plus the static ways to obtain one. The constructor receives every view already looked up and
 * stores it in a public final field. The five variables (a deputy view model, an order detail
 * bean, a date string, an order id string and an order tips bean) are protected fields with public
 * getters, while their setters are abstract so a subclass decides how a change marks views for
 * rebinding. inflate loads the layout and bind attaches to an existing view, both through
 * ViewDataBinding, using the default binding component when none is given.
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

public abstract class ActivityOrderBaseDeputyBinding extends ViewDataBinding {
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

    /**
     * Fields are assigned straight from the parameters in order; _localFieldCount tells
     * ViewDataBinding how many observable slots a subclass may register. Fields declared further
     * down are still final and must be set here.
     */
    protected ActivityOrderBaseDeputyBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnNext, ConstraintLayout clDetail, ConstraintLayout clRunmanRemark, OrderDistanceView distanceView, ImageView ivGetNavigationIcon, ImageView ivPhone, ImageView ivRemarkRight, LinearLayout liDiffPrices, RelativeLayout rlRunmanRemark, SwipeRefreshLayout srfOrder, OrderStatusView svOrder, TagView tgvTitleArea, TextView tvDiffPrices, TextView tvGetGoods, TextView tvGetGoodsPoi, TextView tvOrderDate, TextView tvOrderNum, TextView tvOrderPrice, TextView tvOrderTag, TextView tvOrderTimeType, TextView tvOrderType, TextView tvRemark, TextView tvRemarkContent, TextView tvRunmanRemark, TextView tvRunmanRemarkContent, TextView tvSendGoodsIcon, TextView tvSendGoodsPoi, TextView tvStatus) {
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
     * The five bindable fields are not set in this class; each getter returns whatever a setter
     * stored, which is null until then.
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

    @Nullable
    public DeputyBaseOrderViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * A subclass must store the value and arrange the rebind of the views that depend on it.
     */
    public abstract void setViewModel(@Nullable DeputyBaseOrderViewModel viewModel);

    @Nullable
    public OrderDetailBean getOrderBean() {
        return mOrderBean;
    }

    public abstract void setOrderBean(@Nullable OrderDetailBean orderBean);

    @Nullable
    public String getDateTime() {
        return mDateTime;
    }

    public abstract void setDateTime(@Nullable String dateTime);

    @Nullable
    public String getVarOrderId() {
        return mVarOrderId;
    }

    public abstract void setVarOrderId(@Nullable String varOrderId);

    @Nullable
    public OrderTipsBean getOrderTip() {
        return mOrderTip;
    }

    public abstract void setOrderTip(@Nullable OrderTipsBean orderTip);

    /**
     * Uses DataBindingUtil.getDefaultComponent() as the binding component; the deprecated overload
     * below takes one explicitly.
     */
    @NonNull
    public static ActivityOrderBaseDeputyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrderBaseDeputyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates activity_order_base_deputy using root as the parent, adding the view to it only
        // when attachToRoot is true, and returns the binding for the new views.
        return ViewDataBinding.<ActivityOrderBaseDeputyBinding>inflateInternal(inflater, R.layout.activity_order_base_deputy, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and no attaching, so the returned root view is not placed in any
     * view group.
     */
    @NonNull
    public static ActivityOrderBaseDeputyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrderBaseDeputyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The null parent and false flag mean layout parameters are not resolved against any
        // parent.
        return ViewDataBinding.<ActivityOrderBaseDeputyBinding>inflateInternal(inflater, R.layout.activity_order_base_deputy, null, false, bindingComponent);
    }

    /**
     * Attaches a binding to an already inflated view of this layout, using the default binding
     * component.
     */
    public static ActivityOrderBaseDeputyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderBaseDeputyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The result is cast to this type, so view is expected to be the root of an
        // activity_order_base_deputy layout.
        return (ActivityOrderBaseDeputyBinding)bind(bindingComponent, view, R.layout.activity_order_base_deputy);
    }
}
