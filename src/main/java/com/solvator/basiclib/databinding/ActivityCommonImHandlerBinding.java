/*
 * Gives typed access to the activity_common_im_handler layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in
 * ViewDataBinding.bind. Each call returns the concrete binding made for the layout, cast to this
 * type. The overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so
 * the deprecated forms are only needed to supply a custom component.
 */
package com.solvator.basiclib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvator.basiclib.R;

/**
 * Binding for the activity_common_im_handler layout, whose root holds no views of its own.
 */
public abstract class ActivityCommonImHandlerBinding extends ViewDataBinding {
  /**
   * No view fields are passed on, because the layout has no views with ids beyond its root.
   */
  protected ActivityCommonImHandlerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityCommonImHandlerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated root is added to root. The binding is returned in
    // both cases.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonImHandlerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCommonImHandlerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_common_im_handler, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonImHandlerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonImHandlerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return (ActivityCommonImHandlerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_common_im_handler, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one.
   */
  public static ActivityCommonImHandlerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonImHandlerBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_common_im_handler layout for the lookup and
    // cast to succeed.
    return (ActivityCommonImHandlerBinding)bind(component, view, R.layout.activity_common_im_handler);
  }
}
