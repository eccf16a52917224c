/*
 * Gives typed access to the activity_share layout and exposes its five views with ids as final
 * fields. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_share, and bind ends in ViewDataBinding.bind with the same id. The result is
 * the concrete binding for that layout, cast to this type. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.solvator.basiclib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvator.basiclib.R;
import com.solvator.basiclib.widget.share.MaxcoCommonShareWidget;

/**
 * Binding for the activity_share layout: a dimmed outside area and the bottom share panel.
 */
public abstract class ActivityShareBinding extends ViewDataBinding {
  /**
   * The view with id cancel_view.
   */
  @NonNull
  public final TextView cancelView;

  /**
   * The LinearLayout with id content_layout.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * A plain View with id outside_view.
   */
  @NonNull
  public final View outsideView;

  /**
   * The LinearLayout with id share_container.
   */
  @NonNull
  public final LinearLayout shareContainer;

  /**
   * The MaxcoCommonShareWidget with id share_widget.
   */
  @NonNull
  public final MaxcoCommonShareWidget shareWidget;

  /**
   * The views arrive in this parameter order, which the concrete binding fills from slots 5, 3, 1,
   * 2 and 4.
   */
  protected ActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelView,
      LinearLayout contentLayout,
      View outsideView,
      LinearLayout shareContainer,
      MaxcoCommonShareWidget shareWidget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelView = cancelView;
    this.contentLayout = contentLayout;
    this.outsideView = outsideView;
    this.shareContainer = shareContainer;
    this.shareWidget = shareWidget;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated root is added to root. The binding is returned either
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the root gets no layout params from a parent.
    return (ActivityShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_share, null, false, component);
  }

  public static ActivityShareBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_share layout.
    return (ActivityShareBinding)bind(component, view, R.layout.activity_share);
  }
}
