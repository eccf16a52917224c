/*
 * Provides typed access to the social_fragment_analyst_views layout: its root is the
 * SwipeRefreshLayout refreshLayout and its list is recyclerAnalyst. Static factories either
 * inflate R.layout.social_fragment_analyst_views through ViewDataBinding.inflateInternal or bind
 * an existing view of that layout. Each factory casts the data binding runtime's result to this
 * type, and the variants without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.selveria.componentsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selveria.componentsocial.R;

/**
 * Binding for the social_fragment_analyst_views layout: the analyst list inside a SwipeRefreshLayout.
 */
public abstract class SocialFragmentAnalystViewsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerAnalyst;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * refreshLayout is also the layout's root, so it is the same view that getRoot returns.
   */
  protected SocialFragmentAnalystViewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerAnalyst,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerAnalyst = recyclerAnalyst;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static SocialFragmentAnalystViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters even when attachToRoot is false; with a null root none are
    // applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialFragmentAnalystViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SocialFragmentAnalystViewsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.social_fragment_analyst_views, root, attachToRoot, component);
  }

  @NonNull
  public static SocialFragmentAnalystViewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialFragmentAnalystViewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (SocialFragmentAnalystViewsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.social_fragment_analyst_views, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static SocialFragmentAnalystViewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialFragmentAnalystViewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (SocialFragmentAnalystViewsBinding)bind(component, view, R.layout.social_fragment_analyst_views);
  }
}
