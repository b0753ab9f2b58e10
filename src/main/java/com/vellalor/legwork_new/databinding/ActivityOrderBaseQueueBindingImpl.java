/*
 * Binds the queued-order detail screen to five variables: an order tips bean, an order detail
 * bean, an order id string, a date string and a queue view model. Each setter stores its value,
 * ORs one bit into mDirtyFlags and requests a rebind. executeBindings later copies and clears
 * those flags and rewrites only the views whose inputs changed. The view model is also observed,
 * so its own change notices set the same bit as its setter. The two click listeners are cached
 * objects that forward clicks to whichever view model was bound last.
 */
package com.vellalor.legwork_new.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vellalor.legwork_new.R;

public class ActivityOrderBaseQueueBindingImpl extends ActivityOrderBaseQueueBinding  {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the bindings array. These views (slots 14–32) have ids but
     * no bound expressions. Slots 0–13 are the bound views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_order, 14);
        sViewsWithIds.put(R.id.li_diffPrices, 15);
        sViewsWithIds.put(R.id.tv_diffPrices_tip, 16);
        sViewsWithIds.put(R.id.tv_diffPrices, 17);
        sViewsWithIds.put(R.id.cl_detail, 18);
        sViewsWithIds.put(R.id.tgv_title_area, 19);
        sViewsWithIds.put(R.id.distance_view, 20);
        sViewsWithIds.put(R.id.tv_get_goods, 21);
        sViewsWithIds.put(R.id.iv_get_navigation_icon, 22);
        sViewsWithIds.put(R.id.tv_send_goods_icon, 23);
        sViewsWithIds.put(R.id.cl_time_tag, 24);
        sViewsWithIds.put(R.id.tv_time_tag, 25);
        sViewsWithIds.put(R.id.tv_time, 26);
        sViewsWithIds.put(R.id.tv_remark, 27);
        sViewsWithIds.put(R.id.cl_runman_remark, 28);
        sViewsWithIds.put(R.id.tv_runman_remark, 29);
        sViewsWithIds.put(R.id.rl_runman_remark, 30);
        sViewsWithIds.put(R.id.iv_remark_right, 31);
        sViewsWithIds.put(R.id.btn_next, 32);
    }
    // views
    @NonNull
    private final android.widget.TextView tvConsumerPhone;
    // variables
    private OnClickListenerImpl callCustomerClickListener;
    /**
     * Both listener objects are created once and reused on later rebinds; only the view model they
     * point at changes.
     */
    private OnClickListenerImpl1 consumerPhoneClickListener;
    /**
     * Bits: 0x1 viewModel, 0x2 orderTip, 0x4 orderBean, 0x8 varOrderId, 0x10 dateTime, 0x20 full
     * refresh. The initial -1 sets every bit until the constructor's invalidateAll replaces it
     * with 0x20.
     */
    private long mDirtyFlags = -1L;

    public ActivityOrderBaseQueueBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 33-slot array (indexes 0–32) from the view tree. The private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityOrderBaseQueueBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Only the view model is registered, under
        // local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[32]
            , (android.support.constraint.ConstraintLayout) bindings[18]
            , (android.support.constraint.ConstraintLayout) bindings[28]
            , (android.support.constraint.ConstraintLayout) bindings[24]
            , (com.vellalor.legwork_new.widget.OrderDistanceView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[0]
            , (com.vellalor.legwork_new.widget.OrderStatusView) bindings[14]
            , (com.vellalor.legwork_new.widget.TagView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            );
        // Tags are cleared once each bound view has been pulled from the array. Only the views the
        // binding writes to are listed here.
        this.ivPhone.setTag(null);
        // The consumer phone view is kept only in this class, not in the base binding, and gets a
        // click listener in executeBindings.
        this.tvConsumerPhone = (android.widget.TextView) bindings[13];
        this.tvConsumerPhone.setTag(null);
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
        setRootTag(root);
        // Ensures the first executeBindings pass fills every bound view, even before any setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings (0x21, 0x22, 0x24, 0x28,
                // 0x30), so each block runs. Assigning instead of OR-ing is enough because 0x20
                // already covers every other bit.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x20, means some view still has to be rewritten.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids tested below are the same ones each setter passes to notifyPropertyChanged. An
        // unknown id returns false without touching state. A value of the wrong type makes the
        // cast throw ClassCastException.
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
            setViewModel((com.vellalor.legwork_new.mvvm.order.queue.viewmodel.QueueBaseOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderTip(@Nullable com.vellalor.legwork_new.mvvm.order.send.bean.OrderTipsBean OrderTip) {
        // The field is written first, and only the flag update is locked. A rebind that runs
        // afterwards therefore sees the new value together with its bit.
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
    public void setViewModel(@Nullable com.vellalor.legwork_new.mvvm.order.queue.viewmodel.QueueBaseOrderViewModel ViewModel) {
        // Registers this view model as observed local field 0, so its change notices arrive in
        // onFieldChange. This happens before the field is replaced.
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
        // Only slot 0 exists, because the constructor declared one observed field. Any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.vellalor.legwork_new.mvvm.order.queue.viewmodel.QueueBaseOrderViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.vellalor.legwork_new.mvvm.order.queue.viewmodel.QueueBaseOrderViewModel ViewModel, int fieldId) {
        // Only field id 0 marks the view model dirty. Any other property id returns false and
        // causes no rebind, because no expression here reads individual view-model properties.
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
        // The flags are copied and cleared under the lock. A setter that runs during the binding
        // pass then sets bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderTipOrderTips = null;
        // Each variable is read into a local once, so the whole pass uses one consistent value
        // even if a setter runs meanwhile.
        com.vellalor.legwork_new.mvvm.order.send.bean.OrderTipsBean orderTip = mOrderTip;
        java.lang.String orderBeanOrderMoney = null;
        java.lang.String orderBeanRunmanRemark = null;
        java.lang.String orderBeanQueueDuration = null;
        boolean orderBeanReserve = false;
        java.lang.String orderBeanOrderEndDes = null;
        com.vellalor.legwork_new.mvvm.order.comm.bean.OrderDetailBean orderBean = mOrderBean;
        java.lang.String orderTimeTypeText = null;
        int orderTimeTypeColor = 0;
        java.lang.String orderPriceText = null;
        java.lang.String getGoodsPoiText = null;
        java.lang.String sendGoodsPoiText = null;
        java.lang.String orderNumText = null;
        java.lang.String varOrderId = mVarOrderId;
        com.vellalor.legwork_new.mvvm.order.queue.viewmodel.QueueBaseOrderViewModel viewModel = mViewModel;
        java.lang.String orderBeanOrderEnd = null;
        java.lang.String dateTime = mDateTime;
        java.lang.String orderBeanOrderGoodsName = null;
        java.lang.String orderBeanOrderTypeName = null;
        java.lang.String orderBeanRemarkText = null;

        // 0x22 runs on an orderTip change or a full refresh. For example, flags of 0x4 alone skip
        // this block and only the order-bean views are rewritten.
        if ((dirtyFlags & 0x22L) != 0) {
            if (orderTip != null) {
                orderTipOrderTips = orderTip.getOrderTips();
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // With a null bean every string stays null and reserve stays false, so the time-type
            // view shows the real-time label and its color.
            if (orderBean != null) {
                orderBeanOrderMoney = orderBean.getOrderMoney();
                orderBeanRunmanRemark = orderBean.getRunmanRemark();
                orderBeanQueueDuration = orderBean.getQueueDuration();
                orderBeanReserve = orderBean.isReserve();
                orderBeanOrderEndDes = orderBean.getOrderEndDes();
                orderBeanOrderGoodsName = orderBean.getOrderGoodsName();
                orderBeanOrderTypeName = orderBean.getOrderTypeName();
                orderBeanOrderEnd = orderBean.getOrderEnd();
                orderBeanRemarkText = orderBean.getRemarkText();
            }
            if((dirtyFlags & 0x24L) != 0) {
                if(orderBeanReserve) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }

            // reserved and real-time orders get their own label and text color
            orderTimeTypeText = orderBeanReserve ? tvOrderTimeType.getResources().getString(R.string.order_reserve) : tvOrderTimeType.getResources().getString(R.string.order_realtime);
            orderTimeTypeColor = orderBeanReserve ? getColorFromResource(tvOrderTimeType, R.color.color_f7701f) : getColorFromResource(tvOrderTimeType, R.color.color_47A2FF);
            // The price is the money string followed by the currency string. For example, money
            // "12.5" gives "12.5" directly followed by that resource text.
            orderPriceText = orderBeanOrderMoney + tvOrderPrice.getResources().getString(R.string.yuan);
            // The send-goods line is built in two steps: the forecast prefix plus the queue
            // duration, then the minute string appended at 274. A duration of "15" reads prefix,
            // "15", minute text.
            java.lang.String queueForecastText = tvSendGoodsPoi.getResources().getString(R.string.order_queue_forecast) + orderBeanQueueDuration;
            // The pickup line joins the order end and its description with no separator.
            getGoodsPoiText = orderBeanOrderEnd + orderBeanOrderEndDes;
            sendGoodsPoiText = queueForecastText + tvSendGoodsPoi.getResources().getString(R.string.minute);
        }
        if ((dirtyFlags & 0x28L) != 0) {
                // Runs only for a varOrderId change or a full refresh (mask 0x28). The result is
                // the order-id label followed by the id.
                orderNumText = tvOrderNum.getResources().getString(R.string.order_id) + varOrderId;
        }
        OnClickListenerImpl callCustomerAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 consumerPhoneAndroidViewViewOnClickListener = null;
        // 0x21 is a view-model change or a full refresh. With a null view model both listener
        // locals stay null.
        if ((dirtyFlags & 0x21L) != 0) {
            if (viewModel != null) {
                // read (viewModel::callCustomer)
                callCustomerAndroidViewViewOnClickListener = (callCustomerClickListener == null) ? (callCustomerClickListener = new OnClickListenerImpl()) : callCustomerClickListener;
                // setValue returns the same cached instance for a non-null model, so the local
                // keeps pointing at the reused listener.
                callCustomerAndroidViewViewOnClickListener = callCustomerAndroidViewViewOnClickListener.setValue(viewModel);
                // read (viewModel::consumerPhone)
                consumerPhoneAndroidViewViewOnClickListener = (consumerPhoneClickListener == null) ? (consumerPhoneClickListener = new OnClickListenerImpl1()) : consumerPhoneClickListener;
                consumerPhoneAndroidViewViewOnClickListener = consumerPhoneAndroidViewViewOnClickListener.setValue(viewModel);
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // When the view model is null these calls set null listeners, which detaches click
            // handling from both views.
            this.ivPhone.setOnClickListener(callCustomerAndroidViewViewOnClickListener);
            this.tvConsumerPhone.setOnClickListener(consumerPhoneAndroidViewViewOnClickListener);
        }
        // Every order-bean view is rewritten together under 0x24, even if only one bean value
        // changed.
        if ((dirtyFlags & 0x24L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetGoodsPoi, getGoodsPoiText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderPrice, orderPriceText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTag, orderBeanOrderTypeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTimeType, orderTimeTypeText);
            // The color comes from the reserve check above: one color for reserved orders and
            // another for real-time orders.
            this.tvOrderTimeType.setTextColor(orderTimeTypeColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderType, orderBeanOrderGoodsName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemarkContent, orderBeanRemarkText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRunmanRemarkContent, orderBeanRunmanRemark);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendGoodsPoi, sendGoodsPoiText);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNum, orderNumText);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // 0x30 is a dateTime change or a full refresh. The string is shown as given, with no
            // formatting.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderDate, dateTime);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // The status view shows the tips text. It is null when no tips bean is set.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, orderTipOrderTips);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks go to. It is replaced on each rebind that sees a view-model
         * change.
         */
        private com.vellalor.legwork_new.mvvm.order.queue.viewmodel.QueueBaseOrderViewModel value;
        public OnClickListenerImpl setValue(com.vellalor.legwork_new.mvvm.order.queue.viewmodel.QueueBaseOrderViewModel value) {
            this.value = value;
            // Returning null for a null model makes the caller install no listener, rather than
            // one whose onClick would call into a null model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged to the model's callCustomer.
            this.value.callCustomer(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it forwards clicks to consumerPhone. It is the
     * listener attached to the consumer phone text view.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.vellalor.legwork_new.mvvm.order.queue.viewmodel.QueueBaseOrderViewModel value;
        public OnClickListenerImpl1 setValue(com.vellalor.legwork_new.mvvm.order.queue.viewmodel.QueueBaseOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.consumerPhone(arg0); 
        }
    }
}
