/*
 * Binds the offline-setting screen's views to a GoToWorkViewModel using Android data binding's
 * dirty-flag scheme. The view model and its howToWork observable field are observed in slots 0 and
 * 1. Their change callbacks set bits in mDirtyFlags, and setters and invalidateAll then request a
 * rebind. executeBindings takes and clears the flags under the lock, reads the model, and updates
 * only the views whose inputs are dirty: the click listener on mboundView1 and the text of
 * mboundView2. Clicks go through a reused OnClickListenerImpl that forwards them to the model's
 * selectType.
 */
package com.vellalor.legwork_new.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vellalor.legwork_new.R;
import com.vellalor.legwork_new.mvvm.mine.viewmodel.GoToWorkViewModel;

public class ActivityOfflineSettingBindingImpl extends ActivityOfflineSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts. The table gives binding indexes 3 to 8 to views located by id,
        // while indexes 0 to 2 are the bound views kept in this class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_offine_status, 3);
        sViewsWithIds.put(R.id.cl_main, 4);
        sViewsWithIds.put(R.id.tv_if_carry_box, 5);
        sViewsWithIds.put(R.id.sb_carry, 6);
        sViewsWithIds.put(R.id.tv_traffic, 7);
        sViewsWithIds.put(R.id.btn_work_status, 8);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private OnClickListenerImpl mViewModelSelectTypeAndroidViewViewOnClickListener;

    public ActivityOfflineSettingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into a 9-slot array, so indexes 0 to 8 must agree with the table
        // above and with the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityOfflineSettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed slots: slot 0 for the view model and slot 1 for its
        // howToWork field.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[8]
            , (android.support.constraint.ConstraintLayout) bindings[4]
            , (com.vellalor.legwork_new.widget.switchbutton.SwitchButton) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // The tag is cleared once the view is held in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.constraint.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings fills the views even before any
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone passes both the 0x5 and 0x7 masks in
                // executeBindings, so every bound view refreshes.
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
        // 15 is the only variable id this binding accepts; any other id is left unset and returns
        // false.
        if (15 == variableId) {
            setViewModel((GoToWorkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GoToWorkViewModel ViewModel) {
        // Slot 0 observation moves to the new model, so later changes on it arrive through
        // onFieldChange case 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The same id 15 is announced, so observers of this binding's own viewModel property are
        // told.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the registrations: 0 comes from setViewModel and 1 from executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((GoToWorkViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelHowToWork((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(GoToWorkViewModel ViewModel, int fieldId) {
        // Only a fieldId of 0 marks the model dirty; a change reported with any other property id
        // is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHowToWork(android.databinding.ObservableField<java.lang.String> ViewModelHowToWork, int fieldId) {
        // A howToWork change sets only bit 0x2, so the next pass refreshes the text and leaves the
        // click listener alone.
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
        // Flags are copied and cleared under the lock. Changes arriving during the pass then set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHowToWorkGet = null;
        GoToWorkViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelSelectTypeAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.String> viewModelHowToWork = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // The listener is rebuilt only when the model or a full refresh is pending (mask
                // 0x5). For example, flags of 0x2 skip it.
                if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
                    // read viewModel != null ? viewModel::selectType : null
                    viewModelSelectTypeAndroidViewViewOnClickListener = (((mViewModelSelectTypeAndroidViewViewOnClickListener == null) ? (mViewModelSelectTypeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelSelectTypeAndroidViewViewOnClickListener).setValue(viewModel));
                }


                if (viewModel != null) {
                    // read viewModel.howToWork
                    viewModelHowToWork = viewModel.getHowToWork();
                }
            // Re-registers slot 1 on each pass that reaches here, so observation follows whatever
            // field the current model returns, or none when the model is null.
            updateRegistration(1, viewModelHowToWork);


            if (viewModelHowToWork != null) {
                // read viewModel.howToWork.get()
                viewModelHowToWorkGet = viewModelHowToWork.get();
            }
        }
        // For example, after setViewModel(null) the flags are 0x1, the listener variable stays
        // null, and the click listener is removed from mboundView1.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setOnClickListener(viewModelSelectTypeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any dirty bit; a null model or null field leaves the text null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelHowToWorkGet);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private GoToWorkViewModel value;
        /**
         * Returns null for a null model, so the view gets no listener rather than one whose
         * onClick would dereference null. The same instance is reused across passes.
         */
        public OnClickListenerImpl setValue(GoToWorkViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.selectType(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.howToWork
        flag 2 (0x4L): null
    flag mapping end*/
}
