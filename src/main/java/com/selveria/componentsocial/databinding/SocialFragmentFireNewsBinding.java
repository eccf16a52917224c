/*
 * Gives typed access to three views of the social_fragment_fire_news layout: the LinearLayout
 * shown while loading, the news RecyclerView and the SwipeRefreshLayout. Each static factory ends
 * in the data binding library. The library inflates or scans that layout, creates a concrete
 * subclass and hands the located views to the protected constructor. Callers then use the public
 * final fields rather than looking views up by id, and a bound root yields its existing binding
 * through bind.
 */
package com.selveria.componentsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selveria.componentsocial.R;

/**
 * Binding for the social_fragment_fire_news layout: the refreshable news list and its loading cover.
 */
public abstract class SocialFragmentFireNewsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Reached only from subclasses after the views are found. The fields are final, so each binding
   * holds the same three view instances for as long as it lives.
   */
  protected SocialFragmentFireNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout loadingView,
      RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static SocialFragmentFireNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null unless one was registered. With attachToRoot
    // false, the parent lends only layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialFragmentFireNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SocialFragmentFireNewsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.social_fragment_fire_news, root, attachToRoot, component);
  }

  @NonNull
  public static SocialFragmentFireNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialFragmentFireNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (SocialFragmentFireNewsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.social_fragment_fire_news, null, false, component);
  }

  public static SocialFragmentFireNewsBinding bind(@NonNull View view) {
    // Works only on a root view inflated from social_fragment_fire_news, because the layout id
    // below decides which binding is built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialFragmentFireNewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (SocialFragmentFireNewsBinding)bind(component, view, R.layout.social_fragment_fire_news);
  }
}
