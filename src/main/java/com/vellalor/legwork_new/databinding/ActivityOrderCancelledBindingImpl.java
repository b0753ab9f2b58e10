/*
 * Fills an order-cancelled screen from three inputs: an order id string, a date-time string and an
 * OrderDetailBean. The texts go into the text views of a layout whose root is a ScrollView. Each
 * setter stores its value, sets its own bit in mDirtyFlags under a lock and schedules a rebind.
 * executeBindings later takes and clears those bits, then refreshes only the view groups whose
 * mask overlaps them. The constructor maps the inflated views into a 23-slot array and passes them
 * to the parent in a fixed order, then calls invalidateAll so the first pass fills every bound
 * view. No observable fields are tracked, so values change only through the setters.
 */
package com.vellalor.legwork_new.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vellalor.legwork_new.R;

public class ActivityOrderCancelledBindingImpl extends ActivityOrderCancelledBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps ids of views that carry no binding expression to their slot, filling slots 12 to
        // 22; slots 1 to 11 hold the bound views, which mapBindings finds through their layout
        // tags, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_call_server, 12);
        sViewsWithIds.put(R.id.cl_detail, 13);
        sViewsWithIds.put(R.id.tv_cancel_reason, 14);
        sViewsWithIds.put(R.id.iv_phone, 15);
        sViewsWithIds.put(R.id.tgv_title_area, 16);
        sViewsWithIds.put(R.id.tv_get_goods, 17);
        sViewsWithIds.put(R.id.iv_get_navigation_icon, 18);
        sViewsWithIds.put(R.id.tv_send_goods_icon, 19);
        sViewsWithIds.put(R.id.iv_send_navigation_icon, 20);
        sViewsWithIds.put(R.id.tv_remark, 21);
        sViewsWithIds.put(R.id.tv_cancel, 22);
    }
    /**
     * Root view taken from slot 0 of the bindings array.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityOrderCancelledBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 23 is the slot count: the root, 11 bound text views and 11 id-only views (slots 12
        // to 22).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityOrderCancelledBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. The casts must follow the parent constructor's
        // parameter order, since each one picks the slot its view was mapped to, for example slot
        // 13 for cl_detail and slot 22 for tv_cancel. Swapping two casts of the same type would
        // still compile but wire the wrong view.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[20]
            , (com.vellalor.legwork_new.widget.TagView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The bound views carried tags only so mapBindings could locate them, and those tags are
        // cleared once the views are held in fields.
        this.mboundView0.setTag(null);
        this.tvCancelContent.setTag(null);
        this.tvCarType.setTag(null);
        this.tvGetGoodsPoi.setTag(null);
        this.tvOrderDate.setTag(null);
        this.tvOrderNum.setTag(null);
        this.tvOrderPrice.setTag(null);
        this.tvOrderTag.setTag(null);
        this.tvOrderTimeType.setTag(null);
        this.tvOrderType.setTag(null);
        this.tvRemarkContent.setTag(null);
        this.tvSendGoodsPoi.setTag(null);
        // Records this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Resets the dirty bits to the invalidate bit and schedules the first pass, which fills
        // every bound view even if no setter is ever called.
        invalidateAll();
    }

    /**
     * Bit 0x8 is in every mask that executeBindings tests (0x9, 0xa and 0xc), so this one bit
     * redraws all three groups. It replaces the flags instead of ORing into them, which drops
     * individual bits that the full pass covers anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit still waits for executeBindings to take and clear it.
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
     * Dispatches by the same ids the setters pass to notifyPropertyChanged: 9 for the order id, 1
     * for the date time and 21 for the bean. An unknown id returns false and changes nothing. A
     * value of the wrong type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setVarOrderId((String) variable);
        }
        else if (1 == variableId) {
            setDateTime((String) variable);
        }
        else if (21 == variableId) {
            setOrderBean((com.vellalor.legwork_new.mvvm.order.comm.bean.OrderDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter keeps one order: store the field, set its bit under the lock, notify property
     * listeners, then schedule a rebind. Bit 0x1 only meets the 0x9 mask, so only the order-number
     * text is recomputed.
     */
    @Override
    public void setVarOrderId(@Nullable String VarOrderId) {
        this.mVarOrderId = VarOrderId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Bit 0x2 only meets the 0xa mask, so just tvOrderDate is redrawn.
     */
    @Override
    public void setDateTime(@Nullable String DateTime) {
        this.mDateTime = DateTime;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x4 meets the 0xc mask, which refreshes every view fed by the bean. With a null bean
     * every bean read stays null, the price reads the text null before the currency suffix, and
     * the time type falls back to realtime.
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
     * Returns false because nothing is observed here; only the setters and invalidateAll mark the
     * binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits under the lock means a setter that runs during this pass
        // sets a fresh bit and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String varOrderId = mVarOrderId;
        java.lang.String dateTime = mDateTime;
        com.vellalor.legwork_new.mvvm.order.comm.bean.OrderDetailBean orderBean = mOrderBean;

        boolean androidDatabindingViewDataBindingSafeUnboxOrderBeanIsReserveOrderBeanReserve = false;
        java.lang.String tvOrderTimeTypeAndroidStringOrderReserveTvOrderTimeTypeAndroidStringOrderRealtime = null;
        int tvOrderTimeTypeAndroidColorColor47A2FFTvOrderTimeTypeAndroidColorColorF7701f = 0;
        java.lang.String orderBeanOrderTypeName = null;
        java.lang.String tvOrderNumAndroidStringOrderId = null;
        java.lang.String orderBeanOrderMoney = null;
        java.lang.String orderBeanOrderMoneyTvOrderPriceAndroidStringYuan = null;
        java.lang.String orderBeanOrderEnd = null;
        java.lang.String orderBeanOrderGoodsName = null;
        java.lang.String orderBeanRemarkText = null;
        java.lang.String orderBeanOrderDistributionName = null;
        java.lang.String orderBeanCancelReason = null;
        java.lang.String orderBeanStartText = null;

        // Example: after setVarOrderId alone dirtyFlags is 0x1, and 0x1 & 0x9 is nonzero, so the
        // order_id prefix plus the id is rebuilt. Through string concatenation a null id becomes
        // the text null.
        if ((dirtyFlags & 0x9L) != 0) {
                // read tvOrderNum.getResources().getString(R.string.order_id) + varOrderId
                tvOrderNumAndroidStringOrderId = tvOrderNum.getResources().getString(R.string.order_id) + varOrderId;
        }
        // A null bean counts as not reserved, so it takes the realtime label and the 47A2FF color.
        if ((dirtyFlags & 0xcL) != 0) {



                // read orderBean.reserve
                androidDatabindingViewDataBindingSafeUnboxOrderBeanIsReserveOrderBeanReserve = android.databinding.ViewDataBinding.safeUnbox(orderBean != null) ? orderBean.isReserve() : false;
            if((dirtyFlags & 0xcL) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxOrderBeanIsReserveOrderBeanReserve) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
                // All of these bean reads share one null check, so each value stays null when
                // there is no bean.
                if (orderBean != null) {
                    // read orderBean.orderMoney
                    orderBeanOrderMoney = orderBean.getOrderMoney();
                    // read orderBean.orderEnd
                    orderBeanOrderEnd = orderBean.getOrderEnd();
                    // read orderBean.orderGoodsName
                    orderBeanOrderGoodsName = orderBean.getOrderGoodsName();
                    // read orderBean.remarkText
                    orderBeanRemarkText = orderBean.getRemarkText();
                    // read orderBean.orderDistributionName
                    orderBeanOrderDistributionName = orderBean.getOrderDistributionName();
                    // read orderBean.cancelReason
                    orderBeanCancelReason = orderBean.getCancelReason();
                    // read orderBean.startText
                    orderBeanStartText = orderBean.getStartText();
                }
                // read orderBean.orderMoney + tvOrderPrice.getResources().getString(R.string.yuan)
                orderBeanOrderMoneyTvOrderPriceAndroidStringYuan = orderBeanOrderMoney + tvOrderPrice.getResources().getString(R.string.yuan);
            // The reserve flag picks the label: isReserve true gives order_reserve, false gives
            // order_realtime.
            if((dirtyFlags & 0xcL) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxOrderBeanIsReserveOrderBeanReserve) {
                        // read tvOrderTimeType.getResources().getString(R.string.order_reserve)
                        tvOrderTimeTypeAndroidStringOrderReserveTvOrderTimeTypeAndroidStringOrderRealtime = tvOrderTimeType.getResources().getString(R.string.order_reserve);
                }
                else {
                        // read tvOrderTimeType.getResources().getString(R.string.order_realtime)
                        tvOrderTimeTypeAndroidStringOrderReserveTvOrderTimeTypeAndroidStringOrderRealtime = tvOrderTimeType.getResources().getString(R.string.order_realtime);
                }
            }
            // Same reserve test as the label, so the color always matches it: f7701f with the
            // reserve label, 47A2FF with realtime. getColorFromResource resolves it against
            // tvOrderTimeType.
            if((dirtyFlags & 0xcL) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxOrderBeanIsReserveOrderBeanReserve) {
                        // read @color/color_f7701f
                        tvOrderTimeTypeAndroidColorColor47A2FFTvOrderTimeTypeAndroidColorColorF7701f = getColorFromResource(tvOrderTimeType, R.color.color_f7701f);
                }
                else {
                        // read @color/color_47A2FF
                        tvOrderTimeTypeAndroidColorColor47A2FFTvOrderTimeTypeAndroidColorColorF7701f = getColorFromResource(tvOrderTimeType, R.color.color_47A2FF);
                }
            }
                // orderTypeName sits under its own null check, but inside the same 0xc group, so
                // it changes together with the other bean values.
                if (orderBean != null) {
                    // read orderBean.orderTypeName
                    orderBeanOrderTypeName = orderBean.getOrderTypeName();
                }
        }
        // Runs when the bean bit or the invalidate bit is set. tvCarType gets the distribution
        // name, tvGetGoodsPoi the start text and tvSendGoodsPoi the order end.
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCancelContent, orderBeanCancelReason);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarType, orderBeanOrderDistributionName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetGoodsPoi, orderBeanStartText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderPrice, orderBeanOrderMoneyTvOrderPriceAndroidStringYuan);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTag, orderBeanOrderTypeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTimeType, tvOrderTimeTypeAndroidStringOrderReserveTvOrderTimeTypeAndroidStringOrderRealtime);
            // The color is set on the view directly, right after the label it belongs to.
            this.tvOrderTimeType.setTextColor(tvOrderTimeTypeAndroidColorColor47A2FFTvOrderTimeTypeAndroidColorColorF7701f);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderType, orderBeanOrderGoodsName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemarkContent, orderBeanRemarkText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendGoodsPoi, orderBeanOrderEnd);
        }
        // Only a date change or a full invalidate reaches here; the date string is shown exactly
        // as given.
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderDate, dateTime);
        }
        // Uses the text built at the top of this pass, which is computed only when this same mask
        // matched.
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNum, tvOrderNumAndroidStringOrderId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): varOrderId
        flag 1 (0x2L): dateTime
        flag 2 (0x4L): orderBean
        flag 3 (0x8L): null
        flag 4 (0x10L): orderBean.reserve ? @color/color_f7701f : @color/color_47A2FF
        flag 5 (0x20L): orderBean.reserve ? @color/color_f7701f : @color/color_47A2FF
        flag 6 (0x40L): orderBean.reserve ? @string/order_reserve : @string/order_realtime
        flag 7 (0x80L): orderBean.reserve ? @string/order_reserve : @string/order_realtime
      flag mapping end*/
}
