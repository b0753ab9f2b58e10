/*
 * Declares the typed binding for the activity_myorder_detail layout. It holds final references to
 * twenty-five views of that layout and three bindable inputs: an order bean, an order id and a
 * date string. The setters for those inputs are abstract. The static inflate and bind methods hand
 * this layout's resource id to ViewDataBinding and cast the result, so callers get this type back.
 * A subclass supplies the views through the protected constructor and implements the setters that
 * push the inputs into the views.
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

public abstract class ActivityMyorderDetailBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clDetail;
    @NonNull
    public final ImageView ivGetNavigationIcon;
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
    public final TextView tvCarType;
    @NonNull
    public final TextView tvFee;
    @NonNull
    public final TextView tvGetGoods;
    @NonNull
    public final TextView tvGetGoodsPoi;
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
    public final TextView tvSendGoodsPoi;
    /**
     * Order data read by the subclass's binding pass. Null is allowed, and it is the value before
     * any setter runs.
     */
    @Bindable
    protected OrderDetailBean mOrderBean;
    /**
     * Order id held for the subclass's binding pass. It may be null.
     */
    @Bindable
    protected String mVarOrderId;
    /**
     * Date string held for the subclass's binding pass. It may be null.
     */
    @Bindable
    protected String mDateTime;

    /**
     * Stores every view the caller has already located. The order of the view parameters fixes the
     * order in which a subclass must pass its casted views. _localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected ActivityMyorderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clDetail, ImageView ivGetNavigationIcon, ImageView ivPhone, ImageView ivSendNavigationIcon
        , LinearLayout llCall, OrderStatusView svOrder, TagView tgvTitleArea, TextView tvCallServer, TextView tvCarType
        , TextView tvFee, TextView tvGetGoods, TextView tvGetGoodsPoi, TextView tvOrderDate, TextView tvOrderDuration
        , TextView tvOrderNum, TextView tvOrderPrice, TextView tvOrderTag, TextView tvOrderTimeType
        , TextView tvOrderType, TextView tvRemark, TextView tvRemarkContent, TextView tvRunmanRemark
        , TextView tvRunmanRemarkContent, TextView tvSendGoodsIcon, TextView tvSendGoodsPoi) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clDetail = clDetail;
        this.ivGetNavigationIcon = ivGetNavigationIcon;
        this.ivPhone = ivPhone;
        this.ivSendNavigationIcon = ivSendNavigationIcon;
        this.llCall = llCall;
        this.svOrder = svOrder;
        this.tgvTitleArea = tgvTitleArea;
        this.tvCallServer = tvCallServer;
        this.tvCarType = tvCarType;
        this.tvFee = tvFee;
        this.tvGetGoods = tvGetGoods;
        this.tvGetGoodsPoi = tvGetGoodsPoi;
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
        this.tvSendGoodsPoi = tvSendGoodsPoi;
    }

    /**
     * Abstract. The subclass stores the bean in mOrderBean and schedules a rebind.
     */
    public abstract void setOrderBean(@Nullable OrderDetailBean orderBean);

    /**
     * Returns whatever is held in mOrderBean, which is null until a setter stores a bean.
     */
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
     * Uses the default binding component. root supplies layout parameters and receives the
     * inflated view only when attachToRoot is true.
     */
    @NonNull
    public static ActivityMyorderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates activity_myorder_detail through inflateInternal and casts the result. The given
     * component is used instead of the default one.
     */
    @Deprecated
    @NonNull
    public static ActivityMyorderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityMyorderDetailBinding)ViewDataBinding.<ActivityMyorderDetailBinding>inflateInternal(inflater, R.layout.activity_myorder_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy itself.
     */
    @NonNull
    public static ActivityMyorderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyorderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityMyorderDetailBinding)ViewDataBinding.<ActivityMyorderDetailBinding>inflateInternal(inflater, R.layout.activity_myorder_detail, null, false, component);
    }

    /**
     * Binds a view that was already inflated from activity_myorder_detail, using the default
     * component.
     */
    public static ActivityMyorderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyorderDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the static ViewDataBinding.bind with this layout's id and casts the result
        // to this type.
        return (ActivityMyorderDetailBinding)bind(component, view, R.layout.activity_myorder_detail);
    }
}
