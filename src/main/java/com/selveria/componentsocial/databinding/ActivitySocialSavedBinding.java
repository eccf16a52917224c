/*
 * Declares the typed binding for the activity_social_saved layout. Like the history binding it
 * exposes header, back button, list and refresh views, and it adds two FeedSelector fields,
 * feedSelector and selectorView, both assigned in the constructor. Each static bind and inflate
 * overload ends in a ViewDataBinding helper with this layout id, and the overloads without a
 * component use DataBindingUtil's default component.
 */
package com.selveria.componentsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selveria.componentsocial.R;
import com.selveria.componentsocial.widget.FeedSelector;

public abstract class ActivitySocialSavedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final FeedSelector feedSelector;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Parameter order is fixed: header, back button, recycler view, refresh layout, then the two
   * selector arguments.
   */
  protected ActivitySocialSavedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, ImageView ivBack, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, FeedSelector feedSelector
        , com.selveria.componentsocial.widget.FeedSelector selectorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.feedSelector = feedSelector;
        this.selectorView = selectorView;
  }
    /**
     * Set from the last constructor argument, separately from feedSelector.
     */
    @NonNull
    public final com.selveria.componentsocial.widget.FeedSelector selectorView;

  public static ActivitySocialSavedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySocialSavedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_social_saved.
    return (ActivitySocialSavedBinding)bind(component, view, R.layout.activity_social_saved);
  }

  @NonNull
  public static ActivitySocialSavedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySocialSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySocialSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySocialSavedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_social_saved, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySocialSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching to one.
    return (ActivitySocialSavedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_social_saved, null, false, component);
  }
}
