/*
 * Connects the new deputy-order screen's views to an order bean, two strings and a
 * DeputyOrderNewViewModel. Each setter stores its value, sets its own bit in mDirtyFlags under the
 * instance lock and asks for a rebind. executeBindings later takes a snapshot of those bits,
 * clears them and updates only the texts and click listeners they cover. The view model is also
 * observed as local field 0, so its change notifications mark the listener bit again through
 * onFieldChange. Four small listener classes forward clicks from the views to finish, map,
 * takeOrder and detail on the current view model.
 */
package com.vellalor.legwork_new.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.vellalor.legwork_new.R;

public class ActivityNewOrderDeputyBindingImpl extends ActivityNewOrderDeputyBinding {

    /**
     * Null tells mapBindings there are no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the bindings array, 14 to 25; slots 0 to 13 hold the views
     * whose tags are cleared in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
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
    // OnClickListener
    private com.vellalor.legwork_new.databinding.ActivityNewOrderDeputyBindingImpl.OnClickListenerImpl mViewModelFinishAndroidViewViewOnClickListener;
    private com.vellalor.legwork_new.databinding.ActivityNewOrderDeputyBindingImpl.OnClickListenerImpl1 mViewModelMapAndroidViewViewOnClickListener;
    private com.vellalor.legwork_new.databinding.ActivityNewOrderDeputyBindingImpl.OnClickListenerImpl2 mViewModelTakeOrderAndroidViewViewOnClickListener;
    private com.vellalor.legwork_new.databinding.ActivityNewOrderDeputyBindingImpl.OnClickListenerImpl3 mViewModelDetailAndroidViewViewOnClickListener;

    public ActivityNewOrderDeputyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the size of the bindings array, covering slots 0 through 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityNewOrderDeputyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the view model, at local field 0, is
        // observed.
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
        // Once mapBindings has put each bound view into the array, the tag it used to find that
        // view is cleared.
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
        // setRootTag links this binding to its root view; invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x10, and every mask tested in executeBindings (0x11, 0x12, 0x14, 0x18)
     * includes it, so the next pass refreshes every view. Assigning instead of ORing is enough
     * because 0x10 alone already reaches every branch.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, meaning some setter or change notification has not
     * yet been applied by executeBindings.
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
     * Routes a variable id to the matching typed setter, casting the object. An unknown id returns
     * false so the caller learns this layout has no such variable; a value of the wrong type
     * throws ClassCastException.
     */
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
            setViewModel((com.vellalor.legwork_new.mvvm.order.deputy.viewmodel.DeputyOrderNewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, set its own dirty bit (0x2 order bean,
     * 0x4 god name, 0x8 date time, 0x1 view model), notify with the variable id, then request a
     * rebind. The bit has to be set before requestRebind so that the scheduled pass sees it.
     */
    public void setOrderBean(@Nullable com.vellalor.legwork_new.mvvm.order.comm.bean.OrderDetailBean OrderBean) {
        this.mOrderBean = OrderBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setGodName(@Nullable java.lang.String GodName) {
        this.mGodName = GodName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setDateTime(@Nullable java.lang.String DateTime) {
        this.mDateTime = DateTime;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * updateRegistration comes first so that change events from the new view model reach
     * onFieldChange as local field 0 and the previous one stops being observed; passing null only
     * drops the observation.
     */
    public void setViewModel(@Nullable com.vellalor.legwork_new.mvvm.order.deputy.viewmodel.DeputyOrderNewViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Only local field 0, the view model, is registered, so any other id returns false and
     * triggers no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.vellalor.legwork_new.mvvm.order.deputy.viewmodel.DeputyOrderNewViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the view model bit 0x1 again and returns true. Notifications with any
     * other field id return false and leave the views unchanged.
     */
    private boolean onChangeViewModel(com.vellalor.legwork_new.mvvm.order.deputy.viewmodel.DeputyOrderNewViewModel ViewModel, int fieldId) {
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
        // Copying and zeroing mDirtyFlags in one locked block means a setter that runs during the
        // rest of this pass sets a fresh bit and gets a later pass of its own, so its change is
        // not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from one set of values.
        // Every derived string starts as null and isReserve starts as false.
        com.vellalor.legwork_new.mvvm.order.comm.bean.OrderDetailBean orderBean = mOrderBean;
        java.lang.String orderStartDes = null;
        java.lang.String tvGetGoodsLocationAndroidStringOrderStartOrderStartDes = null;
        boolean isReserve = false;
        com.vellalor.legwork_new.mvvm.order.deputy.viewmodel.DeputyOrderNewViewModel viewModel = mViewModel;
        java.lang.String godName = mGodName;
        java.lang.String tvOrderStatusAndroidStringOrderReserveTvOrderStatusAndroidStringOrderRealtime = null;
        java.lang.String dateTime = mDateTime;
        java.lang.String remarkText = null;
        java.lang.String tvOrderRedbagAndroidStringOrderredbagOrderRedBagTvOrderRedbagAndroidStringYuan = null;
        java.lang.String orderTypeName = null;
        java.lang.String orderRedBag = null;
        java.lang.String orderStart = null;
        java.lang.String orderEnd = null;
        java.lang.String orderMoney = null;
        java.lang.String mboundView6OrderMoneyYuan = null;
        com.vellalor.legwork_new.databinding.ActivityNewOrderDeputyBindingImpl.OnClickListenerImpl viewModelFinishAndroidViewViewOnClickListener = null;
        com.vellalor.legwork_new.databinding.ActivityNewOrderDeputyBindingImpl.OnClickListenerImpl1 viewModelMapAndroidViewViewOnClickListener = null;
        com.vellalor.legwork_new.databinding.ActivityNewOrderDeputyBindingImpl.OnClickListenerImpl2 viewModelTakeOrderAndroidViewViewOnClickListener = null;
        com.vellalor.legwork_new.databinding.ActivityNewOrderDeputyBindingImpl.OnClickListenerImpl3 viewModelDetailAndroidViewViewOnClickListener = null;

        // Mask 0x12 is true when the order bean changed (0x2) or everything was invalidated
        // (0x10). For example, after only setGodName the flags are 0x4, this block is skipped, and
        // only tvOrderContent is updated below.
        if ((dirtyFlags & 0x12L) != 0) {

                // The getters are called only for a non-null bean. The red bag text is then built
                // as the orderredbag string + orderRedBag + the yuan string, so a value of 5 sits
                // between the two resource strings. mboundView6 shows orderMoney followed by the
                // yuan string.
                if (orderBean != null) {
                    // read orderBean.orderStart
                    orderStart = orderBean.getOrderStart();
                    // read orderBean.reserve
                    isReserve = orderBean.isReserve();
                    // read orderBean.orderStartDes
                    orderStartDes = orderBean.getOrderStartDes();
                    // read orderBean.orderMoney
                    orderMoney = orderBean.getOrderMoney();
                    // read orderBean.orderTypeName
                    orderTypeName = orderBean.getOrderTypeName();
                    // read orderBean.orderRedBag
                    orderRedBag = orderBean.getOrderRedBag();
                    // read orderBean.orderEnd
                    orderEnd = orderBean.getOrderEnd();
                    // read orderBean.remarkText
                    remarkText = orderBean.getRemarkText();
                }
            if((dirtyFlags & 0x12L) != 0) {
                if(isReserve) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read orderBean.orderMoney + R.string.yuan
                mboundView6OrderMoneyYuan = orderMoney + mboundView6.getResources().getString(R.string.yuan);

                // read orderBean.orderStart + orderBean.orderStartDes
                tvGetGoodsLocationAndroidStringOrderStartOrderStartDes = orderStart + orderStartDes;


                // With isReserve true the status reads the order_reserve string, otherwise
                // order_realtime; a null orderBean leaves isReserve false and so selects the
                // realtime text.
                if (isReserve) {
                    // read R.string.order_reserve
                    tvOrderStatusAndroidStringOrderReserveTvOrderStatusAndroidStringOrderRealtime = tvOrderStatus.getResources().getString(R.string.order_reserve);
                } else {
                    // read R.string.order_realtime
                    tvOrderStatusAndroidStringOrderReserveTvOrderStatusAndroidStringOrderRealtime = tvOrderStatus.getResources().getString(R.string.order_realtime);
                }


                // read R.string.orderredbag + orderBean.orderRedBag + R.string.yuan
                tvOrderRedbagAndroidStringOrderredbagOrderRedBagTvOrderRedbagAndroidStringYuan = tvOrderRedbag.getResources().getString(R.string.orderredbag) + orderRedBag + tvOrderRedbag.getResources().getString(R.string.yuan);
        }




        // Each listener object is created once and reused across passes, and setValue points it at
        // the current view model. When viewModel is null this block is skipped and all four local
        // listeners stay null.
        if ((dirtyFlags & 0x11L) != 0 && viewModel != null) {
            // read (viewModel::finish)
            mViewModelFinishAndroidViewViewOnClickListener = (mViewModelFinishAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl() : mViewModelFinishAndroidViewViewOnClickListener;
            viewModelFinishAndroidViewViewOnClickListener = mViewModelFinishAndroidViewViewOnClickListener.setValue(viewModel);
            // read (viewModel::map)
            mViewModelMapAndroidViewViewOnClickListener = (mViewModelMapAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl1() : mViewModelMapAndroidViewViewOnClickListener;
            viewModelMapAndroidViewViewOnClickListener = mViewModelMapAndroidViewViewOnClickListener.setValue(viewModel);
            // read (viewModel::takeOrder)
            mViewModelTakeOrderAndroidViewViewOnClickListener = (mViewModelTakeOrderAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl2() : mViewModelTakeOrderAndroidViewViewOnClickListener;
            viewModelTakeOrderAndroidViewViewOnClickListener = mViewModelTakeOrderAndroidViewViewOnClickListener.setValue(viewModel);
            // read (viewModel::detail)
            mViewModelDetailAndroidViewViewOnClickListener = (mViewModelDetailAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl3() : mViewModelDetailAndroidViewViewOnClickListener;
            viewModelDetailAndroidViewViewOnClickListener = mViewModelDetailAndroidViewViewOnClickListener.setValue(viewModel);
        }

        // Also runs when viewModel is null, in which case the four views get a null listener. The
        // pairings are ccvOrder to takeOrder, mboundView1 to finish, the detail button to detail
        // and the map button to map.
        if ((dirtyFlags & 0x11L) != 0) {

            this.ccvOrder.setOnClickListener(viewModelTakeOrderAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(viewModelFinishAndroidViewViewOnClickListener);
            this.tvOrderDetailButton.setOnClickListener(viewModelDetailAndroidViewViewOnClickListener);
            this.tvOrderWatchMap.setOnClickListener(viewModelMapAndroidViewViewOnClickListener);
        }
        // The texts built in the 0x12 block above are applied here under the same mask.
        if ((dirtyFlags & 0x12L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mboundView6OrderMoneyYuan);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetGoodsLocation, tvGetGoodsLocationAndroidStringOrderStartOrderStartDes);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderRedbag, tvOrderRedbagAndroidStringOrderredbagOrderRedBagTvOrderRedbagAndroidStringYuan);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderStatus, tvOrderStatusAndroidStringOrderReserveTvOrderStatusAndroidStringOrderRealtime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderType, orderTypeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemarkContent, remarkText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendGoodsLocation, orderEnd);
        }
        // Mask 0x14: the god name changed (0x4) or everything was invalidated (0x10).
        if ((dirtyFlags & 0x14L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderContent, godName);
        }
        // Mask 0x18: the date time changed (0x8) or everything was invalidated (0x10).
        if ((dirtyFlags & 0x18L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderDate, dateTime);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; it is replaced on each binding pass that
         * reaches the listener block.
         */
        private com.vellalor.legwork_new.mvvm.order.deputy.viewmodel.DeputyOrderNewViewModel value;
        /**
         * Returning null for a null view model lets executeBindings give the view no listener
         * instead of one with no target.
         */
        public OnClickListenerImpl setValue(com.vellalor.legwork_new.mvvm.order.deputy.viewmodel.DeputyOrderNewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the view model's finish.
            this.value.finish(arg0);
        }
    }
    /**
     * Same pattern as the first listener, forwarding clicks to map.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.vellalor.legwork_new.mvvm.order.deputy.viewmodel.DeputyOrderNewViewModel value;
        public OnClickListenerImpl1 setValue(com.vellalor.legwork_new.mvvm.order.deputy.viewmodel.DeputyOrderNewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.map(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks to takeOrder; it is attached to ccvOrder.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.vellalor.legwork_new.mvvm.order.deputy.viewmodel.DeputyOrderNewViewModel value;
        public OnClickListenerImpl2 setValue(com.vellalor.legwork_new.mvvm.order.deputy.viewmodel.DeputyOrderNewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.takeOrder(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks to detail; it is attached to tvOrderDetailButton.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.vellalor.legwork_new.mvvm.order.deputy.viewmodel.DeputyOrderNewViewModel value;
        public OnClickListenerImpl3 setValue(com.vellalor.legwork_new.mvvm.order.deputy.viewmodel.DeputyOrderNewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.detail(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
