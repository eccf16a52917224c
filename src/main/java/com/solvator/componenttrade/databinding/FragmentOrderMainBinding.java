/*
 * Exposes typed references to the views of the fragment_order_main layout: constraint layouts,
 * text and price text views, image views, a group, a scroll layout, a tab indicator and a pager.
 * The protected constructor takes forty-five views and stores each in a final field.
 * FragmentOrderMainBindingImpl supplies only twenty-eight distinct views, so the last seventeen
 * fields are second names for views the earlier fields already hold. Static factories either
 * inflate the layout or bind an existing root. Every overload without a component argument
 * forwards to its deprecated twin with DataBindingUtil's default component.
 */
package com.solvator.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvator.basiclib.widget.line.MaxcoDividerLine;
import com.solvator.basiclib.widget.scrollview.NestedScrollLayout;
import com.solvator.basiclib.widget.textview.MaxcoConnectFailView;
import com.solvator.basiclib.widget.textview.MaxcoPriceTextView;
import com.solvator.basiclib.widget.viewpager.MaxcoNoTouchScrollViewpager;
import com.solvator.componenttrade.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentOrderMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAccount;

  @NonNull
  public final ConstraintLayout clHeadProfit;

  @NonNull
  public final ConstraintLayout clProfit;

  @NonNull
  public final ConstraintLayout clWallet;

  @NonNull
  public final MaxcoConnectFailView connectFailView;

  @NonNull
  public final MaxcoDividerLine dividerIndicator2;

  @NonNull
  public final Group groupHeader;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivHeaderSwitch;

  @NonNull
  public final ImageView ivOpenAccountBig;

  @NonNull
  public final ImageView ivWalletArrow;

  /**
   * Holds slot 0 of the bindings array, the layout root, whose tag FragmentOrderMainBindingImpl
   * clears.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollLayout scrollView;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvEquity;

  @NonNull
  public final MaxcoPriceTextView tvEquityValue;

  @NonNull
  public final MaxcoPriceTextView tvFloatingProfit;

  @NonNull
  public final TextView tvFreeMargin;

  @NonNull
  public final MaxcoPriceTextView tvFreeMarginValue;

  @NonNull
  public final TextView tvHeaderAccount;

  @NonNull
  public final MaxcoPriceTextView tvHeaderProfit;

  @NonNull
  public final TextView tvMarginLevel;

  @NonNull
  public final MaxcoPriceTextView tvMarginLevelValue;

  @NonNull
  public final TextView tvReadOnly;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final MaxcoPriceTextView tvWalletValue;

  @NonNull
  public final MaxcoDividerLine viewDivider;

  @NonNull
  public final MaxcoNoTouchScrollViewpager viewpager;

  /**
   * In FragmentOrderMainBindingImpl this is the same scroll layout as scrollView (slot 8), so a
   * change made through either field affects one view.
   */
  @NonNull
  public final com.solvator.basiclib.widget.scrollview.NestedScrollLayout scrollLayout;

  /**
   * The same ImageView as ivHeaderSwitch (slot 5) in FragmentOrderMainBindingImpl.
   */
  @NonNull
  public final android.widget.ImageView accountSwitchIcon;

  /**
   * The same TextView as tvSwitch (slot 13) in FragmentOrderMainBindingImpl.
   */
  @NonNull
  public final android.widget.TextView tipText;

  /**
   * The same ImageView as ivOpenAccountBig (slot 2) in FragmentOrderMainBindingImpl.
   */
  @NonNull
  public final android.widget.ImageView headerImage;

  /**
   * The same ConstraintLayout as clWallet (slot 22) in FragmentOrderMainBindingImpl, not the root
   * layout.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  /**
   * The same TextView as tvReadOnly (slot 14) in FragmentOrderMainBindingImpl.
   */
  @NonNull
  public final android.widget.TextView accountIndexText;

  /**
   * The same TextView as tvAccount (slot 12) in FragmentOrderMainBindingImpl.
   */
  @NonNull
  public final android.widget.TextView accountTypeText;

  /**
   * The same TextView as tvHeaderAccount (slot 4), so it is a different view from accountTypeText.
   */
  @NonNull
  public final android.widget.TextView accountTypeTextAlt;

  /**
   * The same price text view as tvWalletValue (slot 23) in FragmentOrderMainBindingImpl.
   */
  @NonNull
  public final com.solvator.basiclib.widget.textview.MaxcoPriceTextView balanceText;

  /**
   * The same view as tvEquityValue (slot 17), not the tvEquity label in slot 16.
   */
  @NonNull
  public final com.solvator.basiclib.widget.textview.MaxcoPriceTextView equityText;

  /**
   * The same view as tvFreeMarginValue (slot 21), not the tvFreeMargin label in slot 20.
   */
  @NonNull
  public final com.solvator.basiclib.widget.textview.MaxcoPriceTextView freeMarginText;

  /**
   * The same view as tvMarginLevelValue (slot 19), not the tvMarginLevel label in slot 18.
   */
  @NonNull
  public final com.solvator.basiclib.widget.textview.MaxcoPriceTextView marginLevelText;

  /**
   * The same price text view as tvFloatingProfit (slot 11) in FragmentOrderMainBindingImpl.
   */
  @NonNull
  public final com.solvator.basiclib.widget.textview.MaxcoPriceTextView floatProfitText;

  /**
   * The same price text view as tvHeaderProfit (slot 3) in FragmentOrderMainBindingImpl.
   */
  @NonNull
  public final com.solvator.basiclib.widget.textview.MaxcoPriceTextView floatProfitHeader;

  /**
   * The same Group as groupHeader (slot 6), so visibility set through either field acts on the
   * same referenced views.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group headerGroup;

  /**
   * The same indicator as the indicator field (slot 25) in FragmentOrderMainBindingImpl.
   */
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

  /**
   * The same pager as viewpager (slot 27); the two names differ only in letter case.
   */
  @NonNull
  public final com.solvator.basiclib.widget.viewpager.MaxcoNoTouchScrollViewpager viewPager;

  protected FragmentOrderMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAccount, ConstraintLayout clHeadProfit, ConstraintLayout clProfit,
      ConstraintLayout clWallet, MaxcoConnectFailView connectFailView,
      MaxcoDividerLine dividerIndicator2, Group groupHeader, MagicIndicator indicator,
      ImageView ivHeaderSwitch, ImageView ivOpenAccountBig, ImageView ivWalletArrow,
      ConstraintLayout rootLayout, NestedScrollLayout scrollView, TextView tvAccount,
      TextView tvEquity, MaxcoPriceTextView tvEquityValue, MaxcoPriceTextView tvFloatingProfit,
      TextView tvFreeMargin, MaxcoPriceTextView tvFreeMarginValue, TextView tvHeaderAccount,
      MaxcoPriceTextView tvHeaderProfit, TextView tvMarginLevel,
      MaxcoPriceTextView tvMarginLevelValue, TextView tvReadOnly, TextView tvSwitch,
      MaxcoPriceTextView tvWalletValue, MaxcoDividerLine viewDivider,
      MaxcoNoTouchScrollViewpager viewpager,
      com.solvator.basiclib.widget.scrollview.NestedScrollLayout scrollLayout,
      android.widget.ImageView accountSwitchIcon,
      android.widget.TextView tipText,
      android.widget.ImageView headerImage,
      androidx.constraintlayout.widget.ConstraintLayout contentLayout,
      android.widget.TextView accountIndexText,
      android.widget.TextView accountTypeText,
      android.widget.TextView accountTypeTextAlt,
      com.solvator.basiclib.widget.textview.MaxcoPriceTextView balanceText,
      com.solvator.basiclib.widget.textview.MaxcoPriceTextView equityText,
      com.solvator.basiclib.widget.textview.MaxcoPriceTextView freeMarginText,
      com.solvator.basiclib.widget.textview.MaxcoPriceTextView marginLevelText,
      com.solvator.basiclib.widget.textview.MaxcoPriceTextView floatProfitText,
      com.solvator.basiclib.widget.textview.MaxcoPriceTextView floatProfitHeader,
      androidx.constraintlayout.widget.Group headerGroup,
      net.lucode.hackware.magicindicator.MagicIndicator magicIndicator,
      com.solvator.basiclib.widget.viewpager.MaxcoNoTouchScrollViewpager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAccount = clAccount;
    this.clHeadProfit = clHeadProfit;
    this.clProfit = clProfit;
    this.clWallet = clWallet;
    this.connectFailView = connectFailView;
    this.dividerIndicator2 = dividerIndicator2;
    this.groupHeader = groupHeader;
    this.indicator = indicator;
    this.ivHeaderSwitch = ivHeaderSwitch;
    this.ivOpenAccountBig = ivOpenAccountBig;
    this.ivWalletArrow = ivWalletArrow;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.tvAccount = tvAccount;
    this.tvEquity = tvEquity;
    this.tvEquityValue = tvEquityValue;
    this.tvFloatingProfit = tvFloatingProfit;
    this.tvFreeMargin = tvFreeMargin;
    this.tvFreeMarginValue = tvFreeMarginValue;
    this.tvHeaderAccount = tvHeaderAccount;
    this.tvHeaderProfit = tvHeaderProfit;
    this.tvMarginLevel = tvMarginLevel;
    this.tvMarginLevelValue = tvMarginLevelValue;
    this.tvReadOnly = tvReadOnly;
    this.tvSwitch = tvSwitch;
    this.tvWalletValue = tvWalletValue;
    this.viewDivider = viewDivider;
    this.viewpager = viewpager;
    this.scrollLayout = scrollLayout;
    this.accountSwitchIcon = accountSwitchIcon;
    this.tipText = tipText;
    this.headerImage = headerImage;
    this.contentLayout = contentLayout;
    this.accountIndexText = accountIndexText;
    this.accountTypeText = accountTypeText;
    this.accountTypeTextAlt = accountTypeTextAlt;
    this.balanceText = balanceText;
    this.equityText = equityText;
    this.freeMarginText = freeMarginText;
    this.marginLevelText = marginLevelText;
    this.floatProfitText = floatProfitText;
    this.floatProfitHeader = floatProfitHeader;
    this.headerGroup = headerGroup;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentOrderMainBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOrderMainBinding inflateLayoutAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayoutAttach(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderMainBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root comes back detached; use
    // inflateLayoutAttach to give it a parent.
    return ViewDataBinding.<FragmentOrderMainBinding>inflateInternal(inflater, R.layout.fragment_order_main, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOrderMainBinding inflateLayoutAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderMainBinding>inflateInternal(inflater, R.layout.fragment_order_main, root, attachToRoot, component);
  }

  public static FragmentOrderMainBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderMainBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of fragment_order_main, so that the binding found for
    // it is of this type.
    return (FragmentOrderMainBinding)bind(component, view, R.layout.fragment_order_main);
  }
}
