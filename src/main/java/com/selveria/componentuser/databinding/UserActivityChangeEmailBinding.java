/*
 * Declares typed view handles for user_activity_change_email and the static ways to obtain them.
 * The inflate overloads build the view tree and its binding together, while bind wraps a tree
 * already inflated from that layout. Each public final field is set once by the protected
 * constructor, which a subclass calls with views cast from its bindings array. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones, which alone call into ViewDataBinding.
 */
package com.selveria.componentuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentuser.R;
import com.selveria.componentuser.widget.CommonCodeInputView;
import com.selveria.componentuser.widget.CommonInputView;
import com.selveria.componentuser.widget.LoginHeaderView;

/**
 * 更换邮箱
 */
public abstract class UserActivityChangeEmailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMobile;

  @NonNull
  public final CommonCodeInputView inputCode;

  /**
   * Filled by the subclass from the comInputEmail id.
   */
  @NonNull
  public final CommonInputView inputEmail;

  @NonNull
  public final ConstraintLayout constMobile;

  @NonNull
  public final TextView registerHint;

  @NonNull
  public final TextView setPwd;

  @NonNull
  public final AppCompatTextView tvDone;

  /**
   * Holds the LoginHeaderView that the subclass takes from the view_header id.
   */
  @NonNull
  public final LoginHeaderView ivBack;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and the subclass
   * passes 0. Fields are assigned in parameter order, so swapping the two ConstraintLayout or two
   * TextView arguments still compiles but binds the wrong view to each field.
   */
  protected UserActivityChangeEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMobile, CommonCodeInputView inputCode, CommonInputView inputEmail,
      ConstraintLayout constMobile, TextView registerHint, TextView setPwd,
      AppCompatTextView tvDone, LoginHeaderView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMobile = clMobile;
    this.inputCode = inputCode;
    this.inputEmail = inputEmail;
    this.constMobile = constMobile;
    this.registerHint = registerHint;
    this.setPwd = setPwd;
    this.tvDone = tvDone;
    this.ivBack = ivBack;
  }

  @NonNull
  public static UserActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and attachToRoot
    // false, so the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it; the cast matches
    // because the layout id is fixed here.
    return (UserActivityChangeEmailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_change_email, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (UserActivityChangeEmailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_change_email, null, false, component);
  }

  public static UserActivityChangeEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityChangeEmailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the data binding mapper which binding type to build for this view.
    return (UserActivityChangeEmailBinding)bind(component, view, R.layout.user_activity_change_email);
  }
}
