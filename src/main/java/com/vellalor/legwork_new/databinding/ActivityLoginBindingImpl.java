/*
 * Concrete login binding that keeps two text fields and two click targets in step with a
 * LoginViewModel. It observes three slots, the model, its password field and its username field,
 * and each change sets a dirty bit. executeBindings turns those bits into the smallest set of view
 * updates. Text typed into the phone and code fields flows back through two
 * InverseBindingListeners into the model's ObservableFields. The text watchers that fire them are
 * attached only on a full rebind.
 */
package com.vellalor.legwork_new.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.vellalor.legwork_new.R;

/**
 * Binds the login layout to a LoginViewModel. The phone and code fields are two-way (username and
 * password); the code text and the login button pass their clicks to the view model.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // tv_regist_knight has no expression but needs an id, so it takes index 5 of the bindings
        // array.
        sViewsWithIds.put(R.id.tv_regist_knight, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mViewModelClickCodeAndroidViewViewOnClickListener;
    /**
     * Both click listener objects are created once and re-pointed at the current model on later
     * passes.
     */
    private OnClickListenerImpl1 mViewModelClickLoginAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Fired by the phone field's text watcher; the current text is copied into
        // viewModel.username.
        @Override
        public void onChange() {
            // Inverse of viewModel.username.get()
            //         is viewModel.username.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.username
            android.databinding.ObservableField<java.lang.String> viewModelUsername = null;
            // viewModel
            com.vellalor.legwork_new.mvvm.login.viewmodel.LoginViewModel viewModel = mViewModel;

            // With no model, or a model whose username field is null, the typed text is dropped
            // and nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelUsername = viewModel.getUsername();
                boolean viewModelUsernameJavaLangObjectNull = false;

                viewModelUsernameJavaLangObjectNull = (viewModelUsername) != (null);
                if (viewModelUsernameJavaLangObjectNull) {

                    // Setting the field notifies slot 2, which sets bit 0x4 and makes
                    // executeBindings write the value back to etPhone; the library's
                    // TextViewBindingAdapter.setText leaves the text alone when the content is
                    // unchanged, so the round trip does not loop.
                    viewModelUsername.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener etVerifyCodeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Fired by the code field's watcher; same path as the phone listener, but it writes into
        // viewModel.password.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etVerifyCode);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password
            android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel
            com.vellalor.legwork_new.mvvm.login.viewmodel.LoginViewModel viewModel = mViewModel;

            // A null model or a null password field means the typed code is not kept.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPassword = viewModel.getPassword();
                boolean viewModelPasswordJavaLangObjectNull = false;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {

                    // This set leads to bit 0x2 through slot 1, and the next pass then refreshes
                    // etVerifyCode.
                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bit 0x1: the view model was replaced or changed as a whole, 0x2: password changed, 0x4:
     * username changed, 0x8: full rebind.
     */
    private long mDirtyFlags = -1L;
    public ActivityLoginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root, phone field, code field, code text, login button and registration text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields: slot 0 watches the view model, slot 1 its password, slot 2 its username.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared on the views that take bindings; tvRegistKnight keeps its tag.
        this.btnLogin.setTag(null);
        this.etPhone.setTag(null);
        this.etVerifyCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvVerifyCode.setTag(null);
        setRootTag(root);
        // Sets 0x8 so the first pass attaches the text watchers and reads every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, and it is also the only bit that attaches the text
                // watchers.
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
        // Any other id returns false, marking the variable as foreign to this layout.
        if (com.vellalor.legwork_new.BR.viewModel == variableId) {
            setViewModel((com.vellalor.legwork_new.mvvm.login.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.vellalor.legwork_new.mvvm.login.viewmodel.LoginViewModel ViewModel) {
        // Moves slot 0's observation to the new model; passing null stops observing.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 lies in the 0x9, 0xb and 0xd masks, so a new model refreshes the listeners,
            // both fields and both registrations.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.vellalor.legwork_new.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 in setViewModel, 1 and 2 in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.vellalor.legwork_new.mvvm.login.viewmodel.LoginViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUsername((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.vellalor.legwork_new.mvvm.login.viewmodel.LoginViewModel ViewModel, int fieldId) {
        // Only a whole-object notification marks the model dirty; a single-property notification
        // returns false.
        if (fieldId == com.vellalor.legwork_new.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(android.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        // ObservableField.set notifies with BR._all, so every new password value lands here and
        // sets 0x2.
        if (fieldId == com.vellalor.legwork_new.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsername(android.databinding.ObservableField<java.lang.String> ViewModelUsername, int fieldId) {
        // Same for the username field, which sets bit 0x4.
        if (fieldId == com.vellalor.legwork_new.BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPasswordGet = null;
        java.lang.String viewModelUsernameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        android.databinding.ObservableField<java.lang.String> viewModelUsername = null;
        com.vellalor.legwork_new.mvvm.login.viewmodel.LoginViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelClickCodeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelClickLoginAndroidViewViewOnClickListener = null;

        // 0xf is every bit, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {

                // 0x9 is a new model or a full rebind; typing alone, with bits 0x2 or 0x4, never
                // touches the click listeners.
                if ((dirtyFlags & 0x9L) != 0 && viewModel != null) {
                    // read viewModel::clickCode, viewModel::clickLogin
                    viewModelClickCodeAndroidViewViewOnClickListener = (((mViewModelClickCodeAndroidViewViewOnClickListener == null) ? (mViewModelClickCodeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelClickCodeAndroidViewViewOnClickListener).setValue(viewModel));
                    viewModelClickLoginAndroidViewViewOnClickListener = (((mViewModelClickLoginAndroidViewViewOnClickListener == null) ? (mViewModelClickLoginAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelClickLoginAndroidViewViewOnClickListener).setValue(viewModel));
                }
            // 0xb is bits 0x1, 0x2 and 0x8. For example, typing a code sets 0x2: 0x2 & 0xb is 2,
            // so the password is re-read, while 0x2 & 0xd is 0, so the username is left alone.
            if ((dirtyFlags & 0xbL) != 0) {

                    // read viewModel.password
                    viewModelPassword = ((viewModel != null) ? viewModel.getPassword() : null);
                    // Re-registering moves slot 1 to the current model's password field, or clears
                    // it when the model or field is null.
                    updateRegistration(1, viewModelPassword);

                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
            // 0xd is bits 0x1, 0x4 and 0x8, the triggers for re-reading the username.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.username
                    viewModelUsername = ((viewModel != null) ? viewModel.getUsername() : null);
                    // Moves slot 2's observation to the current username field, or drops it.
                    updateRegistration(2, viewModelUsername);

                    if (viewModelUsername != null) {
                        // read viewModel.username.get()
                        viewModelUsernameGet = viewModelUsername.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // With a null model both listeners are null, which removes the click handlers.
            this.btnLogin.setOnClickListener(viewModelClickLoginAndroidViewViewOnClickListener);
            this.tvVerifyCode.setOnClickListener(viewModelClickCodeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null username passes null text to the phone field.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelUsernameGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The watchers look up mViewModel only when text changes, so swapping the model later
            // needs no new watcher.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVerifyCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etVerifyCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Runs for password changes, a new model or a full rebind, and writes null when no
            // password value is available.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etVerifyCode, viewModelPasswordGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.vellalor.legwork_new.mvvm.login.viewmodel.LoginViewModel value;
        public OnClickListenerImpl setValue(com.vellalor.legwork_new.mvvm.login.viewmodel.LoginViewModel value) {
            this.value = value;
            // Returning null for a null model keeps executeBindings from installing a listener
            // that has no model to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The code text's click goes to clickCode with that view as its argument.
            this.value.clickCode(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.vellalor.legwork_new.mvvm.login.viewmodel.LoginViewModel value;
        public OnClickListenerImpl1 setValue(com.vellalor.legwork_new.mvvm.login.viewmodel.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The login button's click goes to clickLogin with the button as its argument.
            this.value.clickLogin(arg0);
        }
    }
}
