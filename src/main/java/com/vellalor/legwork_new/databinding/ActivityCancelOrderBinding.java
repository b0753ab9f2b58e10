/*
 * Abstract binding for the cancel order layout. It holds the three views that have ids, plus the
 * view model. The concrete binding is created either by inflating the layout or by binding a view
 * that is already inflated. The overloads without a component pass the default binding component;
 * the deprecated ones take it explicitly.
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
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.vellalor.legwork_new.R;
import com.vellalor.legwork_new.mvvm.mine.viewmodel.CancelOrderReasonViewModel;

/**
 * Binding for the activity_cancel_order layout: the reason group, its "other reasons" button and
 * the free reason field, with an optional cancel reason view model.
 */
public abstract class ActivityCancelOrderBinding extends ViewDataBinding {
  @NonNull
  public final EditText etWriteCancelReason;

  @NonNull
  public final RadioButton rbOtherReasons;

  @NonNull
  public final RadioGroup rgCancelReason;

  /**
   * Set only through the subclass's setViewModel, which also registers for change notifications;
   * getViewModel returns null until then.
   */
  @Bindable
  protected CancelOrderReasonViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass uses; the Impl
   * passes 2.
   */
  protected ActivityCancelOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etWriteCancelReason, RadioButton rbOtherReasons, RadioGroup rgCancelReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etWriteCancelReason = etWriteCancelReason;
    this.rbOtherReasons = rbOtherReasons;
    this.rgCancelReason = rgCancelReason;
  }

  public abstract void setViewModel(@Nullable CancelOrderReasonViewModel viewModel);

  @Nullable
  public CancelOrderReasonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates activity_cancel_order and returns the binding generated for it.
    // With attachToRoot false, the caller must add the root view itself.
    return ViewDataBinding.<ActivityCancelOrderBinding>inflateInternal(inflater, R.layout.activity_cancel_order, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityCancelOrderBinding>inflateInternal(inflater, R.layout.activity_cancel_order, null, false, bindingComponent);
  }

  public static ActivityCancelOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCancelOrderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an activity_cancel_order layout for the result to be this
    // binding.
    return (ActivityCancelOrderBinding)bind(bindingComponent, view, R.layout.activity_cancel_order);
  }
}
