/*
 * Abstract binding type for the deputy order detail layout. Every inflate and bind factory ends in
 * a ViewDataBinding call that names R.layout.activity_deputy_order_detail. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to their deprecated twins.
 * Subclasses implement setViewModel and write mViewModel, while getViewModel here only reads that
 * field back, so it returns null until a model has been set.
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

import com.vellalor.legwork_new.R;
import com.vellalor.legwork_new.mvvm.order.deputy.viewmodel.DeputyOrderDetailViewModel;

/**
 * Typed binding for the deputy order detail layout; it maps no view besides the root and holds an
 * optional deputy order detail view model.
 */
public abstract class ActivityDeputyOrderDetailBinding extends ViewDataBinding {
  @Bindable
  protected DeputyOrderDetailViewModel mViewModel;

  protected ActivityDeputyOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Concrete bindings decide what storing a model triggers; the caller only sees that getViewModel
   * returns it afterwards.
   */
  public abstract void setViewModel(@Nullable DeputyOrderDetailViewModel viewModel);

  @Nullable
  public DeputyOrderDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDeputyOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand that supplies the default component; the deprecated four-argument overload does
    // the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeputyOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Parent and attach choice go straight to inflateInternal together with the fixed layout id,
    // so this type can only wrap that one layout.
    return ViewDataBinding.<ActivityDeputyOrderDetailBinding>inflateInternal(inflater, R.layout.activity_deputy_order_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityDeputyOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeputyOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must place the returned root
    // view in a container itself.
    return ViewDataBinding.<ActivityDeputyOrderDetailBinding>inflateInternal(inflater, R.layout.activity_deputy_order_detail, null, false, bindingComponent);
  }

  public static ActivityDeputyOrderDetailBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeputyOrderDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the view was inflated from activity_deputy_order_detail.
    return (ActivityDeputyOrderDetailBinding)bind(bindingComponent, view, R.layout.activity_deputy_order_detail);
  }
}
