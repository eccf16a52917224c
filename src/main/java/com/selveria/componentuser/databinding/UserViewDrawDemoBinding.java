package com.selveria.componentuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentuser.R;
import com.solvator.basiclib.widget.imageview.MaxcoAvatarViewPlusMaxco;
import com.solvator.basiclib.widget.itemview.MaxcoDrawerSettingItemView;
import com.solvator.basiclib.widget.line.MaxcoDividerLine;
import com.solvator.basiclib.widget.textview.MaxcoPriceTextView;

/**
 * Holds the views of R.layout.user_view_draw_demo. The scrolling root has no public field here.
 * topLayout is the view with id cl_top, and tvName is tv_name. All other fields match their view
 * ids.
 */
public abstract class UserViewDrawDemoBinding extends ViewDataBinding {
  @NonNull
  public final MaxcoAvatarViewPlusMaxco avatar;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout demoAccountLayout;

  @NonNull
  public final MaxcoDrawerSettingItemView itemBankAccount;

  @NonNull
  public final MaxcoDrawerSettingItemView itemCompany;

  @NonNull
  public final MaxcoDrawerSettingItemView itemContactDetail;

  @NonNull
  public final MaxcoDrawerSettingItemView itemCryptoWallet;

  @NonNull
  public final MaxcoDrawerSettingItemView itemPersonalInformation;

  @NonNull
  public final MaxcoDrawerSettingItemView itemSetting;

  @NonNull
  public final MaxcoDrawerSettingItemView itemUsdt;

  @NonNull
  public final ImageView ivDemoLogo;

  @NonNull
  public final MaxcoDividerLine line1;

  @NonNull
  public final LinearLayout llDeposit;

  @NonNull
  public final LinearLayout llWithdrawal;

  @NonNull
  public final ConstraintLayout realAccountLayout;

  @NonNull
  public final TextView tvAccountBalance;

  @NonNull
  public final MaxcoPriceTextView tvAccountBalanceValue;

  @NonNull
  public final TextView tvGetStarted;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvOpenRealAcHint;

  @NonNull
  public final TextView tvOpenRealAccount;

  /**
   * The subclass passes views in exactly this order. Seven MaxcoDrawerSettingItemView parameters
   * sit in a row, so swapping two of them still compiles and casts. The mix-up only shows when the
   * wrong settings row reacts.
   */
  protected UserViewDrawDemoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaxcoAvatarViewPlusMaxco avatar, ConstraintLayout topLayout, ConstraintLayout demoAccountLayout,
      MaxcoDrawerSettingItemView itemBankAccount, MaxcoDrawerSettingItemView itemCompany,
      MaxcoDrawerSettingItemView itemContactDetail, MaxcoDrawerSettingItemView itemCryptoWallet,
      MaxcoDrawerSettingItemView itemPersonalInformation, MaxcoDrawerSettingItemView itemSetting,
      MaxcoDrawerSettingItemView itemUsdt, ImageView ivDemoLogo, MaxcoDividerLine line1,
      LinearLayout llDeposit, LinearLayout llWithdrawal, ConstraintLayout realAccountLayout,
      TextView tvAccountBalance, MaxcoPriceTextView tvAccountBalanceValue, TextView tvGetStarted,
      AppCompatTextView tvMore, AppCompatTextView tvName, TextView tvOpenRealAcHint,
      TextView tvOpenRealAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.topLayout = topLayout;
    this.demoAccountLayout = demoAccountLayout;
    this.itemBankAccount = itemBankAccount;
    this.itemCompany = itemCompany;
    this.itemContactDetail = itemContactDetail;
    this.itemCryptoWallet = itemCryptoWallet;
    this.itemPersonalInformation = itemPersonalInformation;
    this.itemSetting = itemSetting;
    this.itemUsdt = itemUsdt;
    this.ivDemoLogo = ivDemoLogo;
    this.line1 = line1;
    this.llDeposit = llDeposit;
    this.llWithdrawal = llWithdrawal;
    this.realAccountLayout = realAccountLayout;
    this.tvAccountBalance = tvAccountBalance;
    this.tvAccountBalanceValue = tvAccountBalanceValue;
    this.tvGetStarted = tvGetStarted;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvOpenRealAcHint = tvOpenRealAcHint;
    this.tvOpenRealAccount = tvOpenRealAccount;
  }

  @NonNull
  public static UserViewDrawDemoBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserViewDrawDemoBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added to parent. The returned binding still refers to
    // the inflated root.
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserViewDrawDemoBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // This layout has no binding expressions, so the bindingComponent is carried along but never
    // consulted by the views.
    return (UserViewDrawDemoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_view_draw_demo, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static UserViewDrawDemoBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (UserViewDrawDemoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_view_draw_demo, parent, attachToParent, bindingComponent);
  }

  public static UserViewDrawDemoBinding bindView(@NonNull View view) {
    // The view must be the root of user_view_draw_demo, since the result is cast to this type.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserViewDrawDemoBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (UserViewDrawDemoBinding)bind(bindingComponent, view, R.layout.user_view_draw_demo);
  }
}
