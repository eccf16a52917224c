/*
 * Exposes the two identified views of the activity_account_performance layout, a FrameLayout and a
 * MaxcoHeaderView, as public final fields, plus static factories to inflate that layout or attach
 * to an already inflated view. Each inflate overload ends in ViewDataBinding.inflateInternal and
 * each bind overload in ViewDataBinding.bind with R.layout.activity_account_performance.
 * DataBindingUtil.getDefaultComponent() is substituted where no component is given.
 */
package com.solvator.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvator.basiclib.widget.titlebar.MaxcoHeaderView;
import com.solvator.componenttrade.R;

public abstract class ActivityAccountPerformanceBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final MaxcoHeaderView settingHeader;

  /**
   * Arguments map to fields by position: flContainer comes before settingHeader here, whatever
   * order the views have in the layout.
   */
  protected ActivityAccountPerformanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContainer, MaxcoHeaderView settingHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.settingHeader = settingHeader;
  }

  @NonNull
  public static ActivityAccountPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the root view comes back without a parent, and its
    // layout_ attributes are not applied against one.
    return ViewDataBinding.<ActivityAccountPerformanceBinding>inflateInternal(inflater, R.layout.activity_account_performance, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAccountPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountPerformanceBinding>inflateInternal(inflater, R.layout.activity_account_performance, root, attachToRoot, component);
  }

  public static ActivityAccountPerformanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountPerformanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding for
    // R.layout.activity_account_performance.
    return (ActivityAccountPerformanceBinding)bind(component, view, R.layout.activity_account_performance);
  }
}
