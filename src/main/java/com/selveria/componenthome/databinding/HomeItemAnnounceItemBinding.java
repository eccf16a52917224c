/*
 * Exposes the two text views of the home_item_announce_item layout as final fields. Static
 * factories either inflate the layout resource or bind a tree that already exists. The overloads
 * without a component argument add DataBindingUtil's default component and pass through to the
 * component-taking ones. Only those call ViewDataBinding, which creates the concrete binding that
 * fills these fields.
 */
package com.selveria.componenthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componenthome.R;

/**
 * Binding for the home_item_announce_item layout: announcement title and publish time.
 */
public abstract class HomeItemAnnounceItemBinding extends ViewDataBinding {
  /**
   * Assigned once from the mapped view passed by the subclass; final, so it never changes for this
   * binding.
   */
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount sizes the superclass's observable-field tracking;
   * HomeItemAnnounceItemBindingImpl passes 0.
   */
  protected HomeItemAnnounceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HomeItemAnnounceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemAnnounceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.home_item_announce_item and returns the binding built for the new tree,
    // cast to this type.
    return (HomeItemAnnounceItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_item_announce_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemAnnounceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument form with a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemAnnounceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned root has no parent, so it also has no layout parameters derived from one.
    return (HomeItemAnnounceItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_item_announce_item, null, false, component);
  }

  public static HomeItemAnnounceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemAnnounceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds views inflated elsewhere; view is expected to be the root of home_item_announce_item.
    return (HomeItemAnnounceItemBinding)bind(component, view, R.layout.home_item_announce_item);
  }
}
