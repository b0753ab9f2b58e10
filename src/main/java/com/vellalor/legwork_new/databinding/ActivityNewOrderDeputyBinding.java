/*
 * Declares the binding base type for the deputy-order layout. It keeps final references to 23
 * views of activity_new_order_deputy and four bindable values: a view model, an order bean, a name
 * string and a date string. A concrete subclass supplies the views through the constructor and
 * implements the four abstract setters, while each getter returns its protected field. The static
 * inflate and bind methods create or attach a binding for that layout, using the default component
 * when none is given, and cast the result to this type.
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
import com.vellalor.legwork_new.mvvm.order.deputy.viewmodel.DeputyOrderNewViewModel;
import com.vellalor.legwork_new.widget.CircleCountDownView;
import com.vellalor.legwork_new.widget.OrderDistanceView;
import com.vellalor.legwork_new.widget.TagView;

/**
 * The constructor is protected, so callers obtain instances through inflate or bind.
 */
public abstract class ActivityNewOrderDeputyBinding extends ViewDataBinding {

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
   * These fields are protected so a subclass can assign and read them. Each stays null until
   * assigned, and the getters below return it unchanged.
   */
  @Bindable
  protected DeputyOrderNewViewModel mViewModel;
  @Bindable
  protected OrderDetailBean mOrderBean;
  @Bindable
  protected String mGodName;
  @Bindable
  protected String mDateTime;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable slots the binding can
   * register. The views arrive in alphabetical parameter order and are stored as given.
   */
  protected ActivityNewOrderDeputyBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setViewModel(@Nullable DeputyOrderNewViewModel viewModel);

  @Nullable
  public DeputyOrderNewViewModel getViewModel() {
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
   * Inflates activity_new_order_deputy with the default component. attachToRoot follows the
   * LayoutInflater rule for whether the new view is added to root.
   */
  @NonNull
  public static ActivityNewOrderDeputyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant for callers that pass their own component. inflateInternal inflates the
   * layout, and the cast requires the result to be this binding type.
   */
  @Deprecated
  @NonNull
  public static ActivityNewOrderDeputyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityNewOrderDeputyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_order_deputy, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the layout's root gets no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityNewOrderDeputyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewOrderDeputyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityNewOrderDeputyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_order_deputy, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_new_order_deputy instead of inflating a new one.
   */
  public static ActivityNewOrderDeputyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the static bind of ViewDataBinding, keyed by the layout id, and casts the result
   * to this type.
   */
  @Deprecated
  public static ActivityNewOrderDeputyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewOrderDeputyBinding)bind(component, view, R.layout.activity_new_order_deputy);
  }
}
