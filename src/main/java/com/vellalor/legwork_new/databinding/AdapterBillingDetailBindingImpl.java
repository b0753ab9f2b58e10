/*
 * Shows five nullable strings (billing type, amount, status, balance and time) in five TextViews
 * of a ConstraintLayout row. Each setter stores its value, ORs one dirty bit into mDirtyFlags,
 * notifies observers of its variable id and asks for a rebind. executeBindings later takes and
 * clears that mask under the lock and writes only the TextViews whose bit, or the full-refresh bit
 * 0x20, is set. The iv_next image is located and handed to the base class but receives no value
 * here.
 */
package com.vellalor.legwork_new.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vellalor.legwork_new.R;

public class AdapterBillingDetailBindingImpl extends AdapterBillingDetailBinding {

    /**
     * No included layouts, so mapBindings only has to resolve plain views.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // iv_next carries no binding expression, so it is found by its view id instead of by a
        // layout tag.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 6 of the bindings array receives iv_next, which the private constructor passes on
        // as the ImageView.
        sViewsWithIds.put(R.id.iv_next, 6);
    }

    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    public AdapterBillingDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 7-slot array: slot 0 is the root, slots
        // 1 to 5 are the tagged TextViews and slot 6 is iv_next.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterBillingDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the layout tags that mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.tvAmount.setTag(null);
        this.tvBalance.setTag(null);
        this.tvTime.setTag(null);
        this.tvType.setTag(null);
        this.tvTypeStatus.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it again for that view.
        setRootTag(root);
        // Marks everything dirty so the first pass fills all five TextViews.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x20 sits above the five variable bits (0x1 to
                // 0x10), and every mask in executeBindings includes it, so this one bit refreshes
                // all five views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a setter or invalidateAll has run since the last executeBindings
            // cleared the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 12, 3, 7, 10 and 6 match the ids the setters pass to notifyPropertyChanged. An
        // unknown id returns false and changes nothing, while a non-String value throws
        // ClassCastException on the cast.
        if (12 == variableId) {
            setBillingType((String) variable);
        }
        else if (3 == variableId) {
            setBillingAmount((String) variable);
        }
        else if (7 == variableId) {
            setBillingStatus((String) variable);
        }
        else if (10 == variableId) {
            setBillingBalance((String) variable);
        }
        else if (6 == variableId) {
            setBillingTime((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBillingType(@Nullable String BillingType) {
        this.mBillingType = BillingType;
        synchronized(this) {
            // Bit 0x1 stands for the type. For example, calling setBillingType and then
            // setBillingTime leaves 0x11, so the next pass updates only tvType and tvTime.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        // Only schedules executeBindings, so several setters in a row share one pass.
        super.requestRebind();
    }
    @Override
    public void setBillingAmount(@Nullable String BillingAmount) {
        this.mBillingAmount = BillingAmount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setBillingStatus(@Nullable String BillingStatus) {
        this.mBillingStatus = BillingStatus;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setBillingBalance(@Nullable String BillingBalance) {
        this.mBillingBalance = BillingBalance;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setBillingTime(@Nullable String BillingTime) {
        this.mBillingTime = BillingTime;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask together under the lock means a setter that runs
            // during the pass sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released. A value changed from here on also leaves
        // its bit set, so the next pass applies it.
        java.lang.String billingType = mBillingType;
        java.lang.String billingAmount = mBillingAmount;
        java.lang.String billingStatus = mBillingStatus;
        java.lang.String billingBalance = mBillingBalance;
        java.lang.String billingTime = mBillingTime;

        // 0x22 is the amount bit 0x2 plus the full-refresh bit 0x20. After invalidateAll the mask
        // is 0x20, and that matches every check below.
        if ((dirtyFlags & 0x22L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, billingAmount);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance, billingBalance);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, billingTime);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, billingType);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeStatus, billingStatus);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
