/*
 * Base binding type for the popup_draw_status_hit layout. It keeps the five views as final,
 * non-null fields that the subclass constructor fills once, and it offers static factories. Every
 * inflate overload ends in inflateInternal with that layout id, and every bind overload ends in
 * the base-class bind. Both use the default component unless one is passed. The result is cast to
 * this type, so a tree from another layout fails with ClassCastException.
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

/**
 * Binding for the popup_draw_status_hit layout: icon, title, content and one button.
 */
public abstract class PopupDrawStatusHitBinding extends ViewDataBinding {
  @NonNull
  public final TextView btn;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes views it has already found by id, so this constructor only stores them.
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected PopupDrawStatusHitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btn,
      ImageView ivDismiss,
      ImageView ivIcon,
      TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.ivDismiss = ivDismiss;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopupDrawStatusHitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root. False uses root only to build the root view's
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupDrawStatusHitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PopupDrawStatusHitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_draw_status_hit, root, attachToRoot, component);
  }

  @NonNull
  public static PopupDrawStatusHitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupDrawStatusHitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back unattached and without parent
    // layout params, so the caller must add it to a container.
    return (PopupDrawStatusHitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_draw_status_hit, null, false, component);
  }

  public static PopupDrawStatusHitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupDrawStatusHitBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated popup_draw_status_hit tree. The layout id tells the
    // base class which binding class to create for it.
    return (PopupDrawStatusHitBinding)bind(component, view, R.layout.popup_draw_status_hit);
  }
}
