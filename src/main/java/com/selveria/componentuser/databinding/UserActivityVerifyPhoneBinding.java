/*
 * Exposes the views of the verify-phone layout as final typed fields, which a subclass constructor
 * sets once. The inflate overloads build a new tree from R.layout.user_activity_verify_phone
 * through ViewDataBinding.inflateInternal. bind wraps a tree that already exists. The overloads
 * without a component pass DataBindingUtil's default component, so screens normally call only the
 * short forms and then read the fields directly.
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
import com.solvator.basiclib.widget.titlebar.MaxcoHeaderView;

/**
 * Binding for the user_activity_verify_phone layout: header, phone number, code input and the next button.
 */
public abstract class UserActivityVerifyPhoneBinding extends ViewDataBinding {
  @NonNull
  public final CommonCodeInputView codeInput;

  @NonNull
  public final MaxcoHeaderView headerView;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPhoneNumber;

  protected UserActivityVerifyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonCodeInputView codeInput,
      MaxcoHeaderView headerView,
      TextView tvMobile,
      TextView tvNext,
      TextView tvPhoneNumber) {
    // The local field count is the number of observable fields the binding tracks; the subclass
    // here passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.codeInput = codeInput;
    this.headerView = headerView;
    this.tvMobile = tvMobile;
    this.tvNext = tvNext;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @NonNull
  public static UserActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters for the new root view.
    return (UserActivityVerifyPhoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_verify_phone, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's layout parameters from the XML have no container to
    // resolve against until the caller adds the view to one.
    return (UserActivityVerifyPhoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_verify_phone, null, false, component);
  }

  public static UserActivityVerifyPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityVerifyPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class is built, so the view must be the root of a tree
    // inflated from this layout for the cast to hold.
    return (UserActivityVerifyPhoneBinding)bind(component, view, R.layout.user_activity_verify_phone);
  }
}
