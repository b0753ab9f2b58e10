/*
 * Binds one order row: it holds the row's views, stores a date string and an order bean, and
 * copies their values into the text views when a rebind runs. Setters record which inputs changed
 * as bits in mDirtyFlags under the object's lock and then request a rebind. executeBindings later
 * takes and clears those bits and refreshes only the views whose inputs changed. Bit 0x8 marks a
 * full refresh, which the constructor sets through invalidateAll so the first pass fills every
 * view.
 */
package com.vellalor.legwork_new.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vellalor.legwork_new.R;

public class ItemOrdersBindingImpl extends ItemOrdersBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry an id but no bound expression get fixed slots 10 to 17 in the bindings
        // array; slots 1 to 9 hold the bound text views, which the library finds by their binding
        // tags, and slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_start_tag, 10);
        sViewsWithIds.put(R.id.v_dashed_1, 11);
        sViewsWithIds.put(R.id.tv_distance, 12);
        sViewsWithIds.put(R.id.cl_end, 13);
        sViewsWithIds.put(R.id.v_dashed_2, 14);
        sViewsWithIds.put(R.id.tv_end_tag, 15);
        sViewsWithIds.put(R.id.tv_tags, 16);
        sViewsWithIds.put(R.id.btn_grab_order, 17);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ItemOrdersBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into an 18-slot array, covering indices 0 to 17
        // used below, and the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemOrdersBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[17]
            , (android.support.constraint.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (com.vellalor.legwork_new.widget.TagView) bindings[16]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[14]
            );
        // The tags served only to locate views while mapping, so they are cleared on the root and
        // on the nine bound text views; setRootTag then stores this binding on root so it can be
        // found again from the view.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCarType.setTag(null);
        this.tvEnd.setTag(null);
        this.tvOrderDate.setTag(null);
        this.tvOrderPrice.setTag(null);
        this.tvOrderTag.setTag(null);
        this.tvOrderTimeType.setTag(null);
        this.tvOrderType.setTag(null);
        this.tvRedbad.setTag(null);
        this.tvStart.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single full-refresh bit and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, so any pending bits are dropped; 0x8
                // alone already passes both masks in executeBindings.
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
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false and leaves state untouched, while a value of the wrong class for a known
        // id fails the cast with ClassCastException.
        if (1 == variableId) {
            setDateTime((String) variable);
        }
        else if (2 == variableId) {
            setOrderType((String) variable);
        }
        else if (21 == variableId) {
            setOrderBean((com.vellalor.legwork_new.mvvm.main.bean.ReceivingOrderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDateTime(@Nullable String DateTime) {
        this.mDateTime = DateTime;
        synchronized(this) {
            // Bit 0x1 reaches only the 0x9 mask, so a date change updates tvOrderDate and leaves
            // the order fields as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setOrderType(@Nullable String OrderType) {
        this.mOrderType = OrderType;
    }
    @Override
    public void setOrderBean(@Nullable com.vellalor.legwork_new.mvvm.main.bean.ReceivingOrderBean OrderBean) {
        this.mOrderBean = OrderBean;
        synchronized(this) {
            // Bit 0x4 passes the 0xc mask, so every view derived from the order is recomputed;
            // tvOrderDate is not touched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter running during this pass
        // sets fresh bits that survive for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dateTime = mDateTime;
        com.vellalor.legwork_new.mvvm.main.bean.ReceivingOrderBean orderBean = mOrderBean;
        boolean orderBeanIsReserve = false;
        java.lang.String orderBeanOrderTypeName = null;
        java.lang.String orderBeanOrderRedBag = null;
        java.lang.String orderBeanStartText = null;
        java.lang.String orderBeanOrderMoney = null;
        java.lang.String orderBeanOrderDistributionText = null;
        java.lang.String orderBeanOrderGoodsName = null;
        java.lang.String orderBeanOrderEndText = null;
        java.lang.String orderTimeTypeText = null;
        int orderTimeTypeColor = 0;
        java.lang.String redBagPrefixText = null;
        java.lang.String orderPriceText = null;
        java.lang.String redBagText = null;

        // 0xc is orderBean (0x4) or full refresh (0x8). With a null bean every value stays null
        // and isReserve stays false, so the views show the realtime text and colour. Each
        // concatenation below then renders null as the text null; for example, the price becomes
        // null followed by the yuan string.
        if ((dirtyFlags & 0xcL) != 0) {

                if (orderBean != null) {
                    // read orderBean.isReserve()
                    orderBeanIsReserve = orderBean.isReserve();
                    // read orderBean.orderTypeName
                    orderBeanOrderTypeName = orderBean.getOrderTypeName();
                    // read orderBean.orderRedBag
                    orderBeanOrderRedBag = orderBean.getOrderRedBag();
                    // read orderBean.startText
                    orderBeanStartText = orderBean.getStartText();
                    // read orderBean.orderMoney
                    orderBeanOrderMoney = orderBean.getOrderMoney();
                    // read orderBean.orderDistributionText()
                    orderBeanOrderDistributionText = orderBean.orderDistributionText();
                    // read orderBean.orderGoodsName
                    orderBeanOrderGoodsName = orderBean.getOrderGoodsName();
                    // read orderBean.orderEndText()
                    orderBeanOrderEndText = orderBean.orderEndText();
                }
            if ((dirtyFlags & 0xcL) != 0) {
                if (orderBeanIsReserve) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

            // read orderBean.isReserve() ? @string/order_reserve : @string/order_realtime
            orderTimeTypeText = ((orderBeanIsReserve) ? (tvOrderTimeType.getResources().getString(R.string.order_reserve)) : (tvOrderTimeType.getResources().getString(R.string.order_realtime)));
            // read orderBean.isReserve() ? @color/color_f7701f : @color/color_47A2FF
            orderTimeTypeColor = ((orderBeanIsReserve) ? (getColorFromResource(tvOrderTimeType, R.color.color_f7701f)) : (getColorFromResource(tvOrderTimeType, R.color.color_47A2FF)));
            // read @string/orderredbag + orderBean.orderRedBag
            redBagPrefixText = tvRedbad.getResources().getString(R.string.orderredbag) + orderBeanOrderRedBag;
            // read orderBean.orderMoney + @string/yuan
            orderPriceText = orderBeanOrderMoney + tvOrderPrice.getResources().getString(R.string.yuan);
            // For a bag value of 5, the red-bag text is the orderredbag string, then 5, then the
            // yuan string.
            redBagText = redBagPrefixText + tvRedbad.getResources().getString(R.string.yuan);
        }
        // The text setters run under the same 0xc condition that computed the values, so a pass
        // where only the date changed never overwrites these views with the null defaults.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.tvCarType, orderBeanOrderDistributionText);
            TextViewBindingAdapter.setText(this.tvEnd, orderBeanOrderEndText);
            TextViewBindingAdapter.setText(this.tvOrderPrice, orderPriceText);
            TextViewBindingAdapter.setText(this.tvOrderTag, orderBeanOrderTypeName);
            TextViewBindingAdapter.setText(this.tvOrderTimeType, orderTimeTypeText);
            // The colour is set directly on the view from the resolved resource: reserve orders
            // take color_f7701f and all others take color_47A2FF.
            this.tvOrderTimeType.setTextColor(orderTimeTypeColor);
            TextViewBindingAdapter.setText(this.tvOrderType, orderBeanOrderGoodsName);
            TextViewBindingAdapter.setText(this.tvRedbad, redBagText);
            TextViewBindingAdapter.setText(this.tvStart, orderBeanStartText);
        }
        // 0x9 is dateTime (0x1) or full refresh (0x8); a null dateTime is handed to the text
        // adapter as it is.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.tvOrderDate, dateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dateTime
        flag 1 (0x2L): orderType
        flag 2 (0x4L): orderBean
        flag 3 (0x8L): null
        flag 4 (0x10L): orderBean.isReserve() color: false
        flag 5 (0x20L): orderBean.isReserve() color: true
        flag 6 (0x40L): orderBean.isReserve() text: false
        flag 7 (0x80L): orderBean.isReserve() text: true
    flag mapping end*/
}
