/*
 * Implements the detail-page binding by tracking which inputs changed in a bit mask and writing
 * only the affected views when a rebind runs. Each of the three setters stores its value, sets one
 * bit in mDirtyFlags, notifies property listeners and requests a rebind. invalidateAll sets a
 * separate bit that stands for every input. executeBindings takes and clears the mask under the
 * object lock, derives display strings and a color from the inputs, and writes them into TextViews
 * through TextViewBindingAdapter. The mask is shared between the setters and that pass, which is
 * why every access to it is synchronized.
 */
package com.vellalor.legwork_new.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vellalor.legwork_new.R;

public class ActivityMyorderDetailBindingImpl extends ActivityMyorderDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots in the bindings array that mapBindings fills. Slots 12 to
        // 25 hold views found by id. Slots 0 to 11 hold the root and the eleven TextViews that the
        // binding pass writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_call, 12);
        sViewsWithIds.put(R.id.tv_fee, 13);
        sViewsWithIds.put(R.id.tv_call_server, 14);
        sViewsWithIds.put(R.id.sv_order, 15);
        sViewsWithIds.put(R.id.tv_order_duration, 16);
        sViewsWithIds.put(R.id.cl_detail, 17);
        sViewsWithIds.put(R.id.iv_phone, 18);
        sViewsWithIds.put(R.id.tgv_title_area, 19);
        sViewsWithIds.put(R.id.tv_get_goods, 20);
        sViewsWithIds.put(R.id.iv_get_navigation_icon, 21);
        sViewsWithIds.put(R.id.tv_send_goods_icon, 22);
        sViewsWithIds.put(R.id.iv_send_navigation_icon, 23);
        sViewsWithIds.put(R.id.tv_remark, 24);
        sViewsWithIds.put(R.id.tv_runman_remark, 25);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    /**
     * Fills a 26-slot array, indices 0 to 25, from the view tree and hands it to the private
     * constructor.
     */
    public ActivityMyorderDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the base constructor expects, in that constructor's
     * parameter order. For example, tvOrderNum is slot 1 and clDetail is slot 17, so these indices
     * must stay in step with sViewsWithIds and the layout. A localFieldCount of 0 means no
     * observable fields are tracked.
     */
    private ActivityMyorderDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[12]
            , (com.vellalor.legwork_new.widget.OrderStatusView) bindings[15]
            , (com.vellalor.legwork_new.widget.TagView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the tags on the root and on the eleven written TextViews once mapping has located
        // them.
        this.mboundView0.setTag(null);
        this.tvCarType.setTag(null);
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
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views are filled even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit for all inputs. executeBindings tests the masks 0x9, 0xa and 0xc,
                // and this bit matches all three, so every bound view is rewritten. The assignment
                // replaces the mask instead of ORing into it.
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
        boolean variableSet = true;
        if (21 == variableId) {
            setOrderBean((com.vellalor.legwork_new.mvvm.order.comm.bean.OrderDetailBean) variable);
        }
        else if (9 == variableId) {
            setVarOrderId((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setDateTime((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 marks the bean dirty. The same id 21 that setVariable accepts is passed to
     * notifyPropertyChanged.
     */
    public void setOrderBean(@Nullable com.vellalor.legwork_new.mvvm.order.comm.bean.OrderDetailBean OrderBean) {
        this.mOrderBean = OrderBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /**
     * Bit 0x2 marks the order id dirty. That bit only causes tvOrderNum to be rewritten in the
     * next pass.
     */
    public void setVarOrderId(@Nullable java.lang.String VarOrderId) {
        this.mVarOrderId = VarOrderId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Bit 0x4 marks the date dirty. That bit only causes tvOrderDate to be rewritten.
     */
    public void setDateTime(@Nullable java.lang.String DateTime) {
        this.mDateTime = DateTime;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the mask under the lock. A setter that runs during this pass sets fresh
        // bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the inputs to locals so each one is read once for the whole pass.
        com.vellalor.legwork_new.mvvm.order.comm.bean.OrderDetailBean orderBean = mOrderBean;
        java.lang.String varOrderId = mVarOrderId;
        java.lang.String dateTime = mDateTime;

        java.lang.String orderTimeTypeText = null;
        int orderTimeTypeColor = 0;
        java.lang.String orderPriceText = null;
        java.lang.String orderNumText = null;
        java.lang.String sendGoodsPoiText = null;
        boolean orderBeanReserve = false;
        java.lang.String orderBeanStartText = null;
        java.lang.String orderBeanOrderMoney = null;
        java.lang.String orderBeanOrderEnd = null;
        java.lang.String orderBeanOrderEndDes = null;
        java.lang.String orderBeanOrderGoodsName = null;
        java.lang.String orderBeanOrderDistributionName = null;
        java.lang.String orderBeanOrderTypeName = null;
        java.lang.String orderBeanRunRemarkText = null;
        java.lang.String orderBeanRemarkText = null;

        // 0x9 is the bean bit or the all bit. With either set, the bean's fields are read and the
        // derived texts are rebuilt. A reserve flag of true picks the order_reserve text and the
        // first color; false picks order_realtime and the second color. Concatenation turns null
        // into the text "null": an orderMoney of "12" gives "12" followed by the yuan string, and
        // an orderEnd of "A" with a null orderEndDes gives "Anull".
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null bean every local keeps its default. reserve stays false, which
                // selects the realtime text and color, and each string stays null, so the price
                // reads "null" plus the yuan string.
                if (orderBean != null) {
                    // read orderBean.reserve
                    orderBeanReserve = orderBean.isReserve();
                    // read orderBean.startText
                    orderBeanStartText = orderBean.getStartText();
                    // read orderBean.orderMoney
                    orderBeanOrderMoney = orderBean.getOrderMoney();
                    // read orderBean.orderEndDes
                    orderBeanOrderEndDes = orderBean.getOrderEndDes();
                    // read orderBean.orderGoodsName
                    orderBeanOrderGoodsName = orderBean.getOrderGoodsName();
                    // read orderBean.orderDistributionName
                    orderBeanOrderDistributionName = orderBean.getOrderDistributionName();
                    // read orderBean.orderTypeName
                    orderBeanOrderTypeName = orderBean.getOrderTypeName();
                    // read orderBean.runRemarkText
                    orderBeanRunRemarkText = orderBean.getRunRemarkText();
                    // read orderBean.orderEnd
                    orderBeanOrderEnd = orderBean.getOrderEnd();
                    // read orderBean.remarkText
                    orderBeanRemarkText = orderBean.getRemarkText();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(orderBeanReserve) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }




                // read orderBean.reserve ? @string/order_reserve : @string/order_realtime
                orderTimeTypeText = ((orderBeanReserve) ? (tvOrderTimeType.getResources().getString(R.string.order_reserve)) : (tvOrderTimeType.getResources().getString(R.string.order_realtime)));
                // read orderBean.reserve ? @color/color_f7701f : @color/color_47A2FF
                orderTimeTypeColor = ((orderBeanReserve) ? (getColorFromResource(tvOrderTimeType, R.color.color_f7701f)) : (getColorFromResource(tvOrderTimeType, R.color.color_47A2FF)));
                // read orderBean.orderMoney + @string/yuan
                orderPriceText = (orderBeanOrderMoney + tvOrderPrice.getResources().getString(R.string.yuan));
                // read orderBean.orderEnd + orderBean.orderEndDes
                sendGoodsPoiText = (orderBeanOrderEnd + orderBeanOrderEndDes);
        }
        // 0xa is the order-id bit or the all bit. The id is appended to the order_id string, so a
        // null id shows up as the text "null".
        if ((dirtyFlags & 0xaL) != 0) {



                // read @string/order_id + varOrderId
                orderNumText = (tvOrderNum.getResources().getString(R.string.order_id) + varOrderId);
        }
        // Writes the bean-derived values under the same 0x9 test used to compute them. The color
        // is set beside its text so both follow the reserve flag.
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarType, orderBeanOrderDistributionName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetGoodsPoi, orderBeanStartText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderPrice, orderPriceText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTag, orderBeanOrderTypeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTimeType, orderTimeTypeText);
            this.tvOrderTimeType.setTextColor(orderTimeTypeColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderType, orderBeanOrderGoodsName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemarkContent, orderBeanRemarkText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRunmanRemarkContent, orderBeanRunRemarkText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendGoodsPoi, sendGoodsPoiText);
        }
        // 0xc is the date bit or the all bit. The date string is written unchanged, and null is
        // passed through as it is.
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderDate, dateTime);
        }
        // Writes the order number built under the matching 0xa test above.
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNum, orderNumText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
