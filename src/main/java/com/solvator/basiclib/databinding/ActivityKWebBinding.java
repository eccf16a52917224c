/*
 * Gives typed access to the activity_k_web layout and exposes its WebView. Every inflate overload
 * calls ViewDataBinding.inflateInternal with R.layout.activity_k_web, and bind calls
 * ViewDataBinding.bind with the same id. The result is the concrete binding for that layout, cast
 * to this type. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.solvator.basiclib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvator.basiclib.R;

/**
 * Binding for the activity_k_web layout: a WebView inside a ConstraintLayout root.
 */
public abstract class ActivityKWebBinding extends ViewDataBinding {
  /**
   * The view with id web_view, set once by the concrete binding's constructor.
   */
  @NonNull
  public final WebView webView;

  protected ActivityKWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static ActivityKWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new root is added to root. The binding is returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityKWebBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_k_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attaching, the root gets no layout params from a parent.
    return (ActivityKWebBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_k_web, null, false, component);
  }

  public static ActivityKWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKWebBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_k_web layout.
    return (ActivityKWebBinding)bind(component, view, R.layout.activity_k_web);
  }
}
