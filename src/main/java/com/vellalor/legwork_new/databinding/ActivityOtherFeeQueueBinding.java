/*
 * Declares the typed holder for the other-fee queue screen. It keeps nine view references that a
 * subclass constructor passes in, plus a bindable QueueOtherFeeViewModel slot. The static inflate
 * and bind helpers all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_other_fee_queue. The overloads that take no component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. setViewModel is left
 * abstract, so storing the model and scheduling a rebind belong to the subclass; getViewModel only
 * reads mViewModel back.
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
import com.vellalor.legwork_new.mvvm.order.queue.viewmodel.QueueOtherFeeViewModel;

public abstract class ActivityOtherFeeQueueBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFirst;

  @NonNull
  public final ConstraintLayout clTwice;

  @NonNull
  public final EditText etAddMoneyReason;

  @NonNull
  public final TextView etOverHeavy;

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

  @Bindable
  protected QueueOtherFeeViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
   * Each view argument is stored as-is, so the caller must pass views in exactly this parameter
   * order.
   */
  protected ActivityOtherFeeQueueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFirst, ConstraintLayout clTwice, EditText etAddMoneyReason,
      TextView etOverHeavy, TextView tvAddMoney, TextView tvAddMoneyReason, TextView tvCountNumber,
      TextView tvOverHeavy, TextView tvPrice) {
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
  }

  public abstract void setViewModel(@Nullable QueueOtherFeeViewModel viewModel);

  @Nullable
  public QueueOtherFeeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates R.layout.activity_other_fee_queue with the default component; when attachToRoot is
   * true the inflated view is also added to root.
   */
  @NonNull
  public static ActivityOtherFeeQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtherFeeQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityOtherFeeQueueBinding>inflateInternal(inflater, R.layout.activity_other_fee_queue, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the new view is not attached anywhere
   * and the caller must add it.
   */
  @NonNull
  public static ActivityOtherFeeQueueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtherFeeQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityOtherFeeQueueBinding>inflateInternal(inflater, R.layout.activity_other_fee_queue, null, false, bindingComponent);
  }

  /**
   * Wraps a view that is already inflated instead of creating one, passing
   * R.layout.activity_other_fee_queue as the layout the view is expected to come from.
   */
  public static ActivityOtherFeeQueueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtherFeeQueueBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityOtherFeeQueueBinding)bind(bindingComponent, view, R.layout.activity_other_fee_queue);
  }
}
