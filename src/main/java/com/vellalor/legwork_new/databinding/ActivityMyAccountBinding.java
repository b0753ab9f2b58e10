/*
 * Declares the abstract binding for the activity_my_account layout. It holds final references to
 * the layout's buttons, container and text views plus the AccountViewModel variable, while
 * ActivityMyAccountBindingImpl implements setViewModel and the binding logic. Static inflate and
 * bind overloads create or attach the binding through the ViewDataBinding base class with
 * R.layout.activity_my_account. They use DataBindingUtil's default component when none is given.
 */
package com.vellalor.legwork_new.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.vellalor.legwork_new.R;
import com.vellalor.legwork_new.mvvm.mine.viewmodel.AccountViewModel;

public abstract class ActivityMyAccountBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final Button btnCancelRecharge;
  @NonNull
  public final Button btnConfirmRecharge;
  @NonNull
  public final ConstraintLayout clMain;
  @NonNull
  public final TextView tvAccountCount;
  @NonNull
  public final TextView tvBillingDetail;
  @NonNull
  public final TextView tvNowAccountTitle;
  /**
   * Last value given to setViewModel. The subclass's executeBindings and its text listener both
   * read it.
   */
  @Bindable
  protected AccountViewModel mViewModel;

  /**
   * Stores views already located by the subclass. btnCancelRecharge precedes btnConfirmRecharge
   * and both are Buttons, so swapping them would compile but cross the two buttons.
   */
  protected ActivityMyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancelRecharge, Button btnConfirmRecharge, ConstraintLayout clMain,
      TextView tvAccountCount, TextView tvBillingDetail, TextView tvNowAccountTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelRecharge = btnCancelRecharge;
    this.btnConfirmRecharge = btnConfirmRecharge;
    this.clMain = clMain;
    this.tvAccountCount = tvAccountCount;
    this.tvBillingDetail = tvBillingDetail;
    this.tvNowAccountTitle = tvNowAccountTitle;
  }

  public abstract void setViewModel(@Nullable AccountViewModel viewModel);

  @Nullable
  public AccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false leaves the new hierarchy unattached, while root still supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityMyAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_account, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root view comes back unattached and without parent layout parameters.
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ActivityMyAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_account, null, false, bindingComponent);
  }
  public static ActivityMyAccountBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from activity_my_account rather than inflating a new one.
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityMyAccountBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityMyAccountBinding)bind(bindingComponent, view, R.layout.activity_my_account);
  }
}
