/*
 * Exposes the ImageView and TextView of view_search_empty as public final fields, and builds
 * instances through static factories bound to that layout id. Inflation and binding both go
 * through ViewDataBinding. It constructs the concrete subclass, which passes the two views to the
 * protected constructor in the order ivEmpty, then tvNoData.
 */
package com.selveria.componentsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentsocial.R;

/**
 * Binding for the view_search_empty layout: the empty-state image and message.
 */
public abstract class ViewSearchEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvNoData;

  /**
   * The two parameters differ in type, so a subclass cannot pass them in the wrong order without a
   * compile error.
   */
  protected ViewSearchEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmpty,
      TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static ViewSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding whether or not the view was attached. The inflated layout root is
    // reachable through getRoot().
    return (ViewSearchEmptyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_search_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ViewSearchEmptyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_search_empty, null, false, component);
  }

  public static ViewSearchEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSearchEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // A binding already attached to this view is reused, so calling bind twice on the same view
    // gives the same instance.
    return (ViewSearchEmptyBinding)bind(component, view, R.layout.view_search_empty);
  }
}
