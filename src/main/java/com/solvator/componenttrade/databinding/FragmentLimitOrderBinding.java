/*
 * Abstract typed handle on the fragment_limit_order layout, with its four id'd views as public
 * final fields filled by the implementing class. The inflate overloads create a new view tree from
 * the layout through ViewDataBinding.inflateInternal, while bind attaches to a tree that was
 * already inflated. The forms without a component argument pass on DataBindingUtil's default
 * component.
 */
package com.solvator.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvator.componenttrade.R;

/**
 * Binding for the fragment_limit_order layout: refreshable limit-order list, trader bar and the guide cover.
 */
public abstract class FragmentLimitOrderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout guideView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout traderView;

  protected FragmentLimitOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout guideView,
      RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout,
      LinearLayout traderView) {
    // The implementation passes 0 here, as this binding observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideView = guideView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.traderView = traderView;
  }

  @NonNull
  public static FragmentLimitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When a parent root is given, it supplies layout parameters, and attachToRoot decides whether
    // the new view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLimitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentLimitOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_limit_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLimitOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLimitOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Behaves like the four-argument form with no parent and no attaching.
    return (FragmentLimitOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_limit_order, null, false, component);
  }

  public static FragmentLimitOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLimitOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root view of a fragment_limit_order tree for the lookup by layout id to
    // yield this binding type.
    return (FragmentLimitOrderBinding)bind(component, view, R.layout.fragment_limit_order);
  }
}
