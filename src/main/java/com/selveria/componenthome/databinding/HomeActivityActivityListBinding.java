/*
 * Holds typed references to six views of the home_activity_activity_list layout and gives static
 * entry points that either inflate that layout or bind to a view already inflated from it. A
 * concrete subclass finds the views and hands them to the protected constructor, so the public
 * fields are set once and never change afterwards. Each overload without a component argument
 * fills in DataBindingUtil's default component and delegates, so every inflate path ends in
 * inflateInternal with the same layout resource.
 */
package com.selveria.componenthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selveria.componenthome.R;
import com.solvator.basiclib.widget.line.MaxcoDividerLine;

public abstract class HomeActivityActivityListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBack;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final View viewAnnouncementLoading;

  @NonNull
  public final MaxcoDividerLine viewDivider;

  /**
   * Views arrive by position, so the caller must pass them in exactly this parameter order; clBack
   * and clHeader share a type, so swapping them would still compile and point each field at the
   * other view.
   */
  protected HomeActivityActivityListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBack, ConstraintLayout clHeader,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, View viewAnnouncementLoading,
      MaxcoDividerLine viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBack = clBack;
    this.clHeader = clHeader;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.viewAnnouncementLoading = viewAnnouncementLoading;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static HomeActivityActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and attachToRoot false,
    // so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, and root must then be non-null;
    // with false, root only supplies layout parameters.
    return ViewDataBinding.<HomeActivityActivityListBinding>inflateInternal(inflater, R.layout.home_activity_activity_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeActivityActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeActivityActivityListBinding>inflateInternal(inflater, R.layout.home_activity_activity_list, null, false, component);
  }

  public static HomeActivityActivityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityActivityListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's resource id so the lookup targets home_activity_activity_list, and the
    // cast relies on that to return this binding type.
    return (HomeActivityActivityListBinding)bind(component, view, R.layout.home_activity_activity_list);
  }
}
