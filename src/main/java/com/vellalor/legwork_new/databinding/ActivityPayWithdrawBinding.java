/*
 * Declares the typed holder for the withdraw screen: six view references and a bindable
 * WithDrawViewModel slot, all filled by a subclass constructor. The inflate and bind helpers
 * resolve R.layout.activity_pay_withdraw through ViewDataBinding. When no component is passed they
 * use DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. setViewModel
 * is abstract, leaving storage of the model and rebind scheduling to the subclass, while
 * getViewModel only returns mViewModel.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.vellalor.legwork_new.R;
import com.vellalor.legwork_new.mvvm.mine.viewmodel.WithDrawViewModel;

public abstract class ActivityPayWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final EditText etWithdrawMoney;

  @NonNull
  public final ImageView ivMoneySign;

  @NonNull
  public final TextView tvNowBalance;

  @NonNull
  public final TextView tvQr;

  @NonNull
  public final TextView tvWithdrawMoney;

  @Bindable
  protected WithDrawViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The views are stored in parameter
   * order, so the subclass must supply them in that order.
   */
  protected ActivityPayWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, EditText etWithdrawMoney, ImageView ivMoneySign, TextView tvNowBalance,
      TextView tvQr, TextView tvWithdrawMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.etWithdrawMoney = etWithdrawMoney;
    this.ivMoneySign = ivMoneySign;
    this.tvNowBalance = tvNowBalance;
    this.tvQr = tvQr;
    this.tvWithdrawMoney = tvWithdrawMoney;
  }

  public abstract void setViewModel(@Nullable WithDrawViewModel viewModel);

  @Nullable
  public WithDrawViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated layout is also added to root.
   */
  @NonNull
  public static ActivityPayWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityPayWithdrawBinding>inflateInternal(inflater, R.layout.activity_pay_withdraw, root, attachToRoot, bindingComponent);
  }

  /**
   * Uses a null parent with attachToRoot false, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static ActivityPayWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityPayWithdrawBinding>inflateInternal(inflater, R.layout.activity_pay_withdraw, null, false, bindingComponent);
  }

  /**
   * Binds a view that is already inflated, with R.layout.activity_pay_withdraw given as its
   * expected layout.
   */
  public static ActivityPayWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayWithdrawBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityPayWithdrawBinding)bind(bindingComponent, view, R.layout.activity_pay_withdraw);
  }
}
