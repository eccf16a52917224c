/*
 * Declares the typed view handles for the last-login layout and the static ways to obtain them:
 * inflate builds R.layout.user_activity_last_login, and bind wraps a view already inflated from
 * it. The overloads without a component fill in DataBindingUtil's default component and delegate
 * to the overloads that take one, which call into ViewDataBinding. A subclass supplies the
 * concrete views through the protected constructor.
 */
package com.selveria.componentuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentuser.R;
import com.selveria.componentuser.widget.LoginHeaderView;

public abstract class UserActivityLastLoginBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned; UserActivityLastLoginBindingImpl fills it
   * from slot 0, which is the layout root itself.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatEditText passwordInput;

  @NonNull
  public final AppCompatTextView passwordTab;

  @NonNull
  public final LoginHeaderView headView;

  @NonNull
  public final ImageView eyeIcon;

  @NonNull
  public final AppCompatImageView ivUserPhoto;

  @NonNull
  public final ConstraintLayout llPassword;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final AppCompatTextView registerText;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final AppCompatTextView otherLoginButton;

  @NonNull
  public final View passwordUnderline;

  /**
   * Parameter order decides which view lands in which field, so a subclass must pass the views in
   * exactly this order. _localFieldCount is the number of observed fields, which
   * UserActivityLastLoginBindingImpl gives as 0.
   */
  protected UserActivityLastLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatEditText passwordInput,
      AppCompatTextView passwordTab, LoginHeaderView headView, ImageView eyeIcon,
      AppCompatImageView ivUserPhoto, ConstraintLayout llPassword, TextView forgotPassword,
      TextView loginButton, AppCompatTextView registerText, AppCompatTextView tvUserName,
      AppCompatTextView otherLoginButton, View passwordUnderline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.passwordInput = passwordInput;
    this.passwordTab = passwordTab;
    this.headView = headView;
    this.eyeIcon = eyeIcon;
    this.ivUserPhoto = ivUserPhoto;
    this.llPassword = llPassword;
    this.forgotPassword = forgotPassword;
    this.loginButton = loginButton;
    this.registerText = registerText;
    this.tvUserName = tvUserName;
    this.otherLoginButton = otherLoginButton;
    this.passwordUnderline = passwordUnderline;
  }

  @NonNull
  public static UserActivityLastLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, which inflates with no parent and attachToRoot false,
    // so the caller must add the returned root view to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityLastLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityLastLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding; with a non-null root and
    // attachToRoot true, the inflated views are also added to root.
    return ViewDataBinding.<UserActivityLastLoginBinding>inflateInternal(inflater, R.layout.user_activity_last_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserActivityLastLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserActivityLastLoginBinding>inflateInternal(inflater, R.layout.user_activity_last_login, null, false, component);
  }

  /**
   * Expects a view whose layout is user_activity_last_login; the two-argument overload does the
   * work with the default component.
   */
  public static UserActivityLastLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityLastLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's protected bind with this layout id and casts the result to this
    // type.
    return (UserActivityLastLoginBinding)bind(component, view, R.layout.user_activity_last_login);
  }
}
