/*
 * Binds the pay-code screen to a ReceiptViewModel; its one live binding sets a click listener on
 * ivAdd that calls selectPic on the model. setViewModel and onFieldChange only set bits in
 * mDirtyFlags, 0x1 for the model and 0x2 for a full refresh, and request a rebind. executeBindings
 * then snapshots and clears the bits and refreshes the listener.
 */
package com.vellalor.legwork_new.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vellalor.legwork_new.R;

public class ActivityPaycodeBindingImpl extends ActivityPaycodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // tv_code is found by id in slot 2; slot 0 is the root and slot 1 is ivAdd, both found by
        // tag.
        sViewsWithIds.put(R.id.tv_code, 2);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl mViewModelSelectPicAndroidViewViewOnClickListener;

    /**
     * Starts with every bit set until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;
    public ActivityPaycodeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of view slots mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityPaycodeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, the model, registered under id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivAdd.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2, which the 0x3 mask in executeBindings accepts.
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
        // Only variable id 15 is taken, the id setViewModel notifies; others return false.
        if (15 == variableId) {
            setViewModel((com.vellalor.legwork_new.mvvm.mine.viewmodel.ReceiptViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.vellalor.legwork_new.mvvm.mine.viewmodel.ReceiptViewModel ViewModel) {
        // Moves observation under local id 0 to the new model, or drops it for null.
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
                return onChangeViewModel((com.vellalor.legwork_new.mvvm.mine.viewmodel.ReceiptViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.vellalor.legwork_new.mvvm.mine.viewmodel.ReceiptViewModel ViewModel, int fieldId) {
        // Only a whole-object change marks the model dirty; a change of one named property returns
        // false.
        if (fieldId == com.vellalor.legwork_new.BR._all) {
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
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set during this pass survive for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vellalor.legwork_new.mvvm.mine.viewmodel.ReceiptViewModel viewModel = mViewModel;
        com.vellalor.legwork_new.mvvm.mine.viewmodel.ReceiptViewModel viewModelJavaLangObjectNull = null;

        // Both bits fall inside mask 0x3, so either a new model or a full refresh rebinds the
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel  != null) {
                    // read viewModel
                    viewModelJavaLangObjectNull = viewModel;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null model installs a null listener and clears ivAdd's click handler; otherwise
            // the one cached listener is re-pointed at the current model. Example:
            // setViewModel(null) sets 0x1, which passes 0x3, so the handler is cleared.
            this.ivAdd.setOnClickListener(((viewModelJavaLangObjectNull == null) ? (OnClickListenerImpl) null : (((mViewModelSelectPicAndroidViewViewOnClickListener == null) ? (mViewModelSelectPicAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelSelectPicAndroidViewViewOnClickListener).setValue(viewModelJavaLangObjectNull))));
        }
    }
    /**
     * Forwards each click to selectPic on the stored model; setValue yields null for a null model,
     * so no listener is set.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.vellalor.legwork_new.mvvm.mine.viewmodel.ReceiptViewModel value;
        public OnClickListenerImpl setValue(com.vellalor.legwork_new.mvvm.mine.viewmodel.ReceiptViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selectPic(arg0); 
        }
    }
}
