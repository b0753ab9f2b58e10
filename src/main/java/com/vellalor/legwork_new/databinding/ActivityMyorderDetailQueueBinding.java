/*
 * Declares the typed binding for the activity_myorder_detail_queue layout. It holds final
 * references to twenty-two of that layout's views and three bindable inputs: an order bean, an
 * order id and a date string. The setters for those inputs are abstract. The static inflate and
 * bind methods pass this layout's resource id to ViewDataBinding and cast the result to this type.
 * A subclass must supply the views through the protected constructor and implement the setters.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellalor.legwork_new.R;
import com.vellalor.legwork_new.mvvm.order.comm.bean.OrderDetailBean;
import com.vellalor.legwork_new.widget.OrderStatusView;
import com.vellalor.legwork_new.widget.TagView;

public abstract class ActivityMyorderDetailQueueBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clDetail;
    @NonNull
    public final ImageView ivPhone;
    @NonNull
    public final ImageView ivSendNavigationIcon;
    @NonNull
    public final LinearLayout llCall;
    @NonNull
    public final OrderStatusView svOrder;
    @NonNull
    public final TagView tgvTitleArea;
    @NonNull
    public final TextView tvCallServer;
    @NonNull
    public final TextView tvFee;
    @NonNull
    public final TextView tvOrderDate;
    @NonNull
    public final TextView tvOrderDuration;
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
    /**
     * Order data that stays null until a subclass assigns it. getOrderBean returns whatever is
     * stored here.
     */
    @Bindable
    protected OrderDetailBean mOrderBean;
    /**
     * Order id that stays null until a subclass assigns it. getVarOrderId returns whatever is
     * stored here.
     */
    @Bindable
    protected String mVarOrderId;
    /**
     * Date string that stays null until a subclass assigns it. getDateTime returns whatever is
     * stored here.
     */
    @Bindable
    protected String mDateTime;

    /**
     * Stores the views supplied by a subclass. Their parameter order defines the order in which
     * the subclass must pass them, and _localFieldCount goes straight to ViewDataBinding.
     */
    protected ActivityMyorderDetailQueueBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clDetail, ImageView ivPhone, ImageView ivSendNavigationIcon, LinearLayout llCall
        , OrderStatusView svOrder, TagView tgvTitleArea, TextView tvCallServer, TextView tvFee
        , TextView tvOrderDate, TextView tvOrderDuration, TextView tvOrderNum, TextView tvOrderPrice
        , TextView tvOrderTag, TextView tvOrderTimeType, TextView tvOrderType, TextView tvRemark
        , TextView tvRemarkContent, TextView tvRunmanRemark, TextView tvRunmanRemarkContent, TextView tvSendGoodsIcon
        , TextView tvSendGoodsLocation, TextView tvSendGoodsPoi) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clDetail = clDetail;
        this.ivPhone = ivPhone;
        this.ivSendNavigationIcon = ivSendNavigationIcon;
        this.llCall = llCall;
        this.svOrder = svOrder;
        this.tgvTitleArea = tgvTitleArea;
        this.tvCallServer = tvCallServer;
        this.tvFee = tvFee;
        this.tvOrderDate = tvOrderDate;
        this.tvOrderDuration = tvOrderDuration;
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
    }

    /**
     * Abstract. The subclass decides how the bean reaches the views.
     */
    public abstract void setOrderBean(@Nullable OrderDetailBean orderBean);

    @Nullable
    public OrderDetailBean getOrderBean() {
        return mOrderBean;
    }

    public abstract void setVarOrderId(@Nullable String varOrderId);

    @Nullable
    public String getVarOrderId() {
        return mVarOrderId;
    }

    public abstract void setDateTime(@Nullable String dateTime);

    @Nullable
    public String getDateTime() {
        return mDateTime;
    }

    /**
     * Uses the default binding component. root supplies layout parameters and receives the view
     * only when attachToRoot is true.
     */
    @NonNull
    public static ActivityMyorderDetailQueueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates activity_myorder_detail_queue through inflateInternal and casts the result. The
     * given component is used instead of the default one.
     */
    @Deprecated
    @NonNull
    public static ActivityMyorderDetailQueueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityMyorderDetailQueueBinding)ViewDataBinding.<ActivityMyorderDetailQueueBinding>inflateInternal(inflater, R.layout.activity_myorder_detail_queue, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds the returned root view to
     * a hierarchy.
     */
    @NonNull
    public static ActivityMyorderDetailQueueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyorderDetailQueueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityMyorderDetailQueueBinding)ViewDataBinding.<ActivityMyorderDetailQueueBinding>inflateInternal(inflater, R.layout.activity_myorder_detail_queue, null, false, component);
    }

    /**
     * Binds a view already inflated from activity_myorder_detail_queue, using the default
     * component.
     */
    public static ActivityMyorderDetailQueueBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyorderDetailQueueBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the static ViewDataBinding.bind with this layout's id and casts the result
        // to this type.
        return (ActivityMyorderDetailQueueBinding)bind(component, view, R.layout.activity_myorder_detail_queue);
    }
}
