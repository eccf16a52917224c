/*
 * Gives typed, final access to the three views of the home_item_activity_title layout: the icon,
 * the title text and a divider typed as a plain View. Static factories produce an instance either
 * by inflating the layout resource or by binding a tree that already exists. Each short overload
 * supplies DataBindingUtil's default component and delegates to the overload that takes one. Only
 * those component-taking overloads reach ViewDataBinding's inflateInternal or bind.
 */
package com.selveria.componenthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componenthome.R;

/**
 * Binding for the home_item_activity_title layout: a divider and the section title with its icon.
 */
public abstract class HomeItemActivityTitleBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the subclass mapped, never reassigned.
   */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as View rather than a widget subclass, so any view type in the layout can fill it.
   */
  @NonNull
  public final View viewDivider;

  /**
   * _localFieldCount is the number of observable fields the superclass tracks; the implementing
   * subclass passes 0.
   */
  protected HomeItemActivityTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon,
      TextView tvTitle,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static HomeItemActivityTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view becomes a child of root; when false, root is
    // only used for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemActivityTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.home_item_activity_title and returns the binding created for that tree,
    // cast to this type.
    return (HomeItemActivityTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_item_activity_title, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemActivityTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemActivityTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned root is detached and carries no parent-derived layout
    // parameters.
    return (HomeItemActivityTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_item_activity_title, null, false, component);
  }

  public static HomeItemActivityTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemActivityTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a tree inflated elsewhere rather than inflating; view is expected to be the root of
    // home_item_activity_title.
    return (HomeItemActivityTitleBinding)bind(component, view, R.layout.home_item_activity_title);
  }
}
