/*
 * Gives typed access to layout_pop_system_announce and its five views. The static methods inflate
 * the layout into an optional parent or detached, or bind an already inflated tree. All of them
 * hand R.layout.layout_pop_system_announce to ViewDataBinding and cast the result; the overloads
 * without a component use DataBindingUtil's default.
 */
package com.selveria.dcfx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.dcfx.R;
import com.solvator.basiclib.widget.line.MaxcoDividerLine;

/**
 * Binding for the layout_pop_system_announce layout: close icon, announcement WebView, divider and confirm button.
 */
public abstract class LayoutPopSystemAnnounceBinding extends ViewDataBinding {
  /**
   * background is the layout's root, filled from slot 0 of the mapped tree, so it is the view that
   * getRoot() returns.
   */
  @NonNull
  public final LinearLayout background;

  @NonNull
  public final TextView buttonConfirm;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final MaxcoDividerLine line;

  @NonNull
  public final WebView webView;

  /**
   * The parameters run alphabetically by field, and the subclass passes its slots in this order.
   */
  protected LayoutPopSystemAnnounceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout background,
      TextView buttonConfirm,
      ImageView ivDismiss,
      MaxcoDividerLine line,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.buttonConfirm = buttonConfirm;
    this.ivDismiss = ivDismiss;
    this.line = line;
    this.webView = webView;
  }

  @NonNull
  public static LayoutPopSystemAnnounceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root at once; with false, root only lends its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPopSystemAnnounceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutPopSystemAnnounceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_pop_system_announce, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPopSystemAnnounceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPopSystemAnnounceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutPopSystemAnnounceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_pop_system_announce, null, false, component);
  }

  /**
   * Reuses a tree inflated elsewhere; the layout id passed along is fixed to this layout.
   */
  public static LayoutPopSystemAnnounceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPopSystemAnnounceBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPopSystemAnnounceBinding)bind(component, view, R.layout.layout_pop_system_announce);
  }
}
