/*
 * Keeps the cancelled-order views in step with three variables by recording changes in a bitmask
 * and applying them in one deferred pass. Each setter stores its value, ORs a bit into
 * mDirtyFlags, notifies property listeners and requests a rebind. executeBindings later takes and
 * clears the mask, reads the bean once and writes only the views whose inputs changed. The
 * constructor maps the root's tree into a 19-slot array, hands the views to the parent constructor
 * and calls invalidateAll so that the first pass fills every view.
 */
package com.vellalor.legwork_new.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vellalor.legwork_new.R;
import com.vellalor.legwork_new.mvvm.order.comm.bean.OrderDetailBean;

public class ActivityOrderCancelledQueueBindingImpl extends ActivityOrderCancelledQueueBinding  {

    /**
     * Null because the layout has no included layouts that need their own bindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id fill slots 10 to 18 of the bindings array; slots 0 to 9 hold the root
        // ScrollView and the text views carrying expressions, which mapBindings locates by their
        // tags.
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
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityOrderCancelledQueueBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count, indices 0 through 18, matching the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityOrderCancelledQueueBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing inside the variables is observed. The casts must follow
        // the parent constructor's parameter order: bindings[11] becomes clDetail, bindings[9]
        // becomes tvCancelContent and bindings[8] becomes tvRemarkContent. Swapping two TextView
        // slots would still compile but would write text into the wrong view.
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
        // Only views that carry expressions had a binding tag, so only those tags are cleared,
        // leaving them free for other uses.
        this.mboundView0.setTag(null);
        this.tvCancelContent.setTag(null);
        this.tvGetGoodsPoi.setTag(null);
        this.tvOrderDate.setTag(null);
        this.tvOrderNum.setTag(null);
        this.tvOrderPrice.setTag(null);
        this.tvOrderTag.setTag(null);
        this.tvOrderTimeType.setTag(null);
        this.tvOrderType.setTag(null);
        this.tvRemarkContent.setTag(null);
        // Stores this binding on the root so that a later bind on the same view returns it rather
        // than mapping the tree again.
        setRootTag(root);
        // Starts with flag 3 set, so the first pass enters every branch of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any pending variable bits. This does no harm
                // because 0x8 is part of every mask tested: 0xc, 0x9 and 0xa.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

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
        // An id not listed below leaves this false, telling the caller that the variable does not
        // belong to this layout.
        boolean variableSet = true;
        // 9: varOrderId, 1: DateTime, 21: OrderBean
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

    @Override
    public void setVarOrderId(@Nullable String VarOrderId) {
        // The bit is ORed in, so a change to the order id and one to the date before the next pass
        // leave 0x1 | 0x2 = 0x3, and both views are updated.
        this.mVarOrderId = VarOrderId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        // Only schedules the pass; several setters called in a row are applied together when it
        // runs.
        super.requestRebind();
    }
    @Override
    public void setDateTime(@Nullable String DateTime) {
        this.mDateTime = DateTime;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields, no change inside the bean triggers a rebind; changed bean contents
        // reach the views only through another setOrderBean call.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask together under the lock means a setter that runs during
            // this pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String varOrderId = mVarOrderId;
        java.lang.String cancelReason = null;
        java.lang.String orderMoney = null;
        java.lang.String dateTime = mDateTime;
        java.lang.String textViewAndroidStringOrderIdTvOrderNumAndroidStringVarOrderId = null;
        java.lang.String orderStart = null;
        java.lang.String orderStartDes = null;
        java.lang.String orderStartAndOrderStartDes = null;
        java.lang.String orderGoodsName = null;
        int tvOrderTimeTypeAndroidColorColor47A2FfTvOrderTimeTypeAndroidColorColorF7701f = 0;
        com.vellalor.legwork_new.mvvm.order.comm.bean.OrderDetailBean orderBean = mOrderBean;
        java.lang.String tvOrderTimeTypeAndroidStringOrderReserveTvOrderTimeTypeAndroidStringOrderRealtime = null;
        java.lang.String orderTypeName = null;
        boolean orderBeanIsReserve = false;
        java.lang.String orderMoneyTvOrderPriceAndroidStringYuan = null;
        java.lang.String remarkText = null;

        // 0xc covers OrderBean or invalidate-all; only then is the bean read and its derived text
        // rebuilt.
        if ((dirtyFlags & 0xcL) != 0) {
                // With a null bean every string stays null and isReserve stays false, so the
                // branches below pick the realtime label and colour.
                if (orderBean != null) {
                    // read orderBean.orderStart
                    orderStart = orderBean.getOrderStart();
                    // read orderBean.isReserve()
                    orderBeanIsReserve = orderBean.isReserve();
                    // read orderBean.orderTypeName
                    orderTypeName = orderBean.getOrderTypeName();
                    // read orderBean.cancelReason
                    cancelReason = orderBean.getCancelReason();
                    // read orderBean.orderMoney
                    orderMoney = orderBean.getOrderMoney();
                    // read orderBean.orderStartDes
                    orderStartDes = orderBean.getOrderStartDes();
                    // read orderBean.orderGoodsName
                    orderGoodsName = orderBean.getOrderGoodsName();
                    // read orderBean.remarkText
                    remarkText = orderBean.getRemarkText();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(orderBeanIsReserve) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
                if (orderBeanIsReserve) {
                    // Reserved orders get color_f7701f and order_reserve; all others, including a
                    // null bean, get color_47A2FF and order_realtime.
                    tvOrderTimeTypeAndroidColorColor47A2FfTvOrderTimeTypeAndroidColorColorF7701f = getColorFromResource(tvOrderTimeType, R.color.color_f7701f);
                } else {
                    tvOrderTimeTypeAndroidColorColor47A2FfTvOrderTimeTypeAndroidColorColorF7701f = getColorFromResource(tvOrderTimeType, R.color.color_47A2FF);
                }
            if (orderBeanIsReserve) {
                tvOrderTimeTypeAndroidStringOrderReserveTvOrderTimeTypeAndroidStringOrderRealtime = tvOrderTimeType.getResources().getString(R.string.order_reserve);
            } else {
                tvOrderTimeTypeAndroidStringOrderReserveTvOrderTimeTypeAndroidStringOrderRealtime = tvOrderTimeType.getResources().getString(R.string.order_realtime);
            }
                // The price string is orderMoney followed directly by R.string.yuan; a bean with
                // orderMoney 12 shows 12 and then that resource text.
                orderMoneyTvOrderPriceAndroidStringYuan = orderMoney + tvOrderPrice.getResources().getString(R.string.yuan);
                // The pickup text is the start followed by its description, with no separator
                // between them.
                orderStartAndOrderStartDes = orderStart + orderStartDes;
        }
        // 0x9 covers varOrderId or invalidate-all; the text is R.string.order_id immediately
        // followed by the raw id.
        if ((dirtyFlags & 0x9L) != 0) {
                textViewAndroidStringOrderIdTvOrderNumAndroidStringVarOrderId = tvOrderNum.getResources().getString(R.string.order_id) + varOrderId;
        }
        // All bean-driven views are written together, including the label colour, which is set on
        // the TextView directly rather than through the adapter.
        if ((dirtyFlags & 0xcL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCancelContent, cancelReason);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetGoodsPoi, orderStartAndOrderStartDes);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderPrice, orderMoneyTvOrderPriceAndroidStringYuan);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTag, orderTypeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTimeType, tvOrderTimeTypeAndroidStringOrderReserveTvOrderTimeTypeAndroidStringOrderRealtime);
            this.tvOrderTimeType.setTextColor(tvOrderTimeTypeAndroidColorColor47A2FfTvOrderTimeTypeAndroidColorColorF7701f);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderType, orderGoodsName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemarkContent, remarkText);
        }
        // 0xa covers DateTime or invalidate-all; the date string is shown as given, with no
        // formatting.
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderDate, dateTime);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNum, textViewAndroidStringOrderIdTvOrderNumAndroidStringVarOrderId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): varOrderId
        flag 1 (0x2L): DateTime
        flag 2 (0x4L): OrderBean
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L), flag 6 (0x40L): OrderBean.reserve is false
        flag 5 (0x20L), flag 7 (0x80L): OrderBean.reserve is true
    flag mapping end*/
}
