/*
 * Gives typed access to the headline screen's three views (the FeedSelector, the
 * SwipeRefreshLayout and the RecyclerView) from the social_fragment_headline layout. All static
 * factories end in the data binding library. The library inflates or scans that layout, creates a
 * concrete subclass and passes the found views to the protected constructor. Callers then work
 * through the public final fields instead of id lookups, and bind on an already bound root returns
 * its existing binding.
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
import com.selveria.componentsocial.widget.FeedSelector;

/**
 * Binding for the social_fragment_headline layout: the category selector above the refreshable headline list.
 */
public abstract class SocialFragmentHeadlineBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final FeedSelector selector;

  /**
   * Parameters follow alphabetical field order (list, refresh layout, selector), and a subclass
   * must pass its views in that order.
   */
  protected SocialFragmentHeadlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout,
      FeedSelector selector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.selector = selector;
  }

  @NonNull
  public static SocialFragmentHeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, null unless one was registered. When attachToRoot is false, the
    // parent only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialFragmentHeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SocialFragmentHeadlineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.social_fragment_headline, root, attachToRoot, component);
  }

  @NonNull
  public static SocialFragmentHeadlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialFragmentHeadlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (SocialFragmentHeadlineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.social_fragment_headline, null, false, component);
  }

  public static SocialFragmentHeadlineBinding bind(@NonNull View view) {
    // Expects the root view of a social_fragment_headline inflation, because the layout id below
    // picks which binding is built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialFragmentHeadlineBinding bind(@NonNull View view, @Nullable Object component) {
    return (SocialFragmentHeadlineBinding)bind(component, view, R.layout.social_fragment_headline);
  }
}
