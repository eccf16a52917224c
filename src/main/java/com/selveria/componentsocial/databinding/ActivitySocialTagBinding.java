/*
 * Holds typed references to the views of the activity_social_tag layout and provides static bind
 * and inflate entry points for it. The views are a header with back icon and title, a swipe
 * refresh container, a feed selector and a recycler view. The non-deprecated overloads fetch
 * DataBindingUtil's default component and forward to the deprecated ones. Those call
 * ViewDataBinding.bind or inflateInternal with R.layout.activity_social_tag. The constructor takes
 * every view from a subclass and stores it in a final field.
 */
package com.selveria.componentsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selveria.componentsocial.R;
import com.selveria.componentsocial.widget.FeedSelector;

public abstract class ActivitySocialTagBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FeedSelector feedSelector;

  /**
   * selectorView is a second FeedSelector argument; the concrete subclass passes the same view for
   * it as for feedSelector.
   */
  protected ActivitySocialTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, ImageView ivBack, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, TextView tvTitle, FeedSelector feedSelector
        , com.selveria.componentsocial.widget.FeedSelector selectorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
    this.feedSelector = feedSelector;
        this.selectorView = selectorView;
  }
    /**
     * Declared after the constructor but still assigned there, as Java requires for a final field;
     * it names the same FeedSelector instance as feedSelector.
     */
    @NonNull
    public final com.selveria.componentsocial.widget.FeedSelector selectorView;

  public static ActivitySocialTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivitySocialTagBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySocialTagBinding)bind(component, view, R.layout.activity_social_tag);
  }

  @NonNull
  public static ActivitySocialTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a possibly null default component, which the deprecated overload accepts.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySocialTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivitySocialTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the new hierarchy unattached.
    return (ActivitySocialTagBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_social_tag, null, false, component);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivitySocialTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root when attachToRoot is true, following the usual LayoutInflater rules.
    return (ActivitySocialTagBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_social_tag, root, attachToRoot, component);
  }
}
