/*
 * Gives typed access to the activity_theme_and_attention layout. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.activity_theme_and_attention, and the bind
 * overloads end in ViewDataBinding.bind with that id. Each returns the concrete binding for the
 * layout, cast to this type. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for the activity_theme_and_attention layout, an empty host for the order popup.
 */
public abstract class ActivityThemeAndAttentionBinding extends ViewDataBinding {
  /**
   * There are no view fields to pass, because the layout has no views with ids besides its root.
   */
  protected ActivityThemeAndAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityThemeAndAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated root is added to root. The binding is returned in
    // both cases.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThemeAndAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityThemeAndAttentionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_theme_and_attention, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityThemeAndAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThemeAndAttentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attaching, the root gets no layout params from a parent.
    return (ActivityThemeAndAttentionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_theme_and_attention, null, false, component);
  }

  public static ActivityThemeAndAttentionBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityThemeAndAttentionBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_theme_and_attention layout.
    return (ActivityThemeAndAttentionBinding)bind(component, view, R.layout.activity_theme_and_attention);
  }
}
