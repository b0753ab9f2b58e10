/*
 * Declares the abstract data-binding holder for the activity_main layout: it keeps final
 * references to the layout's views and to the MainViewModel variable, while
 * ActivityMainBindingImpl supplies setViewModel and the binding logic. Callers get an instance
 * either by inflating the layout through the static inflate overloads or by attaching to an
 * existing view through bind. Every overload ends in the ViewDataBinding base class with
 * R.layout.activity_main. The ones without a component argument fill in DataBindingUtil's default
 * component.
 */
package com.vellalor.legwork_new.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellalor.legwork_new.R;
import com.vellalor.legwork_new.mvvm.main.viewmodel.MainViewModel;
import com.vellalor.legwork_new.widget.YuLeBaByCircleRadiusImageView;

public abstract class ActivityMainBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final AppBarLayout ablMain;
  @NonNull
  public final ConstraintLayout clMeHead;
  @NonNull
  public final DrawerLayout drawerLayout;
  @NonNull
  public final YuLeBaByCircleRadiusImageView ivHead;
  @NonNull
  public final LinearLayout liSetting;
  @NonNull
  public final LinearLayout liTest;
  @NonNull
  public final LinearLayout llMe;
  @NonNull
  public final LinearLayout llMyAccount;
  @NonNull
  public final LinearLayout llMyOrderList;
  @NonNull
  public final LinearLayout llRank;
  @NonNull
  public final View toolbarClose;
  @NonNull
  public final View toolbarOpen;
  @NonNull
  public final TextView tvAccount;
  @NonNull
  public final TextView tvLevelname;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvRecommend;
  @NonNull
  public final TextView tvSetting;
  /**
   * Holds the last value given to setViewModel. The subclass writes it there, and the subclass's
   * executeBindings reads it.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * Only stores views the subclass has already located, plus the count of observed fields. The
   * argument order must match exactly: several parameters share a type (LinearLayout, TextView),
   * so a swap would still compile but wire the wrong view.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablMain, ConstraintLayout clMeHead, DrawerLayout drawerLayout,
      YuLeBaByCircleRadiusImageView ivHead, LinearLayout liSetting, LinearLayout liTest,
      LinearLayout llMe, LinearLayout llMyAccount, LinearLayout llMyOrderList, LinearLayout llRank,
      View toolbarClose, View toolbarOpen, TextView tvAccount, TextView tvLevelname, TextView tvName,
      TextView tvRecommend, TextView tvSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablMain = ablMain;
    this.clMeHead = clMeHead;
    this.drawerLayout = drawerLayout;
    this.ivHead = ivHead;
    this.liSetting = liSetting;
    this.liTest = liTest;
    this.llMe = llMe;
    this.llMyAccount = llMyAccount;
    this.llMyOrderList = llMyOrderList;
    this.llRank = llRank;
    this.toolbarClose = toolbarClose;
    this.toolbarOpen = toolbarOpen;
    this.tvAccount = tvAccount;
    this.tvLevelname = tvLevelname;
    this.tvName = tvName;
    this.tvRecommend = tvRecommend;
    this.tvSetting = tvSetting;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, bindingComponent);
  }
  /**
   * Wraps a view already inflated from activity_main instead of inflating a new hierarchy.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityMainBinding)bind(bindingComponent, view, R.layout.activity_main);
  }
}
