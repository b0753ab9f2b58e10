/*
 * Binds six String values to six TextViews in a ConstraintLayout row and keeps one dirty bit per
 * variable in mDirtyFlags. Each String setter stores its value, sets its bit, announces a property
 * change and requests a rebind. executeBindings later takes and clears the bits under the lock and
 * rewrites only the TextViews whose own bit, or the full-refresh bit 0x80, is set. The constructor
 * locates the views, clears their tags and calls invalidateAll, so the first pass fills every
 * view. The order bean is stored but feeds no view.
 */
package com.vellalor.legwork_new.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemMyOrderTypeBindingImpl extends ItemMyOrderTypeBinding {

    /**
     * Both are null, so mapBindings gets no included layouts and no extra lookups by id; every
     * bound view is found through the layout's tags alone.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ItemMyOrderTypeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the length of the bindings array: the root at index 0 plus six TextViews at
        // indices 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemMyOrderTypeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed by array index in the base constructor's parameter order, so
        // changing the layout means keeping indices and argument order in step. The 0 means no
        // observable local fields are tracked, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // mapBindings has already used these tags to find each view, and they are reset to null
        // once the views are held in fields.
        this.mboundView0.setTag(null);
        this.tvLocationGet.setTag(null);
        this.tvLocationSend.setTag(null);
        this.tvOrderDate.setTag(null);
        this.tvOrderPrice.setTag(null);
        this.tvOrderStatus.setTag(null);
        this.tvOrderTag.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, after every view field is assigned, because the pass it
        // schedules writes to all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is part of every mask in executeBindings, so one pass refreshes all six
            // TextViews. Plain assignment replaces any pending bits because the full refresh
            // covers them.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value means a setter or invalidateAll has run since executeBindings last
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each variable id is routed to its typed setter, and an unknown id changes nothing and
        // returns false. A value of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (4 == variableId) {
            setOrderMoney((String) variable);
        } else if (19 == variableId) {
            setOrderEnd((String) variable);
        } else if (11 == variableId) {
            setOrderTime((String) variable);
        } else if (8 == variableId) {
            setOrderTypeName((String) variable);
        } else if (2 == variableId) {
            setOrderType((String) variable);
        } else if (17 == variableId) {
            setMyOrderBean((com.vellalor.legwork_new.mvvm.order.send.bean.MyOrderBean) variable);
        } else if (14 == variableId) {
            setOrderStart((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrderMoney(@Nullable String OrderMoney) {
        // The bit is set under the same lock that executeBindings uses to copy and clear the
        // flags, so it is never lost between passes. For example, 0x1 matches only mask 0x81
        // below, so only tvOrderPrice is rewritten.
        this.mOrderMoney = OrderMoney;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setOrderEnd(@Nullable String OrderEnd) {
        this.mOrderEnd = OrderEnd;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setOrderTime(@Nullable String OrderTime) {
        this.mOrderTime = OrderTime;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setOrderTypeName(@Nullable String OrderTypeName) {
        this.mOrderTypeName = OrderTypeName;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setOrderType(@Nullable String OrderType) {
        this.mOrderType = OrderType;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setMyOrderBean(@Nullable com.vellalor.legwork_new.mvvm.order.send.bean.MyOrderBean MyOrderBean) {
        // Only the reference is stored: no bit is set, no change is announced, no rebind is
        // requested, and executeBindings reads nothing from it.
        this.mMyOrderBean = MyOrderBean;
    }

    @Override
    public void setOrderStart(@Nullable String OrderStart) {
        this.mOrderStart = OrderStart;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock: if a setter runs during this pass, it sets a fresh bit
        // that triggers the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value is read once into a local, so every view in this pass uses the same snapshot.
        java.lang.String orderMoney = mOrderMoney;
        java.lang.String orderEnd = mOrderEnd;
        java.lang.String orderTime = mOrderTime;
        java.lang.String orderTypeName = mOrderTypeName;
        java.lang.String orderType = mOrderType;
        java.lang.String orderStart = mOrderStart;

        // Each mask is one variable bit OR 0x80. For example, 0xc0 = 0x40 (orderStart) | 0x80, so
        // tvLocationGet updates after setOrderStart or invalidateAll. orderStart goes to
        // tvLocationGet and orderEnd to tvLocationSend.
        if ((dirtyFlags & 0xc0L) != 0) {
            TextViewBindingAdapter.setText(this.tvLocationGet, orderStart);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            TextViewBindingAdapter.setText(this.tvLocationSend, orderEnd);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            TextViewBindingAdapter.setText(this.tvOrderDate, orderTime);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            TextViewBindingAdapter.setText(this.tvOrderPrice, orderMoney);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // tvOrderStatus shows orderType, while orderTypeName goes to tvOrderTag below.
            TextViewBindingAdapter.setText(this.tvOrderStatus, orderType);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            TextViewBindingAdapter.setText(this.tvOrderTag, orderTypeName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderMoney
        flag 1 (0x2L): orderEnd
        flag 2 (0x4L): orderTime
        flag 3 (0x8L): orderTypeName
        flag 4 (0x10L): orderType
        flag 5 (0x20L): myOrderBean
        flag 6 (0x40L): orderStart
        flag 7 (0x80L): null
    flag mapping end*/
}
