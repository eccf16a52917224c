/*
 * Exposes the view_guide layout as a typed binding that holds two ImageViews and two TextViews,
 * and offers static ways to obtain one. A binding can be inflated standalone, inflated against a
 * parent, or bound to an existing view. The overloads without a component pass DataBindingUtil's
 * default component on to the deprecated overloads, which call into ViewDataBinding.
 */
package com.solvator.basiclib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvator.basiclib.R;

public abstract class ViewGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass must pass the views in this parameter order: ivBg, ivPic, tvContent, tvTitle.
   * This order differs from the slot numbering used when the layout is mapped.
   */
  protected ViewGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, ImageView ivPic, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivPic = ivPic;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewGuideBinding inflateGuide(@NonNull LayoutInflater inflater) {
    return inflateGuide(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGuideBinding inflateGuide(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns the root unattached.
    return (ViewGuideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_guide, null, false, component);
  }

  @NonNull
  public static ViewGuideBinding inflateGuideWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateGuideWithParent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGuideBinding inflateGuideWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the root is also added to parent.
    return (ViewGuideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_guide, parent, attachToParent, component);
  }

  public static ViewGuideBinding bindGuideView(@NonNull View view) {
    return bindGuideView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGuideBinding bindGuideView(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from view_guide, since that is the layout id given to bind.
    return (ViewGuideBinding)bind(component, view, R.layout.view_guide);
  }
}
