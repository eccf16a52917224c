/*
 * Holds the six views of the user_activity_add_email layout as final fields: a LoginHeaderView,
 * three AppCompatTextViews, a CommonInputView and a CommonCodeInputView. Callers get an instance
 * from bindView for an existing tree or inflateView for a new one. Each of these fills in
 * DataBindingUtil's default component and delegates to a WithComponent variant. That variant calls
 * bind or inflateInternal with the fixed layout id and casts the result. The subclass fills the
 * fields once, through the protected constructor.
 */
package com.selveria.componentuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentuser.R;
import com.selveria.componentuser.widget.CommonCodeInputView;
import com.selveria.componentuser.widget.CommonInputView;
import com.selveria.componentuser.widget.LoginHeaderView;

public abstract class UserActivityAddEmailBinding extends ViewDataBinding {
  @NonNull
  public final CommonCodeInputView codeInputView;

  @NonNull
  public final CommonInputView emailInputView;

  @NonNull
  public final LoginHeaderView headerView;

  @NonNull
  public final AppCompatTextView descText;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Field names differ from the layout ids. The subclass's slot order decides which view lands in
   * which field; for example, descText takes the view with id tv_desc.
   */
  protected UserActivityAddEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonCodeInputView codeInputView, CommonInputView emailInputView, LoginHeaderView headerView,
      AppCompatTextView descText, AppCompatTextView tvNext, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeInputView = codeInputView;
    this.emailInputView = emailInputView;
    this.headerView = headerView;
    this.descText = descText;
    this.tvNext = tvNext;
    this.titleText = titleText;
  }

  /**
   * Binds a tree already inflated from user_activity_add_email, using the default component.
   */
  public static UserActivityAddEmailBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityAddEmailBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (UserActivityAddEmailBinding) bind(bindingComponent, view, R.layout.user_activity_add_email);
  }

  @NonNull
  public static UserActivityAddEmailBinding inflateView(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityAddEmailBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated tree is added to root, as LayoutInflater.inflate does.
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityAddEmailBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Every inflate path ends here or in the four-argument form, both fixed to the same layout id.
    return (UserActivityAddEmailBinding) inflateInternal(inflater, R.layout.user_activity_add_email, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static UserActivityAddEmailBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (UserActivityAddEmailBinding) inflateInternal(inflater, R.layout.user_activity_add_email, root, attachToRoot, bindingComponent);
  }
}
