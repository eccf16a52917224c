/*
 * Gives typed access to the verification layout's views: a code input, an email input, a
 * container, two text views, a next button and a login header. Static factories inflate the layout
 * or bind an existing view, and the overloads without a component argument pass DataBindingUtil's
 * default component to deprecated siblings. Those siblings call inflateInternal or bind with this
 * layout's resource id. The fields are final and are set only by the protected constructor.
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

public abstract class UserActivityVerifyBinding extends ViewDataBinding {
  /**
   * The concrete binding fills this from slot 6, the view whose id is comInputCode.
   */
  @NonNull
  public final CommonCodeInputView comInputCode;

  /**
   * The concrete binding fills this from the view whose id is const_change_password.
   */
  @NonNull
  public final ConstraintLayout constChangePassword;

  @NonNull
  public final CommonInputView cvInputEmail;

  @NonNull
  public final TextView titleHint;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LoginHeaderView viewHeader;

  /**
   * The parameter order here must stay in step with the casts in the subclass's super call.
   */
  protected UserActivityVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonCodeInputView comInputCode, ConstraintLayout constChangePassword,
      CommonInputView cvInputEmail, TextView titleHint, AppCompatTextView tvNext, TextView tvTitle,
      LoginHeaderView viewHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comInputCode = comInputCode;
    this.constChangePassword = constChangePassword;
    this.cvInputEmail = cvInputEmail;
    this.titleHint = titleHint;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
    this.viewHeader = viewHeader;
  }

  @NonNull
  public static UserActivityVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the deprecated overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned tree has no parent, so the caller must attach the root view itself.
    return ViewDataBinding.<UserActivityVerifyBinding>inflateInternal(inflater, R.layout.user_activity_verify, null, false, component);
  }

  @NonNull
  public static UserActivityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, parent still supplies layout params but the root is not added to
    // it.
    return ViewDataBinding.<UserActivityVerifyBinding>inflateInternal(inflater, R.layout.user_activity_verify, parent, attachToParent, component);
  }

  public static UserActivityVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityVerifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind creating the binding for this layout's id.
    return (UserActivityVerifyBinding)bind(component, view, R.layout.user_activity_verify);
  }
}
