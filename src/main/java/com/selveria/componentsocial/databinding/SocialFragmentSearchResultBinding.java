/*
 * Gives typed access to the three views of the social_fragment_search_result layout: a list, a
 * swipe-to-refresh container and a feed selector. The static inflate and bind methods delegate to
 * ViewDataBinding. The subclass passes the found views to the protected constructor, which stores
 * them in final fields. SocialFragmentSearchResultBindingImpl fills refreshLayout with the same
 * root view as swipeRefreshLayout.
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

public abstract class SocialFragmentSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final FeedSelector feedSelector;

  /**
   * SocialFragmentSearchResultBindingImpl passes 0 for _localFieldCount and bindings[0] for both
   * refresh-layout parameters.
   */
  protected SocialFragmentSearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout,
      FeedSelector feedSelector
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.feedSelector = feedSelector;
        this.refreshLayout = refreshLayout;
  }
    /**
     * This is the same object as swipeRefreshLayout, so a listener or refresh state set through
     * either field affects one view.
     */
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  @NonNull
  public static SocialFragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with DataBindingUtil's default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SocialFragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and when attachToRoot is true the new tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SocialFragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that takes the component explicitly; the other inflate overloads end
    // here or in the next method.
    return ViewDataBinding.<SocialFragmentSearchResultBinding>inflateInternal(inflater, R.layout.social_fragment_search_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SocialFragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root view is left detached.
    return ViewDataBinding.<SocialFragmentSearchResultBinding>inflateInternal(inflater, R.layout.social_fragment_search_result, null, false, component);
  }

  public static SocialFragmentSearchResultBinding bind(@NonNull View view) {
    // Binds a view already inflated from social_fragment_search_result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialFragmentSearchResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed to bind chooses the binding type, so the cast holds.
    return (SocialFragmentSearchResultBinding)bind(component, view, R.layout.social_fragment_search_result);
  }
}
