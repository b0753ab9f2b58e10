/*
 * Maps the bill detail views by id into the parent binding's fields and then does no binding work.
 * There are no observed fields, the dirty state has a single bit, and executeBindings only clears
 * it. The view model is stored when set but no expression reads it, so replacing it changes
 * nothing on screen.
 */
package com.vellalor.legwork_new.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vellalor.legwork_new.R;

/**
 * Binds the bill detail layout. No expression reads the view model: the thirteen views are mapped
 * by id and filled by BillingMoreMessageActivity.
 */
public class ActivityBillingMoreMessageBindingImpl extends ActivityBillingMoreMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the array that mapBindings fills. Slot 0 is the root
     * LinearLayout, which makes 14 slots for the 13 ids.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_money_count_title, 1);
        sViewsWithIds.put(R.id.tv_this_order_money, 2);
        sViewsWithIds.put(R.id.tv_withdraw_title, 3);
        sViewsWithIds.put(R.id.tv_withdraw_money, 4);
        sViewsWithIds.put(R.id.tv_now_status, 5);
        sViewsWithIds.put(R.id.cl_apply, 6);
        sViewsWithIds.put(R.id.iv_apply, 7);
        sViewsWithIds.put(R.id.tv_withdraw_time_first, 8);
        sViewsWithIds.put(R.id.v_line_apply, 9);
        sViewsWithIds.put(R.id.cl_withdraw_end, 10);
        sViewsWithIds.put(R.id.iv_arrive, 11);
        sViewsWithIds.put(R.id.tv_withdraw_end, 12);
        sViewsWithIds.put(R.id.tv_withdraw_time_end, 13);
    }

    /**
     * Starts as all ones, so hasPendingBindings is true before the first pass. 0x2 is the only bit
     * this class sets, and it means a full rebind.
     */
    private long mDirtyFlags = -1;

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBillingMoreMessageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityBillingMoreMessageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, so onFieldChange never leads to a rebind.
        // The casts follow the parent constructor's parameter order, not slot order: slot 6 comes
        // first and slot 9 last. Reordering the list would put views into the wrong fields or fail
        // the casts.
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[6]
            , (android.support.constraint.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit and schedules a pass, and that pass just clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (com.vellalor.legwork_new.BR.viewModel == variableId) {
            setViewModel((com.vellalor.legwork_new.mvvm.mine.viewmodel.BillingMoreMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.vellalor.legwork_new.mvvm.mine.viewmodel.BillingMoreMessageViewModel ViewModel) {
        // Only stores the reference; it sets no dirty bit and asks for no rebind, since the layout
        // reads nothing from the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
