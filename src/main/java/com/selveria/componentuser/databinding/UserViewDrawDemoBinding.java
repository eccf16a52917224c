/*
 * Gives typed access to 27 views of the user_view_draw_demo layout: an avatar, account panels,
 * balance and deposit or withdraw rows, seven MaxcoDrawerSettingItemView rows and the top-state
 * views. The fields are final and are set once through the protected constructor. The static
 * inflate and bind helpers supply the default binding component and pass
 * R.layout.user_view_draw_demo to ViewDataBinding. The concrete subclass supplies the views in the
 * constructor's parameter order. Many field names differ from their layout ids, so the ids are
 * given at those fields.
 */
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
 * topLayout is the view with id cl_top, and nameText is tv_name. Other fields carry the names the
 * drawer code uses; the top-state views (noTopLayout ... topButtonText) are found by tag only.
 */
public abstract class UserViewDrawDemoBinding extends ViewDataBinding {
  @NonNull
  public final MaxcoAvatarViewPlusMaxco avatar;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout demoAccountLayout;

  /**
   * Filled from id item_bank_account.
   */
  @NonNull
  public final MaxcoDrawerSettingItemView bindBankItem;

  /**
   * Filled from id item_company.
   */
  @NonNull
  public final MaxcoDrawerSettingItemView aboutItem;

  /**
   * Filled from id item_contact_detail.
   */
  @NonNull
  public final MaxcoDrawerSettingItemView contactItem;

  /**
   * Filled from id item_crypto_wallet.
   */
  @NonNull
  public final MaxcoDrawerSettingItemView cryptoWalletItem;

  /**
   * Filled from id item_personal_information.
   */
  @NonNull
  public final MaxcoDrawerSettingItemView personalItem;

  /**
   * Filled from id item_setting.
   */
  @NonNull
  public final MaxcoDrawerSettingItemView settingsItem;

  /**
   * Filled from id item_usdt.
   */
  @NonNull
  public final MaxcoDrawerSettingItemView bindUsdtItem;

  @NonNull
  public final ImageView ivDemoLogo;

  @NonNull
  public final MaxcoDividerLine line1;

  /**
   * Filled from id llDeposit.
   */
  @NonNull
  public final LinearLayout depositLayout;

  /**
   * Filled from id llWithdrawal.
   */
  @NonNull
  public final LinearLayout withdrawLayout;

  @NonNull
  public final ConstraintLayout realAccountLayout;

  /**
   * Filled from id tvAccountBalance; the balance value itself is balanceText, which comes from id
   * tvAccountBalanceValue.
   */
  @NonNull
  public final TextView tvAccountBalance;

  @NonNull
  public final MaxcoPriceTextView balanceText;

  @NonNull
  public final TextView tvGetStarted;

  /**
   * Filled from id tvMore.
   */
  @NonNull
  public final AppCompatTextView walletManageText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final TextView tvOpenRealAcHint;

  @NonNull
  public final TextView tvOpenRealAccount;

  /**
   * Slots 23 to 27 fill, in order, noTopLayout, topIconView, topTitleText, topContentText and
   * topButtonText.
   */
  @NonNull
  public final ConstraintLayout noTopLayout;

  @NonNull
  public final ImageView topIconView;

  @NonNull
  public final TextView topTitleText;

  @NonNull
  public final TextView topContentText;

  @NonNull
  public final TextView topButtonText;

  /**
   * Assigns each of the 27 fields from the argument in the same position. Seven arguments share
   * the type MaxcoDrawerSettingItemView, so swapping two of them in the subclass still compiles
   * but attaches the fields to the wrong rows.
   */
  protected UserViewDrawDemoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaxcoAvatarViewPlusMaxco avatar, ConstraintLayout topLayout, ConstraintLayout demoAccountLayout,
      MaxcoDrawerSettingItemView bindBankItem, MaxcoDrawerSettingItemView aboutItem,
      MaxcoDrawerSettingItemView contactItem, MaxcoDrawerSettingItemView cryptoWalletItem,
      MaxcoDrawerSettingItemView personalItem, MaxcoDrawerSettingItemView settingsItem,
      MaxcoDrawerSettingItemView bindUsdtItem, ImageView ivDemoLogo, MaxcoDividerLine line1,
      LinearLayout depositLayout, LinearLayout withdrawLayout, ConstraintLayout realAccountLayout,
      TextView tvAccountBalance, MaxcoPriceTextView balanceText, TextView tvGetStarted,
      AppCompatTextView walletManageText, AppCompatTextView nameText, TextView tvOpenRealAcHint,
      TextView tvOpenRealAccount, ConstraintLayout noTopLayout, ImageView topIconView,
      TextView topTitleText, TextView topContentText, TextView topButtonText) {
    // Passes _localFieldCount to ViewDataBinding, which sizes its table of observed fields from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.topLayout = topLayout;
    this.demoAccountLayout = demoAccountLayout;
    this.bindBankItem = bindBankItem;
    this.aboutItem = aboutItem;
    this.contactItem = contactItem;
    this.cryptoWalletItem = cryptoWalletItem;
    this.personalItem = personalItem;
    this.settingsItem = settingsItem;
    this.bindUsdtItem = bindUsdtItem;
    this.ivDemoLogo = ivDemoLogo;
    this.line1 = line1;
    this.depositLayout = depositLayout;
    this.withdrawLayout = withdrawLayout;
    this.realAccountLayout = realAccountLayout;
    this.tvAccountBalance = tvAccountBalance;
    this.balanceText = balanceText;
    this.tvGetStarted = tvGetStarted;
    this.walletManageText = walletManageText;
    this.nameText = nameText;
    this.tvOpenRealAcHint = tvOpenRealAcHint;
    this.tvOpenRealAccount = tvOpenRealAccount;
    this.noTopLayout = noTopLayout;
    this.topIconView = topIconView;
    this.topTitleText = topTitleText;
    this.topContentText = topContentText;
    this.topButtonText = topButtonText;
  }

  @NonNull
  public static UserViewDrawDemoBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root's layout_* attributes are not
    // resolved against a parent.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserViewDrawDemoBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the new root is added to parent; with false, parent only supplies
    // layout params.
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserViewDrawDemoBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // The result is cast to this type, and the library creates it for
    // R.layout.user_view_draw_demo.
    return (UserViewDrawDemoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_view_draw_demo, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static UserViewDrawDemoBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (UserViewDrawDemoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_view_draw_demo, parent, attachToParent, bindingComponent);
  }

  /**
   * Builds a binding for a view already inflated from user_view_draw_demo; view must be that
   * layout's root.
   */
  public static UserViewDrawDemoBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserViewDrawDemoBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (UserViewDrawDemoBinding)bind(bindingComponent, view, R.layout.user_view_draw_demo);
  }
}
