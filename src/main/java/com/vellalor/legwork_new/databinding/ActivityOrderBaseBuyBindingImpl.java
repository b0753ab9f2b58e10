/*
 * Binds an order detail screen to five inputs: a buy view model, an order tips bean, an order
 * detail bean, an order id string and a date string. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of those bits, clears
 * them, and updates only the views whose mask overlaps the snapshot. The view model is also
 * observed through local slot 0, so its whole-object change notifications set the same bit as its
 * setter. Three small listener classes hold the view model and forward clicks on three views to
 * its methods.
 */
package com.vellalor.legwork_new.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vellalor.legwork_new.R;

public class ActivityOrderBaseBuyBindingImpl extends ActivityOrderBaseBuyBinding {

    /**
     * No included layouts are declared, so mapBindings resolves only views that belong to this
     * layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives fixed slots 18 to 31 of the bindings array to views found by their id; slots 0 to 17
     * are filled from the views located through layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_order, 18);
        sViewsWithIds.put(R.id.li_diffPrices, 19);
        sViewsWithIds.put(R.id.tv_diffPrices, 20);
        sViewsWithIds.put(R.id.cl_detail, 21);
        sViewsWithIds.put(R.id.tgv_title_area, 22);
        sViewsWithIds.put(R.id.distance_view, 23);
        sViewsWithIds.put(R.id.tv_get_goods, 24);
        sViewsWithIds.put(R.id.iv_get_navigation_icon, 25);
        sViewsWithIds.put(R.id.tv_send_goods_icon, 26);
        sViewsWithIds.put(R.id.iv_send_navigation_icon, 27);
        sViewsWithIds.put(R.id.tv_remark, 28);
        sViewsWithIds.put(R.id.tv_runman_remark, 29);
        sViewsWithIds.put(R.id.iv_remark_right, 30);
        sViewsWithIds.put(R.id.btn_next, 31);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView17;
    // variables
    private OnClickListenerImpl mViewModelCallCustomerAndroidViewViewOnClickListener;
    /**
     * Each listener field is created on the first bind with a non-null view model and then reused,
     * with setValue swapping the view model it forwards to.
     */
    private OnClickListenerImpl1 mViewModelRunmanRemarkAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelConsumerPhoneAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root once and fills a 32-slot array, which the private
     * constructor then unpacks into typed fields.
     */
    public ActivityOrderBaseBuyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the local field count, matching the single observed slot (index 0) that
     * setViewModel registers and onFieldChange handles.
     */
    private ActivityOrderBaseBuyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[31]
            , (android.support.constraint.ConstraintLayout) bindings[21]
            , (android.support.constraint.ConstraintLayout) bindings[15]
            , (com.vellalor.legwork_new.widget.OrderDistanceView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[19]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[0]
            , (com.vellalor.legwork_new.widget.OrderStatusView) bindings[18]
            , (com.vellalor.legwork_new.widget.TagView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            );
        // The tags used to find these views during mapBindings are reset to null once each view is
        // held in a field.
        this.clRunmanRemark.setTag(null);
        this.ivPhone.setTag(null);
        // Slot 17 is not passed to the superclass, so it is held privately here; it receives the
        // consumerPhone click listener.
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.srfOrder.setTag(null);
        this.tvCarType.setTag(null);
        this.tvGetGoodsLocation.setTag(null);
        this.tvGetGoodsPoi.setTag(null);
        this.tvOrderDate.setTag(null);
        this.tvOrderNum.setTag(null);
        this.tvOrderPrice.setTag(null);
        this.tvOrderTag.setTag(null);
        this.tvOrderTimeType.setTag(null);
        this.tvOrderType.setTag(null);
        this.tvRemarkContent.setTag(null);
        this.tvRunmanRemarkContent.setTag(null);
        this.tvSendGoodsLocation.setTag(null);
        this.tvSendGoodsPoi.setTag(null);
        this.tvStatus.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first full bind; without it the views would keep their layout defaults
        // until some setter is called.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x20, a bit contained in every mask executeBindings tests
     * (0x21, 0x22, 0x24, 0x28, 0x30), so the next pass rewrites every bound view from the current
     * fields.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * mDirtyFlags starts at -1, so this reports pending work even before the constructor's
     * invalidateAll replaces it with 0x20.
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
     * Routes a variable id to its typed setter; each id matches the one that setter passes to
     * notifyPropertyChanged. Unknown ids return false and change nothing, a null value is stored
     * as null, and a value of the wrong type throws ClassCastException at the cast.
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
            setVarOrderId((String) variable);
        }
        else if (1 == variableId) {
            setDateTime((String) variable);
        }
        else if (15 == variableId) {
            setViewModel((com.vellalor.legwork_new.mvvm.order.buy.viewmodel.BuyBaseOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter keeps the same order: store the field, set its dirty bit under the lock, notify
     * the property id, then request a rebind. orderTip's bit 0x2 is matched only by the mask 0x22,
     * which drives tvStatus.
     */
    @Override
    public void setOrderTip(@Nullable com.vellalor.legwork_new.mvvm.order.send.bean.OrderTipsBean OrderTip) {
        this.mOrderTip = OrderTip;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is matched by the mask 0x24, which refreshes every view fed from the order detail
     * bean.
     */
    @Override
    public void setOrderBean(@Nullable com.vellalor.legwork_new.mvvm.order.comm.bean.OrderDetailBean OrderBean) {
        this.mOrderBean = OrderBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is matched only by the mask 0x28, so only tvOrderNum is rewritten.
     */
    @Override
    public void setVarOrderId(@Nullable String VarOrderId) {
        this.mVarOrderId = VarOrderId;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is matched only by the mask 0x30, so only tvOrderDate is rewritten.
     */
    @Override
    public void setDateTime(@Nullable String DateTime) {
        this.mDateTime = DateTime;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * updateRegistration runs first so slot 0 observes the new view model, or nothing when it is
     * null, before the rebind is requested.
     */
    @Override
    public void setViewModel(@Nullable com.vellalor.legwork_new.mvvm.order.buy.viewmodel.BuyBaseOrderViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Only slot 0, the view model, is ever registered here, so notifications from any other slot
     * return false and cause no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.vellalor.legwork_new.mvvm.order.buy.viewmodel.BuyBaseOrderViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the view model dirty (bit 0x1, which rebinds the three click
     * listeners); notifications for any other field id return false.
     */
    private boolean onChangeViewModel(com.vellalor.legwork_new.mvvm.order.buy.viewmodel.BuyBaseOrderViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits in one locked step means a setter running during this pass
        // sets bits for the next pass instead of having them wiped when this pass ends.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from one consistent set of
        // values.
        com.vellalor.legwork_new.mvvm.order.send.bean.OrderTipsBean orderTip = mOrderTip;
        com.vellalor.legwork_new.mvvm.order.comm.bean.OrderDetailBean orderBean = mOrderBean;
        java.lang.String varOrderId = mVarOrderId;
        java.lang.String dateTime = mDateTime;
        java.lang.String orderTipsOrderTip = null;
        int orderBeanIsReserveInt0Int1ViewTvOrderTimeTypeAndroidColorColor_f7701fViewTvOrderTimeTypeAndroidColorColor_47A2FF = 0;
        com.vellalor.legwork_new.mvvm.order.buy.viewmodel.BuyBaseOrderViewModel viewModel = mViewModel;
        java.lang.String orderBeanIsReserveViewTvOrderTimeTypeResourcesGetStringOrderReserveViewTvOrderTimeTypeResourcesGetStringOrderRealtime = null;
        java.lang.String varOrderIdViewTvOrderNumResourcesGetStringOrderId = null;
        java.lang.String orderBeanOrderMoneyTvOrderPriceAndroidStringYuan = null;
        java.lang.String dateTime1 = null;
        boolean orderBeanIsReserve = false;
        java.lang.String orderBeanRemarkText = null;
        java.lang.String orderBeanOrderGoodsName = null;
        java.lang.String orderBeanOrderTypeName = null;
        java.lang.String orderBeanStartText = null;
        java.lang.String orderBeanOrderDistributionName = null;
        java.lang.String orderBeanOrderStartDes = null;
        java.lang.String orderBeanOrderEndTvSendGoodsPoiAndroidStringYuan = null;
        java.lang.String orderBeanRunmanRemark = null;
        java.lang.String orderBeanOrderEndDes = null;
        android.view.View.OnClickListener viewModelCallCustomerAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelRunmanRemarkAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelConsumerPhoneAndroidViewViewOnClickListener = null;

        // 0x22 is orderTip's bit or the full-invalidate bit; a null orderTip leaves the status
        // text null.
        if ((dirtyFlags & 0x22L) != 0) {



                if (orderTip != null) {
                    // read orderTip.orderTips
                    orderTipsOrderTip = orderTip.getOrderTips();
                }
        }
        // Example: after only setOrderBean the snapshot is 0x4, 0x4 & 0x24 is nonzero, so this
        // block runs while the 0x28, 0x30 and 0x22 blocks skip. With a null orderBean every string
        // stays null and isReserve stays false, so the order_realtime text and color_47A2FF are
        // chosen.
        if ((dirtyFlags & 0x24L) != 0) {



                if (orderBean != null) {
                    // read orderBean.isReserve
                    orderBeanIsReserve = orderBean.isReserve();
                    // read orderBean.startText
                    orderBeanStartText = orderBean.getStartText();
                    // read orderBean.orderMoney
                    orderBeanOrderMoneyTvOrderPriceAndroidStringYuan = orderBean.getOrderMoney();
                    // read orderBean.runmanRemark
                    orderBeanRunmanRemark = orderBean.getRunmanRemark();
                    // read orderBean.orderEndDes
                    orderBeanOrderEndDes = orderBean.getOrderEndDes();
                    // read orderBean.orderGoodsName
                    orderBeanOrderGoodsName = orderBean.getOrderGoodsName();
                    // read orderBean.orderDistributionName
                    orderBeanOrderDistributionName = orderBean.getOrderDistributionName();
                    // read orderBean.orderTypeName
                    orderBeanOrderTypeName = orderBean.getOrderTypeName();
                    // read orderBean.orderStartDes
                    orderBeanOrderStartDes = orderBean.getOrderStartDes();
                    // read orderBean.orderEnd
                    orderBeanOrderEndTvSendGoodsPoiAndroidStringYuan = orderBean.getOrderEnd();
                    // read orderBean.remarkText
                    orderBeanRemarkText = orderBean.getRemarkText();
                }
            // Records in the local copy of the flags which side of the isReserve choices is taken:
            // 0x80 and 0x200 for reserve, 0x40 and 0x100 otherwise.
            if ((dirtyFlags & 0x24L) != 0) {
                if(orderBeanIsReserve) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read orderBean.isReserve ? @string/order_reserve : @string/order_realtime
                orderBeanIsReserveViewTvOrderTimeTypeResourcesGetStringOrderReserveViewTvOrderTimeTypeResourcesGetStringOrderRealtime = orderBeanIsReserve ? tvOrderTimeType.getResources().getString(R.string.order_reserve) : tvOrderTimeType.getResources().getString(R.string.order_realtime);
                // read orderBean.isReserve ? @color/color_f7701f : @color/color_47A2FF
                orderBeanIsReserveInt0Int1ViewTvOrderTimeTypeAndroidColorColor_f7701fViewTvOrderTimeTypeAndroidColorColor_47A2FF = orderBeanIsReserve ? getColorFromResource(tvOrderTimeType, R.color.color_f7701f) : getColorFromResource(tvOrderTimeType, R.color.color_47A2FF);
                // read (orderBean.orderMoney) + (@string/yuan)
                orderBeanOrderMoneyTvOrderPriceAndroidStringYuan = orderBeanOrderMoneyTvOrderPriceAndroidStringYuan + tvOrderPrice.getResources().getString(R.string.yuan);
                // read (orderBean.orderEnd) + (orderBean.orderEndDes)
                orderBeanOrderEndTvSendGoodsPoiAndroidStringYuan = orderBeanOrderEndTvSendGoodsPoiAndroidStringYuan + orderBeanOrderEndDes;
        }
        // The order-number label is the order_id string resource followed directly by varOrderId.
        if ((dirtyFlags & 0x28L) != 0) {


// read (@string/order_id) + (varOrderId)
                varOrderIdViewTvOrderNumResourcesGetStringOrderId = tvOrderNum.getResources().getString(R.string.order_id) + varOrderId;
        }
// read dateTime
        dateTime1 = dateTime;
            // 0x21 is the view model bit or the full bit; with a null view model all three locals
            // stay null, so the views below get a null click listener.
            if ((dirtyFlags & 0x21L) != 0) {



                    // read viewModel::callCustomer
                    if (viewModel != null) {
                            // setValue points the reused listener at the current view model and
                            // returns that same listener.
                            viewModelCallCustomerAndroidViewViewOnClickListener = ((mViewModelCallCustomerAndroidViewViewOnClickListener == null) ? (mViewModelCallCustomerAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelCallCustomerAndroidViewViewOnClickListener).setValue(viewModel);
                    }
                    // read viewModel::runmanRemark
                    if (viewModel != null) {
                            viewModelRunmanRemarkAndroidViewViewOnClickListener = ((mViewModelRunmanRemarkAndroidViewViewOnClickListener == null) ? (mViewModelRunmanRemarkAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelRunmanRemarkAndroidViewViewOnClickListener).setValue(viewModel);
                    }
                    // read viewModel::consumerPhone
                    if (viewModel != null) {
                            viewModelConsumerPhoneAndroidViewViewOnClickListener = ((mViewModelConsumerPhoneAndroidViewViewOnClickListener == null) ? (mViewModelConsumerPhoneAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelConsumerPhoneAndroidViewViewOnClickListener).setValue(viewModel);
                    }
            }
            // clRunmanRemark forwards clicks to runmanRemark, ivPhone to callCustomer, and the
            // slot-17 text view to consumerPhone.
            if ((dirtyFlags & 0x21L) != 0) {

                this.clRunmanRemark.setOnClickListener(viewModelRunmanRemarkAndroidViewViewOnClickListener);
                this.ivPhone.setOnClickListener(viewModelCallCustomerAndroidViewViewOnClickListener);
                this.mboundView17.setOnClickListener(viewModelConsumerPhoneAndroidViewViewOnClickListener);
            }
        // tvSendGoodsLocation shows orderEndDes alone while tvSendGoodsPoi shows orderEnd followed
        // by orderEndDes; tvOrderPrice shows orderMoney followed by the yuan string.
        if ((dirtyFlags & 0x24L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarType, orderBeanOrderDistributionName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetGoodsLocation, orderBeanOrderStartDes);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetGoodsPoi, orderBeanStartText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderPrice, orderBeanOrderMoneyTvOrderPriceAndroidStringYuan);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTag, orderBeanOrderTypeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTimeType, orderBeanIsReserveViewTvOrderTimeTypeResourcesGetStringOrderReserveViewTvOrderTimeTypeResourcesGetStringOrderRealtime);
            // tvOrderTimeType takes both its text and this color from the same isReserve choice,
            // so the two always agree.
            this.tvOrderTimeType.setTextColor(orderBeanIsReserveInt0Int1ViewTvOrderTimeTypeAndroidColorColor_f7701fViewTvOrderTimeTypeAndroidColorColor_47A2FF);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderType, orderBeanOrderGoodsName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemarkContent, orderBeanRemarkText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRunmanRemarkContent, orderBeanRunmanRemark);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendGoodsLocation, orderBeanOrderEndDes);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendGoodsPoi, orderBeanOrderEndTvSendGoodsPoiAndroidStringYuan);
        }
        // 0x30 is dateTime's bit or the full bit; dateTime1 is assigned on every pass but reaches
        // tvOrderDate only here.
        if ((dirtyFlags & 0x30L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderDate, dateTime1);
        }
        // 0x28 is varOrderId's bit or the full bit.
        if ((dirtyFlags & 0x28L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNum, varOrderIdViewTvOrderNumResourcesGetStringOrderId);
        }
        // 0x22 is orderTip's bit or the full bit.
        if ((dirtyFlags & 0x22L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, orderTipsOrderTip);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks go to; replaced on each bind pass where the view model is
         * non-null.
         */
        private com.vellalor.legwork_new.mvvm.order.buy.viewmodel.BuyBaseOrderViewModel value;
        /**
         * Returns null for a null view model, so the caller hands setOnClickListener null rather
         * than a listener with no target.
         */
        public OnClickListenerImpl setValue(com.vellalor.legwork_new.mvvm.order.buy.viewmodel.BuyBaseOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view to callCustomer; value must already hold a view model when a
         * click arrives.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.callCustomer(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwards clicks to runmanRemark.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.vellalor.legwork_new.mvvm.order.buy.viewmodel.BuyBaseOrderViewModel value;
        public OnClickListenerImpl1 setValue(com.vellalor.legwork_new.mvvm.order.buy.viewmodel.BuyBaseOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.runmanRemark(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwards clicks to consumerPhone.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.vellalor.legwork_new.mvvm.order.buy.viewmodel.BuyBaseOrderViewModel value;
        public OnClickListenerImpl2 setValue(com.vellalor.legwork_new.mvvm.order.buy.viewmodel.BuyBaseOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.consumerPhone(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): orderTip
        flag 2 (0x4L): orderBean
        flag 3 (0x8L): varOrderId
        flag 4 (0x10L): dateTime
        flag 5 (0x20L): null
        flag 6 (0x40L): orderBean.isReserve ? @string/order_reserve : @string/order_realtime
        flag 7 (0x80L): orderBean.isReserve ? @string/order_reserve : @string/order_realtime
        flag 8 (0x100L): orderBean.isReserve ? @color/color_f7701f : @color/color_47A2FF
        flag 9 (0x200L): orderBean.isReserve ? @color/color_f7701f : @color/color_47A2FF
    flag mapping end*/
}
