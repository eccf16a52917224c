/*
 * Typed holder for the views of the user_item_choose_region layout: a constraint Group, two
 * divider lines, a country label and a letter label. inflate creates the tree from the layout
 * resource and bind wraps an existing one. Either way, ViewDataBinding constructs the concrete
 * subclass, which passes these views to the protected constructor. The root view is not exposed
 * here.
 */
package com.solvator.basiclib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvator.basiclib.R;
import com.solvator.basiclib.widget.line.MaxcoDividerLine;

public abstract class UserItemChooseRegionBinding extends ViewDataBinding {
  /**
   * Changing this Group's visibility applies to every view it references in the layout.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final MaxcoDividerLine dividerLine1;

  /**
   * Holds the view with id lineView, while dividerLine1 holds line1.
   */
  @NonNull
  public final MaxcoDividerLine dividerLineView;

  @NonNull
  public final TextView countryText;

  @NonNull
  public final TextView letterText;

  /**
   * Both divider parameters share a type, so their order alone separates line1 from lineView.
   */
  protected UserItemChooseRegionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group group, MaxcoDividerLine dividerLine1,
      MaxcoDividerLine dividerLineView, TextView countryText, TextView letterText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.dividerLine1 = dividerLine1;
    this.dividerLineView = dividerLineView;
    this.countryText = countryText;
    this.letterText = letterText;
  }

  @NonNull
  public static UserItemChooseRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserItemChooseRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree comes back without a parent, so the caller decides where it goes.
    return ViewDataBinding.<UserItemChooseRegionBinding>inflateInternal(inflater, R.layout.user_item_choose_region, null, false, component);
  }

  @NonNull
  public static UserItemChooseRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserItemChooseRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserItemChooseRegionBinding>inflateInternal(inflater, R.layout.user_item_choose_region, root, attachToRoot, component);
  }

  public static UserItemChooseRegionBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserItemChooseRegionBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserItemChooseRegionBinding)bind(component, view, R.layout.user_item_choose_region);
  }
}
