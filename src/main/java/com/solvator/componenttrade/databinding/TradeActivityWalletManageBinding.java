/*
 * Declares the view references for the wallet management screen and the factories that create them
 * from R.layout.trade_activity_wallet_manage. The screen includes deposit and withdraw buttons, a
 * balance header, an account list inside a SwipeRefreshLayout, dividers and an add-account row.
 * The constructor stores each view once in a final field. The public factories fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated component-taking variants,
 * which call inflateInternal or bind and cast the returned ViewDataBinding. In the subclass shown,
 * tvTitle and titleBar receive the same header view.
 */
package com.solvator.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvator.basiclib.widget.line.MaxcoDividerLine;
import com.solvator.basiclib.widget.textview.MaxcoPriceTextView;
import com.solvator.basiclib.widget.titlebar.MaxcoHeaderView;
import com.solvator.componenttrade.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class TradeActivityWalletManageBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton buttonDeposit;

  @NonNull
  public final QMUIRoundButton buttonWithdraw;

  @NonNull
  public final ConstraintLayout clBalanceTop;

  @NonNull
  public final LinearLayout llAddAccount;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAccountTitle;

  @NonNull
  public final MaxcoPriceTextView tvBalance;

  @NonNull
  public final TextView tvBalanceTitle;

  @NonNull
  public final MaxcoHeaderView tvTitle;

  @NonNull
  public final MaxcoDividerLine viewDivider;

  @NonNull
  public final MaxcoDividerLine viewDividerBottom;

  /**
   * Declared with the same MaxcoHeaderView class as tvTitle.
   */
  @NonNull
  public final com.solvator.basiclib.widget.titlebar.MaxcoHeaderView titleBar;

  /**
   * The thirteen view parameters must arrive in exactly this order. The subclass passes
   * buttonDeposit first even though its id is registered after the withdraw button, so keep both
   * sides aligned when editing.
   */
  protected TradeActivityWalletManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIRoundButton buttonDeposit, QMUIRoundButton buttonWithdraw,
      ConstraintLayout clBalanceTop, LinearLayout llAddAccount, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, TextView tvAccountTitle, MaxcoPriceTextView tvBalance,
      TextView tvBalanceTitle, MaxcoHeaderView tvTitle, MaxcoDividerLine viewDivider,
      MaxcoDividerLine viewDividerBottom,
      com.solvator.basiclib.widget.titlebar.MaxcoHeaderView titleBar) {
    // The base class records the root and component before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDeposit = buttonDeposit;
    this.buttonWithdraw = buttonWithdraw;
    this.clBalanceTop = clBalanceTop;
    this.llAddAccount = llAddAccount;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAccountTitle = tvAccountTitle;
    this.tvBalance = tvBalance;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
    this.viewDividerBottom = viewDividerBottom;
    this.titleBar = titleBar;
  }

  @NonNull
  public static TradeActivityWalletManageBinding inflateWalletManageActivity(
      @NonNull LayoutInflater inflater) {
    // Inflates detached with the default component, so the caller must attach binding.getRoot(),
    // for example as an activity's content view.
    return inflateWalletManageActivityWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TradeActivityWalletManageBinding inflateWalletManageActivityWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWalletManageActivityWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeActivityWalletManageBinding inflateWalletManageActivityWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent means no parent layout params are applied to the root during inflation.
    return (TradeActivityWalletManageBinding)inflateInternal(inflater, R.layout.trade_activity_wallet_manage, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static TradeActivityWalletManageBinding inflateWalletManageActivityWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // Passing a parent lets its layout params shape the root even when attachToParent is false.
    return (TradeActivityWalletManageBinding)inflateInternal(inflater, R.layout.trade_activity_wallet_manage, parent, attachToParent, bindingComponent);
  }

  public static TradeActivityWalletManageBinding bindWalletManageActivity(@NonNull View view) {
    // Uses the default component and expects view to be the root of this layout.
    return bindWalletManageActivityWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeActivityWalletManageBinding bindWalletManageActivityWithComponent(
      @NonNull View view, @Nullable Object bindingComponent) {
    // bind checks the view against trade_activity_wallet_manage, and the returned ViewDataBinding
    // is then cast to this type.
    return (TradeActivityWalletManageBinding)bind(bindingComponent, view, R.layout.trade_activity_wallet_manage);
  }
}
