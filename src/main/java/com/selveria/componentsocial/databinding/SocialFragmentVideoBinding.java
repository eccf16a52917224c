/*
 * Holds typed references to the views of the social_fragment_video layout and provides factories
 * that inflate it or bind an existing view. Inflation goes through ViewDataBinding.inflateInternal
 * and binding through ViewDataBinding.bind, both keyed by R.layout.social_fragment_video, and each
 * casts the result to this class. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the overloads that take one. The four view fields
 * are final, set only in the constructor, and refreshLayout is a separate field that may refer to
 * the same view as swipeRefreshLayout.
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

public abstract class SocialFragmentVideoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final FeedSelector feedSelector;

  /**
   * Takes one view argument more than the three declared fields above it; each is stored as passed
   * without checks.
   */
  protected SocialFragmentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout,
      FeedSelector feedSelector
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.feedSelector = feedSelector;
        this.refreshLayout = refreshLayout;
  }
    /**
     * Final field declared after the constructor; Java still requires the constructor to assign
     * it, which it does.
     */
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  @NonNull
  public static SocialFragmentVideoBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SocialFragmentVideoBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewInGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialFragmentVideoBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the result is detached and keeps no parent layout params.
    return (SocialFragmentVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.social_fragment_video, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static SocialFragmentVideoBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root may be null; attachToRoot then has no parent to attach to.
    return (SocialFragmentVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.social_fragment_video, root, attachToRoot, bindingComponent);
  }

  public static SocialFragmentVideoBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialFragmentVideoBinding bindView(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast fails with ClassCastException if bind yields a binding for a different layout.
    return (SocialFragmentVideoBinding)bind(bindingComponent, view, R.layout.social_fragment_video);
  }
}
