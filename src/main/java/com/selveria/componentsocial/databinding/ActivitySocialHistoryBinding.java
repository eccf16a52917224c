/*
 * Declares the typed binding for the activity_social_history layout. It exposes the header, back
 * button, list and swipe-refresh views as non-null fields, filled by a subclass constructor from
 * views it has already located. Each static bind and inflate overload ends in a ViewDataBinding
 * helper that takes this layout id, and the overloads without a component pass DataBindingUtil's
 * default component.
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

public abstract class ActivitySocialHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * The arguments are assigned by name, so a subclass must pass the views in exactly this
   * parameter order.
   */
  protected ActivitySocialHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, ImageView ivBack, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public static ActivitySocialHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySocialHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's bind helper is given this layout id. The cast holds only when the view was
    // inflated from activity_social_history.
    return (ActivitySocialHistoryBinding)bind(component, view, R.layout.activity_social_history);
  }

  @NonNull
  public static ActivitySocialHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySocialHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot mean the same as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySocialHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySocialHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_social_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySocialHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no parent layout params.
    return (ActivitySocialHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_social_history, null, false, component);
  }
}
