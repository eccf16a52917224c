/*
 * Exposes the header and the WebView of the verify-web layout as final fields that a subclass
 * constructor sets. The inflate overloads create the tree from R.layout.user_activity_verify_web
 * through ViewDataBinding.inflateInternal, and bind wraps an existing tree. The short overloads
 * pass DataBindingUtil's default component.
 */
package com.selveria.componentuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentuser.R;
import com.solvator.basiclib.widget.titlebar.MaxcoHeaderView;

/**
 * Binding for the user_activity_verify_web layout: the header and the verification WebView.
 */
public abstract class UserActivityVerifyWebBinding extends ViewDataBinding {
  @NonNull
  public final MaxcoHeaderView headerView;

  @NonNull
  public final WebView webView;

  protected UserActivityVerifyWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaxcoHeaderView headerView,
      WebView webView) {
    // The count of observable fields passed up is 0 from the subclass, so no field changes are
    // tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.webView = webView;
  }

  @NonNull
  public static UserActivityVerifyWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityVerifyWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root; otherwise root only lends layout
    // parameters.
    return (UserActivityVerifyWebBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_verify_web, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityVerifyWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityVerifyWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent here, so the caller must place the returned root in a container.
    return (UserActivityVerifyWebBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_verify_web, null, false, component);
  }

  public static UserActivityVerifyWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityVerifyWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a verify-web tree, because the layout id picks the binding
    // class that the cast expects.
    return (UserActivityVerifyWebBinding)bind(component, view, R.layout.user_activity_verify_web);
  }
}
