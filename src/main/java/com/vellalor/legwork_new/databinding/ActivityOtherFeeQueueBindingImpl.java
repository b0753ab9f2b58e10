/*
 * Connects the other-fee queue layout to a QueueOtherFeeViewModel. The model's overHeavy
 * ObservableField drives the text of etAddMoneyReason in both directions, and three click
 * listeners forward taps to the model's showPicker, goToPay and watchPrice. Setters and change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and pushes only the affected values into the views. Observable
 * slot 0 tracks overHeavy and slot 1 tracks the model itself, so replacing either one re-registers
 * its listener on the next pass.
 */
package com.vellalor.legwork_new.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vellalor.legwork_new.R;

public class ActivityOtherFeeQueueBindingImpl extends ActivityOtherFeeQueueBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view that has an id but no binding expression to its index in the bindings
        // array, which fills indices 5 to 11. Indices 0 to 4 hold the root and the four views that
        // executeBindings writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_first, 5);
        sViewsWithIds.put(R.id.tv_over_heavy, 6);
        sViewsWithIds.put(R.id.tv_add_money, 7);
        sViewsWithIds.put(R.id.tv_price, 8);
        sViewsWithIds.put(R.id.cl_twice, 9);
        sViewsWithIds.put(R.id.tv_add_money_reason, 10);
        sViewsWithIds.put(R.id.tv_count_number, 11);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Button whose click is forwarded to the model's goToPay.
     */
    @NonNull
    private final android.widget.Button mboundView3;
    /**
     * TextView whose click is forwarded to the model's watchPrice.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    private OnClickListenerImpl mViewModelShowPickerAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelGoToPayAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelWatchPriceAndroidViewViewOnClickListener;
    /**
     * Runs when the text of etAddMoneyReason changes and copies the new string into
     * viewModel.overHeavy. If the model or its overHeavy field is null, the edit is simply not
     * stored.
     */
    private android.databinding.InverseBindingListener etAddMoneyReasonandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.overHeavy.get()
            //         is viewModel.overHeavy.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etAddMoneyReason);
            // viewModel
            com.vellalor.legwork_new.mvvm.order.queue.viewmodel.QueueOtherFeeViewModel viewModel = mViewModel;
            // viewModel.overHeavy
            android.databinding.ObservableField<java.lang.String> viewModelOverHeavy = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.overHeavy != null
            boolean viewModelOverHeavyJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOverHeavy = viewModel.getOverHeavy();

                viewModelOverHeavyJavaLangObjectNull = (viewModelOverHeavy) != (null);
                if (viewModelOverHeavyJavaLangObjectNull) {




                    viewModelOverHeavy.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * -1 sets every bit, so hasPendingBindings reports true even before invalidateAll runs. Bit
     * 0x1 means overHeavy changed, 0x2 means the model was replaced or changed, and 0x4 means a
     * full refresh that also installs the text watcher.
     */
    private long mDirtyFlags = -1L;

    public ActivityOtherFeeQueueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves 12 slots, one for each index from 0 to 11 that the constructor below reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityOtherFeeQueueBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
                , (android.support.constraint.ConstraintLayout) bindings[5]
                , (android.support.constraint.ConstraintLayout) bindings[9]
                , (android.widget.EditText) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                );
        // The tags on the mapped views are cleared, and setRootTag then attaches this binding to
        // the root view.
        this.etAddMoneyReason.setTag(null);
        this.etOverHeavy.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Starts with bit 0x4, so the first executeBindings writes every value and installs the
        // text watcher.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting is enough because 0x4 alone passes every mask that executeBindings
                // checks (0x7, 0x6 and 0x4). For example, 0x4 & 0x6 = 0x4, which is nonzero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 15 is accepted, the same id setViewModel notifies with. Any other id returns
        // false so the caller can tell the variable does not belong to this layout.
        if (15 == variableId) {
            setViewModel((com.vellalor.legwork_new.mvvm.order.queue.viewmodel.QueueOtherFeeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.vellalor.legwork_new.mvvm.order.queue.viewmodel.QueueOtherFeeViewModel ViewModel) {
        // Moves the slot 1 listener from the old model to the new one, or drops it when the model
        // is null, before the field is written.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass rebuild the click listeners and re-read overHeavy.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration. Returning true tells the
        // framework that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOverHeavy((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.vellalor.legwork_new.mvvm.order.queue.viewmodel.QueueOtherFeeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOverHeavy(android.databinding.ObservableField<java.lang.String> ViewModelOverHeavy, int fieldId) {
        // Only fieldId 0, meaning the whole object changed, marks the binding dirty; other
        // property ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.vellalor.legwork_new.mvvm.order.queue.viewmodel.QueueOtherFeeViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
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
        // Reading and zeroing the flags in one locked step means changes that arrive during this
        // pass set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl viewModelShowPickerAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelGoToPayAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelWatchPriceAndroidViewViewOnClickListener = null;
        java.lang.String viewModelOverHeavyGet = null;
        com.vellalor.legwork_new.mvvm.order.queue.viewmodel.QueueOtherFeeViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelOverHeavy = null;

        // Any dirty bit forces overHeavy to be re-read, because a new model (0x2) or a full
        // refresh (0x4) may point at a different field.
        if ((dirtyFlags & 0x7L) != 0) {
            // Listeners are rebuilt only when the model may have changed. With a null model they
            // stay null, so the views below lose their click listeners.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                // listeners are created once and reused, only their target is updated
                if (mViewModelShowPickerAndroidViewViewOnClickListener == null) {
                    mViewModelShowPickerAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                viewModelShowPickerAndroidViewViewOnClickListener = mViewModelShowPickerAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelGoToPayAndroidViewViewOnClickListener == null) {
                    mViewModelGoToPayAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                viewModelGoToPayAndroidViewViewOnClickListener = mViewModelGoToPayAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelWatchPriceAndroidViewViewOnClickListener == null) {
                    mViewModelWatchPriceAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                viewModelWatchPriceAndroidViewViewOnClickListener = mViewModelWatchPriceAndroidViewViewOnClickListener.setValue(viewModel);
            }

            // read viewModel.overHeavy
            if (viewModel != null) {
                viewModelOverHeavy = viewModel.getOverHeavy();
            }
            // Re-registers slot 0 on every pass, even with null, so a previous overHeavy field
            // stops triggering rebinds once it is no longer the model's field.
            updateRegistration(0, viewModelOverHeavy);

            // read viewModel.overHeavy.get()
            if (viewModelOverHeavy != null) {
                viewModelOverHeavyGet = viewModelOverHeavy.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: with flags 0x1 and overHeavy holding "5", the text becomes "5". Listeners
            // and the watcher are left untouched because 0x1 fails both the 0x6 and 0x4 masks.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etAddMoneyReason, viewModelOverHeavyGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The watcher is installed only on a full refresh. It reads mViewModel when the text
            // changes, so replacing the model does not require reinstalling it.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddMoneyReason, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddMoneyReasonandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // etOverHeavy opens the picker, mboundView3 goes to pay and mboundView4 shows the
            // price, each through the current model.
            this.etOverHeavy.setOnClickListener(viewModelShowPickerAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelGoToPayAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(viewModelWatchPriceAndroidViewViewOnClickListener);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.vellalor.legwork_new.mvvm.order.queue.viewmodel.QueueOtherFeeViewModel value;
        /**
         * Returns null for a null model, so the view is given no listener rather than one whose
         * onClick would dereference null.
         */
        public OnClickListenerImpl setValue(com.vellalor.legwork_new.mvvm.order.queue.viewmodel.QueueOtherFeeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // value is the model from the most recent setValue, so one listener instance follows
            // the model as it is replaced.
            value.showPicker(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.vellalor.legwork_new.mvvm.order.queue.viewmodel.QueueOtherFeeViewModel value;
        /**
         * Same null rule as OnClickListenerImpl.setValue, here for the goToPay action.
         */
        public OnClickListenerImpl1 setValue(com.vellalor.legwork_new.mvvm.order.queue.viewmodel.QueueOtherFeeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            value.goToPay(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.vellalor.legwork_new.mvvm.order.queue.viewmodel.QueueOtherFeeViewModel value;
        /**
         * Same null rule as OnClickListenerImpl.setValue, here for the watchPrice action.
         */
        public OnClickListenerImpl2 setValue(com.vellalor.legwork_new.mvvm.order.queue.viewmodel.QueueOtherFeeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            value.watchPrice(arg0);
        }
    }
}
