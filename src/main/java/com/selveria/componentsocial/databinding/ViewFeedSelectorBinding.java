/*
 * Holds the two views of the view_feed_selector layout, an ImageView and an indicator, as public
 * final fields. Instances are built only through static factories tied to
 * R.layout.view_feed_selector. The factories never construct this abstract type themselves:
 * ViewDataBinding picks the concrete subclass registered for that layout and the result is cast
 * back.
 */
package com.selveria.componentsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentsocial.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for the view_feed_selector layout: the category tabs and the button that opens the full selector.
 */
public abstract class ViewFeedSelectorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnSelect;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * The argument order is btnSelect, then magicIndicator, and a subclass must follow it. The two
   * parameters differ in type, so a swap fails to compile.
   */
  protected ViewFeedSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnSelect,
      MagicIndicator magicIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelect = btnSelect;
    this.magicIndicator = magicIndicator;
  }

  @NonNull
  public static ViewFeedSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFeedSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through untouched. The non-deprecated overloads supply
    // DataBindingUtil.getDefaultComponent(), which is null unless one was set.
    return (ViewFeedSelectorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_feed_selector, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFeedSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFeedSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ViewFeedSelectorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_feed_selector, null, false, component);
  }

  /**
   * The view must be the root inflated from view_feed_selector, because the layout id passed along
   * decides which subclass wraps it.
   */
  public static ViewFeedSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFeedSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewFeedSelectorBinding)bind(component, view, R.layout.view_feed_selector);
  }
}
