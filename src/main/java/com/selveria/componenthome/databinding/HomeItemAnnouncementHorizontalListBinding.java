/*
 * Makes one announcement card of the home_item_announcement_horizontal_list layout available as
 * four typed, final fields: the content container, the new badge, the time and the title. Views
 * come either from inflating the layout resource or from binding a tree that already exists. Each
 * component-free overload fills in DataBindingUtil.getDefaultComponent() and forwards to its
 * component-taking counterpart. Those counterparts are the only calls into ViewDataBinding. The
 * concrete subclass delivers the mapped views through the protected constructor.
 */
package com.selveria.componenthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componenthome.R;

/**
 * Binding for the home_item_announcement_horizontal_list layout: one announcement card with its new badge.
 */
public abstract class HomeItemAnnouncementHorizontalListBinding extends ViewDataBinding {
  /**
   * The card's container, a ConstraintLayout nested inside the root rather than the root itself.
   */
  @NonNull
  public final ConstraintLayout clAnnouncementContent;

  /**
   * Assigned once from the view the subclass mapped; final, so it stays the same view for the
   * binding's life.
   */
  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is how many observable fields the superclass tracks; the implementing class
   * passes 0.
   */
  protected HomeItemAnnouncementHorizontalListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAnnouncementContent,
      TextView tvNew,
      TextView tvTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAnnouncementContent = clAnnouncementContent;
    this.tvNew = tvNew;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HomeItemAnnouncementHorizontalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true makes the new view a child of root; false uses root only to resolve layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemAnnouncementHorizontalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.home_item_announcement_horizontal_list and returns the binding made for
    // it, cast to this type.
    return (HomeItemAnnouncementHorizontalListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_item_announcement_horizontal_list, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemAnnouncementHorizontalListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemAnnouncementHorizontalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the root comes back detached, without layout parameters from a parent.
    return (HomeItemAnnouncementHorizontalListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_item_announcement_horizontal_list, null, false, component);
  }

  public static HomeItemAnnouncementHorizontalListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemAnnouncementHorizontalListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated tree; view is expected to be the root of this layout.
    return (HomeItemAnnouncementHorizontalListBinding)bind(component, view, R.layout.home_item_announcement_horizontal_list);
  }
}
