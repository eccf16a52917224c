/*
 * Gives static factories for the skeleton_headline layout, whose binding exposes no views. Each
 * inflate method reaches ViewDataBinding.inflateInternal with R.layout.skeleton_headline, and each
 * bind method reaches ViewDataBinding.bind with the same id. The variants without a component add
 * DataBindingUtil.getDefaultComponent and delegate to the variants that take one.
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

public abstract class SkeletonHeadlineBinding extends ViewDataBinding {
  /**
   * Only the root and the field count are passed up, because the layout has no id'd views to
   * store.
   */
  protected SkeletonHeadlineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates without a parent, so no layout params come from one.
   */
  @NonNull
  public static SkeletonHeadlineBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root is added to the parent only when attachToParent is true. Otherwise the parent just
   * supplies layout params.
   */
  @NonNull
  public static SkeletonHeadlineBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SkeletonHeadlineBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root stays unattached.
    return ViewDataBinding.<SkeletonHeadlineBinding>inflateInternal(inflater, R.layout.skeleton_headline, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SkeletonHeadlineBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<SkeletonHeadlineBinding>inflateInternal(inflater, R.layout.skeleton_headline, parent, attachToParent, component);
  }

  /**
   * Expects the root of an inflated skeleton_headline layout.
   */
  public static SkeletonHeadlineBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkeletonHeadlineBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes bind created a binding for skeleton_headline.
    return (SkeletonHeadlineBinding)bind(component, view, R.layout.skeleton_headline);
  }
}
