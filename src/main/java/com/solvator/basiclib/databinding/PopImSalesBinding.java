/*
 * Exposes eight views of the pop_im_sales layout as public final fields. They are the avatar view,
 * the clBottom and clRef ConstraintLayouts, the contentTextView, the image view, the close icon,
 * the nickname text and the quote text. Overloads without a component use DataBindingUtil's
 * default component. They delegate to the component-taking overloads, which call
 * ViewDataBinding.inflateInternal with this layout id. bind does the same for an existing tree.
 * The protected constructor stores each view as passed, so parameter order must be kept.
 */
package com.solvator.basiclib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvator.basiclib.R;
import com.solvator.basiclib.widget.imageview.MaxcoAvatarViewPlusMaxco;

/**
 * Binding for the pop_im_sales layout: sender row, message text or image, quoted reply and the reply bar.
 */
public abstract class PopImSalesBinding extends ViewDataBinding {
  @NonNull
  public final MaxcoAvatarViewPlusMaxco avatarView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clRef;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvQuote;

  /**
   * Several parameters share a type (three TextViews, two ImageViews, two ConstraintLayouts), so a
   * swapped argument compiles but puts the wrong view in a field.
   */
  protected PopImSalesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaxcoAvatarViewPlusMaxco avatarView,
      ConstraintLayout clBottom,
      ConstraintLayout clRef,
      TextView contentTextView,
      ImageView imageView,
      ImageView ivClose,
      TextView tvNickname,
      TextView tvQuote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.clBottom = clBottom;
    this.clRef = clRef;
    this.contentTextView = contentTextView;
    this.imageView = imageView;
    this.ivClose = ivClose;
    this.tvNickname = tvNickname;
    this.tvQuote = tvQuote;
  }

  @NonNull
  public static PopImSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopImSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on pop_im_sales resolving to this binding type; component may be null.
    return (PopImSalesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pop_im_sales, root, attachToRoot, component);
  }

  @NonNull
  public static PopImSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopImSalesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the returned root to a hierarchy.
    return (PopImSalesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pop_im_sales, null, false, component);
  }

  public static PopImSalesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopImSalesBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a tree inflated from pop_im_sales casts to this type; any other view does not.
    return (PopImSalesBinding)bind(component, view, R.layout.pop_im_sales);
  }
}
