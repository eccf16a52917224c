/*
 * Gives typed access to the views of the social_fragment_live layout: a swipe-to-refresh
 * container, a nested scroll layout, a pager with its indicator, a divider, a feed selector and a
 * list. The static inflate and bind methods pass the work to ViewDataBinding, which returns the
 * binding for this layout. That binding hands the found views to the protected constructor, which
 * stores each one in a final field. SocialFragmentLiveBindingImpl passes the same views to
 * refreshLayout, selector and line as to swipeRefreshLayout, feedSelector and dividerLine.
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
import com.solvator.basiclib.widget.line.MaxcoDividerLine;
import com.solvator.basiclib.widget.scrollview.NestedScrollLayout;
import com.solvator.basiclib.widget.viewpager.WrapContentHeightViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class SocialFragmentLiveBinding extends ViewDataBinding {
  @NonNull
  public final MaxcoDividerLine dividerLine;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final NestedScrollLayout scrollRoot;

  @NonNull
  public final FeedSelector feedSelector;

  @NonNull
  public final WrapContentHeightViewPager viewPager;

  /**
   * _localFieldCount is the number of observable fields the binding watches;
   * SocialFragmentLiveBindingImpl passes 0. The view arguments are stored as given, with no checks
   * or copies.
   */
  protected SocialFragmentLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaxcoDividerLine dividerLine, MagicIndicator indicator, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, NestedScrollLayout scrollRoot, FeedSelector feedSelector,
      WrapContentHeightViewPager viewPager
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , com.selveria.componentsocial.widget.FeedSelector selector
        , com.solvator.basiclib.widget.line.MaxcoDividerLine line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerLine = dividerLine;
    this.indicator = indicator;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.scrollRoot = scrollRoot;
    this.feedSelector = feedSelector;
    this.viewPager = viewPager;
        // These three fields are declared below the constructor; Java lets a final field be
        // assigned here wherever it is declared in the class.
        this.refreshLayout = refreshLayout;
        this.selector = selector;
        this.line = line;
  }
    /**
     * SocialFragmentLiveBindingImpl passes bindings[0] for both this and swipeRefreshLayout, so
     * they are one object.
     */
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    /**
     * Receives bindings[5], the same view as feedSelector.
     */
    @NonNull
    public final com.selveria.componentsocial.widget.FeedSelector selector;
    /**
     * Receives bindings[4], the same view as dividerLine.
     */
    @NonNull
    public final com.solvator.basiclib.widget.line.MaxcoDividerLine line;

  @NonNull
  public static SocialFragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component held by DataBindingUtil, which may be null, and leaves the new
    // tree without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SocialFragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params, and a null root supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SocialFragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that takes the component explicitly; every other inflate overload ends
    // here or in the next method.
    return ViewDataBinding.<SocialFragmentLiveBinding>inflateInternal(inflater, R.layout.social_fragment_live, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SocialFragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a container and stays
    // detached.
    return ViewDataBinding.<SocialFragmentLiveBinding>inflateInternal(inflater, R.layout.social_fragment_live, null, false, component);
  }

  public static SocialFragmentLiveBinding bind(@NonNull View view) {
    // Takes a view already inflated from social_fragment_live instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialFragmentLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed to bind, which selects the binding type for that
    // layout.
    return (SocialFragmentLiveBinding)bind(component, view, R.layout.social_fragment_live);
  }
}
