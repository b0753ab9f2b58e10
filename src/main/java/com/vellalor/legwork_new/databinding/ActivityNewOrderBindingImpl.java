/*
 * Keeps the new-order screen's views in step with four variables: an order detail bean, two
 * strings and a view model. Each setter stores its value, ORs one bit into mDirtyFlags and
 * requests a rebind. executeBindings later copies and clears those bits and pushes text or click
 * listeners only into the views whose inputs changed. The view model is also registered as an
 * observed object, so its own change notifications mark it dirty through onFieldChange. Clicks on
 * four views reach the view model through small listener classes that are created once and reused.
 */
package com.vellalor.legwork_new.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vellalor.legwork_new.R;

public class ActivityNewOrderBindingImpl extends ActivityNewOrderBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the bindings array. Slots 14 to 26 hold views that have an
     * id but no bound expression; slots 0 to 13 are filled from the views' binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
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
        sViewsWithIds.put(R.id.fl_guild_line, 24);
        sViewsWithIds.put(R.id.tgv_order, 25);
        sViewsWithIds.put(R.id.tv_remark_title, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The root layout (slot 0), the image at slot 1 and the text view at slot 6 are bound, but
     * they are reached only through these private fields.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView6;
    // OnClickListener
    private OnClickListenerImpl mViewModelFinishAndroidViewViewOnClickListener;
    /**
     * Listener instances are cached, created on the first pass that has a non-null view model, and
     * re-pointed through setValue on later passes; the finish listener field above works the same
     * way.
     */
    private OnClickListenerImpl1 mViewModelMapAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelTakeOrderAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelDetailAndroidViewViewOnClickListener;
    // holder the dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Resolves all 27 views of the inflated layout into one array from the tagged views plus the
     * id table, then hands that array to the private constructor.
     */
    public ActivityNewOrderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to its view type in the order the parent constructor takes them. The 1
     * passed as local field count reserves a single observed-object slot, which the view model
     * uses at index 0.
     */
    private ActivityNewOrderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.vellalor.legwork_new.widget.CircleCountDownView) bindings[13]
            , (android.support.constraint.ConstraintLayout) bindings[19]
            , (android.support.constraint.ConstraintLayout) bindings[14]
            , (com.vellalor.legwork_new.widget.OrderDistanceView) bindings[20]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (com.amap.api.maps.TextureMapView) bindings[18]
            , (com.vellalor.legwork_new.widget.TagView) bindings[25]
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
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[16]
            );
        // Clears the binding tags on the bound views once the array has been mapped. setRootTag
        // ties the root to this binding, and invalidateAll schedules the first full pass so every
        // view gets its initial text and listeners.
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
        invalidateAll();
    }

    /**
     * Bits in mDirtyFlags: 0x1 view model, 0x2 order bean, 0x4 godName, 0x8 dateTime, 0x10
     * everything. Assigning 0x10 instead of OR-ing is enough, because every mask tested in
     * executeBindings includes 0x10, so all branches run on the next pass.
     */
    @Override
    public void invalidateAll() {
        // Pairs with the lock in executeBindings, so a bit set while a pass is copying and
        // clearing the field is not lost.
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit counts as pending, including one set after a rebind was requested but
        // before it ran.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by numeric variable id to the typed setter; each id matches the one that
        // setter passes to notifyPropertyChanged. An unknown id returns false and changes nothing.
        // A value of the wrong type for a known id fails at the cast with ClassCastException.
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
            setViewModel((com.vellalor.legwork_new.mvvm.order.send.viewmodel.SendOrderNewViewModel) variable);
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
     * Example: this marks 0x4. On the next pass 0x4 & 0x12 and 0x4 & 0x11 are both zero while 0x4
     * & 0x14 is not, so only tvOrderContent is rewritten.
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
     * Marks 0x8, which executeBindings tests only inside mask 0x18, so only tvOrderDate is
     * rewritten.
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
    public void setViewModel(@Nullable com.vellalor.legwork_new.mvvm.order.send.viewmodel.SendOrderNewViewModel ViewModel) {
        // Registers the new view model at slot 0 in place of any previous one, so its
        // notifications reach onFieldChange with localFieldId 0; passing null just unregisters.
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
        // Slot 0 is the only registered slot. Any other id returns false, meaning no rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.vellalor.legwork_new.mvvm.order.send.viewmodel.SendOrderNewViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.vellalor.legwork_new.mvvm.order.send.viewmodel.SendOrderNewViewModel ViewModel, int fieldId) {
        // Only fieldId 0, the library's id for a change to all properties, marks the view model
        // dirty. A notification for one named property returns false and leaves the listeners as
        // they are.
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
        // Copies and clears the flags under the lock, then works only from the local copy. Changes
        // arriving mid-pass therefore set fresh bits and cause another pass instead of being
        // wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vellalor.legwork_new.mvvm.order.comm.bean.OrderDetailBean orderBean = mOrderBean;
        java.lang.String orderStatus = null;
        java.lang.String mboundView6AndroidStringYuan = null;
        java.lang.String orderTypeOrderType = null;
        java.lang.String tvOrderRedbagAndroidStringOrderredbagOrderBeanOrderRedBag = null;
        java.lang.String stringPlusTv = null;
        com.vellalor.legwork_new.mvvm.order.send.viewmodel.SendOrderNewViewModel viewModel = mViewModel;
        java.lang.String dateTime = mDateTime;
        java.lang.String orderBeanOrderStart = null;
        java.lang.String orderBeanOrderMoney = null;
        java.lang.String orderBeanOrderEndDes = null;
        java.lang.String orderBeanOrderRedBag = null;
        java.lang.String orderBeanOrderStartDes = null;
        java.lang.String orderBeanOrderEnd = null;
        java.lang.String tvOrderRedbagJavaLangStringTvOrderRedbagAndroidString = null;
        boolean orderBeanReserve = false;
        java.lang.String godName = mGodName;
        java.lang.String tvSendGoodsLocationTv = null;
        java.lang.String remarkRemarkText = null;
        OnClickListenerImpl viewModelFinishAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelMapAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelTakeOrderAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelDetailAndroidViewViewOnClickListener = null;

        // Runs when the bean or everything is dirty (0x2 or 0x10). With a null bean every read
        // below is skipped: the strings stay null and orderBeanReserve stays false, so the status
        // text uses order_realtime.
        if ((dirtyFlags & 0x12L) != 0) {



                // The joined strings below use Java concatenation, which writes a null part as the
                // text null. For example, orderMoney "12" becomes "12" followed by the yuan
                // resource string. The two location lines join orderStart with orderStartDes, and
                // orderEnd with orderEndDes, with no separator.
                if (orderBean != null) {
                    // read orderBean.orderStart
                    orderBeanOrderStart = orderBean.getOrderStart();
                    // read orderBean.reserve
                    orderBeanReserve = orderBean.isReserve();
                    // read orderBean.orderMoney
                    orderBeanOrderMoney = orderBean.getOrderMoney();
                    // read orderBean.orderEndDes
                    orderBeanOrderEndDes = orderBean.getOrderEndDes();
                    // read orderBean.orderTypeName
                    orderTypeOrderType = orderBean.getOrderTypeName();
                    // read orderBean.orderRedBag
                    orderBeanOrderRedBag = orderBean.getOrderRedBag();
                    // read orderBean.orderStartDes
                    orderBeanOrderStartDes = orderBean.getOrderStartDes();
                    // read orderBean.orderEnd
                    orderBeanOrderEnd = orderBean.getOrderEnd();
                    // read orderBean.remarkText
                    remarkRemarkText = orderBean.getRemarkText();
                }
            if((dirtyFlags & 0x12L) != 0) {
                if(orderBeanReserve) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read orderBean.reserve ? @string/order_reserve : @string/order_realtime
                orderStatus = ((orderBeanReserve) ? (tvOrderStatus.getResources().getString(R.string.order_reserve)) : (tvOrderStatus.getResources().getString(R.string.order_realtime)));
                // read orderBean.orderMoney + @string/yuan
                mboundView6AndroidStringYuan = ((orderBeanOrderMoney)) + (mboundView6.getResources().getString(R.string.yuan));
                // read @string/orderredbag + orderBean.orderRedBag
                tvOrderRedbagAndroidStringOrderredbagOrderBeanOrderRedBag = (tvOrderRedbag.getResources().getString(R.string.orderredbag)) + ((orderBeanOrderRedBag));
                // read orderBean.orderStart + orderBean.orderStartDes
                stringPlusTv = ((orderBeanOrderStart)) + ((orderBeanOrderStartDes));
                // read orderBean.orderEnd + orderBean.orderEndDes
                tvSendGoodsLocationTv = ((orderBeanOrderEnd)) + ((orderBeanOrderEndDes));
                // read @string/orderredbag + orderBean.orderRedBag + @string/yuan
                tvOrderRedbagJavaLangStringTvOrderRedbagAndroidString = ((tvOrderRedbagAndroidStringOrderredbagOrderBeanOrderRedBag)) + (tvOrderRedbag.getResources().getString(R.string.yuan));
        }
        // Runs when the view model or everything is dirty. With a null view model this block is
        // skipped and the locals stay null, so the setOnClickListener calls below remove the
        // previous listeners.
        if ((dirtyFlags & 0x11L) != 0) {



                if (viewModel != null) {
                    // read viewModel::finish
                    viewModelFinishAndroidViewViewOnClickListener = ((mViewModelFinishAndroidViewViewOnClickListener == null) ? (mViewModelFinishAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelFinishAndroidViewViewOnClickListener).setValue(viewModel);
                    // read viewModel::map
                    viewModelMapAndroidViewViewOnClickListener = ((mViewModelMapAndroidViewViewOnClickListener == null) ? (mViewModelMapAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelMapAndroidViewViewOnClickListener).setValue(viewModel);
                    // read viewModel::takeOrder
                    viewModelTakeOrderAndroidViewViewOnClickListener = ((mViewModelTakeOrderAndroidViewViewOnClickListener == null) ? (mViewModelTakeOrderAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelTakeOrderAndroidViewViewOnClickListener).setValue(viewModel);
                    // read viewModel::detail
                    viewModelDetailAndroidViewViewOnClickListener = ((mViewModelDetailAndroidViewViewOnClickListener == null) ? (mViewModelDetailAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelDetailAndroidViewViewOnClickListener).setValue(viewModel);
                }
        }
        // Routes clicks: ccvOrder to takeOrder, the image at slot 1 to finish, tvOrderDetailButton
        // to detail, and tvOrderWatchMap to map.
        if ((dirtyFlags & 0x11L) != 0) {

            this.ccvOrder.setOnClickListener(viewModelTakeOrderAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(viewModelFinishAndroidViewViewOnClickListener);
            this.tvOrderDetailButton.setOnClickListener(viewModelDetailAndroidViewViewOnClickListener);
            this.tvOrderWatchMap.setOnClickListener(viewModelMapAndroidViewViewOnClickListener);
        }
        // Uses the same mask as the reads above, so the text views are never written with the
        // default nulls when the bean did not change.
        if ((dirtyFlags & 0x12L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mboundView6AndroidStringYuan);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetGoodsLocation, stringPlusTv);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderRedbag, tvOrderRedbagJavaLangStringTvOrderRedbagAndroidString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderStatus, orderStatus);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderType, orderTypeOrderType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemarkContent, remarkRemarkText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendGoodsLocation, tvSendGoodsLocationTv);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderContent, godName);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderDate, dateTime);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.vellalor.legwork_new.mvvm.order.send.viewmodel.SendOrderNewViewModel value;
        /**
         * Returns null for a null model, so the result can be passed straight to
         * setOnClickListener to clear the listener.
         */
        public OnClickListenerImpl setValue(com.vellalor.legwork_new.mvvm.order.send.viewmodel.SendOrderNewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's finish method.
            this.value.finish(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwards clicks to the view model's map method.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.vellalor.legwork_new.mvvm.order.send.viewmodel.SendOrderNewViewModel value;
        public OnClickListenerImpl1 setValue(com.vellalor.legwork_new.mvvm.order.send.viewmodel.SendOrderNewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.map(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks to the view model's takeOrder method.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.vellalor.legwork_new.mvvm.order.send.viewmodel.SendOrderNewViewModel value;
        public OnClickListenerImpl2 setValue(com.vellalor.legwork_new.mvvm.order.send.viewmodel.SendOrderNewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.takeOrder(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks to the view model's detail method.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.vellalor.legwork_new.mvvm.order.send.viewmodel.SendOrderNewViewModel value;
        public OnClickListenerImpl3 setValue(com.vellalor.legwork_new.mvvm.order.send.viewmodel.SendOrderNewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.detail(arg0);
        }
    }
}
