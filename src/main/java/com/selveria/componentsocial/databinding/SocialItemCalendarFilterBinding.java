/*
 * Holds typed references to the four views of the social_item_calendar_filter layout and offers
 * factories that inflate the layout or wrap an existing view. Inflation uses
 * ViewDataBinding.inflateInternal and wrapping uses ViewDataBinding.bind, both with
 * R.layout.social_item_calendar_filter, and both cast the result to this class. Overloads without
 * a component use DataBindingUtil.getDefaultComponent() and delegate to the overloads that accept
 * one. All four fields are final and assigned only in the constructor.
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

import com.selveria.componentsocial.R;

public abstract class SocialItemCalendarFilterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvRegion;

  /**
   * The argument order is rootLayout, ivCheck, ivIcon, tvRegion, and a subclass must pass views in
   * this order, whatever their slots in the bindings array.
   */
  protected SocialItemCalendarFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ImageView ivCheck, ImageView ivIcon,
      TextView tvRegion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivCheck = ivCheck;
    this.ivIcon = ivIcon;
    this.tvRegion = tvRegion;
  }

  @NonNull
  public static SocialItemCalendarFilterBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SocialItemCalendarFilterBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewInGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialItemCalendarFilterBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attach, so the caller adds the returned root to a parent.
    return (SocialItemCalendarFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.social_item_calendar_filter, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static SocialItemCalendarFilterBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the root is added to root; with false, root only supplies layout
    // params.
    return (SocialItemCalendarFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.social_item_calendar_filter, root, attachToRoot, bindingComponent);
  }

  public static SocialItemCalendarFilterBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialItemCalendarFilterBinding bindView(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Throws ClassCastException if the binding found for the view belongs to another layout.
    return (SocialItemCalendarFilterBinding)bind(bindingComponent, view, R.layout.social_item_calendar_filter);
  }
}
