/*
 * Gives typed access to the eleven views of the view_email_or_mobile_input layout: a title, email
 * and mobile AutoCompleteTextViews with their delete icons, an area-code label, a password field
 * with a hide icon, a divider, an error label and the root ConstraintLayout. The fields are final
 * and are set once through the protected constructor. The static helpers supply the default
 * binding component and pass R.layout.view_email_or_mobile_input to ViewDataBinding.
 */
package com.selveria.componentuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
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

public abstract class ViewEmailOrMobileInputBinding extends ViewDataBinding {
  /**
   * Filled from id actAreaCode; every field except rootLayout comes from an id with the act
   * prefix, such as actIvPswHide for passwordHideIcon.
   */
  @NonNull
  public final TextView areaCode;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AutoCompleteTextView email;

  @NonNull
  public final TextView error;

  @NonNull
  public final ImageView emailDeleteIcon;

  @NonNull
  public final ImageView mobileDeleteIcon;

  @NonNull
  public final ImageView passwordHideIcon;

  @NonNull
  public final AutoCompleteTextView mobile;

  /**
   * Typed as an AppCompatEditText, not an AutoCompleteTextView like email and mobile, so it has no
   * completion API.
   */
  @NonNull
  public final AppCompatEditText password;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Holds the layout root itself (slot 0), not a child view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Assigns each field from the argument in the same position. email and mobile share a type, as
   * do the three ImageViews, so a swapped argument still compiles.
   */
  protected ViewEmailOrMobileInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView areaCode, View divider, AutoCompleteTextView email, TextView error,
      ImageView emailDeleteIcon, ImageView mobileDeleteIcon, ImageView passwordHideIcon,
      AutoCompleteTextView mobile, AppCompatEditText password, AppCompatTextView title,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaCode = areaCode;
    this.divider = divider;
    this.email = email;
    this.error = error;
    this.emailDeleteIcon = emailDeleteIcon;
    this.mobileDeleteIcon = mobileDeleteIcon;
    this.passwordHideIcon = passwordHideIcon;
    this.mobile = mobile;
    this.password = password;
    this.title = title;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ViewEmailOrMobileInputBinding inflateView(@NonNull LayoutInflater inflater) {
    // The default component is null unless one was set with DataBindingUtil.setDefaultComponent.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewEmailOrMobileInputBinding inflateViewWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the new root is added to parent; with false, parent only supplies
    // layout params.
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewEmailOrMobileInputBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ViewEmailOrMobileInputBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_email_or_mobile_input, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ViewEmailOrMobileInputBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (ViewEmailOrMobileInputBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_email_or_mobile_input, parent, attachToParent, bindingComponent);
  }

  /**
   * Builds a binding for a view already inflated from view_email_or_mobile_input; view must be
   * that layout's root.
   */
  public static ViewEmailOrMobileInputBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEmailOrMobileInputBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ViewEmailOrMobileInputBinding)bind(bindingComponent, view, R.layout.view_email_or_mobile_input);
  }
}
