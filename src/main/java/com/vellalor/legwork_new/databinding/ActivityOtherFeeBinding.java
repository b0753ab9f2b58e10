/*
 * Declares the typed view references and the view-model variable for the other-fee layout, with
 * static factories that inflate or bind that layout through ViewDataBinding. A subclass supplies
 * setViewModel and the code that writes bound values into the views. The view fields are final and
 * fixed by the constructor. mViewModel changes only through the subclass setter.
 */
package com.vellalor.legwork_new.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.vellalor.legwork_new.R;
import com.vellalor.legwork_new.mvvm.order.send.viewmodel.SendOtherFeeViewModel;

public abstract class ActivityOtherFeeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFirst;

  @NonNull
  public final ConstraintLayout clTwice;

  @NonNull
  public final EditText etAddMoneyReason;

  @NonNull
  public final EditText etOverHeavy;

  @NonNull
  public final TextView tvAddMoney;

  @NonNull
  public final TextView tvAddMoneyReason;

  @NonNull
  public final TextView tvCountNumber;

  @NonNull
  public final TextView tvOverHeavy;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUnit;

  @Bindable
  protected SendOtherFeeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable values the subclass watches. The subclass passes
   * 2.
   */
  protected ActivityOtherFeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFirst, ConstraintLayout clTwice, EditText etAddMoneyReason,
      EditText etOverHeavy, TextView tvAddMoney, TextView tvAddMoneyReason, TextView tvCountNumber,
      TextView tvOverHeavy, TextView tvPrice, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFirst = clFirst;
    this.clTwice = clTwice;
    this.etAddMoneyReason = etAddMoneyReason;
    this.etOverHeavy = etOverHeavy;
    this.tvAddMoney = tvAddMoney;
    this.tvAddMoneyReason = tvAddMoneyReason;
    this.tvCountNumber = tvCountNumber;
    this.tvOverHeavy = tvOverHeavy;
    this.tvPrice = tvPrice;
    this.tvUnit = tvUnit;
  }

  public abstract void setViewModel(@Nullable SendOtherFeeViewModel viewModel);

  @Nullable
  public SendOtherFeeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOtherFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtherFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast relies on activity_other_fee resolving to a subclass of this type. When
    // attachToRoot is true, the inflated view is added to root.
    return (ActivityOtherFeeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_other_fee, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityOtherFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtherFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the root view is neither attached nor given layout parameters
    // from a parent.
    return (ActivityOtherFeeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_other_fee, null, false, bindingComponent);
  }

  public static ActivityOtherFeeBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtherFeeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of activity_other_fee for the lookup by layout id to return this
    // type.
    return (ActivityOtherFeeBinding)bind(bindingComponent, view, R.layout.activity_other_fee);
  }
}
