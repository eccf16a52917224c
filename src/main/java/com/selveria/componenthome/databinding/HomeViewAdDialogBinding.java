/*
 * Gives typed access to the two images of the home_view_ad_dialog layout, plus static ways to get
 * a binding for it. A binding comes either from inflating R.layout.home_view_ad_dialog through
 * ViewDataBinding.inflateInternal or from binding a view already inflated from that layout. Each
 * factory casts the runtime's result to this type, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.selveria.componenthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componenthome.R;

/**
 * Binding for the home_view_ad_dialog layout: the advert image and the close image below it.
 */
public abstract class HomeViewAdDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView smartImage;

  /**
   * Stores the two images handed in by the subclass. backImage comes first in the argument list,
   * so callers must keep that order.
   */
  protected HomeViewAdDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage,
      ImageView smartImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.smartImage = smartImage;
  }

  @NonNull
  public static HomeViewAdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeViewAdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HomeViewAdDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_view_ad_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static HomeViewAdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeViewAdDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a view hierarchy itself.
    return (HomeViewAdDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_view_ad_dialog, null, false, component);
  }

  public static HomeViewAdDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeViewAdDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeViewAdDialogBinding)bind(component, view, R.layout.home_view_ad_dialog);
  }
}
