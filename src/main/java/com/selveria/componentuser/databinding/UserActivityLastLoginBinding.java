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

/**
 * Exposes each view with an id in user_activity_last_login as a final field. A subclass pulls the
 * views out of the inflated tree and hands them in.
 */
public abstract class UserActivityLastLoginBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatEditText etLastPassword;

  @NonNull
  public final AppCompatTextView etPasswordTitle;

  @NonNull
  public final LoginHeaderView headView;

  @NonNull
  public final ImageView ivPswHide;

  @NonNull
  public final AppCompatImageView ivUserPhoto;

  @NonNull
  public final ConstraintLayout llPassword;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final AppCompatTextView tvNewRegister;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvSwitchLogin;

  @NonNull
  public final View viewDividerPassword;

  /**
   * Parameter order is the contract with the subclass's super call. Swapping two views of the same
   * type would compile but wire the wrong views.
   */
  protected UserActivityLastLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatEditText etLastPassword,
      AppCompatTextView etPasswordTitle, LoginHeaderView headView, ImageView ivPswHide,
      AppCompatImageView ivUserPhoto, ConstraintLayout llPassword, TextView tvForgetPwd,
      TextView tvLogin, AppCompatTextView tvNewRegister, AppCompatTextView tvNickname,
      AppCompatTextView tvSwitchLogin, View viewDividerPassword) {
    // _localFieldCount is the number of observed fields. Layouts without variables pass 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.etLastPassword = etLastPassword;
    this.etPasswordTitle = etPasswordTitle;
    this.headView = headView;
    this.ivPswHide = ivPswHide;
    this.ivUserPhoto = ivUserPhoto;
    this.llPassword = llPassword;
    this.tvForgetPwd = tvForgetPwd;
    this.tvLogin = tvLogin;
    this.tvNewRegister = tvNewRegister;
    this.tvNickname = tvNickname;
    this.tvSwitchLogin = tvSwitchLogin;
    this.viewDividerPassword = viewDividerPassword;
  }

  @NonNull
  public static UserActivityLastLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component, which may be null when none has been set.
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
    // With a null root the XML root's layout params have no parent to resolve against. Pass the
    // eventual parent with attachToRoot false to keep them.
    return ViewDataBinding.<UserActivityLastLoginBinding>inflateInternal(inflater, R.layout.user_activity_last_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserActivityLastLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached with no parent, so the root's layout_width and layout_height are
    // not applied until it is added somewhere.
    return ViewDataBinding.<UserActivityLastLoginBinding>inflateInternal(inflater, R.layout.user_activity_last_login, null, false, component);
  }

  public static UserActivityLastLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityLastLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a user_activity_last_login layout. The cast assumes the binding
    // found for it is of this type.
    return (UserActivityLastLoginBinding)bind(component, view, R.layout.user_activity_last_login);
  }
}
