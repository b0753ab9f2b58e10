/*
 * Declares the view fields, bindable variables and factory methods for the
 * activity_new_order_queue layout, and leaves the setters to a concrete subclass. Views arrive
 * through the constructor and are kept in public final fields. The four variables are kept in
 * protected fields that the getters return directly. The inflate and bind methods load the layout
 * or attach to an existing view and return it as this type, using the default binding component
 * unless one is passed.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.TextureMapView;
import com.vellalor.legwork_new.R;
import com.vellalor.legwork_new.mvvm.order.comm.bean.OrderDetailBean;
import com.vellalor.legwork_new.mvvm.order.queue.viewmodel.QueueOrderNewViewModel;
import com.vellalor.legwork_new.widget.CircleCountDownView;
import com.vellalor.legwork_new.widget.OrderDistanceView;
import com.vellalor.legwork_new.widget.TagView;

public abstract class ActivityNewOrderQueueBinding extends ViewDataBinding {
  @NonNull
  public final CircleCountDownView ccvOrder;

  @NonNull
  public final ConstraintLayout clDetail;

  @NonNull
  public final ConstraintLayout clOrderTitle;

  @NonNull
  public final OrderDistanceView distanceView;

  @NonNull
  public final TextView ivGetGoodsImg;

  @NonNull
  public final TextView ivSendGoodsImg;

  @NonNull
  public final LinearLayout liOperate;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final TextureMapView mvOrder;

  @NonNull
  public final TagView tgvOrder;

  @NonNull
  public final TextView tvFromToDistance;

  @NonNull
  public final TextView tvGetGoodsLocation;

  @NonNull
  public final TextView tvOrderContent;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderDetailButton;

  @NonNull
  public final TextView tvOrderRedbag;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvOrderWatchMap;

  @NonNull
  public final TextView tvRemarkContent;

  @NonNull
  public final TextView tvRemarkTitle;

  @NonNull
  public final TextView tvSendGoodsLocation;

  @NonNull
  public final View viewLine;

  /**
   * The getters return these fields as they stand, so each reads null until a subclass setter
   * assigns it.
   */
  @Bindable
  protected QueueOrderNewViewModel mViewModel;

  @Bindable
  protected OrderDetailBean mOrderBean;

  @Bindable
  protected String mGodName;

  @Bindable
  protected String mDateTime;

  /**
   * Receives each view already resolved by the subclass; _localFieldCount goes unchanged to
   * ViewDataBinding as the number of observed local fields.
   */
  protected ActivityNewOrderQueueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleCountDownView ccvOrder, ConstraintLayout clDetail, ConstraintLayout clOrderTitle,
      OrderDistanceView distanceView, TextView ivGetGoodsImg, TextView ivSendGoodsImg,
      LinearLayout liOperate, LinearLayout llButton, TextureMapView mvOrder, TagView tgvOrder,
      TextView tvFromToDistance, TextView tvGetGoodsLocation, TextView tvOrderContent,
      TextView tvOrderDate, TextView tvOrderDetailButton, TextView tvOrderRedbag,
      TextView tvOrderStatus, TextView tvOrderType, TextView tvOrderWatchMap,
      TextView tvRemarkContent, TextView tvRemarkTitle, TextView tvSendGoodsLocation,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccvOrder = ccvOrder;
    this.clDetail = clDetail;
    this.clOrderTitle = clOrderTitle;
    this.distanceView = distanceView;
    this.ivGetGoodsImg = ivGetGoodsImg;
    this.ivSendGoodsImg = ivSendGoodsImg;
    this.liOperate = liOperate;
    this.llButton = llButton;
    this.mvOrder = mvOrder;
    this.tgvOrder = tgvOrder;
    this.tvFromToDistance = tvFromToDistance;
    this.tvGetGoodsLocation = tvGetGoodsLocation;
    this.tvOrderContent = tvOrderContent;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderDetailButton = tvOrderDetailButton;
    this.tvOrderRedbag = tvOrderRedbag;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderType = tvOrderType;
    this.tvOrderWatchMap = tvOrderWatchMap;
    this.tvRemarkContent = tvRemarkContent;
    this.tvRemarkTitle = tvRemarkTitle;
    this.tvSendGoodsLocation = tvSendGoodsLocation;
    this.viewLine = viewLine;
  }

  /**
   * Abstract because storing the value, marking it dirty and rebinding are left to the subclass.
   */
  public abstract void setViewModel(@Nullable QueueOrderNewViewModel viewModel);

  @Nullable
  public QueueOrderNewViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOrderBean(@Nullable OrderDetailBean orderBean);

  @Nullable
  public OrderDetailBean getOrderBean() {
    return mOrderBean;
  }

  public abstract void setGodName(@Nullable String godName);

  @Nullable
  public String getGodName() {
    return mGodName;
  }

  public abstract void setDateTime(@Nullable String dateTime);

  @Nullable
  public String getDateTime() {
    return mDateTime;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToParent true the inflated layout is
   * added to root.
   */
  @NonNull
  public static ActivityNewOrderQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewOrderQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // inflateInternal loads R.layout.activity_new_order_queue and returns its binding typed as
    // this class.
    return ViewDataBinding.<ActivityNewOrderQueueBinding>inflateInternal(inflater, R.layout.activity_new_order_queue, root, attachToParent, component);
  }

  /**
   * Inflates with no parent view and without attaching, using the default component.
   */
  @NonNull
  public static ActivityNewOrderQueueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewOrderQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewOrderQueueBinding>inflateInternal(inflater, R.layout.activity_new_order_queue, null, false, component);
  }

  /**
   * Binds a view that has already been inflated, using the default component.
   */
  public static ActivityNewOrderQueueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewOrderQueueBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the binding matches activity_new_order_queue, then casts the
    // result to this type.
    return (ActivityNewOrderQueueBinding)bind(component, view, R.layout.activity_new_order_queue);
  }
}
