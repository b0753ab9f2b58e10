/*
 * Declares the view handles and bindable variables for the activity_order_base_queue layout,
 * together with static ways to obtain a binding. A concrete subclass passes every view to the
 * constructor, which stores each in a final field. The setters are abstract, so the subclass
 * decides how a new value is stored and scheduled, while the getters only return the protected
 * fields. inflate builds a new view tree from the layout and bind attaches to a tree already
 * inflated from it; both return the result cast to this type.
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
import com.vellalor.legwork_new.mvvm.order.queue.viewmodel.QueueBaseOrderViewModel;
import com.vellalor.legwork_new.mvvm.order.send.bean.OrderTipsBean;
import com.vellalor.legwork_new.widget.OrderDistanceView;
import com.vellalor.legwork_new.widget.OrderStatusView;
import com.vellalor.legwork_new.widget.TagView;

/**
 * Each view field is final and annotated NonNull, assigned once in the constructor and never
 * reassigned.
 */
public abstract class ActivityOrderBaseQueueBinding extends ViewDataBinding {
    @NonNull
    public final Button btnNext;
    @NonNull
    public final ConstraintLayout clDetail;
    @NonNull
    public final ConstraintLayout clRunmanRemark;
    @NonNull
    public final ConstraintLayout clTimeTag;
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
    public final TextView tvDiffPricesTip;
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
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTimeTag;
    /**
     * These protected fields hold the current variable values; subclass setters write them and a
     * subclass's binding pass can read them directly.
     */
    @Bindable
    protected QueueBaseOrderViewModel mViewModel;
    @Bindable
    protected OrderDetailBean mOrderBean;
    @Bindable
    protected String mDateTime;
    @Bindable
    protected String mVarOrderId;
    @Bindable
    protected OrderTipsBean mOrderTip;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve for change
     * tracking; the view arguments follow the field order and are assigned as given.
     */
    protected ActivityOrderBaseQueueBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            Button btnNext,
            ConstraintLayout clDetail,
            ConstraintLayout clRunmanRemark,
            ConstraintLayout clTimeTag,
            OrderDistanceView distanceView,
            ImageView ivGetNavigationIcon,
            ImageView ivPhone,
            ImageView ivRemarkRight,
            LinearLayout liDiffPrices,
            RelativeLayout rlRunmanRemark,
            SwipeRefreshLayout srfOrder,
            OrderStatusView svOrder,
            TagView tgvTitleArea,
            TextView tvDiffPrices,
            TextView tvDiffPricesTip,
            TextView tvGetGoods,
            TextView tvGetGoodsPoi,
            TextView tvOrderDate,
            TextView tvOrderNum,
            TextView tvOrderPrice,
            TextView tvOrderTag,
            TextView tvOrderTimeType,
            TextView tvOrderType,
            TextView tvRemark,
            TextView tvRemarkContent,
            TextView tvRunmanRemark,
            TextView tvRunmanRemarkContent,
            TextView tvSendGoodsIcon,
            TextView tvSendGoodsPoi,
            TextView tvStatus,
            TextView tvTime,
            TextView tvTimeTag) {
        // Java requires the super call first; the views are stored only after the base class is
        // set up with the root and the slot count.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.clDetail = clDetail;
        this.clRunmanRemark = clRunmanRemark;
        this.clTimeTag = clTimeTag;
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
        this.tvDiffPricesTip = tvDiffPricesTip;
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
        this.tvTime = tvTime;
        this.tvTimeTag = tvTimeTag;
    }

    /**
     * Abstract, so the subclass stores the view model and schedules a rebind; getViewModel returns
     * whatever was stored last, or null before any call.
     */
    public abstract void setViewModel(@Nullable QueueBaseOrderViewModel viewModel);

    @Nullable
    public QueueBaseOrderViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Like the other variable setters, implemented by the subclass; the paired getter returns only
     * the stored field.
     */
    public abstract void setOrderBean(@Nullable OrderDetailBean orderBean);

    @Nullable
    public OrderDetailBean getOrderBean() {
        return mOrderBean;
    }

    public abstract void setDateTime(@Nullable String dateTime);

    @Nullable
    public String getDateTime() {
        return mDateTime;
    }

    public abstract void setVarOrderId(@Nullable String varOrderId);

    @Nullable
    public String getVarOrderId() {
        return mVarOrderId;
    }

    public abstract void setOrderTip(@Nullable OrderTipsBean orderTip);

    @Nullable
    public OrderTipsBean getOrderTip() {
        return mOrderTip;
    }

    /**
     * Uses DataBindingUtil's default binding component; attachToRoot decides whether the new tree
     * is added to root.
     */
    @NonNull
    public static ActivityOrderBaseQueueBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload: inflateInternal inflates R.layout.activity_order_base_queue with the
     * given component, and the cast requires that this layout maps to this binding type.
     */
    @NonNull
    @Deprecated
    public static ActivityOrderBaseQueueBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot,
                                                        @Nullable Object bindingComponent) {
        return (ActivityOrderBaseQueueBinding) inflateInternal(inflater, R.layout.activity_order_base_queue, root,
                attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the new tree is not attached to any view group.
     */
    @NonNull
    public static ActivityOrderBaseQueueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrderBaseQueueBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object bindingComponent) {
        return (ActivityOrderBaseQueueBinding) inflateInternal(inflater, R.layout.activity_order_base_queue, null, false,
                bindingComponent);
    }

    /**
     * Binds to an existing view tree inflated from this layout, using the default component.
     */
    public static ActivityOrderBaseQueueBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderBaseQueueBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes the layout id so the base class can choose the binding for this layout; the
        // result is cast to this type.
        return (ActivityOrderBaseQueueBinding) bind(bindingComponent, view, R.layout.activity_order_base_queue);
    }
}
