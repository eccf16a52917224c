/*
 * Exposes five views of the popup_demo_expired layout as public final fields: open and reply
 * buttons, a close icon, the content text and the reply text. Overloads without a component use
 * DataBindingUtil's default component. They forward to the overloads that take one, which call
 * ViewDataBinding.inflateInternal with this layout id. bind wraps a tree already inflated from the
 * layout. The protected constructor stores each view as given, so a subclass must pass them in
 * parameter order.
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
 * Binding for the popup_demo_expired layout: close icon, message and the open/reply buttons.
 */
public abstract class PopupDemoExpiredBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOpen;

  @NonNull
  public final TextView btnReply;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvReply;

  /**
   * Four of the five parameters are TextView, so swapping btnReply and tvReply, for example,
   * compiles but binds each field to the other view.
   */
  protected PopupDemoExpiredBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnOpen,
      TextView btnReply,
      ImageView ivClose,
      TextView tvContent,
      TextView tvReply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpen = btnOpen;
    this.btnReply = btnReply;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvReply = tvReply;
  }

  @NonNull
  public static PopupDemoExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters, per LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupDemoExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only when popup_demo_expired resolves to this binding type; component may be
    // null.
    return (PopupDemoExpiredBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_demo_expired, root, attachToRoot, component);
  }

  @NonNull
  public static PopupDemoExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupDemoExpiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself.
    return (PopupDemoExpiredBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_demo_expired, null, false, component);
  }

  public static PopupDemoExpiredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupDemoExpiredBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be inflated from popup_demo_expired, otherwise the cast to this type fails.
    return (PopupDemoExpiredBinding)bind(component, view, R.layout.popup_demo_expired);
  }
}
