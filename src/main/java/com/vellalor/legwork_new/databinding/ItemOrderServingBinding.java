/*
 * Declares the views and bindable variables of the serving-order item layout and leaves the
 * variable setters abstract for a subclass. An instance comes from inflate, which builds new views
 * from R.layout.item_order_serving, or from bind, which wraps a view already inflated from it. The
 * overloads without a component argument pass DataBindingUtil's default component on to their
 * deprecated siblings. The public final view fields are fixed in the constructor, while the
 * protected m-fields hold the latest variable values.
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
import android.widget.Button;
import android.widget.TextView;

import com.vellalor.legwork_new.R;
import com.vellalor.legwork_new.mvvm.main.bean.ServingOrderBean;
import com.vellalor.legwork_new.widget.TagView;

public abstract class ItemOrderServingBinding extends ViewDataBinding {
  /**
   * ItemOrderServingBindingImpl never writes to btnContinue, clEnd, tvDistance, tvStartTag,
   * tvEndTag, tvTags or the dashed views, so anything they show must be set by the caller through
   * these fields.
   */
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ConstraintLayout clEnd;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEndTag;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderTag;

  @NonNull
  public final TextView tvOrderTimeType;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvRedbad;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartTag;

  @NonNull
  public final TagView tvTags;

  @NonNull
  public final View vDashed1;

  @NonNull
  public final View vDashed2;

  /**
   * These fields back the getters below. A getter returns null until ItemOrderServingBindingImpl's
   * matching setter has stored a value.
   */
  @Bindable
  protected ServingOrderBean mOrderBean;

  @Bindable
  protected String mDateTime;

  @Bindable
  protected String mOrderType;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The view parameters are stored in fields of
   * the same name, so a subclass must pass them in exactly this order.
   */
  protected ItemOrderServingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinue, ConstraintLayout clEnd, TextView tvCarType, TextView tvDistance,
      TextView tvEnd, TextView tvEndTag, TextView tvOrderDate, TextView tvOrderPrice,
      TextView tvOrderTag, TextView tvOrderTimeType, TextView tvOrderType, TextView tvRedbad,
      TextView tvStart, TextView tvStartTag, TagView tvTags, View vDashed1, View vDashed2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.clEnd = clEnd;
    this.tvCarType = tvCarType;
    this.tvDistance = tvDistance;
    this.tvEnd = tvEnd;
    this.tvEndTag = tvEndTag;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderTag = tvOrderTag;
    this.tvOrderTimeType = tvOrderTimeType;
    this.tvOrderType = tvOrderType;
    this.tvRedbad = tvRedbad;
    this.tvStart = tvStart;
    this.tvStartTag = tvStartTag;
    this.tvTags = tvTags;
    this.vDashed1 = vDashed1;
    this.vDashed2 = vDashed2;
  }

  public abstract void setOrderBean(@Nullable ServingOrderBean OrderBean);

  @Nullable
  public ServingOrderBean getOrderBean() {
    return mOrderBean;
  }

  public abstract void setDateTime(@Nullable String DateTime);

  @Nullable
  public String getDateTime() {
    return mDateTime;
  }

  public abstract void setOrderType(@Nullable String OrderType);

  @Nullable
  public String getOrderType() {
    return mOrderType;
  }

  @NonNull
  public static ItemOrderServingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used, so any binding adapters registered on it apply to this
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderServingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates the layout and builds the binding. With attachToRoot false,
    // root only supplies layout parameters and the view is not added to it.
    return (ItemOrderServingBinding)ViewDataBinding.<ItemOrderServingBinding>inflateInternal(inflater, R.layout.item_order_serving, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderServingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderServingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and left detached, so the caller must add getRoot() to a
    // container itself.
    return (ItemOrderServingBinding)ViewDataBinding.<ItemOrderServingBinding>inflateInternal(inflater, R.layout.item_order_serving, null, false, component);
  }

  public static ItemOrderServingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderServingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding library which layout the view must come from, and so which
    // binding class wraps it.
    return (ItemOrderServingBinding)bind(component, view, R.layout.item_order_serving);
  }
}
