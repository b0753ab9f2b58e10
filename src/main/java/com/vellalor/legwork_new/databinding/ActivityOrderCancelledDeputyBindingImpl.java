/*
 * Fills the deputy order-cancelled layout from an order id, a date time and an OrderDetailBean,
 * implementing the setters that ActivityOrderCancelledDeputyBinding declares. Each setter stores a
 * value, sets its bit in mDirtyFlags under a lock and requests a rebind. executeBindings takes and
 * clears the bits, then refreshes only the groups of text views whose masks they hit. The pickup
 * text joins orderStart and orderStartDes, the price appends the yuan string, and the time-type
 * label and its color follow isReserve. The constructor maps 19 view slots and ends with
 * invalidateAll, so the first pass fills every bound view.
 */
package com.vellalor.legwork_new.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vellalor.legwork_new.R;

public class ActivityOrderCancelledDeputyBindingImpl extends ActivityOrderCancelledDeputyBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives the views with no binding expression fixed slots 10 to 18; slots 1 to 9 hold the
        // bound text views found through their layout tags, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_call_server, 10);
        sViewsWithIds.put(R.id.cl_detail, 11);
        sViewsWithIds.put(R.id.tv_cancel_reason, 12);
        sViewsWithIds.put(R.id.iv_phone, 13);
        sViewsWithIds.put(R.id.tgv_title_area, 14);
        sViewsWithIds.put(R.id.tv_get_goods, 15);
        sViewsWithIds.put(R.id.iv_get_navigation_icon, 16);
        sViewsWithIds.put(R.id.tv_remark, 17);
        sViewsWithIds.put(R.id.tv_cancel, 18);
    }
    /**
     * Root view from slot 0, held so its binding tag can be cleared.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityOrderCancelledDeputyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 slots are the root, 9 bound text views and 9 id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityOrderCancelledDeputyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. Each cast must sit at its parent parameter's
        // position: cl_detail comes from slot 11, tv_cancel from slot 18, tvOrderNum from slot 1
        // and tvRemarkContent from slot 8.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (com.vellalor.legwork_new.widget.TagView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that let mapBindings find these nine bound views; the id-only views were
        // found by id and carry no such tag.
        this.tvCancelContent.setTag(null);
        this.tvGetGoodsPoi.setTag(null);
        this.tvOrderDate.setTag(null);
        this.tvOrderNum.setTag(null);
        this.tvOrderPrice.setTag(null);
        this.tvOrderTag.setTag(null);
        this.tvOrderTimeType.setTag(null);
        this.tvOrderType.setTag(null);
        this.tvRemarkContent.setTag(null);
        // Stores this binding on the root so it can be retrieved again from that view.
        setRootTag(root);
        // Sets the dirty bits to 0x8 and schedules the first pass, so every bound view is filled
        // even before any setter runs.
        invalidateAll();
    }

    /**
     * 0x8 is contained in each mask tested later (0x9, 0xa, 0xc), so one assignment forces all
     * groups; overwriting rather than ORing loses nothing, since the full pass covers the other
     * bits.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Stays true until executeBindings has taken every pending bit.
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
     * Ids match those passed to notifyPropertyChanged by the setters: 9 order id, 1 date time, 21
     * bean. Any other id returns false and leaves the state alone. A mistyped value throws
     * ClassCastException at the cast.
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
     * Store, mark bit 0x1 under the lock, notify, schedule: that order keeps listeners and the
     * next pass in step. Bit 0x1 only matches mask 0x9, so only tvOrderNum changes.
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
     * Bit 0x2 only matches mask 0xa, so the next pass touches tvOrderDate alone.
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
     * Bit 0x4 matches mask 0xc, which re-reads the bean and redraws all of its views. Null is
     * accepted and leaves every bean read null.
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
     * No observed fields, so there is never a field change to report and this always answers
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and reset the flags in one locked step; a setter racing this pass then marks a new
        // bit and triggers a further pass.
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
        java.lang.String orderBeanOrderStart = null;
        java.lang.String orderBeanOrderStartDes = null;
        java.lang.String orderBeanOrderStartOrderBeanOrderStartDes = null;
        java.lang.String orderBeanOrderMoney = null;
        java.lang.String orderBeanCancelReason = null;
        java.lang.String tvOrderNumAndroidStringOrderId = null;
        java.lang.String orderBeanOrderTypeName = null;
        java.lang.String orderBeanOrderGoodsName = null;
        java.lang.String orderBeanRemarkText = null;
        java.lang.String orderBeanOrderMoneyTvOrderPriceAndroidStringYuan = null;

        // Example: with only 0x1 pending, 0x1 & 0x9 is nonzero, so the text becomes the order_id
        // string followed by the id, or by the text null when the id is null.
        if ((dirtyFlags & 0x9L) != 0) {
                // read tvOrderNum.getResources().getString(R.string.order_id) + varOrderId
                tvOrderNumAndroidStringOrderId = tvOrderNum.getResources().getString(R.string.order_id) + varOrderId;
        }
        // safeUnbox turns the null test into a plain boolean, so with no bean the order counts as
        // realtime.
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
                // With a null bean every read here stays null, so the concatenations below give
                // nullnull for the pickup text and null before the currency suffix for the price.
                if (orderBean != null) {
                    // read orderBean.orderStart
                    orderBeanOrderStart = orderBean.getOrderStart();
                    // read orderBean.orderStartDes
                    orderBeanOrderStartDes = orderBean.getOrderStartDes();
                    // read orderBean.orderMoney
                    orderBeanOrderMoney = orderBean.getOrderMoney();
                    // read orderBean.cancelReason
                    orderBeanCancelReason = orderBean.getCancelReason();
                    // read orderBean.orderTypeName
                    orderBeanOrderTypeName = orderBean.getOrderTypeName();
                    // read orderBean.orderGoodsName
                    orderBeanOrderGoodsName = orderBean.getOrderGoodsName();
                    // read orderBean.remarkText
                    orderBeanRemarkText = orderBean.getRemarkText();
                }
                // read orderBean.orderStart + orderBean.orderStartDes
                orderBeanOrderStartOrderBeanOrderStartDes = orderBeanOrderStart + orderBeanOrderStartDes;
                // read orderBean.orderMoney + tvOrderPrice.getResources().getString(R.string.yuan)
                orderBeanOrderMoneyTvOrderPriceAndroidStringYuan = orderBeanOrderMoney + tvOrderPrice.getResources().getString(R.string.yuan);
            // Example: isReserve true yields the order_reserve label, false or no bean yields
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
            // Uses the same reserve test as the label, so the pair stays consistent: f7701f with
            // reserve, 47A2FF otherwise, resolved through tvOrderTimeType.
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
        }
        // Runs for a bean change or a full invalidate; tvGetGoodsPoi receives the joined start
        // text built above.
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCancelContent, orderBeanCancelReason);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetGoodsPoi, orderBeanOrderStartOrderBeanOrderStartDes);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderPrice, orderBeanOrderMoneyTvOrderPriceAndroidStringYuan);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTag, orderBeanOrderTypeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTimeType, tvOrderTimeTypeAndroidStringOrderReserveTvOrderTimeTypeAndroidStringOrderRealtime);
            // Applied right after the label, so both views change in the same pass.
            this.tvOrderTimeType.setTextColor(tvOrderTimeTypeAndroidColorColor47A2FFTvOrderTimeTypeAndroidColorColorF7701f);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderType, orderBeanOrderGoodsName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemarkContent, orderBeanRemarkText);
        }
        // Reached only through bit 0x2 or 0x8; the date string goes in unchanged.
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderDate, dateTime);
        }
        // Relies on the order-number text built at the top of the pass under this same mask.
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
