/*
 * Gives typed, final access to the header, title, content text, code input and next button of the
 * verify-user layout. A subclass constructor supplies the views. The inflate overloads create a
 * new tree from R.layout.user_activity_verify_user through ViewDataBinding.inflateInternal, and
 * bind wraps an existing one. The overloads that take no component fall back to DataBindingUtil's
 * default component.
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
 * Binding for the user_activity_verify_user layout: header, explanation, code input and the next button.
 */
public abstract class UserActivityVerifyUserBinding extends ViewDataBinding {
  @NonNull
  public final CommonCodeInputView codeInput;

  @NonNull
  public final MaxcoHeaderView headerView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  protected UserActivityVerifyUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonCodeInputView codeInput,
      MaxcoHeaderView headerView,
      TextView tvContent,
      TextView tvNext,
      TextView tvTitle) {
    // The parent receives the binding component, the root and how many observable fields to track;
    // the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.codeInput = codeInput;
    this.headerView = headerView;
    this.tvContent = tvContent;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static UserActivityVerifyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityVerifyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // view itself.
    return (UserActivityVerifyUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_verify_user, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityVerifyUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityVerifyUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given here, so the root's XML layout parameters are not resolved until the view
    // is placed in a container.
    return (UserActivityVerifyUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_verify_user, null, false, component);
  }

  public static UserActivityVerifyUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityVerifyUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is built, so the view must be the root of a
    // verify-user tree.
    return (UserActivityVerifyUserBinding)bind(component, view, R.layout.user_activity_verify_user);
  }
}
