/*
 * Connects the personal-settings screen to a SettingViewModel so that six clickable views pass
 * their clicks on to view-model methods. The constructor maps the inflated hierarchy into a slot
 * array, hands the views to the superclass and marks everything dirty. After that, setViewModel
 * and change notifications from the view model set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the object lock and, when either bit is set,
 * attaches cached listener objects, or null when there is no view model, to the exit button and
 * the five row layouts. Each listener object holds the current view model and calls one of its
 * methods on click.
 */
package com.vellalor.legwork_new.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vellalor.legwork_new.R;

/**
 * Concrete binding for the settings layout; it observes a single object, the view model at local
 * field id 0, and uses no included layouts.
 */
public class ActivityPersonalSettingBindingImpl extends ActivityPersonalSettingBinding  {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings receives no include
     * table.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id and stored at fixed slots 7 to 12 of
        // the bindings array; slots 0 to 6 hold the tagged views, which is why the constructor
        // reads bindings[0] to bindings[6] for the root, rows and button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_main, 7);
        sViewsWithIds.put(R.id.tv_price_list_title, 8);
        sViewsWithIds.put(R.id.tv_permission_setting, 9);
        sViewsWithIds.put(R.id.tv_contact_customer_service, 10);
        sViewsWithIds.put(R.id.tv_about_us, 11);
        sViewsWithIds.put(R.id.tv_version_upgrade, 12);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // click listener caches, reused across rebinds
    private com.vellalor.legwork_new.databinding.ActivityPersonalSettingBindingImpl.OnClickListenerImpl mViewModelLogoutAndroidViewViewOnClickListener;
    private com.vellalor.legwork_new.databinding.ActivityPersonalSettingBindingImpl.OnClickListenerImpl1 mViewModelPriceListAndroidViewViewOnClickListener;
    private com.vellalor.legwork_new.databinding.ActivityPersonalSettingBindingImpl.OnClickListenerImpl2 mViewModelConnectCustomerAndroidViewViewOnClickListener;
    private com.vellalor.legwork_new.databinding.ActivityPersonalSettingBindingImpl.OnClickListenerImpl3 mViewModelSettingPermissionAndroidViewViewOnClickListener;
    private com.vellalor.legwork_new.databinding.ActivityPersonalSettingBindingImpl.OnClickListenerImpl4 mViewModelAboutUsAndroidViewViewOnClickListener;
    private com.vellalor.legwork_new.databinding.ActivityPersonalSettingBindingImpl.OnClickListenerImpl5 mViewModelCheckUpdateAndroidViewViewOnClickListener;

    public ActivityPersonalSettingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, indexes 0 through 12, one more than the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalSettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable local fields; slot 0 is the one setViewModel registers and
        // onFieldChange handles. The cast of each slot must agree with the view type placed there
        // by the mapping above.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (android.support.constraint.ConstraintLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            );
        // The tags used to locate bound views during mapping are cleared, so none of these views
        // keeps a binding tag afterwards.
        this.btnExit.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlAboutUs.setTag(null);
        this.rlContactCustomerService.setTag(null);
        this.rlPermissionSetting.setTag(null);
        this.rlPriceList.setTag(null);
        this.rlVersionUpgrade.setTag(null);
        // Stores this binding on the root view so the root can later be mapped back to it.
        setRootTag(root);
        // Sets flag 0x2, so the first executeBindings pass applies listeners even before any view
        // model is set; with none set, every listener it applies is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment rather than OR: it replaces the initial all-ones value with just the
        // full-refresh bit, which executeBindings still treats as dirty through its 0x3 mask.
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

    /**
     * Returns false and changes nothing for any id other than 15, so callers can tell whether this
     * layout declares the variable; a value of the wrong type for id 15 throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the generated id of the "viewModel" variable
        if (15 == variableId) {
            setViewModel((com.vellalor.legwork_new.mvvm.main.viewmodel.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.vellalor.legwork_new.mvvm.main.viewmodel.SettingViewModel ViewModel) {
        // Registers the new view model as observable local field 0, so its later change
        // notifications arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel property changed, then schedules
        // executeBindings instead of running it at once.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.vellalor.legwork_new.mvvm.main.viewmodel.SettingViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (fieldId 0) marks the view model dirty. A notification for
     * any single property returns false and triggers no rebind, because the values bound here are
     * listener objects rather than property reads.
     */
    private boolean onChangeViewModel(com.vellalor.legwork_new.mvvm.main.viewmodel.SettingViewModel ViewModel, int fieldId) {
        // 0 means "all properties changed"
        if (fieldId == 0) {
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
        // Flags are copied and zeroed inside the lock, so a change that arrives while binding is
        // in progress sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vellalor.legwork_new.mvvm.main.viewmodel.SettingViewModel viewModel = mViewModel;
        com.vellalor.legwork_new.databinding.ActivityPersonalSettingBindingImpl.OnClickListenerImpl viewModelLogoutAndroidViewViewOnClickListener = null;
        com.vellalor.legwork_new.databinding.ActivityPersonalSettingBindingImpl.OnClickListenerImpl1 viewModelPriceListAndroidViewViewOnClickListener = null;
        com.vellalor.legwork_new.databinding.ActivityPersonalSettingBindingImpl.OnClickListenerImpl5 viewModelCheckUpdateAndroidViewViewOnClickListener = null;
        com.vellalor.legwork_new.databinding.ActivityPersonalSettingBindingImpl.OnClickListenerImpl2 viewModelConnectCustomerAndroidViewViewOnClickListener = null;
        com.vellalor.legwork_new.databinding.ActivityPersonalSettingBindingImpl.OnClickListenerImpl3 viewModelSettingPermissionAndroidViewViewOnClickListener = null;
        com.vellalor.legwork_new.databinding.ActivityPersonalSettingBindingImpl.OnClickListenerImpl4 viewModelAboutUsAndroidViewViewOnClickListener = null;

        // The 0x3 mask covers both bits. After setViewModel the flags are 0x1 and 0x1 & 0x3 = 1;
        // after invalidateAll they are 0x2 and 0x2 & 0x3 = 2; either way the listeners are
        // rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model all six locals stay null, so the setOnClickListener calls
                // below remove every click handler.
                if (viewModel != null) {
                    // read viewModel::logout
                    com.vellalor.legwork_new.databinding.ActivityPersonalSettingBindingImpl.OnClickListenerImpl temp0 = mViewModelLogoutAndroidViewViewOnClickListener;
                    // setValue returns the listener itself only for a non-null view model, which
                    // this branch guarantees, so the local is never null here.
                    viewModelLogoutAndroidViewViewOnClickListener = (temp0 == null) ? (mViewModelLogoutAndroidViewViewOnClickListener = new com.vellalor.legwork_new.databinding.ActivityPersonalSettingBindingImpl.OnClickListenerImpl()) : temp0;
                    viewModelLogoutAndroidViewViewOnClickListener = viewModelLogoutAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel::priceList
                    com.vellalor.legwork_new.databinding.ActivityPersonalSettingBindingImpl.OnClickListenerImpl1 temp1 = mViewModelPriceListAndroidViewViewOnClickListener;
                    viewModelPriceListAndroidViewViewOnClickListener = (temp1 == null) ? (mViewModelPriceListAndroidViewViewOnClickListener = new com.vellalor.legwork_new.databinding.ActivityPersonalSettingBindingImpl.OnClickListenerImpl1()) : temp1;
                    viewModelPriceListAndroidViewViewOnClickListener = viewModelPriceListAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel::connectCustomer
                    com.vellalor.legwork_new.databinding.ActivityPersonalSettingBindingImpl.OnClickListenerImpl2 temp2 = mViewModelConnectCustomerAndroidViewViewOnClickListener;
                    viewModelConnectCustomerAndroidViewViewOnClickListener = (temp2 == null) ? (mViewModelConnectCustomerAndroidViewViewOnClickListener = new com.vellalor.legwork_new.databinding.ActivityPersonalSettingBindingImpl.OnClickListenerImpl2()) : temp2;
                    viewModelConnectCustomerAndroidViewViewOnClickListener = viewModelConnectCustomerAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel::settingPermission
                    com.vellalor.legwork_new.databinding.ActivityPersonalSettingBindingImpl.OnClickListenerImpl3 temp3 = mViewModelSettingPermissionAndroidViewViewOnClickListener;
                    viewModelSettingPermissionAndroidViewViewOnClickListener = (temp3 == null) ? (mViewModelSettingPermissionAndroidViewViewOnClickListener = new com.vellalor.legwork_new.databinding.ActivityPersonalSettingBindingImpl.OnClickListenerImpl3()) : temp3;
                    viewModelSettingPermissionAndroidViewViewOnClickListener = viewModelSettingPermissionAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel::aboutUs
                    com.vellalor.legwork_new.databinding.ActivityPersonalSettingBindingImpl.OnClickListenerImpl4 temp4 = mViewModelAboutUsAndroidViewViewOnClickListener;
                    viewModelAboutUsAndroidViewViewOnClickListener = (temp4 == null) ? (mViewModelAboutUsAndroidViewViewOnClickListener = new com.vellalor.legwork_new.databinding.ActivityPersonalSettingBindingImpl.OnClickListenerImpl4()) : temp4;
                    viewModelAboutUsAndroidViewViewOnClickListener = viewModelAboutUsAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel::checkUpdate
                    com.vellalor.legwork_new.databinding.ActivityPersonalSettingBindingImpl.OnClickListenerImpl5 temp5 = mViewModelCheckUpdateAndroidViewViewOnClickListener;
                    viewModelCheckUpdateAndroidViewViewOnClickListener = (temp5 == null) ? (mViewModelCheckUpdateAndroidViewViewOnClickListener = new com.vellalor.legwork_new.databinding.ActivityPersonalSettingBindingImpl.OnClickListenerImpl5()) : temp5;
                    viewModelCheckUpdateAndroidViewViewOnClickListener = viewModelCheckUpdateAndroidViewViewOnClickListener.setValue(viewModel);
                }
        }
        // Uses the same mask as the block above, so listeners are only reassigned in passes where
        // they were just recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnExit.setOnClickListener(viewModelLogoutAndroidViewViewOnClickListener);
            this.rlAboutUs.setOnClickListener(viewModelAboutUsAndroidViewViewOnClickListener);
            this.rlContactCustomerService.setOnClickListener(viewModelConnectCustomerAndroidViewViewOnClickListener);
            this.rlPermissionSetting.setOnClickListener(viewModelSettingPermissionAndroidViewViewOnClickListener);
            this.rlPriceList.setOnClickListener(viewModelPriceListAndroidViewViewOnClickListener);
            this.rlVersionUpgrade.setOnClickListener(viewModelCheckUpdateAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.vellalor.legwork_new.mvvm.main.viewmodel.SettingViewModel value;
        /**
         * Stores the value even when it is null, but returns null in that case, so the caller
         * attaches no listener.
         */
        public OnClickListenerImpl setValue(com.vellalor.legwork_new.mvvm.main.viewmodel.SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.logout(view);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks on the price-list row to priceList.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.vellalor.legwork_new.mvvm.main.viewmodel.SettingViewModel value;
        public OnClickListenerImpl1 setValue(com.vellalor.legwork_new.mvvm.main.viewmodel.SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.priceList(view);
        }
    }
    /**
     * Same pattern, forwarding clicks on the customer-service row to connectCustomer.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.vellalor.legwork_new.mvvm.main.viewmodel.SettingViewModel value;
        public OnClickListenerImpl2 setValue(com.vellalor.legwork_new.mvvm.main.viewmodel.SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.connectCustomer(view);
        }
    }
    /**
     * Same pattern, forwarding clicks on the permission row to settingPermission.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.vellalor.legwork_new.mvvm.main.viewmodel.SettingViewModel value;
        public OnClickListenerImpl3 setValue(com.vellalor.legwork_new.mvvm.main.viewmodel.SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.settingPermission(view);
        }
    }
    /**
     * Same pattern, forwarding clicks on the about-us row to aboutUs.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.vellalor.legwork_new.mvvm.main.viewmodel.SettingViewModel value;
        public OnClickListenerImpl4 setValue(com.vellalor.legwork_new.mvvm.main.viewmodel.SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.aboutUs(view);
        }
    }
    /**
     * Same pattern, forwarding clicks on the version-upgrade row to checkUpdate.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.vellalor.legwork_new.mvvm.main.viewmodel.SettingViewModel value;
        public OnClickListenerImpl5 setValue(com.vellalor.legwork_new.mvvm.main.viewmodel.SettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.checkUpdate(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
