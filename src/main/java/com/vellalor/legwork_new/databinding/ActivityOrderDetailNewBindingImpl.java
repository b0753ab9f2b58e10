/*
 * Binds an order-detail layout to three variables: an OrderDetailBean, a date string and an
 * OrderDetailNewViewModel. Each setter stores its value, sets one bit in mDirtyFlags and requests
 * a rebind. executeBindings later takes those bits and updates only the views they cover, so the
 * setters may be called in any order before the next pass. The view model is also observed through
 * registration slot 0, and onFieldChange marks it dirty when it reports a change. Bean fields fill
 * the text views, the date string fills the date view, and clicks on the take-order button reach
 * the view model through a reused OnClickListenerImpl.
 */
package com.vellalor.legwork_new.databinding;

import android.content.res.Resources;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.vellalor.legwork_new.R;
import com.vellalor.legwork_new.mvvm.order.comm.bean.OrderDetailBean;
import com.vellalor.legwork_new.mvvm.order.send.viewmodel.OrderDetailNewViewModel;
import com.vellalor.legwork_new.widget.OrderDistanceView;
import com.vellalor.legwork_new.widget.TagView;

public class ActivityOrderDetailNewBindingImpl extends ActivityOrderDetailNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that take no binding expression to fixed slots 13 to 23 of the
     * bindings array. Slots 0 to 12 are filled by mapBindings from the views the layout marks for
     * binding.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mv_map, 13);
        sViewsWithIds.put(R.id.cl_detail, 14);
        sViewsWithIds.put(R.id.textView, 15);
        sViewsWithIds.put(R.id.tgv_title_area, 16);
        sViewsWithIds.put(R.id.distance_view, 17);
        sViewsWithIds.put(R.id.tv_get_goods, 18);
        sViewsWithIds.put(R.id.iv_get_navigation_icon, 19);
        sViewsWithIds.put(R.id.tv_get_goods_poi, 20);
        sViewsWithIds.put(R.id.tv_send_goods_icon, 21);
        sViewsWithIds.put(R.id.iv_send_navigation_icon, 22);
        sViewsWithIds.put(R.id.tv_remark, 23);
    }
    // views
    @NonNull
    private final ScrollView scrollView;
    /**
     * Slot 12; only its click listener is bound, and it comes from the view model.
     */
    @NonNull
    private final Button takeOrderButton;
    // listeners
    private OnClickListenerImpl mViewModelTakeOrderAndroidViewViewOnClickListener;

    public ActivityOrderDetailNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the root's view tree into a 24-slot array, one slot for each index the private
        // constructor reads (0 to 23).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the view model, registered at slot 0
        // in setViewModel, is watched for changes.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[14]
            , (OrderDistanceView) bindings[17]
            , (ImageView) bindings[19]
            , (ImageView) bindings[22]
            , (MapView) bindings[13]
            , (TextView) bindings[15]
            , (TagView) bindings[16]
            , (TextView) bindings[3]
            , (TextView) bindings[18]
            , (TextView) bindings[8]
            , (TextView) bindings[20]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[23]
            , (TextView) bindings[11]
            , (TextView) bindings[21]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            );
        this.scrollView = (ScrollView) bindings[0];
        // Clearing each bound view's tag removes the binding marker that mapBindings read to find
        // it.
        this.scrollView.setTag(null);
        this.takeOrderButton = (Button) bindings[12];
        this.takeOrderButton.setTag(null);
        this.tvCarType.setTag(null);
        this.tvGetGoodsLocation.setTag(null);
        this.tvOrderDate.setTag(null);
        this.tvOrderPrice.setTag(null);
        this.tvOrderRedbag.setTag(null);
        this.tvOrderTag.setTag(null);
        this.tvOrderTimeType.setTag(null);
        this.tvOrderType.setTag(null);
        this.tvRemarkContent.setTag(null);
        this.tvSendGoodsLocation.setTag(null);
        this.tvSendGoodsPoi.setTag(null);
        setRootTag(root);
        // Schedules the first pass of executeBindings with every group of views marked dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x8 is part of every mask tested in executeBindings
                // (0xa, 0x9, 0xc), so this bit alone reruns every update. On construction it also
                // replaces the all-ones starting value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or view-model change until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 21, 1 and 15 are the same ids each setter passes to notifyPropertyChanged. An
        // unknown id returns false and changes nothing.
        if (21 == variableId) {
            setOrderBean((OrderDetailBean) variable);
        }
        else if (1 == variableId) {
            setDateTime((String) variable);
        }
        else if (15 == variableId) {
            setViewModel((OrderDetailNewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderBean(@Nullable OrderDetailBean OrderBean) {
        this.mOrderBean = OrderBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding first; the views themselves change only when the
        // scheduled executeBindings runs.
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setDateTime(@Nullable String DateTime) {
        this.mDateTime = DateTime;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable OrderDetailNewViewModel ViewModel) {
        // Moves the observer from any previous view model to this one in slot 0, so that its later
        // change reports reach onFieldChange.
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
                return onChangeViewModel((OrderDetailNewViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the view model dirty (0x1) and returns true to request a rebind. Any
     * other property id is ignored, since executeBindings reads nothing from the view model but
     * the takeOrder target.
     */
    private boolean onChangeViewModel(OrderDetailNewViewModel ViewModel, int fieldId) {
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
        // Takes and clears the flags in one locked step, so a setter running at the same time sets
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables after the snapshot. With a null bean, every bean string stays null
        // and isReserve stays false.
        OrderDetailBean orderBean = mOrderBean;
        String dateTime = mDateTime;
        OrderDetailNewViewModel viewModel = mViewModel;
        String orderBeanOrderDistributionName = null;
        String orderBeanOrderTypeName = null;
        String orderBeanOrderEndDes = null;
        String orderBeanOrderGoodsName = null;
        String orderBeanOrderStartDes = null;
        String orderBeanRemarkText = null;
        String orderBeanOrderMoneyTvOrderRedbagAndroidStringYuan = null;
        String orderBeanOrderTotalAmountTvOrderPriceAndroidStringYuan = null;
        String orderBeanOrderEndOrderBeanOrderEndDes = null;
        String orderTimeTypeText = null;
        int orderTimeTypeColor = 0;
        boolean orderBeanIsReserve = false;
        OnClickListenerImpl viewModelTakeOrderAndroidViewViewOnClickListener = null;

        // Runs for a bean change (0x2) or a full invalidate (0x8). With dirtyFlags 0x2, 0x2 & 0xa
        // is 0x2, so the block runs; with only 0x4 set it is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            String orderBeanOrderMoney = null;
            String orderBeanOrderTotalAmount = null;
            String orderBeanOrderEnd = null;

            if (orderBean != null) {
                orderBeanIsReserve = orderBean.isReserve();
                orderBeanOrderMoney = orderBean.getOrderMoney();
                orderBeanOrderTotalAmount = orderBean.getOrderTotalAmount();
                orderBeanOrderEndDes = orderBean.getOrderEndDes();
                orderBeanOrderGoodsName = orderBean.getOrderGoodsName();
                orderBeanOrderDistributionName = orderBean.getOrderDistributionName();
                orderBeanOrderTypeName = orderBean.getOrderTypeName();
                orderBeanOrderStartDes = orderBean.getOrderStartDes();
                orderBeanOrderEnd = orderBean.getOrderEnd();
                orderBeanRemarkText = orderBean.getRemarkText();
            }

            if((dirtyFlags & 0xaL) != 0) {
                if(orderBeanIsReserve) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }

            // reserved orders and real-time orders get their own label and color
            Resources resources = this.tvOrderTimeType.getResources();
            // A null bean leaves isReserve false, so it also gets the real-time text and color.
            orderTimeTypeText = resources.getString(orderBeanIsReserve ? R.string.order_reserve : R.string.order_realtime);
            orderTimeTypeColor = getColorFromResource(this.tvOrderTimeType, orderBeanIsReserve ? R.color.color_f7701f : R.color.color_47A2FF);
            // Money "5" gives "5" followed by the R.string.yuan text. Java concatenation turns a
            // null amount into the text "null" before that suffix.
            orderBeanOrderMoneyTvOrderRedbagAndroidStringYuan = orderBeanOrderMoney + this.tvOrderRedbag.getResources().getString(R.string.yuan);
            orderBeanOrderTotalAmountTvOrderPriceAndroidStringYuan = orderBeanOrderTotalAmount + this.tvOrderPrice.getResources().getString(R.string.yuan);
            // The send-goods poi view shows the end value followed directly by its description,
            // with no separator between them.
            orderBeanOrderEndOrderBeanOrderEndDes = orderBeanOrderEnd + orderBeanOrderEndDes;
        }

        // Skipped when the view model is null, which leaves the local listener null so the
        // button's listener is cleared below.
        if ((dirtyFlags & 0x9L) != 0 && viewModel != null) {
            // read (viewModel::takeOrder)
            OnClickListenerImpl listener = this.mViewModelTakeOrderAndroidViewViewOnClickListener;
            if (listener == null) {
                // Created once and then reused; later view models are swapped in through setValue.
                listener = new OnClickListenerImpl();
                this.mViewModelTakeOrderAndroidViewViewOnClickListener = listener;
            }
            viewModelTakeOrderAndroidViewViewOnClickListener = listener.setValue(viewModel);
        }

        if ((dirtyFlags & 0x9L) != 0) {
            // Runs for a view-model change or a full invalidate (mask 0x9); passing null removes
            // any earlier click handler.
            this.takeOrderButton.setOnClickListener(viewModelTakeOrderAndroidViewViewOnClickListener);
        }
        // Every bean-derived view is rewritten on each bean change, even when only one bean field
        // differs.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.tvCarType, orderBeanOrderDistributionName);
            TextViewBindingAdapter.setText(this.tvGetGoodsLocation, orderBeanOrderStartDes);
            TextViewBindingAdapter.setText(this.tvOrderPrice, orderBeanOrderTotalAmountTvOrderPriceAndroidStringYuan);
            TextViewBindingAdapter.setText(this.tvOrderRedbag, orderBeanOrderMoneyTvOrderRedbagAndroidStringYuan);
            TextViewBindingAdapter.setText(this.tvOrderTag, orderBeanOrderTypeName);
            TextViewBindingAdapter.setText(this.tvOrderTimeType, orderTimeTypeText);
            this.tvOrderTimeType.setTextColor(orderTimeTypeColor);
            TextViewBindingAdapter.setText(this.tvOrderType, orderBeanOrderGoodsName);
            TextViewBindingAdapter.setText(this.tvRemarkContent, orderBeanRemarkText);
            TextViewBindingAdapter.setText(this.tvSendGoodsLocation, orderBeanOrderEndDes);
            TextViewBindingAdapter.setText(this.tvSendGoodsPoi, orderBeanOrderEndOrderBeanOrderEndDes);
        }
        // Mask 0xc covers a dateTime change and a full invalidate; the string is shown exactly as
        // it was set.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.tvOrderDate, dateTime);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; it is replaced on each bind that has a
         * non-null view model.
         */
        private OrderDetailNewViewModel value;
        public OnClickListenerImpl setValue(OrderDetailNewViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller clear the click listener
            // instead of installing one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view on to the view model's takeOrder handler.
            this.value.takeOrder(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): orderBean
        flag 2 (0x4L): dateTime
        flag 3 (0x8L): null
    flag mapping end*/
}
