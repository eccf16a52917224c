/*
 * Gives static factories for the skeleton_live layout, whose binding exposes no views. Inflation
 * calls ViewDataBinding.inflateInternal with R.layout.skeleton_live, and binding an existing view
 * calls ViewDataBinding.bind with that id. The variants without a component supply
 * DataBindingUtil.getDefaultComponent and delegate.
 */
package com.selveria.componentsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentsocial.R;

public abstract class SkeletonLiveBinding extends ViewDataBinding {
  /**
   * Only the root and the field count reach the superclass, because there are no views to keep.
   */
  protected SkeletonLiveBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates with no parent and the default component.
   */
  @NonNull
  public static SkeletonLiveBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent gives layout params, and the root is attached only when attachToParent is true.
   */
  @NonNull
  public static SkeletonLiveBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SkeletonLiveBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag leave the root detached.
    return ViewDataBinding.<SkeletonLiveBinding>inflateInternal(inflater, R.layout.skeleton_live, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SkeletonLiveBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<SkeletonLiveBinding>inflateInternal(inflater, R.layout.skeleton_live, parent, attachToParent, component);
  }

  /**
   * Expects the root of an inflated skeleton_live layout.
   */
  public static SkeletonLiveBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkeletonLiveBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on bind returning a binding created for skeleton_live.
    return (SkeletonLiveBinding)bind(component, view, R.layout.skeleton_live);
  }
}
