/*
 * Exposes five views of the home_activity_announcement_list layout as final fields and provides
 * static factories that inflate that layout or bind an existing view of it. A subclass finds the
 * views and supplies them through the protected constructor; unlike the activity list binding in
 * the same package, there is no divider field. Overloads without a component argument substitute
 * DataBindingUtil's default component and forward, so all inflate paths reach inflateInternal with
 * home_activity_announcement_list.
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

public abstract class HomeActivityAnnouncementListBinding extends ViewDataBinding {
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

  /**
   * Parameters are matched by position, not by name; clBack and clHeader share a type, so a
   * reversed argument order would compile without any error.
   */
  protected HomeActivityAnnouncementListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBack, ConstraintLayout clHeader,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, View viewAnnouncementLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBack = clBack;
    this.clHeader = clHeader;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.viewAnnouncementLoading = viewAnnouncementLoading;
  }

  @NonNull
  public static HomeActivityAnnouncementListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, which leaves the caller to place the
    // returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityAnnouncementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityAnnouncementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeActivityAnnouncementListBinding>inflateInternal(inflater, R.layout.home_activity_announcement_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeActivityAnnouncementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attachToRoot to false, so no layout parameters from a parent are
    // applied to the root view.
    return ViewDataBinding.<HomeActivityAnnouncementListBinding>inflateInternal(inflater, R.layout.home_activity_announcement_list, null, false, component);
  }

  public static HomeActivityAnnouncementListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityAnnouncementListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HomeActivityAnnouncementListBinding)bind(component, view, R.layout.home_activity_announcement_list);
  }
}
