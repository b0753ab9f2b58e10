/*
 * Holds the views and bindable variables of the order-list item built from R.layout.item_orders,
 * leaving the variable setters abstract for a subclass. The inputs are a ReceivingOrderBean, a
 * date string and an order-type string. Each getter returns whatever the latest setter stored, or
 * null before any call. Instances come from inflate, which creates new views, or from bind, which
 * wraps a view already inflated from that layout. The overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated forms.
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
import com.vellalor.legwork_new.mvvm.main.bean.ReceivingOrderBean;
import com.vellalor.legwork_new.widget.TagView;

public abstract class ItemOrdersBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned exactly once in the constructor, so it never changes
   * for the life of the binding.
   */
  @NonNull
  public final Button btnGrabOrder;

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

  /**
   * tvTags is the custom TagView type, not a TextView, and it is passed in and stored like the
   * other views.
   */
  @NonNull
  public final TagView tvTags;

  @NonNull
  public final View vDashed1;

  @NonNull
  public final View vDashed2;

  /**
   * These fields back the getters below; a subclass setter must assign them for the getters to
   * return anything but null.
   */
  @Bindable
  protected ReceivingOrderBean mOrderBean;

  @Bindable
  protected String mDateTime;

  @Bindable
  protected String mOrderType;

  /**
   * Each view parameter is stored without checks in the field of the same name, so a subclass that
   * passes them out of order binds the wrong view to a name.
   */
  protected ItemOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGrabOrder, ConstraintLayout clEnd, TextView tvCarType, TextView tvDistance,
      TextView tvEnd, TextView tvEndTag, TextView tvOrderDate, TextView tvOrderPrice,
      TextView tvOrderTag, TextView tvOrderTimeType, TextView tvOrderType, TextView tvRedbad,
      TextView tvStart, TextView tvStartTag, TagView tvTags, View vDashed1, View vDashed2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGrabOrder = btnGrabOrder;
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

  public abstract void setOrderBean(@Nullable ReceivingOrderBean OrderBean);

  @Nullable
  public ReceivingOrderBean getOrderBean() {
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
  public static ItemOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root, but the method still returns the
    // binding rather than root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemOrdersBinding)ViewDataBinding.<ItemOrdersBinding>inflateInternal(inflater, R.layout.item_orders, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and left detached, so the caller must add getRoot() to a
    // container itself.
    return (ItemOrdersBinding)ViewDataBinding.<ItemOrdersBinding>inflateInternal(inflater, R.layout.item_orders, null, false, component);
  }

  public static ItemOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already exists, and the item_orders layout id selects the binding class
    // used.
    return (ItemOrdersBinding)bind(component, view, R.layout.item_orders);
  }
}
