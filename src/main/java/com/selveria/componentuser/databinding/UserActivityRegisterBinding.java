/*
 * Declares the six views of the register layout as final fields and offers static factories that
 * either inflate the layout or attach to an existing root, each casting the result to this type. A
 * concrete subclass fills the fields once.
 */
package com.selveria.componentuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentuser.R;
import com.selveria.componentuser.widget.CommonCodeInputView;
import com.selveria.componentuser.widget.CommonInputView;
import com.solvator.basiclib.widget.titlebar.MaxcoHeaderView;

/**
 * Binding for the user_activity_register layout: header, country picker, email and code inputs and the register button.
 */
public abstract class UserActivityRegisterBinding extends ViewDataBinding {
  /**
   * Filled from the view with id comInputCode.
   */
  @NonNull
  public final CommonCodeInputView codeInput;

  /**
   * Filled from the view with id comInputEmail.
   */
  @NonNull
  public final CommonInputView emailInput;

  /**
   * Filled from the view with id view_header.
   */
  @NonNull
  public final MaxcoHeaderView titleBar;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvRegisterTitle;

  /**
   * Parameters run alphabetically by field name, not in layout order. The subclass therefore
   * passes slot 5 first, for codeInput, and slot 2 last, for tvRegisterTitle.
   */
  protected UserActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonCodeInputView codeInput,
      CommonInputView emailInput,
      MaxcoHeaderView titleBar,
      TextView tvCountryCode,
      TextView tvRegister,
      TextView tvRegisterTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeInput = codeInput;
    this.emailInput = emailInput;
    this.titleBar = titleBar;
    this.tvCountryCode = tvCountryCode;
    this.tvRegister = tvRegister;
    this.tvRegisterTitle = tvRegisterTitle;
  }

  @NonNull
  public static UserActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component forms inflate through inflateInternal with this layout id and cast what it
    // returns.
    return (UserActivityRegisterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, leaving the caller to place getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (UserActivityRegisterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_register, null, false, component);
  }

  public static UserActivityRegisterBinding bind(@NonNull View view) {
    // The view must be a root inflated from user_activity_register.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserActivityRegisterBinding)bind(component, view, R.layout.user_activity_register);
  }
}
