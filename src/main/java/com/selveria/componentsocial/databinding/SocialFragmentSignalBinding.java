/*
 * Holds typed references to the views of the social_fragment_signal layout and offers static
 * factories that either inflate that layout or wrap a view that is already inflated. The inflate
 * paths go through ViewDataBinding.inflateInternal and the bind path through ViewDataBinding.bind,
 * both keyed by R.layout.social_fragment_signal, and each result is cast to this class, so the
 * object returned is the subclass the data binding runtime registers for that layout. The
 * overloads without a component fetch DataBindingUtil.getDefaultComponent() and delegate to the
 * overloads that take one. Every view field is final and set once in the constructor.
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

public abstract class SocialFragmentSignalBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final FeedSelector feedSelector;

  /**
   * Stores each view argument as passed, with no check for null or distinctness, so the subclass
   * decides whether refreshLayout and selector are the same objects as swipeRefreshLayout and
   * feedSelector.
   */
  protected SocialFragmentSignalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout,
      FeedSelector feedSelector
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , com.selveria.componentsocial.widget.FeedSelector selector) {
    // Java requires the super call first; the local field count passed here tells ViewDataBinding
    // how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.feedSelector = feedSelector;
        this.refreshLayout = refreshLayout;
        this.selector = selector;
  }
    /**
     * Declared below the constructor but still a final instance field, so the constructor must
     * assign it, as it does along with selector.
     */
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final com.selveria.componentsocial.widget.FeedSelector selector;

  @NonNull
  public static SocialFragmentSignalBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SocialFragmentSignalBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewInGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialFragmentSignalBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false inflates a detached view, so layout params from any
    // future parent are not applied here.
    return (SocialFragmentSignalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.social_fragment_signal, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static SocialFragmentSignalBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return (SocialFragmentSignalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.social_fragment_signal, root, attachToRoot, bindingComponent);
  }

  public static SocialFragmentSignalBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialFragmentSignalBinding bindView(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must already come from this layout; the cast throws ClassCastException if bind
    // returns a binding of another class.
    return (SocialFragmentSignalBinding)bind(bindingComponent, view, R.layout.social_fragment_signal);
  }
}
