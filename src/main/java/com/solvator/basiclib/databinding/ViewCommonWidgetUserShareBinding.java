/*
 * Wraps layout view_common_widget_user_share, which exposes a single RecyclerView as recyclerView.
 * The static bind and inflate overloads pass R.layout.view_common_widget_user_share and a binding
 * component to ViewDataBinding; the component is DataBindingUtil's default unless one is given.
 * The subclass sets the field through the protected constructor.
 */
package com.solvator.basiclib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvator.basiclib.R;

public abstract class ViewCommonWidgetUserShareBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass passes the root view itself as recyclerView, and 0 for the local field count.
   */
  protected ViewCommonWidgetUserShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public static ViewCommonWidgetUserShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCommonWidgetUserShareBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view; the cast relies on the layout id matching this type.
    return (ViewCommonWidgetUserShareBinding)bind(component, view, R.layout.view_common_widget_user_share);
  }

  @NonNull
  public static ViewCommonWidgetUserShareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the RecyclerView comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCommonWidgetUserShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the intended parent so the RecyclerView's layout parameters are built for it; with
    // attachToRoot false, adding the view is left to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCommonWidgetUserShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewCommonWidgetUserShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_common_widget_user_share, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewCommonWidgetUserShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewCommonWidgetUserShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_common_widget_user_share, null, false, component);
  }
}
