/*
 * Exposes the header and the WebView of user_activity_empty_webview as final fields that the
 * constructor fills once. The inflate overloads and bind call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id and cast the result. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class UserActivityEmptyWebviewBinding extends ViewDataBinding {
  @NonNull
  public final MaxcoHeaderView header;

  @NonNull
  public final WebView webView;

  /**
   * Stores only the two views and passes _localFieldCount unchanged to ViewDataBinding.
   */
  protected UserActivityEmptyWebviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaxcoHeaderView header, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.webView = webView;
  }

  @NonNull
  public static UserActivityEmptyWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the returned root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityEmptyWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (UserActivityEmptyWebviewBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.user_activity_empty_webview, null, false, component);
  }

  @NonNull
  public static UserActivityEmptyWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The inflated views join root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityEmptyWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (UserActivityEmptyWebviewBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.user_activity_empty_webview, root, attachToRoot, component);
  }

  public static UserActivityEmptyWebviewBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityEmptyWebviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binding by layout id ties the view to user_activity_empty_webview before the cast.
    return (UserActivityEmptyWebviewBinding)ViewDataBinding.bind(component, view, R.layout.user_activity_empty_webview);
  }
}
