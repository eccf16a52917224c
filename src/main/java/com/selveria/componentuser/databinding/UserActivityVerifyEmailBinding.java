/*
 * Exposes the email-verification layout's views (a code input, an email input, two text views, a
 * next button and a header) as final fields, set only by the protected constructor. Static
 * factories inflate that layout or bind an already inflated view. The overloads without a
 * component argument pass DataBindingUtil's default component to deprecated siblings, which call
 * inflateInternal or bind with this layout's resource id.
 */
package com.selveria.componentuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentuser.R;
import com.selveria.componentuser.widget.CommonCodeInputView;
import com.selveria.componentuser.widget.CommonInputView;
import com.solvator.basiclib.widget.titlebar.MaxcoHeaderView;

public abstract class UserActivityVerifyEmailBinding extends ViewDataBinding {
  @NonNull
  public final CommonCodeInputView codeInput;

  @NonNull
  public final CommonInputView emailInput;

  @NonNull
  public final TextView descText;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaxcoHeaderView titleBar;

  /**
   * The argument order a subclass passes must match this parameter list, because the two TextView
   * parameters could be swapped without a compile error.
   */
  protected UserActivityVerifyEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonCodeInputView codeInput, CommonInputView emailInput,
      TextView descText, AppCompatTextView tvNext, TextView titleText, MaxcoHeaderView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeInput = codeInput;
    this.emailInput = emailInput;
    this.descText = descText;
    this.tvNext = tvNext;
    this.titleText = titleText;
    this.titleBar = titleBar;
  }

  @NonNull
  public static UserActivityVerifyEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever default component DataBindingUtil currently holds.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller places the returned root itself.
    return ViewDataBinding.<UserActivityVerifyEmailBinding>inflateInternal(inflater, R.layout.user_activity_verify_email, null, false, component);
  }

  @NonNull
  public static UserActivityVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the root is added to parent as part of inflation.
    return ViewDataBinding.<UserActivityVerifyEmailBinding>inflateInternal(inflater, R.layout.user_activity_verify_email, parent, attachToParent, component);
  }

  public static UserActivityVerifyEmailBinding bind(@NonNull View view) {
    // Forwards to the deprecated overload below with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityVerifyEmailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casting is valid only for a view inflated from this layout, since its id is what the base
    // bind is given.
    return (UserActivityVerifyEmailBinding)bind(component, view, R.layout.user_activity_verify_email);
  }
}
