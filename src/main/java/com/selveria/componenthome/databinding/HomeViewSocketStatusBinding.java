/*
 * Exposes the views of the home_view_socket_status layout: the status bar container, a loading
 * image, a warning image and the status text. Static factories either inflate that layout through
 * ViewDataBinding.inflateInternal or bind a view already inflated from it. The factories without a
 * component argument pass DataBindingUtil.getDefaultComponent(), and every result is cast to this
 * type.
 */
package com.selveria.componenthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componenthome.R;

/**
 * Binding for the home_view_socket_status layout: the connection status bar.
 */
public abstract class HomeViewSocketStatusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvStatus;

  /**
   * Takes the views in the order ivLoading, ivWarning, layout, tvStatus, and the subclass supplies
   * them from its slot array in that same order.
   */
  protected HomeViewSocketStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLoading,
      ImageView ivWarning,
      LinearLayout layout,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoading = ivLoading;
    this.ivWarning = ivWarning;
    this.layout = layout;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static HomeViewSocketStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root, which then must not be null.
    // With false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeViewSocketStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HomeViewSocketStatusBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_view_socket_status, root, attachToRoot, component);
  }

  @NonNull
  public static HomeViewSocketStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeViewSocketStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (HomeViewSocketStatusBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_view_socket_status, null, false, component);
  }

  /**
   * The view must have been inflated from home_view_socket_status, since that is the layout ID
   * passed on.
   */
  public static HomeViewSocketStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeViewSocketStatusBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeViewSocketStatusBinding)bind(component, view, R.layout.home_view_socket_status);
  }
}
