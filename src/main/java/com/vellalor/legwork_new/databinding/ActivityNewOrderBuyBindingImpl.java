/*
 * Binds the buy-order screen's views to four inputs: an order detail bean, a name string, a date
 * string and a view model. Each setter stores its value, sets its own bit in mDirtyFlags under the
 * object lock and requests a rebind. executeBindings then takes and clears those bits and updates
 * only the views whose mask matches them. The bean feeds most text views, the two strings feed the
 * content and date views, and the view model supplies four click listeners. Only the view model is
 * registered for change callbacks, which come back through onFieldChange.
 */
package com.vellalor.legwork_new.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vellalor.legwork_new.R;

/**
 * The view references and the bindable m fields read here are inherited, since the constructor
 * hands the views to super and the setters assign fields not declared in this class.
 */
public class ActivityNewOrderBuyBindingImpl extends ActivityNewOrderBuyBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids of views reached by id to their slots 14 to 25 in the bindings array.
        // Slots 0 to 13 hold the views found through binding tags, which together make the 26
        // slots requested in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_order_title, 14);
        sViewsWithIds.put(R.id.li_operate, 15);
        sViewsWithIds.put(R.id.view_line, 16);
        sViewsWithIds.put(R.id.ll_button, 17);
        sViewsWithIds.put(R.id.mv_order, 18);
        sViewsWithIds.put(R.id.cl_detail, 19);
        sViewsWithIds.put(R.id.distance_view, 20);
        sViewsWithIds.put(R.id.iv_get_goods_img, 21);
        sViewsWithIds.put(R.id.tv_from_to_distance, 22);
        sViewsWithIds.put(R.id.iv_send_goods_img, 23);
        sViewsWithIds.put(R.id.tgv_order, 24);
        sViewsWithIds.put(R.id.tv_remark_title, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView6;
    // click listeners bound to the view model
    private OnClickListenerImpl mViewModelFinishAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelMapAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelTakeOrderAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelDetailAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree once and fills a 26-slot array, which the private
     * constructor then unpacks.
     */
    public ActivityNewOrderBuyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityNewOrderBuyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single observed slot, slot 0, used by
        // updateRegistration for the view model. Each cast takes a view from a fixed slot, so
        // slots and casts must stay in step with the layout.
        super(bindingComponent, root, 1
            , (com.vellalor.legwork_new.widget.CircleCountDownView) bindings[13]
            , (android.support.constraint.ConstraintLayout) bindings[19]
            , (android.support.constraint.ConstraintLayout) bindings[14]
            , (com.vellalor.legwork_new.widget.OrderDistanceView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (com.amap.api.maps.TextureMapView) bindings[18]
            , (com.vellalor.legwork_new.widget.TagView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[16]
            );
        // Clears the tags that mapBindings used to find bound views. The mboundView fields keep
        // the bound views that have no field in the base class.
        this.ccvOrder.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvGetGoodsLocation.setTag(null);
        this.tvOrderContent.setTag(null);
        this.tvOrderDate.setTag(null);
        this.tvOrderDetailButton.setTag(null);
        this.tvOrderRedbag.setTag(null);
        this.tvOrderStatus.setTag(null);
        this.tvOrderType.setTag(null);
        this.tvOrderWatchMap.setTag(null);
        this.tvRemarkContent.setTag(null);
        this.tvSendGoodsLocation.setTag(null);
        // setRootTag links the root view back to this binding, then invalidateAll queues the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit layout of mDirtyFlags: 0x1 view model, 0x2 order bean, 0x4 name, 0x8 date time, 0x10
     * full invalidation. Every mask tested in executeBindings includes 0x10.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops earlier bits, and nothing is lost because
                // 0x10 alone passes every mask, so the next pass rebinds every view.
                mDirtyFlags = 0x10L;
        }
        // requestRebind schedules executeBindings instead of running it on this call.
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, which also covers the -1 start value held before
     * the constructor calls invalidateAll.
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
        if (21 == variableId) {
            setOrderBean((com.vellalor.legwork_new.mvvm.order.comm.bean.OrderDetailBean) variable);
        }
        else if (13 == variableId) {
            setGodName((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setDateTime((java.lang.String) variable);
        }
        else if (15 == variableId) {
            setViewModel((com.vellalor.legwork_new.mvvm.order_new.buy.viewmodel.BuyOrderNewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderBean(@Nullable com.vellalor.legwork_new.mvvm.order.comm.bean.OrderDetailBean OrderBean) {
        this.mOrderBean = OrderBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /**
     * Bit 0x4 reaches only the tvOrderContent update.
     */
    @Override
    public void setGodName(@Nullable java.lang.String GodName) {
        this.mGodName = GodName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Bit 0x8 reaches only the tvOrderDate update.
     */
    @Override
    public void setDateTime(@Nullable java.lang.String DateTime) {
        this.mDateTime = DateTime;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.vellalor.legwork_new.mvvm.order_new.buy.viewmodel.BuyOrderNewViewModel ViewModel) {
        // updateRegistration moves the slot 0 change listener from any previous view model to this
        // one, so onFieldChange hears only the current view model. Passing null leaves slot 0
        // unregistered.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only registered slot, so any other localFieldId returns false and causes no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.vellalor.legwork_new.mvvm.order_new.buy.viewmodel.BuyOrderNewViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.vellalor.legwork_new.mvvm.order_new.buy.viewmodel.BuyOrderNewViewModel ViewModel, int fieldId) {
        // Only field id 0 marks the view model dirty. A change reported for any other property id
        // returns false and leaves the listeners as they are.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vellalor.legwork_new.mvvm.order.comm.bean.OrderDetailBean orderBean = mOrderBean;
        java.lang.String orderBeanOrderRedBag = null;
        boolean orderBeanIsReserve = false;
        java.lang.String orderBeanIsReserveText = null;
        java.lang.String godName = mGodName;
        java.lang.String orderBeanRemarkText = null;
        java.lang.String dateTime = mDateTime;
        java.lang.String orderBeanOrderTypeName = null;
        com.vellalor.legwork_new.mvvm.order_new.buy.viewmodel.BuyOrderNewViewModel viewModel = mViewModel;
        java.lang.String orderBeanStartText = null;
        java.lang.String orderBeanOrderMoney = null;
        java.lang.String orderBeanOrderEnd = null;
        java.lang.String orderBeanOrderEndDes = null;
        OnClickListenerImpl viewModelFinishAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelMapAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelTakeOrderAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelDetailAndroidViewViewOnClickListener = null;

        // Mask 0x12 means the order bean changed or a full invalidation occurred. With a null bean
        // every read value stays null and isReserve stays false.
        if ((dirtyFlags & 0x12L) != 0) {



                // Reads the bean's eight values in one pass and joins them with resource strings
                // further down. Money becomes the money value plus the yuan string, red bag
                // becomes the orderredbag string plus the value plus yuan, and the send location
                // becomes orderEnd followed by orderEndDes.
                if (orderBean != null) {
                    // read orderBean.isReserve
                    orderBeanIsReserve = orderBean.isReserve();
                    // read orderBean.startText
                    orderBeanStartText = orderBean.getStartText();
                    // read orderBean.orderMoney
                    orderBeanOrderMoney = orderBean.getOrderMoney();
                    // read orderBean.orderEndDes
                    orderBeanOrderEndDes = orderBean.getOrderEndDes();
                    // read orderBean.orderTypeName
                    orderBeanOrderTypeName = orderBean.getOrderTypeName();
                    // read orderBean.orderRedBag
                    orderBeanOrderRedBag = orderBean.getOrderRedBag();
                    // read orderBean.orderEnd
                    orderBeanOrderEnd = orderBean.getOrderEnd();
                    // read orderBean.remarkText
                    orderBeanRemarkText = orderBean.getRemarkText();
                }
            if((dirtyFlags & 0x12L) != 0) {
                if(orderBeanIsReserve) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read orderBean.isReserve ? @string/order_reserve : @string/order_realtime
                orderBeanIsReserveText = orderBeanIsReserve ? tvOrderStatus.getResources().getString(R.string.order_reserve) : tvOrderStatus.getResources().getString(R.string.order_realtime);
            // read (orderBean.orderMoney) + (@string/yuan)
            orderBeanOrderMoney = (orderBeanOrderMoney) + (mboundView6.getResources().getString(R.string.yuan));
            // read (@string/orderredbag) + (orderBean.orderRedBag)
            orderBeanOrderRedBag = (tvOrderRedbag.getResources().getString(R.string.orderredbag)) + (orderBeanOrderRedBag);
            // read (orderBean.orderEnd) + (orderBean.orderEndDes)
            orderBeanOrderEnd = (orderBeanOrderEnd) + (orderBeanOrderEndDes);
            // read ((@string/orderredbag) + (orderBean.orderRedBag)) + (@string/yuan)
            orderBeanOrderRedBag = (orderBeanOrderRedBag) + (tvOrderRedbag.getResources().getString(R.string.yuan));
        }
        // Mask 0x11 means the view model changed or a full invalidation occurred. Each listener
        // kind has one cached instance, which setValue re-points at the current view model. With a
        // null view model the locals stay null.
        if ((dirtyFlags & 0x11L) != 0) {

                if (viewModel != null) {
                    // read viewModel::finish
                    if (mViewModelFinishAndroidViewViewOnClickListener == null) {
                        mViewModelFinishAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewModelFinishAndroidViewViewOnClickListener = mViewModelFinishAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel::map
                    if (mViewModelMapAndroidViewViewOnClickListener == null) {
                        mViewModelMapAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    viewModelMapAndroidViewViewOnClickListener = mViewModelMapAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel::takeOrder
                    if (mViewModelTakeOrderAndroidViewViewOnClickListener == null) {
                        mViewModelTakeOrderAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    viewModelTakeOrderAndroidViewViewOnClickListener = mViewModelTakeOrderAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel::detail
                    if (mViewModelDetailAndroidViewViewOnClickListener == null) {
                        mViewModelDetailAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    viewModelDetailAndroidViewViewOnClickListener = mViewModelDetailAndroidViewViewOnClickListener.setValue(viewModel);
                }
        }

        if ((dirtyFlags & 0x14L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderContent, godName);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderDate, dateTime);
        }
        // Take-order goes on the countdown view, finish on the top image, and detail and map on
        // their text buttons. A null local removes the view's listener.
        if ((dirtyFlags & 0x11L) != 0) {

            this.ccvOrder.setOnClickListener(viewModelTakeOrderAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(viewModelFinishAndroidViewViewOnClickListener);
            this.tvOrderDetailButton.setOnClickListener(viewModelDetailAndroidViewViewOnClickListener);
            this.tvOrderWatchMap.setOnClickListener(viewModelMapAndroidViewViewOnClickListener);
        }
        // Writes the texts built in the 0x12 block. With a null bean the status shows the
        // order_realtime string, because isReserve stays false.
        if ((dirtyFlags & 0x12L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, orderBeanOrderMoney);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetGoodsLocation, orderBeanStartText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderRedbag, orderBeanOrderRedBag);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderStatus, orderBeanIsReserveText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderType, orderBeanOrderTypeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemarkContent, orderBeanRemarkText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendGoodsLocation, orderBeanOrderEnd);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.vellalor.legwork_new.mvvm.order_new.buy.viewmodel.BuyOrderNewViewModel value;
        /**
         * Returns this only for a non-null view model, so a null view model yields a null listener
         * for the view.
         */
        public OnClickListenerImpl setValue(com.vellalor.legwork_new.mvvm.order_new.buy.viewmodel.BuyOrderNewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and its view to finish on the held view model.
            this.value.finish(arg0); 
        }
    }
    /**
     * Same pattern as the finish listener, forwarding clicks to map.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.vellalor.legwork_new.mvvm.order_new.buy.viewmodel.BuyOrderNewViewModel value;
        public OnClickListenerImpl1 setValue(com.vellalor.legwork_new.mvvm.order_new.buy.viewmodel.BuyOrderNewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.map(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to takeOrder.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.vellalor.legwork_new.mvvm.order_new.buy.viewmodel.BuyOrderNewViewModel value;
        public OnClickListenerImpl2 setValue(com.vellalor.legwork_new.mvvm.order_new.buy.viewmodel.BuyOrderNewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.takeOrder(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to detail.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.vellalor.legwork_new.mvvm.order_new.buy.viewmodel.BuyOrderNewViewModel value;
        public OnClickListenerImpl3 setValue(com.vellalor.legwork_new.mvvm.order_new.buy.viewmodel.BuyOrderNewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.detail(arg0); 
        }
    }
}
