/*
 * Gives typed access to the views of the layout_choose_feed_list layout, plus static factories
 * that inflate or bind it. Inflation goes through ViewDataBinding.inflateInternal with the layout
 * id, and binding an existing view goes through ViewDataBinding.bind, with the framework supplying
 * the concrete subclass. A subclass constructor fills the final view fields once. ivDismiss is
 * given the same ImageView as closeIcon, so both names refer to one view.
 */
package com.selveria.componentsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentsocial.R;
import com.solvator.basiclib.widget.recyclerview.MaxHeightRecyclerView;

public abstract class LayoutChooseFeedListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  /**
   * The views are stored exactly as passed. The trailing ivDismiss argument is matched by
   * position, so callers must keep this argument order.
   */
  protected LayoutChooseFeedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon, MaxHeightRecyclerView recyclerView, TextView titleView
        , android.widget.ImageView ivDismiss) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
        this.ivDismiss = ivDismiss;
  }
    @NonNull
    public final android.widget.ImageView ivDismiss;

  /**
   * Inflates without a parent, using the default binding component.
   */
  @NonNull
  public static LayoutChooseFeedListBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent only supplies layout params unless attachToParent is true.
   */
  @NonNull
  public static LayoutChooseFeedListBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChooseFeedListBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false means the root is neither attached nor given parent layout
    // params.
    return ViewDataBinding.<LayoutChooseFeedListBinding>inflateInternal(inflater, R.layout.layout_choose_feed_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutChooseFeedListBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutChooseFeedListBinding>inflateInternal(inflater, R.layout.layout_choose_feed_list, parent, attachToParent, component);
  }

  /**
   * Expects the root view of an inflated layout_choose_feed_list.
   */
  public static LayoutChooseFeedListBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChooseFeedListBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that bind produced a binding for this layout id.
    return (LayoutChooseFeedListBinding)bind(component, view, R.layout.layout_choose_feed_list);
  }
}
