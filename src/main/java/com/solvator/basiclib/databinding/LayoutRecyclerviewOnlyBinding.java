/*
 * Holds typed references to a RecyclerView and its SwipeRefreshLayout for
 * R.layout.layout_recyclerview_only, with static inflate and bind entry points. The inflate
 * overloads go through ViewDataBinding.inflateInternal and the bind overloads through
 * ViewDataBinding's lookup by layout id; the overloads without a component supply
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvator.basiclib.R;

public abstract class LayoutRecyclerviewOnlyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The two views have different types, so passing them in swapped order fails to compile.
   */
  protected LayoutRecyclerviewOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static LayoutRecyclerviewOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller must add the returned root to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRecyclerviewOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutRecyclerviewOnlyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_recyclerview_only, null, false, component);
  }

  @NonNull
  public static LayoutRecyclerviewOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRecyclerviewOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return (LayoutRecyclerviewOnlyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_recyclerview_only, root, attachToRoot, component);
  }

  public static LayoutRecyclerviewOnlyBinding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated layout_recyclerview_only layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecyclerviewOnlyBinding bind(@NonNull View view, @Nullable Object component) {
    // Not marked @NonNull; the lookup result for this layout id is cast.
    return (LayoutRecyclerviewOnlyBinding)bind(component, view, R.layout.layout_recyclerview_only);
  }
}
