/*
 * Binds an order-detail screen to five variables (a view model, an order detail bean, an order-tip
 * bean, an order id string and a date string) by filling text views, choosing a colour and wiring
 * two click listeners. Each setter stores its value, sets one bit in the shared mDirtyFlags mask
 * and asks for a rebind. executeBindings later snapshots and clears that mask under the object
 * lock and updates only the views whose bits are set. The view model is also observed through
 * local field slot 0, so a change notification with field id 0 marks it dirty again. The
 * constructor ends with invalidateAll so the first pass writes every bound view.
 */
package com.vellalor.legwork_new.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellalor.legwork_new.R;
import com.vellalor.legwork_new.mvvm.order.comm.bean.OrderDetailBean;
import com.vellalor.legwork_new.mvvm.order.deputy.viewmodel.DeputyBaseOrderViewModel;
import com.vellalor.legwork_new.mvvm.order.send.bean.OrderTipsBean;
import com.vellalor.legwork_new.widget.OrderDistanceView;
import com.vellalor.legwork_new.widget.OrderStatusView;
import com.vellalor.legwork_new.widget.TagView;

public class ActivityOrderBaseDeputyBindingImpl extends ActivityOrderBaseDeputyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the layout ids of views that carry no binding expression to fixed slots 14 to 28 of
        // the bindings array. Slots 0 to 13 are the views the layout marks for binding, so the
        // constructor's casts depend on both numberings staying in step.
        sViewsWithIds = new SparseIntArray();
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
    /**
     * Clickable text view from slot 13 that has no public field, so only this class holds it; it
     * receives the consumer-phone listener.
     */
    @NonNull
    private final TextView mboundView13;
    /**
     * Listener objects cached across rebinds, so each pass only swaps the view model they forward
     * to instead of allocating new ones.
     */
    private OnClickListenerImpl callCustomerListener;
    private OnClickListenerImpl1 consumerPhoneListener;

    /**
     * Bits: 0x1 view model, 0x2 order tip, 0x4 order bean, 0x8 order id, 0x10 date time, 0x20 full
     * rebind. Every mask tested in executeBindings includes 0x20, so a full invalidation refreshes
     * all groups. The field starts at -1 (all bits set) until the constructor's invalidateAll
     * narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public ActivityOrderBaseDeputyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Has the framework collect 29 views from the inflated tree into an array indexed by the
        // slot numbers above, then hands that array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityOrderBaseDeputyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; only the view model is registered, in
        // slot 0.
        super(bindingComponent, root, 1
            , (Button) bindings[28]
            , (ConstraintLayout) bindings[17]
            , (ConstraintLayout) bindings[24]
            , (OrderDistanceView) bindings[19]
            , (ImageView) bindings[21]
            , (ImageView) bindings[8]
            , (ImageView) bindings[27]
            , (LinearLayout) bindings[15]
            , (RelativeLayout) bindings[26]
            , (SwipeRefreshLayout) bindings[0]
            , (OrderStatusView) bindings[14]
            , (TagView) bindings[18]
            , (TextView) bindings[16]
            , (TextView) bindings[20]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[23]
            , (TextView) bindings[11]
            , (TextView) bindings[25]
            , (TextView) bindings[12]
            , (TextView) bindings[22]
            , (TextView) bindings[10]
            , (TextView) bindings[1]
            );
        // Clearing the tags removes the binding markers the layout placed on these views once they
        // have been picked up into fields.
        this.ivPhone.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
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
        // Links the root view back to this binding before the first full pass is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it, leaving only the full-rebind bit.
                // That is enough because each group's test includes 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work to do; the read uses the same lock as
        // the setters.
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
        // The numeric ids match the ones each setter passes to notifyPropertyChanged. An unknown
        // id returns false and leaves all state untouched, while a value of the wrong type for a
        // known id fails the cast with a ClassCastException.
        if (18 == variableId) {
            setOrderTip((OrderTipsBean) variable);
        }
        else if (21 == variableId) {
            setOrderBean((OrderDetailBean) variable);
        }
        else if (9 == variableId) {
            setVarOrderId((String) variable);
        }
        else if (1 == variableId) {
            setDateTime((String) variable);
        }
        else if (15 == variableId) {
            setViewModel((DeputyBaseOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderTip(@Nullable OrderTipsBean OrderTip) {
        // The field is written before the flag, so when executeBindings sees bit 0x2 it reads the
        // new bean. requestRebind lets several setter calls share one pass.
        this.mOrderTip = OrderTip;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setOrderBean(@Nullable OrderDetailBean OrderBean) {
        this.mOrderBean = OrderBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setVarOrderId(@Nullable String VarOrderId) {
        this.mVarOrderId = VarOrderId;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setDateTime(@Nullable String DateTime) {
        this.mDateTime = DateTime;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable DeputyBaseOrderViewModel ViewModel) {
        // Registers the new view model in observable slot 0, replacing any registration of the
        // previous one, so its change events reach onFieldChange.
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
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so any other slot reports no change.
                return onChangeViewModel((DeputyBaseOrderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(DeputyBaseOrderViewModel ViewModel, int fieldId) {
        // Only field id 0 marks the view model dirty and returns true to request a rebind. Other
        // field ids are ignored, since the bindings use the view model only for its two click
        // methods.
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
        // Snapshot-and-clear under the lock: a setter that runs on another thread during this pass
        // sets its bit in the fresh mask and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals default to null, 0 or false, so a null bean yields null texts and the non-reserve
        // branch rather than a NullPointerException.
        String orderTipOrderTips = null;
        OrderTipsBean orderTip = mOrderTip;
        OrderDetailBean orderBean = mOrderBean;
        String varOrderId = mVarOrderId;
        String dateTime = mDateTime;
        int orderTimeTypeColor = 0;
        String orderBeanOrderMoney = null;
        String orderBeanRunmanRemark = null;
        String orderBeanQueueDuration = null;
        String orderTimeTypeText = null;
        String queueForecastText = null;
        boolean orderBeanIsReserve = false;
        String orderBeanOrderEndDes = null;
        String orderNumText = null;
        String orderPriceText = null;
        String orderBeanOrderEnd = null;
        String orderBeanOrderGoodsName = null;
        String orderBeanOrderTypeName = null;
        String orderBeanOrderEndOrderBeanOrderEndDes = null;
        DeputyBaseOrderViewModel viewModel = mViewModel;
        String orderBeanRemarkText = null;
        String sendGoodsPoiText = null;
        OnClickListenerImpl callCustomer = null;
        OnClickListenerImpl1 consumerPhone = null;

        // Example: after only setOrderTip, dirtyFlags is 0x2, so this block and the tvStatus write
        // at the end run, while the order-bean, order-id and date blocks are skipped.
        if ((dirtyFlags & 0x22L) != 0) {
            if (orderTip != null) {
                // read orderTip.orderTips
                orderTipOrderTips = orderTip.getOrderTips();
            }
        }
        // With a null bean every read stays null and isReserve stays false. The time type then
        // shows the realtime string and colour, and each concatenation below inserts the literal
        // text "null" next to the resource strings.
        if ((dirtyFlags & 0x24L) != 0) {
                if (orderBean != null) {
                    // read orderBean.isReserve()
                    orderBeanIsReserve = orderBean.isReserve();
                    // read orderBean.orderMoney
                    orderBeanOrderMoney = orderBean.getOrderMoney();
                    // read orderBean.runmanRemark
                    orderBeanRunmanRemark = orderBean.getRunmanRemark();
                    // read orderBean.queueDuration
                    orderBeanQueueDuration = orderBean.getQueueDuration();
                    // read orderBean.orderEndDes
                    orderBeanOrderEndDes = orderBean.getOrderEndDes();
                    // read orderBean.orderGoodsName
                    orderBeanOrderGoodsName = orderBean.getOrderGoodsName();
                    // read orderBean.orderTypeName
                    orderBeanOrderTypeName = orderBean.getOrderTypeName();
                    // read orderBean.orderEnd
                    orderBeanOrderEnd = orderBean.getOrderEnd();
                    // read orderBean.remarkText
                    orderBeanRemarkText = orderBean.getRemarkText();
                }
            if((dirtyFlags & 0x24L) != 0) {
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
            orderTimeTypeText = ((orderBeanIsReserve) ? (tvOrderTimeType.getResources().getString(R.string.order_reserve)) : (tvOrderTimeType.getResources().getString(R.string.order_realtime)));
            // read orderBean.isReserve() ? @color/color_f7701f : @color/color_47A2FF
            orderTimeTypeColor = ((orderBeanIsReserve) ? (getColorFromResource(tvOrderTimeType, R.color.color_f7701f)) : (getColorFromResource(tvOrderTimeType, R.color.color_47A2FF)));

            // read (orderBean.orderMoney) + (@string/yuan)
            orderPriceText = (orderBeanOrderMoney) + (tvOrderPrice.getResources().getString(R.string.yuan));
            // read (@string/order_queue_forecast) + (orderBean.queueDuration)
            queueForecastText = (tvSendGoodsPoi.getResources().getString(R.string.order_queue_forecast)) + (orderBeanQueueDuration);
            // read (orderBean.orderEnd) + (orderBean.orderEndDes)
            orderBeanOrderEndOrderBeanOrderEndDes = (orderBeanOrderEnd) + (orderBeanOrderEndDes);
            // read ((@string/order_queue_forecast) + (orderBean.queueDuration)) + (@string/minute)
            sendGoodsPoiText = (queueForecastText) + (tvSendGoodsPoi.getResources().getString(R.string.minute));
        }
        // The order number depends only on the order-id bit (plus the full-rebind bit), so
        // changing the bean does not recompute it.
        if ((dirtyFlags & 0x28L) != 0) {
                // read (@string/order_id) + (varOrderId)
                orderNumText = tvOrderNum.getResources().getString(R.string.order_id)
                    + (varOrderId);
        }
        // With a null view model both listeners stay null, so the setOnClickListener calls below
        // remove any earlier click handling.
        if ((dirtyFlags & 0x21L) != 0) {
            if (viewModel != null) {
                // read viewModel::callCustomer
                if (callCustomerListener == null) {
                    callCustomerListener = new OnClickListenerImpl();
                }
                // setValue returns null for a null model; otherwise it returns the reused
                // listener, now pointing at the new model.
                callCustomer = callCustomerListener.setValue(viewModel);
                // read viewModel::consumerPhone
                if (consumerPhoneListener == null) {
                    consumerPhoneListener = new OnClickListenerImpl1();
                }
                consumerPhone = consumerPhoneListener.setValue(viewModel);
            }
        }
        // View writes run only after every value has been computed, grouped by the same masks as
        // the reads.
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.tvGetGoodsPoi, orderBeanOrderEndOrderBeanOrderEndDes);
            TextViewBindingAdapter.setText(this.tvOrderPrice, orderPriceText);
            TextViewBindingAdapter.setText(this.tvOrderTag, orderBeanOrderTypeName);
            TextViewBindingAdapter.setText(this.tvOrderTimeType, orderTimeTypeText);
            // The colour is an already resolved colour int, chosen by the reserve flag above.
            this.tvOrderTimeType.setTextColor(orderTimeTypeColor);
            TextViewBindingAdapter.setText(this.tvOrderType, orderBeanOrderGoodsName);
            TextViewBindingAdapter.setText(this.tvRemarkContent, orderBeanRemarkText);
            TextViewBindingAdapter.setText(this.tvRunmanRemarkContent, orderBeanRunmanRemark);
            TextViewBindingAdapter.setText(this.tvSendGoodsPoi, sendGoodsPoiText);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.ivPhone.setOnClickListener(callCustomer);
            this.mboundView13.setOnClickListener(consumerPhone);
        }
        // Date text is shown exactly as set, with no prefix or formatting.
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.tvOrderDate, dateTime);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.tvOrderNum, orderNumText);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.tvStatus, orderTipOrderTips);
        }
    }
    // Listener Stub Implementations
        public static class OnClickListenerImpl1 implements View.OnClickListener{
            /**
             * View model the click forwards to; it is replaced on each pass where the view-model
             * or full-rebind bit is set.
             */
            private DeputyBaseOrderViewModel value;
            /**
             * Returning null for a null model lets the caller pass the result straight to
             * setOnClickListener to remove the handler.
             */
            public OnClickListenerImpl1 setValue(DeputyBaseOrderViewModel value){
                this.value = value;
                return value == null ? null : this;
            }
            @Override
            public void onClick(View view) {
                // Forwards the clicked view to the view model's consumerPhone method.
                this.value.consumerPhone(view);
            }
        }
        public static class OnClickListenerImpl implements View.OnClickListener{
            private DeputyBaseOrderViewModel value;
            public OnClickListenerImpl setValue(DeputyBaseOrderViewModel value){
                this.value = value;
                return value == null ? null : this;
            }
            @Override
            public void onClick(View view) {
                // Forwards the clicked view to the view model's callCustomer method; this listener
                // is attached to ivPhone.
                this.value.callCustomer(view);
            }
        }
}
