/*
 * Binds the new-order queue screen's layout to four variables: an OrderDetailBean, the GodName and
 * DateTime strings, and a QueueOrderNewViewModel. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose mask overlaps them. Order fields become formatted texts
 * and the two strings go straight into two TextViews. The view model is wrapped in four reusable
 * click listeners that forward clicks to its finish, map, takeOrder and detail methods, and it is
 * also observed, so its change notifications mark it dirty again.
 */
package com.vellalor.legwork_new.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vellalor.legwork_new.R;

/**
 * Bit layout of mDirtyFlags: 0x1 view model, 0x2 order bean, 0x4 godName, 0x8 dateTime, 0x10 full
 * invalidation. Every mask tested in executeBindings combines one variable bit with 0x10, so a
 * full invalidation refreshes every bound view.
 */
public class ActivityNewOrderQueueBindingImpl extends ActivityNewOrderQueueBinding {

    /**
     * No included layouts, so mapBindings gets null for that argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 14–25 of the bindings array. mapBindings fills those slots by id,
     * while slots 0–13 are the views whose tags the constructor later clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.vellalor.legwork_new.R.id.cl_order_title, 14);
        sViewsWithIds.put(com.vellalor.legwork_new.R.id.li_operate, 15);
        sViewsWithIds.put(com.vellalor.legwork_new.R.id.view_line, 16);
        sViewsWithIds.put(com.vellalor.legwork_new.R.id.ll_button, 17);
        sViewsWithIds.put(com.vellalor.legwork_new.R.id.mv_order, 18);
        sViewsWithIds.put(com.vellalor.legwork_new.R.id.cl_detail, 19);
        sViewsWithIds.put(com.vellalor.legwork_new.R.id.distance_view, 20);
        sViewsWithIds.put(com.vellalor.legwork_new.R.id.iv_get_goods_img, 21);
        sViewsWithIds.put(com.vellalor.legwork_new.R.id.tv_from_to_distance, 22);
        sViewsWithIds.put(com.vellalor.legwork_new.R.id.iv_send_goods_img, 23);
        sViewsWithIds.put(com.vellalor.legwork_new.R.id.tgv_order, 24);
        sViewsWithIds.put(com.vellalor.legwork_new.R.id.tv_remark_title, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 has no public field in the base class; executeBindings gives it the view model's
     * finish click listener.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Shows the order money followed by the yuan string.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // OnClickListener
    private OnClickListenerImpl mViewModelFinishAndroidViewViewOnClickListener;
    /**
     * Listener instances are created the first time a non-null view model is bound and then
     * reused; later passes only swap their target through setValue.
     */
    private OnClickListenerImpl1 mViewModelMapAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelTakeOrderAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelDetailAndroidViewViewOnClickListener;
    // runtime flag
    private long mDirtyFlags = -1;


    /**
     * mapBindings walks the root and collects 26 views into an array indexed 0–25, which the
     * private constructor hands out to fields.
     */
    public ActivityNewOrderQueueBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityNewOrderQueueBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is the one setViewModel registers. The
        // casts must match the base constructor's parameter order, since each array slot is passed
        // by position.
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
        // Clears the tag on each view bound here (slots 0–13, plus the other tagged views).
        // setRootTag then ties the root to this binding.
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
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 replaces any bits already set, which is enough because every mask
                // in executeBindings includes 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags starts at -1 (all bits set), so this reports pending work before the first
        // pass. After executeBindings resets it to 0, it stays false until a setter or a
        // view-model notification sets a bit again.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the variable id, using the same ids each setter passes to
     * notifyPropertyChanged (21, 13, 1, 15). An unknown id changes nothing and returns false. A
     * value of the wrong type fails at the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setOrderBean((com.vellalor.legwork_new.mvvm.order.comm.bean.OrderDetailBean) variable);
        }
        else if (13 == variableId) {
            setGodName((String) variable);
        }
        else if (1 == variableId) {
            setDateTime((String) variable);
        }
        else if (15 == variableId) {
            setViewModel((com.vellalor.legwork_new.mvvm.order.queue.viewmodel.QueueOrderNewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderBean(@Nullable com.vellalor.legwork_new.mvvm.order.comm.bean.OrderDetailBean OrderBean) {
        this.mOrderBean = OrderBean;
        synchronized(this) {
            // Worked example: after only this setter, dirty is 0x2. That overlaps 0x12, so the
            // order texts are rebuilt, but not 0x11, 0x14 or 0x18, so the listeners, content text
            // and date text are left as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setGodName(@Nullable String GodName) {
        this.mGodName = GodName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setDateTime(@Nullable String DateTime) {
        this.mDateTime = DateTime;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.vellalor.legwork_new.mvvm.order.queue.viewmodel.QueueOrderNewViewModel ViewModel) {
        // Runs before the field is stored, so observation slot 0 moves to the new view model. From
        // then on its change notifications arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot. Any other id returns false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.vellalor.legwork_new.mvvm.order.queue.viewmodel.QueueOrderNewViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.vellalor.legwork_new.mvvm.order.queue.viewmodel.QueueOrderNewViewModel ViewModel, int fieldId) {
        // Only field id 0 marks the view model dirty. It sets bit 0x1 and returns true to signal
        // that a rebind is needed; any other field id is ignored.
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
        // Copies and resets the flags in one locked step. Bits set by setters while this pass runs
        // land in the fresh mDirtyFlags and are picked up next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderBeanOrderTypeName = null;
        boolean orderBeanIsReserve = false;
        java.lang.String orderBeanRemarkText = null;
        java.lang.String orderBeanOrderEnd = null;
        // The bound variables are read into locals once, so the whole pass works from one snapshot
        // of the references.
        com.vellalor.legwork_new.mvvm.order.comm.bean.OrderDetailBean orderBean = mOrderBean;
        java.lang.String godName = mGodName;
        java.lang.String dateTime = mDateTime;
        com.vellalor.legwork_new.mvvm.order.queue.viewmodel.QueueOrderNewViewModel viewModel = mViewModel;
        java.lang.String orderBeanQueueDuration = null;
        java.lang.String orderBeanOrderEndDes = null;
        java.lang.String orderBeanOrderMoneyAndroidStringYuan = null;
        java.lang.String orderBeanOrderMoney = null;
        java.lang.String androidStringOrderRealtimeAndroidStringOrderReserve = null;
        java.lang.String orderBeanOrderEndDesOrderBeanOrderEnd = null;
        java.lang.String tvOrderRedbagAndroidStringOrderredbagOrderBeanOrderRedBag = null;
        java.lang.String tvSendGoodsLocationAndroidStringOrderQueueForecastOrderBeanQueueDurationTvSendGoodsLocationAndroidStringMinute = null;
        java.lang.String orderBeanOrderRedBag = null;
        OnClickListenerImpl viewModelFinishAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelMapAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelTakeOrderAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelDetailAndroidViewViewOnClickListener = null;

        // Mask 0x12 is true when the order bean changed or all bindings were invalidated.
        if ((dirtyFlags & 0x12L) != 0) {
            // With a null orderBean the getters are skipped and the locals keep their defaults.
            // isReserve stays false, so the status text falls back to the order_realtime string.
            if (orderBean != null) {
                // read orderBean.isReserve()
                orderBeanIsReserve = orderBean.isReserve();
                // read orderBean.orderMoney
                orderBeanOrderMoney = orderBean.getOrderMoney();
                // read orderBean.queueDuration
                orderBeanQueueDuration = orderBean.getQueueDuration();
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
            // The texts built after this use resource strings taken from each target view's
            // Resources. For example, a queueDuration of "15" gives the order_queue_forecast text,
            // then 15, then the minute text. The status is order_reserve when isReserve is true
            // and order_realtime otherwise. The get-goods location is orderEnd directly followed
            // by orderEndDes.
            if ((dirtyFlags & 0x12L) != 0) {
                if (orderBeanIsReserve) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // read orderBean.isReserve() ? @string/order_reserve : @string/order_realtime
            androidStringOrderRealtimeAndroidStringOrderReserve = ((orderBeanIsReserve) ? (tvOrderStatus.getResources().getString(R.string.order_reserve)) : (tvOrderStatus.getResources().getString(R.string.order_realtime)))
                    ;
            // read (orderBean.orderMoney) + (@string/yuan)
            orderBeanOrderMoneyAndroidStringYuan = (orderBeanOrderMoney) + (mboundView6.getResources().getString(R.string.yuan));
            // read ((tvSendGoodsLocation.resources.getString(R.string.order_queue_forecast)) + (orderBean.queueDuration)) + (tvSendGoodsLocation.resources.getString(R.string.minute))
            tvSendGoodsLocationAndroidStringOrderQueueForecastOrderBeanQueueDurationTvSendGoodsLocationAndroidStringMinute = ((tvSendGoodsLocation.getResources().getString(R.string.order_queue_forecast)) + (orderBeanQueueDuration)) + (tvSendGoodsLocation.getResources().getString(R.string.minute));
            // read ((tvOrderRedbag.resources.getString(R.string.orderredbag)) + (orderBean.orderRedBag)) + (tvOrderRedbag.resources.getString(R.string.yuan))
            tvOrderRedbagAndroidStringOrderredbagOrderBeanOrderRedBag = ((tvOrderRedbag.getResources().getString(R.string.orderredbag)) + (orderBeanOrderRedBag)) + (tvOrderRedbag.getResources().getString(R.string.yuan));
            // read (orderBean.orderEnd) + (orderBean.orderEndDes)
            orderBeanOrderEndDesOrderBeanOrderEnd = (orderBeanOrderEnd) + (orderBeanOrderEndDes);
        }
        // Mask 0x11 is true when the view model changed or all bindings were invalidated.
        // Listeners are prepared only for a non-null view model, so with null the four locals stay
        // null.
        if((dirtyFlags & 0x11L) != 0) {
            if(viewModel != null) {
                // read viewModel::finish
                if (mViewModelFinishAndroidViewViewOnClickListener == null) {
                    // Created lazily once; later passes reuse this instance.
                    mViewModelFinishAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the listener itself for a non-null target, so the local is
                // non-null here.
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
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            // ccvOrder triggers takeOrder, mboundView1 triggers finish, the detail button triggers
            // detail and the watch-map text triggers map. When the view model is null, each of
            // these views gets a null listener instead.
            this.ccvOrder.setOnClickListener(viewModelTakeOrderAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(viewModelFinishAndroidViewViewOnClickListener);
            this.tvOrderDetailButton.setOnClickListener(viewModelDetailAndroidViewViewOnClickListener);
            this.tvOrderWatchMap.setOnClickListener(viewModelMapAndroidViewViewOnClickListener);
        }
        // Writes all order-derived texts together under the same 0x12 mask that built them.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, orderBeanOrderMoneyAndroidStringYuan);
            TextViewBindingAdapter.setText(this.tvGetGoodsLocation, orderBeanOrderEndDesOrderBeanOrderEnd);
            TextViewBindingAdapter.setText(this.tvOrderRedbag, tvOrderRedbagAndroidStringOrderredbagOrderBeanOrderRedBag);
            TextViewBindingAdapter.setText(this.tvOrderStatus, androidStringOrderRealtimeAndroidStringOrderReserve);
            TextViewBindingAdapter.setText(this.tvOrderType, orderBeanOrderTypeName);
            TextViewBindingAdapter.setText(this.tvRemarkContent, orderBeanRemarkText);
            TextViewBindingAdapter.setText(this.tvSendGoodsLocation, tvSendGoodsLocationAndroidStringOrderQueueForecastOrderBeanQueueDurationTvSendGoodsLocationAndroidStringMinute);
        }
        // Mask 0x14: godName goes unchanged into tvOrderContent.
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.tvOrderContent, godName);
        }
        // Mask 0x18: dateTime goes unchanged into tvOrderDate.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.tvOrderDate, dateTime);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; it is replaced on each bind.
         */
        private com.vellalor.legwork_new.mvvm.order.queue.viewmodel.QueueOrderNewViewModel value;
        /**
         * Stores the target and returns this, or returns null for a null target, so the caller
         * gets a listener to install only when there is a view model.
         */
        public OnClickListenerImpl setValue(com.vellalor.legwork_new.mvvm.order.queue.viewmodel.QueueOrderNewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the view model's finish.
            value.finish(arg0);
        }
    }
    /**
     * Same pattern as the first listener, but clicks call the view model's map with the clicked
     * view.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.vellalor.legwork_new.mvvm.order.queue.viewmodel.QueueOrderNewViewModel value;
        public OnClickListenerImpl1 setValue(com.vellalor.legwork_new.mvvm.order.queue.viewmodel.QueueOrderNewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.map(arg0);
        }
    }
    /**
     * Same pattern; clicks call takeOrder with the clicked view.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.vellalor.legwork_new.mvvm.order.queue.viewmodel.QueueOrderNewViewModel value;
        public OnClickListenerImpl2 setValue(com.vellalor.legwork_new.mvvm.order.queue.viewmodel.QueueOrderNewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.takeOrder(arg0);
        }
    }
    /**
     * Same pattern; clicks call detail with the clicked view.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.vellalor.legwork_new.mvvm.order.queue.viewmodel.QueueOrderNewViewModel value;
        public OnClickListenerImpl3 setValue(com.vellalor.legwork_new.mvvm.order.queue.viewmodel.QueueOrderNewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.detail(arg0);
        }
    }
}
