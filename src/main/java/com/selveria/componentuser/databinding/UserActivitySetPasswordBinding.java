/*
 * Holds typed references to the views of the set-password layout, plus static factories that
 * either inflate that layout or bind a view already inflated from it. The factories without a
 * component argument pass DataBindingUtil's default component to their deprecated siblings. Those
 * siblings call the base class's inflateInternal or bind with this layout's resource id. All ten
 * fields are final and are filled once by the protected constructor, which the concrete binding
 * calls with views it found in the inflated tree.
 */
package com.selveria.componentuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentuser.R;
import com.selveria.componentuser.widget.CommonInputView;
import com.selveria.componentuser.widget.LoginHeaderView;

public abstract class UserActivitySetPasswordBinding extends ViewDataBinding {
  /**
   * The concrete binding fills this with the view whose id is comInputPassword.
   */
  @NonNull
  public final CommonInputView emailInput;

  /**
   * The concrete binding fills this with the view whose id is comInputPasswordConfirm.
   */
  @NonNull
  public final CommonInputView passwordInput;

  @NonNull
  public final LoginHeaderView header;

  @NonNull
  public final ConstraintLayout llPwdHint;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RadioButton tvPwdChars;

  @NonNull
  public final RadioButton tvPwdLength;

  @NonNull
  public final AppCompatTextView submitButton;

  /**
   * The parameter order must match the casts in the concrete binding's super call, because each
   * argument there is taken from a fixed array slot.
   */
  protected UserActivitySetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonInputView emailInput, CommonInputView passwordInput,
      LoginHeaderView header, ConstraintLayout llPwdHint, LinearLayout rootLayout,
      TextView tvHint, TextView tvTitle, RadioButton tvPwdChars, RadioButton tvPwdLength,
      AppCompatTextView submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.header = header;
    this.llPwdHint = llPwdHint;
    this.rootLayout = rootLayout;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
    this.tvPwdChars = tvPwdChars;
    this.tvPwdLength = tvPwdLength;
    this.submitButton = submitButton;
  }

  @NonNull
  public static UserActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns a detached tree, so the caller adds the root
    // view to its container or window itself.
    return ViewDataBinding.<UserActivitySetPasswordBinding>inflateInternal(inflater, R.layout.user_activity_set_password, null, false, component);
  }

  @NonNull
  public static UserActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the inflated root is added to parent during inflation; when it
    // is false, parent only supplies layout params.
    return ViewDataBinding.<UserActivitySetPasswordBinding>inflateInternal(inflater, R.layout.user_activity_set_password, parent, attachToParent, component);
  }

  public static UserActivitySetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivitySetPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the base bind is asked for this layout's resource id.
    return (UserActivitySetPasswordBinding)bind(component, view, R.layout.user_activity_set_password);
  }
}
