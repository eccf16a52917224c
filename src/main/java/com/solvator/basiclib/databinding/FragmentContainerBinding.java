/*
 * Gives typed access to the fragment_container layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_container, and bind ends in
 * ViewDataBinding.bind with the same id. The concrete binding is returned cast to this type.
 * Overloads without a component argument forward DataBindingUtil.getDefaultComponent() to the
 * deprecated ones.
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
 * Binding for the fragment_container layout, an empty FrameLayout root.
 */
public abstract class FragmentContainerBinding extends ViewDataBinding {
  /**
   * Receives no view fields, because the layout has no views with ids beyond the root.
   */
  protected FragmentContainerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated root is added to root. The binding is returned either
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentContainerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating with no parent and no attaching means the root gets no layout params from a
    // parent.
    return (FragmentContainerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_container, null, false, component);
  }

  public static FragmentContainerBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_container layout.
    return (FragmentContainerBinding)bind(component, view, R.layout.fragment_container);
  }
}
