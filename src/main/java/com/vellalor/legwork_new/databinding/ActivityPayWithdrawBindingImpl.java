/*
 * Keeps the pay-withdraw screen and a WithDrawViewModel in step both ways: the model's
 * withDrawMoney field fills the amount EditText, edits to that EditText are written back into the
 * field, and the confirm button and the QR text view forward clicks to the model. setViewModel and
 * onFieldChange only set bits in mDirtyFlags and request a rebind. executeBindings later snapshots
 * and clears those bits and touches only the views whose bits are set. Bit 0x1 marks the model,
 * 0x2 its withDrawMoney field and 0x4 a full refresh.
 */
package com.vellalor.legwork_new.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vellalor.legwork_new.R;

public class ActivityPayWithdrawBindingImpl extends ActivityPayWithdrawBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_main, 4);
        sViewsWithIds.put(R.id.tv_withdraw_money, 5);
        sViewsWithIds.put(R.id.tv_now_balance, 6);
        sViewsWithIds.put(R.id.iv_money_sign, 7);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView3;
    // variables
    private OnClickListenerImpl mViewModelConfirmWithDrawAndroidViewViewOnClickListener;
    /**
     * One listener of each kind is cached and re-pointed at the current model on each rebind
     * instead of being recreated.
     */
    private OnClickListenerImpl1 mViewModelSetQRCodeAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etWithdrawMoneyandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies the EditText text into viewModel.withDrawMoney whenever the text changes; if the
        // model or that field is null the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.withDrawMoney.get()
            //         is viewModel.withDrawMoney.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etWithdrawMoney);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.withDrawMoney
            android.databinding.ObservableField<java.lang.String> viewModelWithDrawMoney = null;
            // viewModel
            com.vellalor.legwork_new.mvvm.mine.viewmodel.WithDrawViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelWithDrawMoney = viewModel.getWithDrawMoney();
                // viewModel.withDrawMoney != null
                boolean viewModelWithDrawMoneyJavaLangObjectNull = false;

                viewModelWithDrawMoneyJavaLangObjectNull = (viewModelWithDrawMoney) != (null);
                if (viewModelWithDrawMoneyJavaLangObjectNull) {

                    // Setting the field notifies the registration held under local id 1, so bit
                    // 0x2 is marked for the next pass.
                    viewModelWithDrawMoney.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4; 0x4
     * alone passes all three masks 0x7, 0x5 and 0x4, so the first pass binds everything.
     */
    private long mDirtyFlags = -1L;
    public ActivityPayWithdrawBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of view slots mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPayWithdrawBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local observable slots: 0 for the model and 1 for its withDrawMoney field, matching
        // the updateRegistration calls and the onFieldChange switch.
        super(bindingComponent, root, 2
            , (android.support.constraint.ConstraintLayout) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Resets the tags the slot lookup used; setRootTag then links this binding to root and
        // invalidateAll schedules the first pass.
        this.etWithdrawMoney.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.tvQr.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: pending bits are replaced by 0x4, which every mask in
                // executeBindings accepts.
                mDirtyFlags = 0x4L;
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
        // Only variable id 15 is taken, the same id setViewModel notifies; any other id returns
        // false.
        if (15 == variableId) {
            setViewModel((com.vellalor.legwork_new.mvvm.mine.viewmodel.WithDrawViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.vellalor.legwork_new.mvvm.mine.viewmodel.WithDrawViewModel ViewModel) {
        // Moves observation under local id 0 to the new model, or drops it for null, so the
        // model's changes reach onFieldChange.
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
        // localFieldId is the slot given to updateRegistration; true asks for a rebind, false
        // ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.vellalor.legwork_new.mvvm.mine.viewmodel.WithDrawViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelWithDrawMoney((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.vellalor.legwork_new.mvvm.mine.viewmodel.WithDrawViewModel ViewModel, int fieldId) {
        // Only a change of all properties counts; a notice for a single named property returns
        // false and schedules nothing.
        if (fieldId == com.vellalor.legwork_new.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWithDrawMoney(android.databinding.ObservableField<java.lang.String> ViewModelWithDrawMoney, int fieldId) {
        if (fieldId == com.vellalor.legwork_new.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set by another thread during this pass
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelWithDrawMoneyGet = null;
        boolean viewModelJavaLangObjectNull = false;
        android.databinding.ObservableField<java.lang.String> viewModelWithDrawMoney = null;
        com.vellalor.legwork_new.mvvm.mine.viewmodel.WithDrawViewModel viewModel = mViewModel;
        com.vellalor.legwork_new.mvvm.mine.viewmodel.WithDrawViewModel viewModelJavaLangObjectNull1 = null;
        OnClickListenerImpl viewModelConfirmWithDrawAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelSetQRCodeAndroidViewViewOnClickListener = null;

        viewModelJavaLangObjectNull = (viewModel) != (null);

        if (viewModelJavaLangObjectNull) {

            viewModelJavaLangObjectNull1 = viewModel;
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // Listeners are rebuilt only when bit 0x1 or 0x4 is set. With a null model they
                // stay null, and the setOnClickListener calls below clear both handlers. Example:
                // setViewModel after the first pass leaves 0x1, which passes 0x7 and 0x5 but not
                // 0x4, so text and clicks update while the watcher is kept.
                if ((dirtyFlags & 0x5L) != 0 && viewModelJavaLangObjectNull1 != null) {
                    // click handlers, created once and reused
                    viewModelConfirmWithDrawAndroidViewViewOnClickListener = (((mViewModelConfirmWithDrawAndroidViewViewOnClickListener == null) ? (mViewModelConfirmWithDrawAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelConfirmWithDrawAndroidViewViewOnClickListener).setValue(viewModelJavaLangObjectNull1));
                    viewModelSetQRCodeAndroidViewViewOnClickListener = (((mViewModelSetQRCodeAndroidViewViewOnClickListener == null) ? (mViewModelSetQRCodeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelSetQRCodeAndroidViewViewOnClickListener).setValue(viewModelJavaLangObjectNull1));
                }

                // read viewModel.withDrawMoney
                viewModelWithDrawMoney = ((viewModelJavaLangObjectNull1 != null) ? viewModelJavaLangObjectNull1.getWithDrawMoney() : null);
                // Re-registers local id 1 on the current field, or drops it when there is none, so
                // a replaced field no longer triggers rebinds.
                updateRegistration(1, viewModelWithDrawMoney);

                if (viewModelWithDrawMoney != null) {
                    // read viewModel.withDrawMoney.get()
                    viewModelWithDrawMoneyGet = viewModelWithDrawMoney.get();
                }
        }
        // Runs for any bit; with no model or field the text becomes null. Example: a withDrawMoney
        // change alone leaves 0x2, which passes only this mask.
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etWithdrawMoney, viewModelWithDrawMoneyGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full refresh, because the same inverse listener serves for the
            // binding's whole life; the three null callbacks leave only that listener notified.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etWithdrawMoney, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etWithdrawMoneyandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView3.setOnClickListener(viewModelConfirmWithDrawAndroidViewViewOnClickListener);
            this.tvQr.setOnClickListener(viewModelSetQRCodeAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards clicks to confirmWithDraw on the model last given; setValue returns null for a null
     * model, so no listener is installed.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.vellalor.legwork_new.mvvm.mine.viewmodel.WithDrawViewModel value;
        public OnClickListenerImpl setValue(com.vellalor.legwork_new.mvvm.mine.viewmodel.WithDrawViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.confirmWithDraw(arg0); 
        }
    }
    /**
     * Same pattern for the QR view, forwarding to setQRCode.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.vellalor.legwork_new.mvvm.mine.viewmodel.WithDrawViewModel value;
        public OnClickListenerImpl1 setValue(com.vellalor.legwork_new.mvvm.mine.viewmodel.WithDrawViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setQRCode(arg0); 
        }
    }
}
