/*
 * Gives typed, final access to the message text and the button text of the home_layout_news_error
 * layout. Static inflate overloads build the tree from the layout resource, and bind overloads
 * wrap a tree that already exists. Overloads without a component argument supply DataBindingUtil's
 * default component and delegate. Only the component-taking versions call ViewDataBinding.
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
 * Binding for the home_layout_news_error layout: error message and retry button.
 */
public abstract class HomeLayoutNewsErrorBinding extends ViewDataBinding {
  /**
   * Set once from the view the subclass mapped and never reassigned.
   */
  @NonNull
  public final TextView tvErrorButton;

  @NonNull
  public final TextView tvErrorMessage;

  /**
   * _localFieldCount is the number of observable fields tracked by the superclass; the subclass
   * passes 0.
   */
  protected HomeLayoutNewsErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvErrorButton,
      TextView tvErrorMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvErrorButton = tvErrorButton;
    this.tvErrorMessage = tvErrorMessage;
  }

  @NonNull
  public static HomeLayoutNewsErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false keeps it detached while still using root's
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutNewsErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.home_layout_news_error and returns the binding produced for it, cast to
    // this type.
    return (HomeLayoutNewsErrorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_layout_news_error, root, attachToRoot, component);
  }

  @NonNull
  public static HomeLayoutNewsErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Works like the three-argument form with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutNewsErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the root detached and without parent-derived layout parameters.
    return (HomeLayoutNewsErrorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_layout_news_error, null, false, component);
  }

  public static HomeLayoutNewsErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeLayoutNewsErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a tree inflated elsewhere; view is expected to be the root of home_layout_news_error.
    return (HomeLayoutNewsErrorBinding)bind(component, view, R.layout.home_layout_news_error);
  }
}
