/*
 * Binds an order-detail screen's views to three inputs: a date string, an order bean and a view
 * model. Each setter stores its value, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes a snapshot of those bits and clears them. It reads the bean once to
 * build the display strings and a text colour, then writes only the views whose inputs changed.
 * The view model is observed through slot 0, so its own change notices also mark it dirty, and
 * here it only supplies the take-order click handler. The bits are 0x1 for the view model, 0x2 for
 * the date, 0x4 for the bean and 0x8 for a full refresh.
 */
package com.vellalor.legwork_new.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vellalor.legwork_new.R;
import com.vellalor.legwork_new.mvvm.order.comm.bean.OrderDetailBean;
import com.vellalor.legwork_new.mvvm.order.comm.viewmodel.DoOrderNewDetailViewModel;

/**
 * The inputs are kept in mDateTime, mOrderBean and mViewModel. Apart from the view model, none is
 * observed, so a change made inside an object that is already set shows only after its setter is
 * called again.
 */
public class ActivityOrderDetailNewDoBindingImpl extends ActivityOrderDetailNewDoBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the id of each view that has an id but no bound value to its slot in the bindings
     * array, slots 11 to 19. Slots 0 to 10 are left out of this map and are the views whose tags
     * the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mv_map, 11);
        sViewsWithIds.put(R.id.cl_detail, 12);
        sViewsWithIds.put(R.id.textView, 13);
        sViewsWithIds.put(R.id.tgv_title_area, 14);
        sViewsWithIds.put(R.id.distance_view, 15);
        sViewsWithIds.put(R.id.tv_get_goods, 16);
        sViewsWithIds.put(R.id.iv_get_navigation_icon, 17);
        sViewsWithIds.put(R.id.tv_send_goods_icon, 18);
        sViewsWithIds.put(R.id.tv_remark, 19);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The button that receives the take-order click listener. Slot 0 is the scrolling root.
     */
    @NonNull
    private final android.widget.Button mboundView10;
    // variables
    private long mDirtyFlags = -1L;
    /**
     * Created on first use and then reused on each rebind. setValue only swaps the view model it
     * forwards to, so no new listener is built per pass.
     */
    private OnClickListenerImpl mViewModelTakeOrderAndroidViewViewOnClickListener;

    /**
     * Finds all 20 views, slots 0 to 19, under the inflated root before the private constructor
     * hands them out by index.
     */
    public ActivityOrderDetailNewDoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed up is the number of observed slots. Only the view model is observed, in slot 0.
     * Each cast must match the view type at that index in the layout.
     */
    private ActivityOrderDetailNewDoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.support.constraint.ConstraintLayout) bindings[12]
            , (com.vellalor.legwork_new.widget.OrderDistanceView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (com.amap.api.maps.MapView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (com.vellalor.legwork_new.widget.TagView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the binding tag the layout left on each bound view, so the view's tag is free for
        // other uses.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.tvGetGoodsPoi.setTag(null);
        this.tvOrderDate.setTag(null);
        this.tvOrderPrice.setTag(null);
        this.tvOrderRedbag.setTag(null);
        this.tvOrderTag.setTag(null);
        this.tvOrderTimeType.setTag(null);
        this.tvOrderType.setTag(null);
        this.tvRemarkContent.setTag(null);
        this.tvSendGoodsPoi.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Schedules the first bind, so every view is filled before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside every mask executeBindings tests (0xc, 0x9 and 0xa), so the next
                // pass writes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a bind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids come from the binding's shared id table: 1 is the date, 21 the bean and 15 the
        // view model. An unknown id returns false so the caller knows this layout has no such
        // variable.
        boolean variableSet = true;
        if (1 == variableId) {
            setDateTime((String) variable);
        }
        else if (21 == variableId) {
            setOrderBean((OrderDetailBean) variable);
        }
        else if (15 == variableId) {
            setViewModel((DoOrderNewDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDateTime(@Nullable String DateTime) {
        // Strings are not observed. The bit 0x2 alone leads to a rewrite of tvOrderDate.
        this.mDateTime = DateTime;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that the variable with id 1 changed. This happens before
        // the rebind runs.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setOrderBean(@Nullable OrderDetailBean OrderBean) {
        // The bean is stored without updateRegistration, so only this setter, not the bean itself,
        // can trigger a refresh of the bean-driven views.
        this.mOrderBean = OrderBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable DoOrderNewDetailViewModel ViewModel) {
        // Moves the slot 0 observer from the previous view model to this one, so its later change
        // notices reach onFieldChange. A null argument just drops the observer.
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
        // Slot 0 is the only observed slot. Any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((DoOrderNewDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(DoOrderNewDetailViewModel ViewModel, int fieldId) {
        // Field id 0 is the catch-all "everything changed" id. Notices for a single property id
        // are ignored and return false, because no bound expression here reads a view-model
        // property.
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
        // Copying and zeroing the bits under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of having them cleared.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dateTime = mDateTime;
        int viewModelOrderBeanIsReserveTimeTypeColor = 0;
        java.lang.String viewModelOrderBeanIsReserveTimeTypeText = null;
        java.lang.String viewModelOrderBeanQueueDuration = null;
        com.vellalor.legwork_new.mvvm.order.comm.bean.OrderDetailBean orderBean = mOrderBean;
        java.lang.String viewModelOrderBeanOrderStartDes = null;
        java.lang.String viewModelOrderBeanOrderStartOrderStartDes = null;
        java.lang.String viewModelOrderBeanOrderGoodsName = null;
        java.lang.String viewModelOrderBeanRemarkText = null;
        boolean viewModelOrderBeanIsReserve = false;
        java.lang.String viewModelOrderBeanMoneyText = null;
        java.lang.String viewModelOrderBeanPriceText = null;
        java.lang.String viewModelOrderBeanOrderTypeName = null;
        java.lang.String viewModelOrderBeanOrderMoney = null;
        java.lang.String viewModelOrderBeanOrderTotalAmount = null;
        com.vellalor.legwork_new.mvvm.order.comm.viewmodel.DoOrderNewDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelOrderBeanOrderStart = null;
        java.lang.String viewModelQueueText = null;
        android.view.View.OnClickListener viewModelTakeOrderAndroidViewViewOnClickListener = null;

        // 0xc is true for a bean change or a full refresh.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null bean every value stays null and isReserve stays false, so the
                // realtime text and colour are chosen.
                if (orderBean != null) {
                    // read orderBean.orderStart
                    viewModelOrderBeanOrderStart = orderBean.getOrderStart();
                    // read orderBean.isReserve
                    viewModelOrderBeanIsReserve = orderBean.isReserve();
                    // read orderBean.orderTypeName
                    viewModelOrderBeanOrderTypeName = orderBean.getOrderTypeName();
                    // read orderBean.orderMoney
                    viewModelOrderBeanOrderMoney = orderBean.getOrderMoney();
                    // read orderBean.orderTotalAmount
                    viewModelOrderBeanOrderTotalAmount = orderBean.getOrderTotalAmount();
                    // read orderBean.queueDuration
                    viewModelOrderBeanQueueDuration = orderBean.getQueueDuration();
                    // read orderBean.orderStartDes
                    viewModelOrderBeanOrderStartDes = orderBean.getOrderStartDes();
                    // read orderBean.orderGoodsName
                    viewModelOrderBeanOrderGoodsName = orderBean.getOrderGoodsName();
                    // read orderBean.remarkText
                    viewModelOrderBeanRemarkText = orderBean.getRemarkText();
                }
            // These bits are set only on the local copy, to record which branch of the reserve
            // choice was taken. They never reach mDirtyFlags.
            if ((dirtyFlags & 0xcL) != 0) {
                if(viewModelOrderBeanIsReserve) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read orderBean.isReserve ? @string/order_reserve : @string/order_realtime
                viewModelOrderBeanIsReserveTimeTypeText = ((viewModelOrderBeanIsReserve) ? (tvOrderTimeType.getResources().getString(R.string.order_reserve)) : (tvOrderTimeType.getResources().getString(R.string.order_realtime)));
                // read orderBean.isReserve ? @color/color_f7701f : @color/color_47A2FF
                viewModelOrderBeanIsReserveTimeTypeColor = ((viewModelOrderBeanIsReserve) ? (getColorFromResource(tvOrderTimeType, R.color.color_f7701f)) : (getColorFromResource(tvOrderTimeType, R.color.color_47A2FF)));
                // Concatenation turns a null money value into the text "null". For an order money
                // of "5", the result is "5" followed by the yuan resource text.
                viewModelOrderBeanMoneyText = viewModelOrderBeanOrderMoney + tvOrderRedbag.getResources().getString(R.string.yuan);
                viewModelOrderBeanPriceText = viewModelOrderBeanOrderTotalAmount + tvOrderPrice.getResources().getString(R.string.yuan);
                // The queue line is built in two steps: the forecast prefix plus the duration, and
                // then the minute suffix at 235. With a duration of "10", the result is prefix,
                // then "10", then the minute text.
                viewModelQueueText = tvSendGoodsPoi.getResources().getString(R.string.order_queue_forecast) + viewModelOrderBeanQueueDuration;
                // The pickup start and its description are joined with no separator between them.
                viewModelOrderBeanOrderStartOrderStartDes = viewModelOrderBeanOrderStart + viewModelOrderBeanOrderStartDes;
                viewModelQueueText = viewModelQueueText + tvSendGoodsPoi.getResources().getString(R.string.minute);

        }
        // 0x9 is true for a view-model change or a full refresh.
        if ((dirtyFlags & 0x9L) != 0) {

                // A null view model leaves the listener null, and the button at 248 then gets its
                // click listener removed.
                if (viewModel != null) {
                    // read viewModel::takeOrder
                    viewModelTakeOrderAndroidViewViewOnClickListener = (((mViewModelTakeOrderAndroidViewViewOnClickListener == null) ? (mViewModelTakeOrderAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelTakeOrderAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }

        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView10.setOnClickListener(viewModelTakeOrderAndroidViewViewOnClickListener);
        }
        // All bean-driven views are written together on the same mask, including the time-type
        // colour chosen above.
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetGoodsPoi, viewModelOrderBeanOrderStartOrderStartDes);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderPrice, viewModelOrderBeanPriceText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderRedbag, viewModelOrderBeanMoneyText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTag, viewModelOrderBeanOrderTypeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTimeType, viewModelOrderBeanIsReserveTimeTypeText);
            this.tvOrderTimeType.setTextColor(viewModelOrderBeanIsReserveTimeTypeColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderType, viewModelOrderBeanOrderGoodsName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemarkContent, viewModelOrderBeanRemarkText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendGoodsPoi, viewModelQueueText);
        }
        // 0xa is true for a date change or a full refresh. A null date clears the text.
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderDate, dateTime);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that receives the button click. It is replaced on each rebind through
         * setValue.
         */
        private DoOrderNewDetailViewModel value;
        /**
         * Returns null for a null view model, so the caller installs no listener instead of one
         * that would call into null.
         */
        public OnClickListenerImpl setValue(DoOrderNewDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here when this listener was installed through setValue, because
            // setValue returns null otherwise.
            value.takeOrder(arg0); 
        }
    }
}
