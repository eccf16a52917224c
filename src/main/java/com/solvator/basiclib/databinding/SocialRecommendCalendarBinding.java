/*
 * Typed holder for the root and the three text views of the social_recommend_calendar layout.
 * inflate creates the view tree from the layout resource and bind wraps an existing tree. Both go
 * through ViewDataBinding, which builds the concrete subclass and passes the views to the
 * protected constructor, where they are fixed in final fields.
 */
package com.solvator.basiclib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvator.basiclib.R;

public abstract class SocialRecommendCalendarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * The three TextView parameters share a type, so only their order tells them apart: desc, then
   * time, then title.
   */
  protected SocialRecommendCalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, TextView descText, TextView timeText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.descText = descText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @NonNull
  public static SocialRecommendCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialRecommendCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root comes back detached, ready for the caller to place.
    return ViewDataBinding.<SocialRecommendCalendarBinding>inflateInternal(inflater, R.layout.social_recommend_calendar, null, false, component);
  }

  @NonNull
  public static SocialRecommendCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialRecommendCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and a parent is given, the new view tree is added to that parent.
    return ViewDataBinding.<SocialRecommendCalendarBinding>inflateInternal(inflater, R.layout.social_recommend_calendar, root, attachToRoot, component);
  }

  public static SocialRecommendCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialRecommendCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    return (SocialRecommendCalendarBinding)bind(component, view, R.layout.social_recommend_calendar);
  }
}
