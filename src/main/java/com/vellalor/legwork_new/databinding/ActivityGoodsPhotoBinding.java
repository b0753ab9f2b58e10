/*
 * Abstract binding type for the goods photo layout. It exposes the upload button, three photo
 * slots and the rule text as public final fields, which the subclass constructor hands in once.
 * The static factories go through ViewDataBinding with R.layout.activity_goods_photo, and the
 * overloads without a component fall back to DataBindingUtil.getDefaultComponent(). Subclasses
 * implement setViewModel, and getViewModel reads back the field they write.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellalor.legwork_new.R;
import com.vellalor.legwork_new.mvvm.mine.viewmodel.GoodsPhotoViewModel;

/**
 * Binding for the activity_goods_photo layout: three photo slots, the rule text and the next
 * button, with an optional goods photo view model.
 */
public abstract class ActivityGoodsPhotoBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never changes, so callers can use it
   * directly instead of looking the view up by id.
   */
  @NonNull
  public final Button btnUploadNext;

  @NonNull
  public final ImageView ivImgOne;

  @NonNull
  public final ImageView ivImgThree;

  @NonNull
  public final ImageView ivImgTwo;

  @NonNull
  public final TextView tvRuleTwo;

  /**
   * Null until setViewModel runs; the concrete setter also registers it for change callbacks.
   */
  @Bindable
  protected GoodsPhotoViewModel mViewModel;

  /**
   * Parameter order is button, image one, image three, image two, text; swapping two ImageView
   * arguments still compiles but crosses the slots.
   */
  protected ActivityGoodsPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUploadNext, ImageView ivImgOne, ImageView ivImgThree, ImageView ivImgTwo,
      TextView tvRuleTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUploadNext = btnUploadNext;
    this.ivImgOne = ivImgOne;
    this.ivImgThree = ivImgThree;
    this.ivImgTwo = ivImgTwo;
    this.tvRuleTwo = tvRuleTwo;
  }

  /**
   * The concrete setter marks the binding dirty and requests a rebind, so click handlers follow
   * the new model.
   */
  public abstract void setViewModel(@Nullable GoodsPhotoViewModel viewModel);

  @Nullable
  public GoodsPhotoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGoodsPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand that supplies the default component; the deprecated overload does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id is fixed, so this factory can only build the goods photo view tree.
    return ViewDataBinding.<ActivityGoodsPhotoBinding>inflateInternal(inflater, R.layout.activity_goods_photo, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityGoodsPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attach, so the caller must add the root view to a container.
    return ViewDataBinding.<ActivityGoodsPhotoBinding>inflateInternal(inflater, R.layout.activity_goods_photo, null, false, bindingComponent);
  }

  public static ActivityGoodsPhotoBinding bind(@NonNull View view) {
    // Binds an existing view tree, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsPhotoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from activity_goods_photo.
    return (ActivityGoodsPhotoBinding)bind(bindingComponent, view, R.layout.activity_goods_photo);
  }
}
