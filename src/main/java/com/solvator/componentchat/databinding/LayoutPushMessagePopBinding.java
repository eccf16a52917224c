/*
 * Gives typed access to the views of layout_push_message_pop. All static factories end in
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_push_message_pop, and the object
 * returned is a concrete subclass, cast to this type. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The five view fields are fixed at construction.
 */
package com.solvator.componentchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvator.componentchat.R;

/**
 * Binding for the layout_push_message_pop layout: close icon, illustration, texts and the turn-on button.
 */
public abstract class LayoutPushMessagePopBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnTurnOn;

  @NonNull
  public final ImageView ivPushMessage;

  @NonNull
  public final ImageView ivPushMessageClose;

  @NonNull
  public final TextView tvPushTipContent;

  @NonNull
  public final TextView tvPushTitle;

  /**
   * Called only by a subclass with views already found in the inflated tree; _localFieldCount is
   * the number of observable fields the base class tracks.
   */
  protected LayoutPushMessagePopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnTurnOn,
      ImageView ivPushMessage,
      ImageView ivPushMessageClose,
      TextView tvPushTipContent,
      TextView tvPushTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTurnOn = btnTurnOn;
    this.ivPushMessage = ivPushMessage;
    this.ivPushMessageClose = ivPushMessageClose;
    this.tvPushTipContent = tvPushTipContent;
    this.tvPushTitle = tvPushTitle;
  }

  /**
   * attachToRoot true adds the layout to root; false lets root only supply layout params.
   */
  @NonNull
  public static LayoutPushMessagePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPushMessagePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutPushMessagePopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_push_message_pop, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPushMessagePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPushMessagePopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not applied and the view is left detached
    // for the caller to add.
    return (LayoutPushMessagePopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_push_message_pop, null, false, component);
  }

  /**
   * For a view already inflated from layout_push_message_pop; bind is asked for that layout id, so
   * it must be that layout's root.
   */
  public static LayoutPushMessagePopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPushMessagePopBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPushMessagePopBinding)bind(component, view, R.layout.layout_push_message_pop);
  }
}
