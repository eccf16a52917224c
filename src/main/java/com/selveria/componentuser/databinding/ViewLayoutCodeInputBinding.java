/*
 * Holds typed references to the five views of the code-input layout and offers static ways to
 * create the binding, either by inflating R.layout.view_layout_code_input or by wrapping a view
 * already inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and every bind overload ends in the base class's three-argument bind. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The view fields are
 * final and set once in the constructor, so an instance never switches to other views.
 */
package com.selveria.componentuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentuser.R;

public abstract class ViewLayoutCodeInputBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView vrError;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatEditText verifyCodeInput;

  @NonNull
  public final AppCompatTextView vrVerifyGet;

  /**
   * Subclasses pass the views already found in the inflated layout; _localFieldCount goes to the
   * base class, and the five views are stored in the order given.
   */
  protected ViewLayoutCodeInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView vrError, AppCompatTextView titleText,
      AppCompatEditText verifyCodeInput, AppCompatTextView vrVerifyGet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.vrError = vrError;
    this.titleText = titleText;
    this.verifyCodeInput = verifyCodeInput;
    this.vrVerifyGet = vrVerifyGet;
  }

  @NonNull
  public static ViewLayoutCodeInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload that passes null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLayoutCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLayoutCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLayoutCodeInputBinding>inflateInternal(inflater, R.layout.view_layout_code_input, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewLayoutCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewLayoutCodeInputBinding>inflateInternal(inflater, R.layout.view_layout_code_input, null, false, component);
  }

  public static ViewLayoutCodeInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLayoutCodeInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewLayoutCodeInputBinding)bind(component, view, R.layout.view_layout_code_input);
  }
}
