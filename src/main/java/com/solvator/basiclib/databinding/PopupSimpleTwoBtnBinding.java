/*
 * Base binding type for the popup_simple_two_btn layout. It exposes four final, non-null text
 * views: title, content, and the dismiss and ok actions, all set once by the subclass. Its static
 * inflate overloads pass that layout id to inflateInternal, and its bind overloads pass it to the
 * base-class bind. The default component is used when none is supplied. The cast to this type
 * means only trees from this layout can be used.
 */
package com.solvator.basiclib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvator.basiclib.R;

/**
 * Binding for the popup_simple_two_btn layout: title, content and the dismiss/ok buttons.
 */
public abstract class PopupSimpleTwoBtnBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass supplies views already found in the tree. This constructor only records them, in
   * the order tvContent, tvDismiss, tvOk, tvTitle.
   */
  protected PopupSimpleTwoBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent,
      TextView tvDismiss,
      TextView tvOk,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvDismiss = tvDismiss;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopupSimpleTwoBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSimpleTwoBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root. When it is false, root only
    // supplies layout params, and the returned view is still detached.
    return (PopupSimpleTwoBtnBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_simple_two_btn, root, attachToRoot, component);
  }

  @NonNull
  public static PopupSimpleTwoBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSimpleTwoBtnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the detached root is returned without layout params, so whoever shows the
    // popup supplies the container.
    return (PopupSimpleTwoBtnBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_simple_two_btn, null, false, component);
  }

  public static PopupSimpleTwoBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSimpleTwoBtnBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class pick the binding for this layout when it binds an existing
    // view.
    return (PopupSimpleTwoBtnBinding)bind(component, view, R.layout.popup_simple_two_btn);
  }
}
