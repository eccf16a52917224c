/*
 * Holds typed references to the views of the fragment_symbol_trade layout and offers static entry
 * points that either inflate that layout or wrap a view that is already inflated. Every inflate or
 * bind call ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_symbol_trade. FragmentSymbolTradeBindingImpl in this package finds each view
 * and passes it to the protected constructor, which stores it in a final field. Several views are
 * exposed under two field names, so a view set up through one name is the same object seen through
 * the other.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvator.basiclib.widget.chart.kchart.MaxcoChartOperateView;
import com.solvator.basiclib.widget.imageview.MaxcoCustomSymbolImageView;
import com.solvator.basiclib.widget.line.MaxcoDividerLine;
import com.solvator.basiclib.widget.scrollview.NestedScrollLayout;
import com.solvator.basiclib.widget.textview.MaxcoConnectFailView;
import com.solvator.basiclib.widget.viewpager.MaxcoNoTouchScrollViewpager;
import com.solvator.componenttrade.R;
import com.solvator.componenttrade.widget.trade.KlineWrapper;
import com.solvator.componenttrade.widget.trade.SymbolTopWrapper;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Abstract, so a subclass that can find the views must build it. Callers get instances from
 * inflateView or bindView and then read the public fields, which are assigned once in the
 * constructor.
 */
public abstract class FragmentSymbolTradeBinding extends ViewDataBinding {
  @NonNull
  public final MaxcoChartOperateView chartOperateView;

  @NonNull
  public final ConstraintLayout clHeaderSymbolInfo;

  @NonNull
  public final MaxcoConnectFailView connectFailView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivStatusChoose;

  @NonNull
  public final MaxcoCustomSymbolImageView ivSymbolLogo;

  @NonNull
  public final KlineWrapper klineWrapper;

  @NonNull
  public final ConstraintLayout llHeaderParent;

  @NonNull
  public final NestedScrollLayout scrollView;

  @NonNull
  public final SymbolTopWrapper topWrapper;

  @NonNull
  public final TextView tvGroupText;

  @NonNull
  public final TextView tvSymbolName;

  @NonNull
  public final MaxcoDividerLine viewDividerHeader;

  @NonNull
  public final MaxcoDividerLine viewDividerIndicator;

  @NonNull
  public final MaxcoDividerLine viewDividerKLine;

  @NonNull
  public final MaxcoNoTouchScrollViewpager viewpager;

  /**
   * Second name for the chart operate view. FragmentSymbolTradeBindingImpl fills it from
   * bindings[4], the same slot used for chartOperateView, so both fields point at one object.
   */
  @NonNull
  public final com.solvator.basiclib.widget.chart.kchart.MaxcoChartOperateView klineContainer;

  /**
   * Same object as scrollView; both come from slot 1, R.id.scroll_view.
   */
  @NonNull
  public final com.solvator.basiclib.widget.scrollview.NestedScrollLayout scrollLayout;

  /**
   * Same object as llHeaderParent; both come from slot 9, R.id.ll_header_parent.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;

  /**
   * Same object as ivBack; both come from slot 11, R.id.iv_back.
   */
  @NonNull
  public final android.widget.ImageView backButton;

  /**
   * Filled from slot 16, R.id.iv_status_choose, so it is the same view as ivStatusChoose rather
   * than a separate image.
   */
  @NonNull
  public final android.widget.ImageView favoriteIcon;

  /**
   * Same object as tvSymbolName; both come from slot 13, R.id.tv_symbol_name.
   */
  @NonNull
  public final android.widget.TextView symbolNameText;

  /**
   * Same object as ivShare; both come from slot 15, R.id.iv_share.
   */
  @NonNull
  public final android.widget.ImageView shareButton;

  /**
   * Same object as indicator; both come from slot 5, R.id.indicator.
   */
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator tabIndicator;

  /**
   * Differs from viewpager only in letter case, and both come from slot 7, so a typo between the
   * two names still reaches the same pager.
   */
  @NonNull
  public final com.solvator.basiclib.widget.viewpager.MaxcoNoTouchScrollViewpager viewPager;

  /**
   * Filled from slot 14, R.id.tv_group_text, so it is the same view as tvGroupText.
   */
  @NonNull
  public final android.widget.TextView descText;

  /**
   * Same object as ivSymbolLogo; both come from slot 12, R.id.iv_symbol_logo.
   */
  @NonNull
  public final com.solvator.basiclib.widget.imageview.MaxcoCustomSymbolImageView symbolIcon;

  /**
   * Passes the component, root and observed-field count to ViewDataBinding, then stores each view.
   * The arguments are positional and many share a type, so a swapped pair still compiles but wires
   * the wrong view to a field.
   */
  protected FragmentSymbolTradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaxcoChartOperateView chartOperateView, ConstraintLayout clHeaderSymbolInfo,
      MaxcoConnectFailView connectFailView, MagicIndicator indicator, ImageView ivBack,
      ImageView ivShare, ImageView ivStatusChoose, MaxcoCustomSymbolImageView ivSymbolLogo,
      KlineWrapper klineWrapper, ConstraintLayout llHeaderParent, NestedScrollLayout scrollView,
      SymbolTopWrapper topWrapper, TextView tvGroupText, TextView tvSymbolName,
      MaxcoDividerLine viewDividerHeader, MaxcoDividerLine viewDividerIndicator,
      MaxcoDividerLine viewDividerKLine, MaxcoNoTouchScrollViewpager viewpager,
      com.solvator.basiclib.widget.chart.kchart.MaxcoChartOperateView klineContainer,
      com.solvator.basiclib.widget.scrollview.NestedScrollLayout scrollLayout,
      androidx.constraintlayout.widget.ConstraintLayout headerLayout,
      android.widget.ImageView backButton,
      android.widget.ImageView favoriteIcon,
      android.widget.TextView symbolNameText,
      android.widget.ImageView shareButton,
      net.lucode.hackware.magicindicator.MagicIndicator tabIndicator,
      com.solvator.basiclib.widget.viewpager.MaxcoNoTouchScrollViewpager viewPager,
      android.widget.TextView descText,
      com.solvator.basiclib.widget.imageview.MaxcoCustomSymbolImageView symbolIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartOperateView = chartOperateView;
    this.clHeaderSymbolInfo = clHeaderSymbolInfo;
    this.connectFailView = connectFailView;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.ivStatusChoose = ivStatusChoose;
    this.ivSymbolLogo = ivSymbolLogo;
    this.klineWrapper = klineWrapper;
    this.llHeaderParent = llHeaderParent;
    this.scrollView = scrollView;
    this.topWrapper = topWrapper;
    this.tvGroupText = tvGroupText;
    this.tvSymbolName = tvSymbolName;
    this.viewDividerHeader = viewDividerHeader;
    this.viewDividerIndicator = viewDividerIndicator;
    this.viewDividerKLine = viewDividerKLine;
    this.viewpager = viewpager;
    this.klineContainer = klineContainer;
    this.scrollLayout = scrollLayout;
    this.headerLayout = headerLayout;
    this.backButton = backButton;
    this.favoriteIcon = favoriteIcon;
    this.symbolNameText = symbolNameText;
    this.shareButton = shareButton;
    this.tabIndicator = tabIndicator;
    this.viewPager = viewPager;
    this.descText = descText;
    this.symbolIcon = symbolIcon;
  }

  @NonNull
  public static FragmentSymbolTradeBinding inflateView(@NonNull LayoutInflater layoutInflater) {
    // Uses the default component from DataBindingUtil and no parent, so the root is not attached
    // and no container is used to build its layout params.
    return inflateView(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSymbolTradeBinding inflateView(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    // Goes through the four-argument form with the default component. When attachToRoot is true
    // and viewGroup is non-null, the inflated root is added to viewGroup.
    return inflateView(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSymbolTradeBinding inflateView(@NonNull LayoutInflater layoutInflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null parent and attachToRoot false, then casts the result from
    // inflateInternal to this type.
    return (FragmentSymbolTradeBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_symbol_trade, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentSymbolTradeBinding inflateView(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Passes parent and attach flag straight to inflateInternal, which inflates
    // R.layout.fragment_symbol_trade and returns the binding built for it.
    return (FragmentSymbolTradeBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_symbol_trade, viewGroup, attachToRoot, bindingComponent);
  }

  public static FragmentSymbolTradeBinding bindView(@NonNull View view) {
    // Wraps an already inflated view using the default component from DataBindingUtil.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSymbolTradeBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds against R.layout.fragment_symbol_trade, so the view passed in is expected to be that
    // layout's root. Unlike the inflate methods, the result carries no @NonNull annotation.
    return (FragmentSymbolTradeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_symbol_trade);
  }
}
