/*
 * Holds typed handles for the views of user_activity_change_phone and exposes the factory methods
 * that create or attach them. inflate builds a new tree and binding for that layout, and bind
 * wraps a tree already inflated from it. Every field is final and set once through the protected
 * constructor, whose parameter order is what links each view to its field. No binding variables
 * are declared here, only view references.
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

public abstract class UserActivityChangePhoneBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMobile;

  @NonNull
  public final CommonCodeInputView codeInput;

  /**
   * Filled by the subclass from the comInputMobile id.
   */
  @NonNull
  public final CommonInputView phoneInput;

  @NonNull
  public final ConstraintLayout constMobile;

  @NonNull
  public final TextView titleHint;

  @NonNull
  public final AppCompatTextView tvDone;

  /**
   * Filled by the subclass from the tv_title id.
   */
  @NonNull
  public final TextView titleText;

  /**
   * LoginHeaderView taken from the view_header id.
   */
  @NonNull
  public final LoginHeaderView titleView;

  /**
   * Eight views arrive in a fixed order after _localFieldCount. Two ConstraintLayouts and two
   * TextViews share a type, so a swapped argument still compiles but lands in the wrong field.
   */
  protected UserActivityChangePhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMobile, CommonCodeInputView codeInput,
      CommonInputView phoneInput, ConstraintLayout constMobile, TextView titleHint,
      AppCompatTextView tvDone, TextView titleText, LoginHeaderView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMobile = clMobile;
    this.codeInput = codeInput;
    this.phoneInput = phoneInput;
    this.constMobile = constMobile;
    this.titleHint = titleHint;
    this.tvDone = tvDone;
    this.titleText = titleText;
    this.titleView = titleView;
  }

  @NonNull
  public static UserActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; the returned binding is the same
    // either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (UserActivityChangePhoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_change_phone, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (UserActivityChangePhoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_change_phone, null, false, component);
  }

  public static UserActivityChangePhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityChangePhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the data binding mapper creates this layout's binding type for the
    // view.
    return (UserActivityChangePhoneBinding)bind(component, view, R.layout.user_activity_change_phone);
  }
}
