/*
 * Fills one serving-order row from a ServingOrderBean and a date string, tracking changed inputs
 * as bits in mDirtyFlags. setOrderBean and setDateTime store their value, set a bit, announce the
 * change and request a rebind. executeBindings then reads the bean once, derives the price,
 * red-bag and time-type texts plus a color, and writes nine TextViews. Bean-driven views and
 * tvOrderDate refresh independently through masks 0xc and 0x9, and bit 0x8 from invalidateAll
 * forces both.
 */
package com.vellalor.legwork_new.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vellalor.legwork_new.R;

public class ItemOrderServingBindingImpl extends ItemOrderServingBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no data expression get slots 10 to 17 so mapBindings can find
        // them by id. Slots 1 to 9 hold the nine expression-bound TextViews, which are located
        // through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_start_tag, 10);
        sViewsWithIds.put(R.id.v_dashed_1, 11);
        sViewsWithIds.put(R.id.tv_distance, 12);
        sViewsWithIds.put(R.id.cl_end, 13);
        sViewsWithIds.put(R.id.v_dashed_2, 14);
        sViewsWithIds.put(R.id.tv_end_tag, 15);
        sViewsWithIds.put(R.id.tv_tags, 16);
        sViewsWithIds.put(R.id.btn_continue, 17);
    }

    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ItemOrderServingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root at 0, nine bound TextViews at 1 to 9 and eight id-only views at 10 to
        // 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ItemOrderServingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order. For
        // example, bindings[17] (the button) comes first and bindings[1] becomes tvOrderTag.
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
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Only the root and the nine tag-located TextViews have binding tags to reset; the id-only
        // views are never tagged.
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-refresh bit, and both masks in executeBindings, 0xc and 0x9, contain
            // it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id returns false and changes nothing. A value of the wrong type makes the
        // cast throw ClassCastException.
        if (1 == variableId) {
            setDateTime((String) variable);
        } else if (2 == variableId) {
            setOrderType((String) variable);
        } else if (21 == variableId) {
            setOrderBean((com.vellalor.legwork_new.mvvm.main.bean.ServingOrderBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDateTime(@Nullable String DateTime) {
        this.mDateTime = DateTime;
        synchronized (this) {
            // Bit 0x1 matches only the 0x9 test, so a new date rewrites tvOrderDate without
            // recomputing any bean text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setOrderType(@Nullable String OrderType) {
        // The value is only stored: no bit is set and no rebind is requested, and executeBindings
        // never reads mOrderType.
        this.mOrderType = OrderType;
    }

    @Override
    public void setOrderBean(@Nullable com.vellalor.legwork_new.mvvm.main.bean.ServingOrderBean OrderBean) {
        this.mOrderBean = OrderBean;
        synchronized (this) {
            // Bit 0x4 matches mask 0xc, so every bean-derived view is recomputed and rewritten
            // while tvOrderDate is left unchanged.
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
        // Flags are copied and cleared under the lock, so a setter that runs mid-pass leaves its
        // bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dateTime = mDateTime;
        com.vellalor.legwork_new.mvvm.main.bean.ServingOrderBean orderBean = mOrderBean;
        // The locals start as null, 0 or false and change only inside the 0xc branch.
        java.lang.String orderBeanOrderTypeName = null;
        java.lang.String orderBeanOrderRedBag = null;
        java.lang.String orderBeanStartText = null;
        int orderBeanIsReserveTvOrderTimeTypeAndroidStringOrderReserveTvOrderTimeTypeAndroidStringOrderRealtimeColorOrderMoney = 0;
        java.lang.String orderBeanOrderMoney = null;
        java.lang.String orderBeanOrderRedBagTvOrderRedbadAndroidStringOrderredbag = null;
        java.lang.String orderBeanOrderDistributionText = null;
        java.lang.String orderBeanOrderGoodsName = null;
        java.lang.String orderBeanOrderEndText = null;
        java.lang.String orderBeanOrderMoneyTvOrderPriceAndroidStringYuan = null;
        java.lang.String orderBeanOrderRedBagTvOrderRedbadAndroidStringOrderredbagTvRedbadAndroidStringYuan = null;
        java.lang.String orderBeanOrderTimeTypeTvOrderTimeTypeAndroidStringOrderRealtimeTvOrderTimeTypeAndroidStringOrderReserve = null;
        boolean orderBeanIsReserve = false;

        if ((dirtyFlags & 0xcL) != 0) {


            // With a null bean every getter is skipped and isReserve stays false, so
            // tvOrderTimeType gets the order_realtime string in color_47A2FF.
            if (orderBean != null) {
                // read orderBean.orderTypeName
                orderBeanOrderTypeName = orderBean.getOrderTypeName();
                // read orderBean.orderRedBag
                orderBeanOrderRedBag = orderBean.getOrderRedBag();
                // read orderBean.startText
                orderBeanStartText = orderBean.getStartText();
                // read orderBean.OrderMoney
                orderBeanOrderMoney = orderBean.getOrderMoney();
                // read orderBean.orderDistributionText
                orderBeanOrderDistributionText = orderBean.orderDistributionText();
                // read orderBean.OrderGoodsName
                orderBeanOrderGoodsName = orderBean.getOrderGoodsName();
                // read orderBean.orderEndText
                orderBeanOrderEndText = orderBean.orderEndText();
                // read orderBean.isReserve
                orderBeanIsReserve = orderBean.isReserve();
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
            // Reserve orders get color_f7701f and realtime orders get color_47A2FF.
            // getColorFromResource resolves the color through tvOrderTimeType's context.
            if (orderBeanIsReserve) {
                orderBeanIsReserveTvOrderTimeTypeAndroidStringOrderReserveTvOrderTimeTypeAndroidStringOrderRealtimeColorOrderMoney = getColorFromResource(tvOrderTimeType, R.color.color_f7701f);
            }
            else {
                orderBeanIsReserveTvOrderTimeTypeAndroidStringOrderReserveTvOrderTimeTypeAndroidStringOrderRealtimeColorOrderMoney = getColorFromResource(tvOrderTimeType, R.color.color_47A2FF);
            }
            // read tvRedbad.getResources().getString(R.string.orderredbag)
            orderBeanOrderRedBagTvOrderRedbadAndroidStringOrderredbag = tvRedbad.getResources().getString(R.string.orderredbag);
            // The price text is the bean's money string followed directly by R.string.yuan with no
            // separator, so money "12.5" shows as "12.5" then the yuan text.
            orderBeanOrderMoneyTvOrderPriceAndroidStringYuan = orderBeanOrderMoney + tvOrderPrice.getResources().getString(R.string.yuan);
            if (!orderBeanIsReserve) {
                orderBeanOrderTimeTypeTvOrderTimeTypeAndroidStringOrderRealtimeTvOrderTimeTypeAndroidStringOrderReserve = tvOrderTimeType.getResources().getString(R.string.order_realtime);
            }
            else {
                orderBeanOrderTimeTypeTvOrderTimeTypeAndroidStringOrderRealtimeTvOrderTimeTypeAndroidStringOrderReserve = tvOrderTimeType.getResources().getString(R.string.order_reserve);
            }
            // The red-bag text is built in two steps: first R.string.orderredbag plus the bean's
            // red-bag value, then R.string.yuan appended, with no separators at either join.
            orderBeanOrderRedBagTvOrderRedbadAndroidStringOrderredbag = orderBeanOrderRedBagTvOrderRedbadAndroidStringOrderredbag + orderBeanOrderRedBag;
            // read tvRedbad.getResources().getString(R.string.yuan)
            orderBeanOrderRedBagTvOrderRedbadAndroidStringOrderredbagTvRedbadAndroidStringYuan = orderBeanOrderRedBagTvOrderRedbadAndroidStringOrderredbag + tvRedbad.getResources().getString(R.string.yuan);
        }

        // This uses the same mask as the compute block, so a view is written only in a pass where
        // its text was just derived.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.tvCarType, orderBeanOrderDistributionText);
            TextViewBindingAdapter.setText(this.tvEnd, orderBeanOrderEndText);
            TextViewBindingAdapter.setText(this.tvOrderPrice, orderBeanOrderMoneyTvOrderPriceAndroidStringYuan);
            TextViewBindingAdapter.setText(this.tvOrderTag, orderBeanOrderTypeName);
            TextViewBindingAdapter.setText(this.tvOrderTimeType, orderBeanOrderTimeTypeTvOrderTimeTypeAndroidStringOrderRealtimeTvOrderTimeTypeAndroidStringOrderReserve);
            // The color is set directly on the view because TextViewBindingAdapter.setText handles
            // only the text.
            this.tvOrderTimeType.setTextColor(orderBeanIsReserveTvOrderTimeTypeAndroidStringOrderReserveTvOrderTimeTypeAndroidStringOrderRealtimeColorOrderMoney);
            TextViewBindingAdapter.setText(this.tvOrderType, orderBeanOrderGoodsName);
            TextViewBindingAdapter.setText(this.tvRedbad, orderBeanOrderRedBagTvOrderRedbadAndroidStringOrderredbagTvRedbadAndroidStringYuan);
            TextViewBindingAdapter.setText(this.tvStart, orderBeanStartText);
        }
        // tvOrderDate depends only on dateTime (0x1) or the full-refresh bit (0x8), so changing
        // the bean never touches it.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.tvOrderDate, dateTime);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dateTime
        flag 1 (0x2L): orderType
        flag 2 (0x4L): orderBean
        flag 3 (0x8L): null
        flag 4 (0x10L): orderBean.isReserve() ? false
        flag 5 (0x20L): orderBean.isReserve() ? true
        flag 6 (0x40L): orderBean.isReserve() ? false
        flag 7 (0x80L): orderBean.isReserve() ? true
    flag mapping end*/
}
