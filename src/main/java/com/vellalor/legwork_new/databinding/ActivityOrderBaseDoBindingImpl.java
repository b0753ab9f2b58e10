/*
 * Connects an order-detail layout to five bindable values (a tips bean, an order detail bean, an
 * order id string, a date string and a view model) and keeps its text views, one text colour and
 * two click listeners in step with them. Each setter stores its value, sets one bit in mDirtyFlags
 * under a lock and requests a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose mask shares a bit with them. The view model is also registered as
 * observed slot 0, so its own change notifications set its bit again through onFieldChange. Bit
 * 0x20, set by invalidateAll from the constructor, is in every mask, so the first pass fills every
 * bound view.
 */
package com.vellalor.legwork_new.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vellalor.legwork_new.R;

/**
 * Binding for the order-detail layout; the mOrderTip, mOrderBean, mVarOrderId, mDateTime and
 * mViewModel fields it writes are declared in its superclass.
 */
public class ActivityOrderBaseDoBindingImpl extends ActivityOrderBaseDoBinding  {


    /**
     * The layout has no included sub-layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 14 to 28 of the bindings array for views that carry no binding
     * expression; slots 0 to 13 are found through the tags of views that do, and the constructor
     * clears those tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_order, 14);
        sViewsWithIds.put(R.id.li_diffPrices, 15);
        sViewsWithIds.put(R.id.tv_diffPrices, 16);
        sViewsWithIds.put(R.id.cl_detail, 17);
        sViewsWithIds.put(R.id.tgv_title_area, 18);
        sViewsWithIds.put(R.id.distance_view, 19);
        sViewsWithIds.put(R.id.tv_get_goods, 20);
        sViewsWithIds.put(R.id.iv_get_navigation_icon, 21);
        sViewsWithIds.put(R.id.tv_send_goods_icon, 22);
        sViewsWithIds.put(R.id.tv_remark, 23);
        sViewsWithIds.put(R.id.cl_runman_remark, 24);
        sViewsWithIds.put(R.id.tv_runman_remark, 25);
        sViewsWithIds.put(R.id.rl_runman_remark, 26);
        sViewsWithIds.put(R.id.iv_remark_right, 27);
        sViewsWithIds.put(R.id.btn_next, 28);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView13;
    // listeners
    private OnClickListenerImpl mViewModelCallCustomerAndroidViewViewOnClickListener;
    /**
     * One cached listener per method reference: each is created on the first bind with a non-null
     * view model and pointed at the current view model on every later bind.
     */
    private OnClickListenerImpl1 mViewModelConsumerPhoneAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root and fills an array of 29 views, indices 0 to 28, matching the highest
     * index 28 in sViewsWithIds, before the private constructor unpacks it.
     */
    public ActivityOrderBaseDoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the local field count, which is the single observed slot that setViewModel uses,
     * and casts each array slot to the view type the superclass expects; slot 0 is the
     * SwipeRefreshLayout at the root.
     */
    private ActivityOrderBaseDoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[28]
            , (android.support.constraint.ConstraintLayout) bindings[17]
            , (android.support.constraint.ConstraintLayout) bindings[24]
            , (com.vellalor.legwork_new.widget.OrderDistanceView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[0]
            , (com.vellalor.legwork_new.widget.OrderStatusView) bindings[14]
            , (com.vellalor.legwork_new.widget.TagView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that were used to locate these bound views, so they carry no tag
        // afterwards.
        this.ivPhone.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.srfOrder.setTag(null);
        this.tvGetGoodsPoi.setTag(null);
        this.tvOrderDate.setTag(null);
        this.tvOrderNum.setTag(null);
        this.tvOrderPrice.setTag(null);
        this.tvOrderTag.setTag(null);
        this.tvOrderTimeType.setTag(null);
        this.tvOrderType.setTag(null);
        this.tvRemarkContent.setTag(null);
        this.tvRunmanRemarkContent.setTag(null);
        this.tvSendGoodsPoi.setTag(null);
        this.tvStatus.setTag(null);
        // setRootTag links root to this binding; invalidateAll comes last so the first rebind runs
        // after every view field is assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x20 instead of ORing it in; every mask in executeBindings contains
     * 0x20, so the next pass refreshes all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Stays true while any bit set by a setter, onChangeViewModel or invalidateAll has not yet
     * been taken by executeBindings; it reads under the same lock the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps a numeric variable id to its typed setter: 18 tip, 21 order bean, 9 order id, 1 date,
     * 15 view model. An unknown id returns false and changes nothing; a value of the wrong type
     * for a known id fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setOrderTip((com.vellalor.legwork_new.mvvm.order.send.bean.OrderTipsBean) variable);
        }
        else if (21 == variableId) {
            setOrderBean((com.vellalor.legwork_new.mvvm.order.comm.bean.OrderDetailBean) variable);
        }
        else if (9 == variableId) {
            setVarOrderId((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setDateTime((java.lang.String) variable);
        }
        else if (15 == variableId) {
            setViewModel((com.vellalor.legwork_new.mvvm.order.deputy.viewmodel.DeputyBaseOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter runs in the same order: store the value, set its own bit (0x2 here) under the
     * lock, notify listeners of id 18, then request a rebind, so several setters called in a row
     * can share one executeBindings pass.
     */
    public void setOrderTip(@Nullable com.vellalor.legwork_new.mvvm.order.send.bean.OrderTipsBean OrderTip) {
        this.mOrderTip = OrderTip;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setOrderBean(@Nullable com.vellalor.legwork_new.mvvm.order.comm.bean.OrderDetailBean OrderBean) {
        this.mOrderBean = OrderBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setVarOrderId(@Nullable java.lang.String VarOrderId) {
        this.mVarOrderId = VarOrderId;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setDateTime(@Nullable java.lang.String DateTime) {
        this.mDateTime = DateTime;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Unlike the other setters, it first moves observed slot 0 to the new view model, so change
     * notifications from the previous view model no longer reach onFieldChange.
     */
    public void setViewModel(@Nullable com.vellalor.legwork_new.mvvm.order.deputy.viewmodel.DeputyBaseOrderViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Only slot 0 is ever registered, so any other localFieldId returns false and causes no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.vellalor.legwork_new.mvvm.order.deputy.viewmodel.DeputyBaseOrderViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1, which rebuilds both click listeners; returning true tells the
     * caller a rebind is needed. Other field ids return false because executeBindings uses the
     * view model only for its two method references.
     */
    private boolean onChangeViewModel(com.vellalor.legwork_new.mvvm.order.deputy.viewmodel.DeputyBaseOrderViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags inside the lock, so a setter that runs during this pass sets a
     * fresh bit and schedules another pass instead of being lost. Values are computed into locals
     * first and applied to views afterward, each group guarded by its variable's bit ORed with
     * 0x20.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vellalor.legwork_new.mvvm.order.send.bean.OrderTipsBean orderTip = mOrderTip;
        boolean orderBeanReserveFlag = false;
        com.vellalor.legwork_new.mvvm.order.comm.bean.OrderDetailBean orderBean = mOrderBean;
        com.vellalor.legwork_new.mvvm.order.deputy.viewmodel.DeputyBaseOrderViewModel viewModel = mViewModel;
        int orderBeanReserveTimeTypeColor = 0;
        java.lang.String orderBeanOrderGoodsName = null;
        java.lang.String orderBeanOrderTypeName = null;
        java.lang.String orderBeanOrderRemark = null;
        java.lang.String orderBeanQueueDuration = null;
        java.lang.String dateTime = mDateTime;
        java.lang.String orderBeanQueueForecastText = null;
        java.lang.String orderBeanOrderMoney = null;
        java.lang.String orderBeanOrderMoneyYuan = null;
        java.lang.String orderTipOrderTips = null;
        java.lang.String orderBeanOrderStart = null;
        java.lang.String orderBeanOrderStartOrderStartDes = null;
        java.lang.String tvDateTimeToString = null;
        java.lang.String orderBeanRealOrderVersionVariableTvOrderTimeTypeAndroidStringRealOrder = null;
        java.lang.String varOrderId = mVarOrderId;
        java.lang.String tvOrderNumResourcesGetStringOrderId = null;
        java.lang.String orderBeanOrderStartDes = null;
        OnClickListenerImpl viewModelCallCustomerListener = null;
        OnClickListenerImpl1 viewModelConsumerPhoneListener = null;

        // Mask 0x22 means orderTip changed or a full refresh; a null orderTip leaves the status
        // text null.
        if ((dirtyFlags & 0x22L) != 0) {



                if (orderTip != null) {
                    // read orderTip.orderTips
                    orderTipOrderTips = orderTip.getOrderTips();
                }
        }

        // Mask 0x24 covers orderBean. When orderBean is null the getters are skipped and reserve
        // stays false; Java string concatenation then turns the null parts into the text "null",
        // so a null orderMoney yields "null" followed by the yuan string.
        if ((dirtyFlags & 0x24L) != 0) {



                if (orderBean != null) {
                    // read orderBean.reserve
                    orderBeanReserveFlag = orderBean.isReserve();
                    // read orderBean.orderMoney
                    orderBeanOrderMoney = orderBean.getOrderMoney();
                    // read orderBean.queueDuration
                    orderBeanQueueDuration = orderBean.getQueueDuration();
                    // read orderBean.orderGoodsName
                    orderBeanOrderGoodsName = orderBean.getOrderGoodsName();
                    // read orderBean.orderTypeName
                    orderBeanOrderTypeName = orderBean.getOrderTypeName();
                    // read orderBean.orderRemark
                    orderBeanOrderRemark = orderBean.getOrderRemark();
                    // read orderBean.orderStartDes
                    orderBeanOrderStartDes = orderBean.getOrderStartDes();
                    // read orderBean.orderStart
                    orderBeanOrderStart = orderBean.getOrderStart();
                }
            if ((dirtyFlags & 0x24L) != 0) {
                if(orderBeanReserveFlag) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


            // read @string/order_queue_forecast + orderBean.queueDuration + @string/minute
            orderBeanQueueForecastText = tvSendGoodsPoi.getResources().getString(R.string.order_queue_forecast) + orderBeanQueueDuration + tvSendGoodsPoi.getResources().getString(R.string.minute);
            // read orderBean.orderStart + orderBean.orderStartDes
            orderBeanOrderStartOrderStartDes = orderBeanOrderStart + orderBeanOrderStartDes;
            // read orderBean.reserve ? @string/order_reserve : @string/order_realtime
            orderBeanRealOrderVersionVariableTvOrderTimeTypeAndroidStringRealOrder = ((orderBeanReserveFlag) ? (tvOrderTimeType.getResources().getString(R.string.order_reserve)) : (tvOrderTimeType.getResources().getString(R.string.order_realtime)));
            // read orderBean.orderMoney + @string/yuan
            orderBeanOrderMoneyYuan = orderBeanOrderMoney + tvOrderPrice.getResources().getString(R.string.yuan);
            // read orderBean.reserve ? @color/color_f7701f : @color/color_47A2FF
            orderBeanReserveTimeTypeColor = ((orderBeanReserveFlag) ? (getColorFromResource(tvOrderTimeType, R.color.color_f7701f)) : (getColorFromResource(tvOrderTimeType, R.color.color_47A2FF)));
        }

        // Mask 0x28: the order_id string followed by varOrderId; an id of 123 gives that prefix
        // then 123, and a null id appends "null".
        if ((dirtyFlags & 0x28L) != 0) {



                    // read @string/order_id + varOrderId
                    tvOrderNumResourcesGetStringOrderId = tvOrderNum.getResources().getString(R.string.order_id)
                        + varOrderId;
        }

        // Mask 0x30: the date string is passed through unchanged, and null stays null, which
        // clears tvOrderDate.
        if ((dirtyFlags & 0x30L) != 0) {



                if (dateTime != null) {
                    // read dateTime
                    tvDateTimeToString = dateTime;
                }
        }

        // Mask 0x21: with a non-null view model each cached listener is created if needed and
        // pointed at it. With a null view model both locals stay null, so the views below lose
        // their click handlers.
        if ((dirtyFlags & 0x21L) != 0) {
            // read viewModel::callCustomer
            if ((dirtyFlags & 0x21L) != 0) {
                        if (viewModel != null) {

                                if (this.mViewModelCallCustomerAndroidViewViewOnClickListener == null) {
                                    this.mViewModelCallCustomerAndroidViewViewOnClickListener = new OnClickListenerImpl();
                                }
                                viewModelCallCustomerListener = this.mViewModelCallCustomerAndroidViewViewOnClickListener.setValue(viewModel);
                        }
            }
                // read viewModel::consumerPhone
            if ((dirtyFlags & 0x21L) != 0) {
                        if (viewModel != null) {

                                if (this.mViewModelConsumerPhoneAndroidViewViewOnClickListener == null) {
                                    this.mViewModelConsumerPhoneAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                                }
                                viewModelConsumerPhoneListener = this.mViewModelConsumerPhoneAndroidViewViewOnClickListener.setValue(viewModel);
                        }
            }
        }

        // ivPhone triggers callCustomer, and the text view at slot 13, which has no id, triggers
        // consumerPhone.
        if ((dirtyFlags & 0x21L) != 0) {

                this.ivPhone.setOnClickListener(viewModelCallCustomerListener);
                this.mboundView13.setOnClickListener(viewModelConsumerPhoneListener);
        }
        // tvRemarkContent and tvRunmanRemarkContent both show orderRemark. The time-type text and
        // its colour both come from the reserve flag: true gives order_reserve with color_f7701f,
        // false gives order_realtime with color_47A2FF.
        if ((dirtyFlags & 0x24L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetGoodsPoi, orderBeanOrderStartOrderStartDes);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderPrice, orderBeanOrderMoneyYuan);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTag, orderBeanOrderTypeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTimeType, orderBeanRealOrderVersionVariableTvOrderTimeTypeAndroidStringRealOrder);
            this.tvOrderTimeType.setTextColor(orderBeanReserveTimeTypeColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderType, orderBeanOrderGoodsName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemarkContent, orderBeanOrderRemark);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRunmanRemarkContent, orderBeanOrderRemark);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendGoodsPoi, orderBeanQueueForecastText);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderDate, tvDateTimeToString);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNum, tvOrderNumResourcesGetStringOrderId);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, orderTipOrderTips);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the view model that clicks are forwarded to.
         */
        private com.vellalor.legwork_new.mvvm.order.deputy.viewmodel.DeputyBaseOrderViewModel value;
        /**
         * Returns null for a null view model, so executeBindings attaches this listener only when
         * onClick has a target.
         */
        public OnClickListenerImpl setValue(com.vellalor.legwork_new.mvvm.order.deputy.viewmodel.DeputyBaseOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the view model's callCustomer.
            this.value.callCustomer(arg0); 
        }
    }
    /**
     * Follows the same pattern as OnClickListenerImpl but forwards clicks to consumerPhone.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.vellalor.legwork_new.mvvm.order.deputy.viewmodel.DeputyBaseOrderViewModel value;
        public OnClickListenerImpl1 setValue(com.vellalor.legwork_new.mvvm.order.deputy.viewmodel.DeputyBaseOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.consumerPhone(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): orderTip
        flag 2 (0x4L): orderBean
        flag 3 (0x8L): varOrderId
        flag 4 (0x10L): dateTime
        flag 5 (0x20L): null
    flag mapping end*/
}
