/*
 * Declares typed, final view fields for the home_item_activity_item layout, plus static factories
 * that produce an instance. The inflate overloads create the view tree from the layout resource,
 * and the bind overloads wrap a tree that already exists. Each overload without a component
 * argument fills in DataBindingUtil.getDefaultComponent() and forwards to the overload that takes
 * one. So only the component-taking methods call into ViewDataBinding. The concrete subclass
 * supplies the found views through the protected constructor.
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
 * Binding for the home_item_activity_item layout: cover image, title and date range.
 */
public abstract class HomeItemActivityItemBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass found by id, and never reassigned.
   */
  @NonNull
  public final ImageView ivBannerCover;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount sets how many observable fields the superclass tracks;
   * HomeItemActivityItemBindingImpl passes 0.
   */
  protected HomeItemActivityItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBannerCover,
      TextView tvTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBannerCover = ivBannerCover;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HomeItemActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters, and a null root gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.home_item_activity_item under the given parent and returns
    // the binding object created for it, cast to this type.
    return (HomeItemActivityItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_item_activity_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form called with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemActivityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the returned root has no parent and no layout parameters taken
    // from one.
    return (HomeItemActivityItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_item_activity_item, null, false, component);
  }

  public static HomeItemActivityItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemActivityItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree inflated elsewhere instead of creating new views; view is expected to be
    // the root of this layout.
    return (HomeItemActivityItemBinding)bind(component, view, R.layout.home_item_activity_item);
  }
}
