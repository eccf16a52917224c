/*
 * Gives typed access to the views of the social_fragment_search_recommend layout: a divider, an
 * empty-state view, a swipe-to-refresh container, a nested scroll layout, a search result list and
 * a recommended-title text. The static inflate and bind methods hand the work to ViewDataBinding,
 * and the subclass passes the found views to the protected constructor.
 * SocialFragmentSearchRecommendBindingImpl passes the same objects to refreshLayout and
 * recyclerView as to swipeRefreshLayout and searchRecyclerView.
 */
package com.selveria.componentsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selveria.componentsocial.R;
import com.solvator.basiclib.widget.line.MaxcoDividerLine;
import com.solvator.basiclib.widget.scrollview.NestedScrollLayout;

public abstract class SocialFragmentSearchRecommendBinding extends ViewDataBinding {
  @NonNull
  public final MaxcoDividerLine dividerLine;

  /**
   * Typed as plain View, so callers can use only View methods such as setVisibility unless they
   * cast.
   */
  @NonNull
  public final View emptyLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final NestedScrollLayout scrollRoot;

  @NonNull
  public final RecyclerView searchRecyclerView;

  @NonNull
  public final TextView recommendedTitle;

  /**
   * SocialFragmentSearchRecommendBindingImpl passes 0 for _localFieldCount; each view argument is
   * stored as given.
   */
  protected SocialFragmentSearchRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaxcoDividerLine dividerLine, View emptyLayout,
      SwipeRefreshLayout swipeRefreshLayout, NestedScrollLayout scrollRoot,
      RecyclerView searchRecyclerView, TextView recommendedTitle
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerLine = dividerLine;
    this.emptyLayout = emptyLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.scrollRoot = scrollRoot;
    this.searchRecyclerView = searchRecyclerView;
    this.recommendedTitle = recommendedTitle;
        // These two fields are declared after the constructor; Java still allows a final field to
        // be assigned here.
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
  }
    /**
     * Filled from bindings[0], the same object as swipeRefreshLayout.
     */
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    /**
     * Filled from bindings[6], the same object as searchRecyclerView.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public static SocialFragmentSearchRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SocialFragmentSearchRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and when attachToRoot is true the inflated tree is also added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SocialFragmentSearchRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload taking an explicit component; the other inflate overloads all end here
    // or in the next method.
    return ViewDataBinding.<SocialFragmentSearchRecommendBinding>inflateInternal(inflater, R.layout.social_fragment_search_recommend, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SocialFragmentSearchRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the new root detached, with no layout params taken from a container.
    return ViewDataBinding.<SocialFragmentSearchRecommendBinding>inflateInternal(inflater, R.layout.social_fragment_search_recommend, null, false, component);
  }

  public static SocialFragmentSearchRecommendBinding bind(@NonNull View view) {
    // Binds to a view already inflated from social_fragment_search_recommend.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialFragmentSearchRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id passed to bind chooses the binding type.
    return (SocialFragmentSearchRecommendBinding)bind(component, view, R.layout.social_fragment_search_recommend);
  }
}
