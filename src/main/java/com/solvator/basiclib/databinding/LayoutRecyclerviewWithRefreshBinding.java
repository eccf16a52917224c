/*
 * Exposes a RecyclerView and the SwipeRefreshLayout around it, from
 * layout_recyclerview_with_refresh, as public final fields. Overloads without a component look up
 * DataBindingUtil's default component. They delegate to the overloads that take one, which call
 * ViewDataBinding.inflateInternal with this layout id. bind wraps a view that was already inflated
 * from the layout. The protected constructor stores the two views as given, so a subclass must
 * pass the list first and the refresh layout second.
 */
package com.solvator.basiclib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvator.basiclib.R;

/**
 * Binding for the layout_recyclerview_with_refresh layout: a RecyclerView inside a SwipeRefreshLayout.
 */
public abstract class LayoutRecyclerviewWithRefreshBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The two parameters have different types, so passing them in the wrong order fails to compile
   * instead of silently misbinding.
   */
  protected LayoutRecyclerviewWithRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static LayoutRecyclerviewWithRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecyclerviewWithRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on layout_recyclerview_with_refresh resolving to this binding type;
    // component may be null.
    return (LayoutRecyclerviewWithRefreshBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_recyclerview_with_refresh, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRecyclerviewWithRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecyclerviewWithRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent or attachment, leaving the caller to place the returned root view.
    return (LayoutRecyclerviewWithRefreshBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_recyclerview_with_refresh, null, false, component);
  }

  public static LayoutRecyclerviewWithRefreshBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecyclerviewWithRefreshBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a tree inflated from layout_recyclerview_with_refresh, otherwise the cast to
    // this type fails.
    return (LayoutRecyclerviewWithRefreshBinding)bind(component, view, R.layout.layout_recyclerview_with_refresh);
  }
}
