/*
 * Gives typed access to the calendar screen's three views (the CalendarView, the RecyclerView and
 * the SwipeRefreshLayout) from the social_fragment_calendar layout. Every static factory ends in
 * the data binding library. The library inflates or scans that layout, builds a concrete subclass
 * and passes the views it finds to the protected constructor. Callers then read the public final
 * fields instead of calling findViewById, and a view that is already bound hands back its existing
 * binding through bind.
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
import com.selveria.componentsocial.widget.CalendarView;

/**
 * Binding for the social_fragment_calendar layout: the week selector above the refreshable event list.
 */
public abstract class SocialFragmentCalendarBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Only subclasses call this, once the views have been found in the inflated tree. Because the
   * fields are final, a binding keeps these exact views for its whole lifetime.
   */
  protected SocialFragmentCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarView,
      RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static SocialFragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which stays null unless one was registered. When attachToRoot
    // is false, the parent only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialFragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SocialFragmentCalendarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.social_fragment_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static SocialFragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialFragmentCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (SocialFragmentCalendarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.social_fragment_calendar, null, false, component);
  }

  public static SocialFragmentCalendarBinding bind(@NonNull View view) {
    // The view must be the root of a social_fragment_calendar inflation, because the layout id
    // passed below selects which binding is built for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialFragmentCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    return (SocialFragmentCalendarBinding)bind(component, view, R.layout.social_fragment_calendar);
  }
}
