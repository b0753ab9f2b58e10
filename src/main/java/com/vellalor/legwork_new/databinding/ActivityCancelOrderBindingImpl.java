/*
 * Keeps the free reason EditText and the view model's writeCancelReason field in step in both
 * directions, and wires two buttons to the view model. Changes arrive as dirty bits: setViewModel
 * and whole-model notifications set 0x1, a change of the observed text field sets 0x2, and
 * invalidateAll sets 0x4. executeBindings takes and clears the bits under the lock, reads the
 * model and applies only what those bits require. Typing flows the other way, through the inverse
 * listener, which writes the text into the field.
 */
package com.vellalor.legwork_new.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vellalor.legwork_new.R;

/**
 * Binds the cancel reason layout to a CancelOrderReasonViewModel. The free reason field is
 * two-way (writeCancelReason); the two buttons pass their clicks to confirmCancel and notCancelNow.
 */
public class ActivityCancelOrderBindingImpl extends ActivityCancelOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the radio group and its button are looked up by id. The edit text and the two
        // buttons fill slots 1 to 3 through their binding tags, which the constructor then clears.
        sViewsWithIds.put(R.id.rg_cancel_reason, 4);
        sViewsWithIds.put(R.id.rb_other_reasons, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    // variables
    private OnClickListenerImpl mViewModelConfirmCancelAndroidViewViewOnClickListener;
    /**
     * These listener objects are created on the first pass that has a view model and reused
     * afterwards; setValue points them at the current model.
     */
    private OnClickListenerImpl1 mViewModelNotCancelNowAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etWriteCancelReasonandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the EditText's text changes. If there is a view model with a non-null
        // writeCancelReason, the typed text is set into it; with no model or no field, the text is
        // dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.writeCancelReason.get()
            //         is viewModel.writeCancelReason.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etWriteCancelReason);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.writeCancelReason
            android.databinding.ObservableField<java.lang.String> viewModelWriteCancelReason = null;
            // viewModel
            com.vellalor.legwork_new.mvvm.mine.viewmodel.CancelOrderReasonViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelWriteCancelReason = viewModel.getWriteCancelReason();
                boolean viewModelWriteCancelReasonJavaLangObjectNull = false;

                viewModelWriteCancelReasonJavaLangObjectNull = (viewModelWriteCancelReason) != (null);
                if (viewModelWriteCancelReasonJavaLangObjectNull) {

                    // Setting the field notifies slot 1. That marks 0x2 and schedules a pass,
                    // which writes this same text back to the view.
                    viewModelWriteCancelReason.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bit 0x1: the view model was replaced or changed as a whole, 0x2: writeCancelReason changed,
     * 0x4: full rebind.
     */
    private long mDirtyFlags = -1L;
    public ActivityCancelOrderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root is 0, the edit text 1, the buttons 2 and 3, the radio group 4 and
        // the other reasons button 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCancelOrderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 watches the view model and slot 1 its writeCancelReason field.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[4]
            );
        this.etWriteCancelReason.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (com.vellalor.legwork_new.BR.viewModel == variableId) {
            setViewModel((com.vellalor.legwork_new.mvvm.mine.viewmodel.CancelOrderReasonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.vellalor.legwork_new.mvvm.mine.viewmodel.CancelOrderReasonViewModel ViewModel) {
        // Moves slot 0's observer from the old model to the new one, so the new model's change
        // events reach onChangeViewModel. A null model just drops the observer.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.vellalor.legwork_new.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the model and slot 1 its writeCancelReason field. Returning true asks the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.vellalor.legwork_new.mvvm.mine.viewmodel.CancelOrderReasonViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelWriteCancelReason((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.vellalor.legwork_new.mvvm.mine.viewmodel.CancelOrderReasonViewModel ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) counts; a change reported for a single property
        // returns false and triggers nothing.
        if (fieldId == com.vellalor.legwork_new.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWriteCancelReason(android.databinding.ObservableField<java.lang.String> ViewModelWriteCancelReason, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelWriteCancelReasonGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelWriteCancelReason = null;
        com.vellalor.legwork_new.mvvm.mine.viewmodel.CancelOrderReasonViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelConfirmCancelAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelNotCancelNowAndroidViewViewOnClickListener = null;

        // 0x7 covers every bit, so the text is reread on any change. Example: after setViewModel
        // the flags are 0x1, which also passes the 0x5 test, so the listeners are rebuilt. A typed
        // change leaves only 0x2, which skips them.
        if ((dirtyFlags & 0x7L) != 0) {

                // Listeners are rebuilt only for a new model or a full rebind. With a null model
                // they stay null, so the buttons end up with no listener.
                if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
                    // read viewModel::confirmCancel, viewModel::notCancelNow
                    viewModelConfirmCancelAndroidViewViewOnClickListener = (((mViewModelConfirmCancelAndroidViewViewOnClickListener == null) ? (mViewModelConfirmCancelAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelConfirmCancelAndroidViewViewOnClickListener).setValue(viewModel));
                    viewModelNotCancelNowAndroidViewViewOnClickListener = (((mViewModelNotCancelNowAndroidViewViewOnClickListener == null) ? (mViewModelNotCancelNowAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelNotCancelNowAndroidViewViewOnClickListener).setValue(viewModel));
                }

                // read viewModel.writeCancelReason
                viewModelWriteCancelReason = ((viewModel != null) ? viewModel.getWriteCancelReason() : null);
                // Points slot 1 at the current model's field and drops the observer on any
                // previous field; the field is null when there is no model.
                updateRegistration(1, viewModelWriteCancelReason);

                if (viewModelWriteCancelReason != null) {
                    // read viewModel.writeCancelReason.get()
                    viewModelWriteCancelReasonGet = viewModelWriteCancelReason.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Null text, from a missing model or an empty field, is passed on and clears the view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etWriteCancelReason, viewModelWriteCancelReasonGet);
        }
        // The text watcher that drives the inverse listener is installed only on a full rebind;
        // the constructor's invalidateAll makes sure one happens.
        if ((dirtyFlags & 0x4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etWriteCancelReason, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etWriteCancelReasonandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A click calls confirmCancel or notCancelNow on the model these listeners were last
            // given.
            this.mboundView2.setOnClickListener(viewModelConfirmCancelAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelNotCancelNowAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.vellalor.legwork_new.mvvm.mine.viewmodel.CancelOrderReasonViewModel value;
        public OnClickListenerImpl setValue(com.vellalor.legwork_new.mvvm.mine.viewmodel.CancelOrderReasonViewModel value) {
            this.value = value;
            // Returns null for a null model, so setOnClickListener clears the button instead of
            // installing a listener with no model to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.confirmCancel(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.vellalor.legwork_new.mvvm.mine.viewmodel.CancelOrderReasonViewModel value;
        public OnClickListenerImpl1 setValue(com.vellalor.legwork_new.mvvm.mine.viewmodel.CancelOrderReasonViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.notCancelNow(arg0);
        }
    }
}
