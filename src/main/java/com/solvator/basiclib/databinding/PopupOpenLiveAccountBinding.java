/*
 * Base binding type for the popup_open_live_account layout. It exposes six final, non-null views:
 * the close and header images, three texts and a button. Its static factories either inflate that
 * layout through inflateInternal or attach to an already inflated tree through bind, using the
 * default component when none is given. Each factory casts the result to this type, so it works
 * only for views built from this layout.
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
 * Binding for the popup_open_live_account layout: header image, texts and the open-account button.
 */
public abstract class PopupOpenLiveAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView btn;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views are found and passed in by the subclass. This constructor stores each one exactly
   * once, so the fields never change for the life of the binding.
   */
  protected PopupOpenLiveAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btn,
      ImageView ivClose,
      ImageView ivTop,
      TextView tvDesc,
      TextView tvTip,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.tvDesc = tvDesc;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopupOpenLiveAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupOpenLiveAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on inflateInternal creating the binding registered for
    // popup_open_live_account. The same call is used with a null parent by the single-argument
    // inflate.
    return (PopupOpenLiveAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_open_live_account, root, attachToRoot, component);
  }

  @NonNull
  public static PopupOpenLiveAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupOpenLiveAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false returns a detached root whose own layout params from the XML are not
    // applied, since there is no parent to build them.
    return (PopupOpenLiveAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_open_live_account, null, false, component);
  }

  public static PopupOpenLiveAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupOpenLiveAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // This is for a view inflated earlier, for example by a plain LayoutInflater, that still
    // carries this layout's tags. The component may be null.
    return (PopupOpenLiveAccountBinding)bind(component, view, R.layout.popup_open_live_account);
  }
}
