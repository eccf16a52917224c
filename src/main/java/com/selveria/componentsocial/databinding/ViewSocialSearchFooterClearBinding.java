/*
 * Gives typed access to the single text view in the search-footer layout, either by inflating that
 * layout or by wrapping a view tree that already exists. Each inflate and bind overload that takes
 * no component argument fetches DataBindingUtil's default component. It then calls the deprecated
 * overload that takes one, and only those overloads name the layout resource. The implementing
 * subclass does the view lookup and the rebinding.
 */
package com.selveria.componentsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewSocialSearchFooterClearBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and final, so it points at the same view for the whole life
   * of the binding.
   */
  @NonNull
  public final TextView tvHisClearAll;

  protected ViewSocialSearchFooterClearBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvHisClearAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHisClearAll = tvHisClearAll;
  }

  @NonNull
  public static ViewSocialSearchFooterClearBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root is attached to nothing, and LayoutInflater ignores its
    // layout parameters until a caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSocialSearchFooterClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSocialSearchFooterClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSocialSearchFooterClearBinding>inflateInternal(inflater, com.selveria.componentsocial.R.layout.view_social_search_footer_clear, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewSocialSearchFooterClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSocialSearchFooterClearBinding>inflateInternal(inflater, com.selveria.componentsocial.R.layout.view_social_search_footer_clear, null, false, component);
  }

  public static ViewSocialSearchFooterClearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSocialSearchFooterClearBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view passed in must come from this footer layout.
    return (ViewSocialSearchFooterClearBinding)bind(component, view, com.selveria.componentsocial.R.layout.view_social_search_footer_clear);
  }
}
