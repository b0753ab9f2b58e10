/*
 * Binds the other-fee screen to a SendOtherFeeViewModel, keeping the view model's overHeavy text
 * and the etAddMoneyReason field in step both ways. executeBindings copies overHeavy into the
 * field. A text watcher copies each edit back through etAddMoneyReasonandroidTextAttrChanged. The
 * view model is observed in slot 1 and its overHeavy field in slot 0. The dirty bits are 0x1 for
 * overHeavy, 0x2 for the view model and 0x4 for a full refresh. Two views get click listeners that
 * call the view model's goToPay and watchPrice.
 */
package com.vellalor.legwork_new.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vellalor.legwork_new.R;
import com.vellalor.legwork_new.mvvm.order.send.viewmodel.SendOtherFeeViewModel;

public class ActivityOtherFeeBindingImpl extends ActivityOtherFeeBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 12 hold views found by id that carry no bound value. Slots 0 to 3 are the
        // views whose tags the constructor clears.
        sViewsWithIds.put(R.id.cl_first, 4);
        sViewsWithIds.put(R.id.tv_over_heavy, 5);
        sViewsWithIds.put(R.id.et_over_heavy, 6);
        sViewsWithIds.put(R.id.tv_unit, 7);
        sViewsWithIds.put(R.id.tv_add_money, 8);
        sViewsWithIds.put(R.id.tv_price, 9);
        sViewsWithIds.put(R.id.cl_twice, 10);
        sViewsWithIds.put(R.id.tv_add_money_reason, 11);
        sViewsWithIds.put(R.id.tv_count_number, 12);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    private OnClickListenerImpl mViewModelGoToPayAndroidViewViewOnClickListener;
    /**
     * Reused like the goToPay listener: each rebind only swaps the view model it forwards to.
     */
    private OnClickListenerImpl1 mViewModelWatchPriceAndroidViewViewOnClickListener;
    /**
     * Runs when the text in etAddMoneyReason changes and writes that text into
     * viewModel.overHeavy. The view model and the field are read into locals and checked for null
     * first. If either is null, the edit is not stored.
     */
    private android.databinding.InverseBindingListener etAddMoneyReasonandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.overHeavy.get()
            //         is viewModel.overHeavy.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etAddMoneyReason);
            // localize variables for thread safety
            // viewModel.overHeavy != null
            boolean viewModelOverHeavyJavaLangObjectNull = false;
            // viewModel
            com.vellalor.legwork_new.mvvm.order.send.viewmodel.SendOtherFeeViewModel viewModel = mViewModel;
            // viewModel.overHeavy
            android.databinding.ObservableField<java.lang.String> viewModelOverHeavy = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOverHeavy = viewModel.getOverHeavy();

                viewModelOverHeavyJavaLangObjectNull = (viewModelOverHeavy) != (null);
                if (viewModelOverHeavyJavaLangObjectNull) {




                    // Setting the field notifies slot 0, which marks 0x1 and schedules a rebind
                    // that writes the same text back to the field. The library's setText skips
                    // identical text, so the exchange stops there.
                    viewModelOverHeavy.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private long mDirtyFlags = -1L;

    public ActivityOtherFeeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the 13 views, slots 0 to 12, under the inflated root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityOtherFeeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed slots: 0 for the overHeavy field and 1 for the view model.
        super(bindingComponent, root, 2
            , (android.support.constraint.ConstraintLayout) bindings[4]
            , (android.support.constraint.ConstraintLayout) bindings[10]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        this.etAddMoneyReason.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside all three masks in executeBindings. It is also the only bit that
                // installs the text watcher.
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
        // Only the view model, id 15, belongs to this layout. Any other id returns false.
        if (15 == variableId) {
            setViewModel((SendOtherFeeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SendOtherFeeViewModel ViewModel) {
        // Slot 1 follows the view model itself. Its overHeavy field gets slot 0 when
        // executeBindings runs.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOverHeavy((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((SendOtherFeeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOverHeavy(android.databinding.ObservableField<java.lang.String> ViewModelOverHeavy, int fieldId) {
        // Field id 0 is the catch-all change id. A value set on the ObservableField is reported
        // with it, so edits made in code reach the text field.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(SendOtherFeeViewModel ViewModel, int fieldId) {
        // Only catch-all notices from the view model cause a rebind. Notices for single properties
        // return false.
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
        // Copying and clearing under the lock keeps bits set during this pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOverHeavyGet = null;
        com.vellalor.legwork_new.mvvm.order.send.viewmodel.SendOtherFeeViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelOverHeavy = null;
        android.view.View.OnClickListener viewModelGoToPayAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelWatchPriceAndroidViewViewOnClickListener = null;

        // 0x7 means any change, so the overHeavy value is read again on every pass.
        if ((dirtyFlags & 0x7L) != 0) {



                // Listeners are rebuilt only for a view-model change or a full refresh. A change
                // to overHeavy alone leaves the button listeners as they are.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.goToPay
                    viewModelGoToPayAndroidViewViewOnClickListener = (((mViewModelGoToPayAndroidViewViewOnClickListener == null) ? (mViewModelGoToPayAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelGoToPayAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.watchPrice
                    viewModelWatchPriceAndroidViewViewOnClickListener = (((mViewModelWatchPriceAndroidViewViewOnClickListener == null) ? (mViewModelWatchPriceAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelWatchPriceAndroidViewViewOnClickListener).setValue(viewModel));
                }
                // read viewModel.overHeavy
                viewModelOverHeavy = ((viewModel != null) ? (viewModel.getOverHeavy()) : (null));
                // Points slot 0 at whichever field object the current view model returns, so a
                // replaced or new view model's field is the one that gets observed. A null field
                // stops observing the old one.
                updateRegistration(0, viewModelOverHeavy);


                if (viewModelOverHeavy != null) {
                    // read viewModel.overHeavy.get()
                    viewModelOverHeavyGet = viewModelOverHeavy.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Gets null when the view model or its field is missing, which clears the text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etAddMoneyReason, viewModelOverHeavyGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only on a full refresh. The listener object never changes, so a second
            // install is not needed.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddMoneyReason, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddMoneyReasonandroidTextAttrChanged);
        }
        // Both listeners become null when the view model is null, which removes any click handling
        // from those two views.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView2.setOnClickListener(viewModelGoToPayAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelWatchPriceAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model whose goToPay this listener calls. It is replaced through setValue on
         * each rebind.
         */
        private SendOtherFeeViewModel value;
        public OnClickListenerImpl setValue(SendOtherFeeViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the view gets no listener rather than one
            // that would fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is installed, because setValue returns null
            // otherwise.
            value.goToPay(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private SendOtherFeeViewModel value;
        public OnClickListenerImpl1 setValue(SendOtherFeeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls watchPrice with the clicked view. It is installed on mboundView3, a TextView.
            value.watchPrice(arg0); 
        }
    }
}
