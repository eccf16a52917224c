/*
 * Gives typed access to the views of the user_popup_verity_tips layout: one QMUIRoundButton, the
 * root ConstraintLayout and seven TextViews, all held in final fields. The static inflate and bind
 * helpers supply the default binding component and pass R.layout.user_popup_verity_tips to
 * ViewDataBinding. A concrete subclass such as UserPopupVerityTipsBindingImpl finds the views and
 * passes them to the protected constructor, so the fields are set once and never change.
 */
package com.selveria.componentuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentuser.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class UserPopupVerityTipsBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btn;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvContent;

  /**
   * Filled from id tv_content_1, while tvContent is tv_content; tvContentOne and tvContentTwo
   * below come from the separate ids tv_content_one and tv_content_two.
   */
  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvContentOne;

  @NonNull
  public final TextView tvContentTwo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each view as given, with no null or type checks; _localFieldCount goes to
   * ViewDataBinding, and the subclass passes 0 because the layout observes no fields.
   */
  protected UserPopupVerityTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton btn, ConstraintLayout rootLayout, TextView tvContent, TextView tvContent1,
      TextView tvContent2, TextView tvContent3, TextView tvContentOne, TextView tvContentTwo,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.rootLayout = rootLayout;
    this.tvContent = tvContent;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvContentOne = tvContentOne;
    this.tvContentTwo = tvContentTwo;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static UserPopupVerityTipsBinding inflateView(@NonNull LayoutInflater inflater) {
    // The default component is null unless the app registered one with
    // DataBindingUtil.setDefaultComponent.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent true the new root is added to parent; with false, parent only supplies
   * layout params and the caller adds the root later.
   */
  @NonNull
  public static UserPopupVerityTipsBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserPopupVerityTipsBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (UserPopupVerityTipsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_popup_verity_tips, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static UserPopupVerityTipsBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (UserPopupVerityTipsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_popup_verity_tips, parent, attachToParent, bindingComponent);
  }

  /**
   * Builds a binding for a view already inflated from this layout instead of inflating a new one,
   * so view must be that layout's root.
   */
  public static UserPopupVerityTipsBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserPopupVerityTipsBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (UserPopupVerityTipsBinding)bind(bindingComponent, view, R.layout.user_popup_verity_tips);
  }
}
