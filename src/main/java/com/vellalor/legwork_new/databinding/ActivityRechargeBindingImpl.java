/*
 * Binds a recharge screen layout to a RechargeViewModel. An amount EditText writes back into the
 * view model's rechargeMoney field, two pay-method rows show or hide with showWx and showAlipay,
 * and three click targets forward to wxPay, alipay and payNextStep. Changes reach the views
 * through the bit mask mDirtyFlags: setViewModel, the change handlers and invalidateAll set bits
 * under a lock, and executeBindings takes and clears the mask, then refreshes only the views whose
 * bits are set. The bits are 0x1 rechargeMoney, 0x2 showWx, 0x4 showAlipay, 0x8 the view model
 * itself and 0x10 a full rebind.
 */
package com.vellalor.legwork_new.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vellalor.legwork_new.R;

public class ActivityRechargeBindingImpl extends ActivityRechargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no bound expression still get array slots 7 to 10, after the
        // bound views in slots 0 to 6, so mapBindings can fill all 11 slots.
        sViewsWithIds.put(R.id.cl_main, 7);
        sViewsWithIds.put(R.id.tv_withdraw_money, 8);
        sViewsWithIds.put(R.id.iv_money_sign, 9);
        sViewsWithIds.put(R.id.view_line, 10);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Container whose visibility follows showAlipay; it has no id, so it is reachable only through
     * this field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Button that triggers payNextStep on the view model.
     */
    @NonNull
    private final android.widget.Button mboundView6;
    // variables
    private OnClickListenerImpl2 mViewModelWxPayAndroidViewViewOnClickListener;
    /**
     * Each cached listener is created on the first bind with a view model, and later binds point
     * it at the current view model through setValue instead of building a new one.
     */
    private OnClickListenerImpl1 mViewModelAlipayAndroidViewViewOnClickListener;
    private OnClickListenerImpl mViewModelPayNextStepAndroidViewViewOnClickListener;
    // listeners
    private android.databinding.InverseBindingListener etWithdrawMoneyandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the amount text changes and copies it into viewModel.rechargeMoney. With no
        // view model, or a null field, the typed text is not stored anywhere. A successful set()
        // marks bit 0x1 through onChangeViewModelRechargeMoney, which leads back to a rebind of
        // the text.
        @Override
        public void onChange() {
            // Inverse of viewModel.rechargeMoney.get()
            //         is viewModel.rechargeMoney.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etWithdrawMoney);
            // viewModel.rechargeMoney != null
            boolean viewModelRechargeMoneyJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.rechargeMoney
            android.databinding.ObservableField<java.lang.String> viewModelRechargeMoney = null;
            // viewModel
            com.vellalor.legwork_new.mvvm.mine.viewmodel.RechargeViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelRechargeMoney = viewModel.getRechargeMoney();

                viewModelRechargeMoneyJavaLangObjectNull = (viewModelRechargeMoney) != (null);
                if (viewModelRechargeMoneyJavaLangObjectNull) {




                    viewModelRechargeMoney.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityRechargeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots are seven bound views plus the four id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRechargeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, ids 0 to 3, that updateRegistration and
        // onFieldChange use: rechargeMoney, showWx, showAlipay and the view model.
        super(bindingComponent, root, 4
            , (android.support.constraint.ConstraintLayout) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[10]
            );
        // mapBindings finds the bound views through their tags, and the tags are cleared once the
        // views are held in fields.
        this.etWithdrawMoney.setTag(null);
        this.ivAliPay.setTag(null);
        this.ivWxPay.setTag(null);
        this.llWeixinPay.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Sets bit 0x10, so the first executeBindings fills every view and installs the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because every mask checked in executeBindings
                // includes 0x10, so this one bit covers all the others.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until executeBindings takes and clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the variable id this binding routes to setViewModel, the same id passed to
        // notifyPropertyChanged. Any other id returns false, so the caller knows the value was not
        // taken.
        if (15 == variableId) {
            setViewModel((com.vellalor.legwork_new.mvvm.mine.viewmodel.RechargeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.vellalor.legwork_new.mvvm.mine.viewmodel.RechargeViewModel ViewModel) {
        // Slot 3 observes the view model itself, so the view model's own change events with field
        // id 0 set bit 0x8 again through onChangeViewModel.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every per-view mask, so a new view model refreshes the text, the
            // listeners and both visibilities. It does not reinstall the text watcher, which needs
            // 0x10.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Each handler sets its bit and
        // returns true only for field id 0; other ids return false and ask for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRechargeMoney((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowWx((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelShowAlipay((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModel((com.vellalor.legwork_new.mvvm.mine.viewmodel.RechargeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRechargeMoney(android.databinding.ObservableField<java.lang.String> ViewModelRechargeMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowWx(android.databinding.ObservableField<java.lang.Integer> ViewModelShowWx, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAlipay(android.databinding.ObservableField<java.lang.Integer> ViewModelShowAlipay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.vellalor.legwork_new.mvvm.mine.viewmodel.RechargeViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change that arrives while the views
        // are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRechargeMoneyGet = null;
        OnClickListenerImpl2 viewModelWxPayAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelAlipayAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelShowWx = null;
        java.lang.Integer viewModelShowWxGet = null;
        int viewModelShowWxGetViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.String> viewModelRechargeMoney = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelShowAlipay = null;
        java.lang.Integer viewModelShowAlipayGet = null;
        int viewModelShowAlipayGetViewVISIBLEViewGONE = 0;
        OnClickListenerImpl viewModelPayNextStepAndroidViewViewOnClickListener = null;
        com.vellalor.legwork_new.mvvm.mine.viewmodel.RechargeViewModel viewModel = mViewModel;

        // Example: after only showWx.set(...) the mask is 0x2. Of the masks 0x19, 0x18, 0x1a and
        // 0x1c, only 0x1a matches, so just the llWeixinPay visibility is recomputed and applied.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rechargeMoney
                        viewModelRechargeMoney = viewModel.getRechargeMoney();
                    }
                    // Registers slot 0 on the field object the view model returns now, so set()
                    // calls on a replaced field still mark bit 0x1.
                    updateRegistration(0, viewModelRechargeMoney);


                    if (viewModelRechargeMoney != null) {
                        // read viewModel.rechargeMoney.get()
                        viewModelRechargeMoneyGet = viewModelRechargeMoney.get();
                    }
            }
            if ((dirtyFlags & 0x18L) != 0) {

                    // Listeners are built only when there is a view model; without one the locals
                    // stay null and the click targets receive null listeners.
                    if (viewModel != null) {
                        // read viewModel::wxPay
                        viewModelWxPayAndroidViewViewOnClickListener = (mViewModelWxPayAndroidViewViewOnClickListener == null) ? (mViewModelWxPayAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelWxPayAndroidViewViewOnClickListener;
                        // read viewModel::alipay
                        viewModelAlipayAndroidViewViewOnClickListener = (mViewModelAlipayAndroidViewViewOnClickListener == null) ? (mViewModelAlipayAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelAlipayAndroidViewViewOnClickListener;
                        // read viewModel::payNextStep
                        viewModelPayNextStepAndroidViewViewOnClickListener = (mViewModelPayNextStepAndroidViewViewOnClickListener == null) ? (mViewModelPayNextStepAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelPayNextStepAndroidViewViewOnClickListener;
                        // setValue returns null for a null view model, which the check above
                        // already rules out here.
                        viewModelWxPayAndroidViewViewOnClickListener = viewModelWxPayAndroidViewViewOnClickListener.setValue(viewModel);
                        viewModelAlipayAndroidViewViewOnClickListener = viewModelAlipayAndroidViewViewOnClickListener.setValue(viewModel);
                        viewModelPayNextStepAndroidViewViewOnClickListener = viewModelPayNextStepAndroidViewViewOnClickListener.setValue(viewModel);
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showWx
                        viewModelShowWx = viewModel.getShowWx();
                    }
                    // Slot 1 tracks whichever showWx field the view model currently returns, so
                    // its changes set bit 0x2.
                    updateRegistration(1, viewModelShowWx);


                    if (viewModelShowWx != null) {
                        // read viewModel.showWx.get()
                        viewModelShowWxGet = viewModelShowWx.get();
                    }


                    // unbox viewModel.showWx.get(), null reads as 0
                    viewModelShowWxGetViewVISIBLEViewGONE = android.databinding.ViewDataBinding.safeUnbox(viewModelShowWxGet);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showAlipay
                        viewModelShowAlipay = viewModel.getShowAlipay();
                    }
                    updateRegistration(2, viewModelShowAlipay);


                    if (viewModelShowAlipay != null) {
                        // read viewModel.showAlipay.get()
                        viewModelShowAlipayGet = viewModelShowAlipay.get();
                    }


                    // unbox viewModel.showAlipay.get(), null reads as 0
                    viewModelShowAlipayGetViewVISIBLEViewGONE = android.databinding.ViewDataBinding.safeUnbox(viewModelShowAlipayGet);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs when rechargeMoney or the view model changed; a null view model or a null field
            // sets null text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etWithdrawMoney, viewModelRechargeMoneyGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Installed only on a full rebind (0x10), because the watcher always forwards to the
            // same inverse listener field, whatever view model is set.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etWithdrawMoney, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etWithdrawMoneyandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // All three listeners share mask 0x18, so they are replaced together whenever the view
            // model changes.
            this.ivAliPay.setOnClickListener(viewModelAlipayAndroidViewViewOnClickListener);
            this.ivWxPay.setOnClickListener(viewModelWxPayAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(viewModelPayNextStepAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The Integer goes straight to setVisibility, so showWx must hold View.VISIBLE,
            // INVISIBLE or GONE. A null value was unboxed to 0, which is VISIBLE, so the row
            // shows.
            this.llWeixinPay.setVisibility(viewModelShowWxGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Same rule as above: a null showAlipay unboxes to 0 and leaves the row visible.
            this.mboundView4.setVisibility(viewModelShowAlipayGetViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the view model last given to setValue; a click forwards the clicked view to its
         * payNextStep.
         */
        private com.vellalor.legwork_new.mvvm.mine.viewmodel.RechargeViewModel value;
        public OnClickListenerImpl setValue(com.vellalor.legwork_new.mvvm.mine.viewmodel.RechargeViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller clear the view's listener
            // instead of attaching a stub with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.payNextStep(arg0); 
        }
    }
    /**
     * Same pattern as above, forwarding clicks to alipay.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.vellalor.legwork_new.mvvm.mine.viewmodel.RechargeViewModel value;
        public OnClickListenerImpl1 setValue(com.vellalor.legwork_new.mvvm.mine.viewmodel.RechargeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.alipay(arg0); 
        }
    }
    /**
     * Same pattern as above, forwarding clicks to wxPay.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.vellalor.legwork_new.mvvm.mine.viewmodel.RechargeViewModel value;
        public OnClickListenerImpl2 setValue(com.vellalor.legwork_new.mvvm.mine.viewmodel.RechargeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.wxPay(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
