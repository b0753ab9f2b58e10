/*
 * Abstract binding type for the login layout. It holds the phone and code fields, the login
 * button, the code text and the registration text as public final fields, which the subclass
 * constructor sets once. Static factories inflate or bind R.layout.activity_login through
 * ViewDataBinding, and the short overloads pass DataBindingUtil.getDefaultComponent(). Subclasses
 * implement setViewModel, and getViewModel returns the stored model or null.
 */
package com.vellalor.legwork_new.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.vellalor.legwork_new.R;
import com.vellalor.legwork_new.mvvm.login.viewmodel.LoginViewModel;

/**
 * Binding for the activity_login layout: the phone and code fields, the code and login buttons and
 * the registration link, with an optional login view model.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor, so callers can read it directly instead of
   * searching for the view.
   */
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final TextView tvRegistKnight;

  @NonNull
  public final TextView tvVerifyCode;

  /**
   * Written by the concrete setter, which also registers it for change callbacks; read back by
   * getViewModel.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Parameter order is button, phone field, code field, registration text, code text; both
   * EditText and both TextView pairs swap silently if misordered.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, EditText etPhone, EditText etVerifyCode, TextView tvRegistKnight,
      TextView tvVerifyCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etPhone = etPhone;
    this.etVerifyCode = etVerifyCode;
    this.tvRegistKnight = tvRegistKnight;
    this.tvVerifyCode = tvVerifyCode;
  }

  /**
   * The concrete setter marks the binding dirty, so text and click handlers are refreshed from the
   * new model.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id is fixed, so only the login view tree can be built here.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attach, so the caller must add the returned root view to its container.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, bindingComponent);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Binds an existing view tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from activity_login.
    return (ActivityLoginBinding)bind(bindingComponent, view, R.layout.activity_login);
  }
}
