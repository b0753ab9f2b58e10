/*
 * Binds one order-detail screen's views to five variables: a view model, an order detail bean, an
 * order-tip bean, an order id string and a date string. Each setter stores its value, sets its own
 * bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits,
 * works out text, colors and click listeners only for the groups whose bits are set, and pushes
 * them into the views. The view model is also observed, so when it reports a change its listeners
 * are rebound without a setter call. Every mDirtyFlags access is under the object's lock, while
 * view updates run outside it.
 */
package com.vellalor.legwork_new.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.vellalor.legwork_new.R;

/**
 * Concrete binding for the order layout. The public view fields come from the parent class, and
 * this class adds one private TextView (mboundView16) that only receives a click listener.
 */
public class ActivityOrderBaseBindingImpl extends ActivityOrderBaseBinding  {

    /**
     * No included layouts are registered, so mapBindings fills the bindings array only from tagged
     * views and from the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 17–31 of the 32-slot bindings array. These views get no
     * expressions and are only handed to the parent as fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.sv_order, 17);
        sViewsWithIds.put(R.id.li_diffPrices, 18);
        sViewsWithIds.put(R.id.tv_diffPrices, 19);
        sViewsWithIds.put(R.id.cl_detail, 20);
        sViewsWithIds.put(R.id.tgv_title_area, 21);
        sViewsWithIds.put(R.id.distance_view, 22);
        sViewsWithIds.put(R.id.tv_get_goods, 23);
        sViewsWithIds.put(R.id.iv_get_navigation_icon, 24);
        sViewsWithIds.put(R.id.tv_send_goods_icon, 25);
        sViewsWithIds.put(R.id.iv_send_navigation_icon, 26);
        sViewsWithIds.put(R.id.tv_remark, 27);
        sViewsWithIds.put(R.id.cl_runman_remark, 28);
        sViewsWithIds.put(R.id.tv_runman_remark, 29);
        sViewsWithIds.put(R.id.iv_remark_right, 30);
        sViewsWithIds.put(R.id.btn_next, 31);
    }
    // views
    @NonNull
    private final TextView mboundView16;
    // listeners
    private OnClickListenerImpl mViewModelCallCustomerAndroidViewViewOnClickListener;
    /**
     * Cached click listener wrappers, created the first time a non-null view model is bound and
     * then reused; each rebind only swaps the view model they forward to.
     */
    private OnClickListenerImpl1 mViewModelConsumerPhoneAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and returns an Object[32] indexed by binding slot, which the
     * private constructor unpacks.
     */
    public ActivityOrderBaseBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    /**
     * Passes 1 as the local field count, since only the view model (slot 0) is observed. The casts
     * and argument order must match the parent constructor's view parameters, so a layout change
     * that moves slots means editing both.
     */
    private ActivityOrderBaseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[31]
            , (android.support.constraint.ConstraintLayout) bindings[20]
            , (android.support.constraint.ConstraintLayout) bindings[28]
            , (com.vellalor.legwork_new.widget.OrderDistanceView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[18]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[0]
            , (com.vellalor.legwork_new.widget.OrderStatusView) bindings[17]
            , (com.vellalor.legwork_new.widget.TagView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags mapBindings used to locate these bound views, now that they are held in
        // fields.
        this.ivPhone.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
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
        // invalidateAll marks everything dirty, so the first executeBindings fills every bound
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 is included in every mask executeBindings tests,
                // so this one bit makes all groups refresh and makes any single-variable bits
                // redundant.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Any set bit, including the initial all-ones value before the constructor's invalidateAll,
     * counts as pending work.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a numeric variable id to its typed setter. The ids match the ones each setter
        // passes to notifyPropertyChanged. An unknown id changes nothing and returns false, and a
        // value of the wrong type fails in the cast.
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
            setViewModel((com.vellalor.legwork_new.mvvm.order.send.viewmodel.SendBaseOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the field, OR in its bit (orderTip 0x2, orderBean
     * 0x4, varOrderId 0x8, dateTime 0x10, viewModel 0x1), notify, then request a rebind. The bit
     * must be set before requestRebind, or the scheduled pass would skip this group.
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
    @Override
    public void setOrderBean(@Nullable com.vellalor.legwork_new.mvvm.order.comm.bean.OrderDetailBean OrderBean) {
        this.mOrderBean = OrderBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setVarOrderId(@Nullable java.lang.String VarOrderId) {
        this.mVarOrderId = VarOrderId;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setDateTime(@Nullable java.lang.String DateTime) {
        this.mDateTime = DateTime;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.vellalor.legwork_new.mvvm.order.send.viewmodel.SendBaseOrderViewModel ViewModel) {
        // Registers the new view model in observed slot 0, so its change callbacks reach
        // onFieldChange. Passing null drops the observation.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Only slot 0, the view model, is observed. Any other slot returns false and schedules
     * nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.vellalor.legwork_new.mvvm.order.send.viewmodel.SendBaseOrderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.vellalor.legwork_new.mvvm.order.send.viewmodel.SendBaseOrderViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only a change reported with field id 0 marks the listener group dirty (0x1). Other
            // field ids return false, so those changes do not trigger a rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a setter running during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderTipOrderTips = null;
        com.vellalor.legwork_new.mvvm.order.send.bean.OrderTipsBean orderTip = mOrderTip;
        java.lang.String tvOrderNumResourcesGetStringRResOrderIdVarOrderId = null;
        java.lang.String orderBeanOrderMoneyTvOrderPriceResourcesGetStringRResYuan = null;
        java.lang.String varOrderId = mVarOrderId;
        java.lang.String orderBeanIsReserveOrderReserveOrderRealtime = null;
        java.lang.String orderBeanOrderEnd = null;
        java.lang.String dateTime = mDateTime;
        com.vellalor.legwork_new.mvvm.order.comm.bean.OrderDetailBean orderBean = mOrderBean;
        com.vellalor.legwork_new.mvvm.order.send.viewmodel.SendBaseOrderViewModel viewModel = mViewModel;
        java.lang.String orderBeanRunmanRemark = null;
        java.lang.String orderBeanOrderEndDes = null;
        java.lang.String orderBeanOrderStartDes = null;
        boolean orderBeanIsReserve = false;
        java.lang.String orderBeanOrderStart = null;
        java.lang.String orderBeanOrderGoodsName = null;
        java.lang.String orderBeanOrderDistributionName = null;
        java.lang.String orderBeanOrderTypeName = null;
        java.lang.String orderBeanOrderStartOrderBeanOrderStartDes = null;
        java.lang.String orderBeanOrderEndOrderBeanOrderEndDes = null;
        java.lang.String orderBeanOrderMoney = null;
        java.lang.String orderBeanRemarkText = null;
        int orderBeanIsReserveColorF7701fColor47A2FF = 0;
        android.view.View.OnClickListener viewModelCallCustomerAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelConsumerPhoneAndroidViewViewOnClickListener = null;

        // Status text is recomputed when orderTip changed (0x2) or everything was invalidated
        // (0x20). A null orderTip leaves the text null.
        if ((dirtyFlags & 0x22L) != 0) {


                if (orderTip != null) {
                    // read orderTip.orderTips
                    orderTipOrderTips = orderTip.getOrderTips();
                }
        }
        // Runs for orderBean (0x4) or full invalidation. If orderBean is null, every getter is
        // skipped, isReserve stays false, and the time label and color fall to the realtime
        // branch. The concatenations then use Java's conversion of null to "null". Example:
        // orderStart "A" and orderStartDes "B" give the pickup text "AB", and orderMoney "12"
        // gives "12" followed by the yuan string.
        if ((dirtyFlags & 0x24L) != 0) {


                if (orderBean != null) {
                    // read orderBean.orderStart
                    orderBeanOrderStart = orderBean.getOrderStart();
                    // read orderBean.isReserve
                    orderBeanIsReserve = orderBean.isReserve();
                    // read orderBean.orderMoney
                    orderBeanOrderMoney = orderBean.getOrderMoney();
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
                    orderBeanOrderEnd = orderBean.getOrderEnd();
                    // read orderBean.remarkText
                    orderBeanRemarkText = orderBean.getRemarkText();
                }
            if((dirtyFlags & 0x24L)!= 0) {
                if(orderBeanIsReserve) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read orderBean.isReserve() ? @string/order_reserve : @string/order_realtime
                orderBeanIsReserveOrderReserveOrderRealtime = orderBeanIsReserve ? tvOrderTimeType.getResources().getString(R.string.order_reserve) : tvOrderTimeType.getResources().getString(R.string.order_realtime);
                // read orderBean.isReserve() ? @color/color_f7701f : @color/color_47A2FF
                orderBeanIsReserveColorF7701fColor47A2FF = orderBeanIsReserve ? getColorFromResource(tvOrderTimeType, R.color.color_f7701f) : getColorFromResource(tvOrderTimeType, R.color.color_47A2FF);
                // read orderBean.orderMoney + @string/yuan
                orderBeanOrderMoneyTvOrderPriceResourcesGetStringRResYuan = orderBeanOrderMoney + tvOrderPrice.getResources().getString(R.string.yuan);
                // read orderBean.orderStart + orderBean.orderStartDes
                orderBeanOrderStartOrderBeanOrderStartDes = orderBeanOrderStart + orderBeanOrderStartDes;
                // read orderBean.orderEnd + orderBean.orderEndDes
                orderBeanOrderEndOrderBeanOrderEndDes = orderBeanOrderEnd + orderBeanOrderEndDes;
        }
        // Example: with varOrderId "1001", the text is the order_id string followed by "1001"; a
        // null id appends "null".
        if ((dirtyFlags & 0x28L) != 0) {


                // read @string/order_id + varOrderId
                tvOrderNumResourcesGetStringRResOrderIdVarOrderId = tvOrderNum.getResources().getString(R.string.order_id) + varOrderId;
        }
        // Listeners are rebuilt for a view model change (0x1) or full invalidation. With a null
        // view model both locals stay null.
        if ((dirtyFlags & 0x21L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::callCustomer
                        if (mViewModelCallCustomerAndroidViewViewOnClickListener == null) {
                            mViewModelCallCustomerAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // setValue points the cached wrapper at the current view model and returns
                        // the wrapper itself, since the value here is non-null.
                        viewModelCallCustomerAndroidViewViewOnClickListener = mViewModelCallCustomerAndroidViewViewOnClickListener.setValue(viewModel);
                        // read viewModel::consumerPhone
                        if (mViewModelConsumerPhoneAndroidViewViewOnClickListener == null) {
                            mViewModelConsumerPhoneAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        }
                        viewModelConsumerPhoneAndroidViewViewOnClickListener = mViewModelConsumerPhoneAndroidViewViewOnClickListener.setValue(viewModel);
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {

            // With a null view model these calls pass null and remove the click handlers from both
            // views.
            this.ivPhone.setOnClickListener(viewModelCallCustomerAndroidViewViewOnClickListener);
            this.mboundView16.setOnClickListener(viewModelConsumerPhoneAndroidViewViewOnClickListener);
        }
        // Writes every order-bean-derived value in one group, so a change to orderBean alone never
        // touches the date, order number or status views.
        if ((dirtyFlags & 0x24L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarType, orderBeanOrderDistributionName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetGoodsLocation, orderBeanOrderStartDes);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetGoodsPoi, orderBeanOrderStartOrderBeanOrderStartDes);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderPrice, orderBeanOrderMoneyTvOrderPriceResourcesGetStringRResYuan);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTag, orderBeanOrderTypeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTimeType, orderBeanIsReserveOrderReserveOrderRealtime);
            // The color is applied on each orderBean pass, alongside the label chosen by the same
            // isReserve test.
            this.tvOrderTimeType.setTextColor(orderBeanIsReserveColorF7701fColor47A2FF);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderType, orderBeanOrderGoodsName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemarkContent, orderBeanRemarkText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRunmanRemarkContent, orderBeanRunmanRemark);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendGoodsLocation, orderBeanOrderEndDes);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendGoodsPoi, orderBeanOrderEndOrderBeanOrderEndDes);
        }
        // The date is applied as given, with no formatting, whenever dateTime (0x10) or full
        // invalidation is set.
        if ((dirtyFlags & 0x30L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderDate, dateTime);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNum, tvOrderNumResourcesGetStringRResOrderIdVarOrderId);
        }
        // Status uses the same 0x22 mask as the read above, so the value and the write always run
        // together.
        if ((dirtyFlags & 0x22L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, orderTipOrderTips);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * View model the wrapper forwards to; it is replaced on each rebind through setValue.
         */
        private com.vellalor.legwork_new.mvvm.order.send.viewmodel.SendBaseOrderViewModel value;
        /**
         * Returns null for a null view model, so the caller sets no listener rather than a wrapper
         * with nothing to call.
         */
        public OnClickListenerImpl setValue(com.vellalor.legwork_new.mvvm.order.send.viewmodel.SendBaseOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            // Forwards the click to the view model's callCustomer; this relies on setValue having
            // stored a non-null view model.
            this.value.callCustomer(view); 
        }
    }
    /**
     * Same wrapper pattern as OnClickListenerImpl, but it forwards clicks from mboundView16 to
     * consumerPhone.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.vellalor.legwork_new.mvvm.order.send.viewmodel.SendBaseOrderViewModel value;
        public OnClickListenerImpl1 setValue(com.vellalor.legwork_new.mvvm.order.send.viewmodel.SendBaseOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            // Dereferences the stored view model, which executeBindings only installs when it is
            // non-null.
            this.value.consumerPhone(view); 
        }
    }
}
