/*
 * Holds the typed views of the login layout and the static entry points that produce them, either
 * inflating R.layout.user_activity_login or binding a view already built from it. The one-argument
 * and three-argument entry points add DataBindingUtil's default component and pass control to the
 * deprecated overloads, which hand the layout id to ViewDataBinding. The concrete subclass maps
 * each view id to its field and passes the views in through the protected constructor.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentuser.R;
import com.selveria.componentuser.widget.CommonCodeInputView;
import com.selveria.componentuser.widget.CommonInputView;
import com.selveria.componentuser.widget.LoginHeaderView;

/**
 * The layout's root view is not among these fields; UserActivityLoginBindingImpl holds it in a
 * field of its own.
 */
public abstract class UserActivityLoginBinding extends ViewDataBinding {
  /**
   * Filled from the view with id comInputCode in UserActivityLoginBindingImpl, so the field name
   * and the view id differ.
   */
  @NonNull
  public final CommonCodeInputView commonCodeInputView;

  @NonNull
  public final ConstraintLayout constPassword;

  @NonNull
  public final CommonInputView cvInputEmail;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatTextView etPasswordTitle;

  @NonNull
  public final LoginHeaderView headView;

  @NonNull
  public final ImageView ivPswHide;

  @NonNull
  public final TextView tvChangeHost;

  @NonNull
  public final AppCompatTextView tvChangeLoginMethod;

  @NonNull
  public final AppCompatTextView tvForgetPwd;

  @NonNull
  public final AppCompatTextView tvLogin;

  @NonNull
  public final TextView tvLoginTitle;

  @NonNull
  public final View viewDividerPassword;

  /**
   * The thirteen views arrive in this fixed order and each is stored in the field of the same
   * name. A subclass that swaps two arguments of the same type still compiles but fills the wrong
   * fields.
   */
  protected UserActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonCodeInputView commonCodeInputView, ConstraintLayout constPassword,
      CommonInputView cvInputEmail, AppCompatEditText etPassword,
      AppCompatTextView etPasswordTitle, LoginHeaderView headView, ImageView ivPswHide,
      TextView tvChangeHost, AppCompatTextView tvChangeLoginMethod, AppCompatTextView tvForgetPwd,
      AppCompatTextView tvLogin, TextView tvLoginTitle, View viewDividerPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonCodeInputView = commonCodeInputView;
    this.constPassword = constPassword;
    this.cvInputEmail = cvInputEmail;
    this.etPassword = etPassword;
    this.etPasswordTitle = etPasswordTitle;
    this.headView = headView;
    this.ivPswHide = ivPswHide;
    this.tvChangeHost = tvChangeHost;
    this.tvChangeLoginMethod = tvChangeLoginMethod;
    this.tvForgetPwd = tvForgetPwd;
    this.tvLogin = tvLogin;
    this.tvLoginTitle = tvLoginTitle;
    this.viewDividerPassword = viewDividerPassword;
  }

  @NonNull
  public static UserActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // The two-argument overload inflates with no parent and attachToRoot false, so the returned
    // binding's root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the parent only supplies layout parameters;
    // with attachToRoot true, the views are also added to it.
    return ViewDataBinding.<UserActivityLoginBinding>inflateInternal(inflater, R.layout.user_activity_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserActivityLoginBinding>inflateInternal(inflater, R.layout.user_activity_login, null, false, component);
  }

  /**
   * view should be the root of a user_activity_login layout.
   */
  public static UserActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id to ViewDataBinding's protected bind and casts the result to this type.
    return (UserActivityLoginBinding)bind(component, view, R.layout.user_activity_login);
  }
}
