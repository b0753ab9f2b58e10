/*
 * Binds the deputy other fee screen to a DeputyOtherFeeViewModel in both directions. The two edit
 * texts show the model's overMoney and overHeavy observable strings, and text typed into them is
 * written back through inverse listeners. The views in mboundView3 and mboundView4 forward clicks
 * to goToPay and watchPrice. setViewModel, invalidateAll and onFieldChange each OR a bit into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and reapplies only the parts whose mask they hit. Registration slots 0, 1 and 2 track
 * overMoney, overHeavy and the view model itself.
 */
package com.vellalor.legwork_new.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.vellalor.legwork_new.R;
import com.vellalor.legwork_new.mvvm.order.deputy.viewmodel.DeputyOtherFeeViewModel;

public class ActivityDeputyOtherFeeBindingImpl extends ActivityDeputyOtherFeeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots 5 to 9 in the array that
        // mapBindings fills; slots 0 to 4 hold the root and the views the bindings write to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_first, 5);
        sViewsWithIds.put(R.id.tv_add_money, 6);
        sViewsWithIds.put(R.id.cl_twice, 7);
        sViewsWithIds.put(R.id.tv_add_money_reason, 8);
        sViewsWithIds.put(R.id.tv_count_number, 9);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final Button mboundView3;
    @NonNull
    private final TextView mboundView4;
    // variables
    private OnClickListenerImpl mViewModelGoToPayAndroidViewViewOnClickListener;
    /**
     * Each listener object is created on first need and then reused, with setValue swapping in the
     * current view model on every rebind.
     */
    private OnClickListenerImpl1 mViewModelWatchPriceAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener etAddMoneyReasonandroidTextAttrChanged = new InverseBindingListener() {
        // Stores the edit text's current string in viewModel.overHeavy; if the model or its
        // overHeavy field is null, the typed text is not recorded. Because set notifies,
        // onFieldChange then marks bit 0x2, and the next pass writes the same text back to the
        // view.
        @Override
        public void onChange() {
            // Inverse of viewModel.overHeavy.get()
            //         is viewModel.overHeavy.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etAddMoneyReason);

            boolean databindingcomponent_Nullviewmodel_overHeavy__viewModelNull = false;

            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            DeputyOtherFeeViewModel viewModel = mViewModel;
            // viewModel.overHeavy
            ObservableField<java.lang.String> viewModelOverHeavy = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOverHeavy = viewModel.getOverHeavy();

                databindingcomponent_Nullviewmodel_overHeavy__viewModelNull = (viewModelOverHeavy) != (null);
                if (databindingcomponent_Nullviewmodel_overHeavy__viewModelNull) {




                    viewModelOverHeavy.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener etPriceandroidTextAttrChanged = new InverseBindingListener() {
        // Performs the same write-back as the reason field, but from etPrice into
        // viewModel.overMoney, which in turn leads to bit 0x1 being set.
        @Override
        public void onChange() {
            // Inverse of viewModel.overMoney.get()
            //         is viewModel.overMoney.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etPrice);

            boolean databindingcomponent_Nullviewmodel_overMoney__viewModelNull = false;

            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            DeputyOtherFeeViewModel viewModel = mViewModel;
            // viewModel.overMoney
            ObservableField<java.lang.String> viewModelOverMoney = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOverMoney = viewModel.getOverMoney();

                databindingcomponent_Nullviewmodel_overMoney__viewModelNull = (viewModelOverMoney) != (null);
                if (databindingcomponent_Nullviewmodel_overMoney__viewModelNull) {




                    viewModelOverMoney.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Bit meanings: 0x1 means overMoney changed, 0x2 means overHeavy changed, 0x4 means the view
     * model was replaced or notified as a whole, and 0x8 means full invalidation. The starting
     * value of -1 marks everything dirty until the constructor's invalidateAll resets it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityDeputyOtherFeeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for ten slots, matching indices 0 to 9 read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityDeputyOtherFeeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the local field count so the base class has slots for overMoney, overHeavy
        // and the view model.
        super(bindingComponent, root, 3
                , (ConstraintLayout) bindings[5]
                , (ConstraintLayout) bindings[7]
                , (EditText) bindings[2]
                , (EditText) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
        );
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.etAddMoneyReason.setTag(null);
        this.etPrice.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings runs with bit 0x8, the only bit that attaches the two
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending bits, which is harmless because
                // 0x8 hits every mask that executeBindings checks.
                mDirtyFlags = 0x8L;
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
        // 15 is the only variable id this binding accepts; any other id returns false so the
        // caller knows nothing was set.
        if (15 == variableId) {
            setViewModel((DeputyOtherFeeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DeputyOtherFeeViewModel viewModel) {
        // Moves slot 2's listener from the old model to the new one before storing it, so
        // whole-object notifications from the old model stop marking this binding dirty.
        updateRegistration(2, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is overMoney, 1 is overHeavy and
        // 2 is the view model.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOverMoney((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOverHeavy((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((DeputyOtherFeeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOverMoney(ObservableField<java.lang.String> ViewModelOverMoney, int fieldId) {
        // Only fieldId 0, the whole-value change that ObservableField.set reports, marks the field
        // dirty; any other id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOverHeavy(ObservableField<java.lang.String> ViewModelOverHeavy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(DeputyOtherFeeViewModel ViewModel, int fieldId) {
        // For the view model, only a whole-object change counts; notifications that carry a
        // specific property id are ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside the lock means changes that arrive during this
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        OnClickListenerImpl viewModelGoToPayAndroidViewViewOnClickListener = null;
        ObservableField<java.lang.String> viewModelOverHeavy = null;
        java.lang.String viewModelOverMoneyJavaLangStringViewModelGet = null;
        java.lang.String viewModelOverHeavyJavaLangStringViewModelGet = null;
        DeputyOtherFeeViewModel viewModel = mViewModel;
        ObservableField<java.lang.String> viewModelOverMoney = null;
        OnClickListenerImpl1 viewModelWatchPriceAndroidViewViewOnClickListener = null;

        // The masks select what each read depends on: 0xd is overMoney, the model or invalidation;
        // 0xc is the model or invalidation; 0xe is overHeavy, the model or invalidation.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.overMoney
                    viewModelOverMoney = viewModel.getOverMoney();
                }
                // Re-registers slot 0 even when the field is null, which removes the listener from
                // any previously observed field.
                updateRegistration(0, viewModelOverMoney);


                if (viewModelOverMoney != null) {
                    // read viewModel.overMoney.get()
                    viewModelOverMoneyJavaLangStringViewModelGet = viewModelOverMoney.get();
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel::goToPay
                    if (mViewModelGoToPayAndroidViewViewOnClickListener == null) {
                        mViewModelGoToPayAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // Both listeners are built only for a non-null model, so a null view model
                    // leaves both locals null and the views end up with no click handler.
                    viewModelGoToPayAndroidViewViewOnClickListener = mViewModelGoToPayAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel::watchPrice
                    if (mViewModelWatchPriceAndroidViewViewOnClickListener == null) {
                        mViewModelWatchPriceAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    viewModelWatchPriceAndroidViewViewOnClickListener = mViewModelWatchPriceAndroidViewViewOnClickListener.setValue(viewModel);
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.overHeavy
                    viewModelOverHeavy = viewModel.getOverHeavy();
                }
                updateRegistration(1, viewModelOverHeavy);


                if (viewModelOverHeavy != null) {
                    // read viewModel.overHeavy.get()
                    viewModelOverHeavyJavaLangStringViewModelGet = viewModelOverHeavy.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.etAddMoneyReason, viewModelOverHeavyJavaLangStringViewModelGet);
        }
        // Only runs when invalidateAll has set 0x8 since the last pass, so setViewModel on its own
        // never attaches the watchers.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etAddMoneyReason, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etAddMoneyReasonandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPrice, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPriceandroidTextAttrChanged);
        }
        // Example: typing in etPrice sets overMoney, which marks 0x1. Since 0x1 & 0xd is non-zero,
        // etPrice receives the stored text back, while 0x1 & 0xe and 0x1 & 0xc are zero, so the
        // other views are left alone.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.etPrice, viewModelOverMoneyJavaLangStringViewModelGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null listener here clears any handler set during an earlier pass that had a
            // non-null model.
            this.mboundView3.setOnClickListener(viewModelGoToPayAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(viewModelWatchPriceAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * Holds the model whose goToPay receives clicks; it is replaced on each rebind through
         * setValue.
         */
        private DeputyOtherFeeViewModel value;
        public OnClickListenerImpl setValue(DeputyOtherFeeViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller set no listener at all instead of
            // one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.goToPay(arg0); 
        }
    }
    /**
     * Has the same shape as OnClickListenerImpl, but forwards clicks to watchPrice.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private DeputyOtherFeeViewModel value;
        public OnClickListenerImpl1 setValue(DeputyOtherFeeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.watchPrice(arg0); 
        }
    }
}
