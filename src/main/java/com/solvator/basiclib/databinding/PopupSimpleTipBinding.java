/*
 * Base binding type for the popup_simple_tip layout. It holds two final, non-null text views, a
 * title and a button, that the subclass fills at construction. The static inflate overloads all
 * pass that layout id to inflateInternal, and the bind overloads pass it to the base-class bind.
 * Each falls back to the default component when none is given, and each casts the result to this
 * type.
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
 * Binding for the popup_simple_tip layout: one message and one button.
 */
public abstract class PopupSimpleTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views are supplied already found by the subclass. Storing them in final fields means a
   * binding never points at a different view later.
   */
  protected PopupSimpleTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btn,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopupSimpleTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form delegates with the default component. root may be null, in which
    // case attachToRoot should be false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSimpleTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PopupSimpleTipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_simple_tip, root, attachToRoot, component);
  }

  @NonNull
  public static PopupSimpleTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSimpleTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns the root detached, without layout params from a container.
    return (PopupSimpleTipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_simple_tip, null, false, component);
  }

  public static PopupSimpleTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSimpleTipBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from popup_simple_tip, otherwise the returned binding is of another type and
    // the cast fails.
    return (PopupSimpleTipBinding)bind(component, view, R.layout.popup_simple_tip);
  }
}
