/*
 * Holds typed references to the views of the fragment_user_chart layout and offers static entry
 * points that inflate that layout or wrap a view that is already inflated. All of them end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_user_chart.
 * FragmentUserChartBindingImpl finds the views and passes them to the protected constructor, which
 * stores them in final fields. It exposes seven views through thirteen fields: six views have two
 * names each, and userHeader has only one.
 */
package com.solvator.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvator.componenttrade.R;
import com.solvator.componenttrade.widget.tradechart.MarketChartWrapper;
import com.solvator.componenttrade.widget.tradechart.MonthlyChartWrapper;
import com.solvator.componenttrade.widget.tradechart.TradeLotsChartWrapper;
import com.solvator.componenttrade.widget.tradechart.UserOverviewWrapperView;

/**
 * Abstract; instances come from inflateView or bindView, and FragmentUserChartBindingImpl in this
 * package does the view lookup.
 */
public abstract class FragmentUserChartBinding extends ViewDataBinding {
  @NonNull
  public final MarketChartWrapper marketChartWrapper;

  @NonNull
  public final MonthlyChartWrapper monthlyChartWrapper;

  @NonNull
  public final TradeLotsChartWrapper tradeLotsChartWrapper;

  @NonNull
  public final UserOverviewWrapperView userOverviewWrapperView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Filled from bindings[0], so this is the root of the layout; the subclass clears its tag during
   * construction.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LinearLayout userHeader;

  /**
   * Same object as swipeRefreshLayout; both are the root view in slot 0.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  /**
   * Same object as tradeLotsChartWrapper; both come from slot 4, R.id.chart_trade_lots.
   */
  @NonNull
  public final com.solvator.componenttrade.widget.tradechart.TradeLotsChartWrapper tradeLotsChart;

  /**
   * Same object as marketChartWrapper; both come from slot 5, R.id.chart_market.
   */
  @NonNull
  public final com.solvator.componenttrade.widget.tradechart.MarketChartWrapper marketChart;

  /**
   * Same object as monthlyChartWrapper; both come from slot 3, R.id.chart_monthly.
   */
  @NonNull
  public final com.solvator.componenttrade.widget.tradechart.MonthlyChartWrapper monthlyChart;

  /**
   * Same object as userOverviewWrapperView; both come from slot 6, R.id.overview.
   */
  @NonNull
  public final com.solvator.componenttrade.widget.tradechart.UserOverviewWrapperView userOverview;

  /**
   * Same object as scrollView; both come from slot 1, R.id.scrollView.
   */
  @NonNull
  public final androidx.core.widget.NestedScrollView scrollContainer;

  /**
   * The arguments are positional and four chart wrapper types appear twice each, so the order must
   * match what the subclass passes. Otherwise a field could get the wrong view, or a cast would
   * fail at runtime.
   */
  protected FragmentUserChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MarketChartWrapper marketChartWrapper, MonthlyChartWrapper monthlyChartWrapper,
      TradeLotsChartWrapper tradeLotsChartWrapper,
      UserOverviewWrapperView userOverviewWrapperView, NestedScrollView scrollView,
      SwipeRefreshLayout swipeRefreshLayout, LinearLayout userHeader,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh,
      com.solvator.componenttrade.widget.tradechart.TradeLotsChartWrapper tradeLotsChart,
      com.solvator.componenttrade.widget.tradechart.MarketChartWrapper marketChart,
      com.solvator.componenttrade.widget.tradechart.MonthlyChartWrapper monthlyChart,
      com.solvator.componenttrade.widget.tradechart.UserOverviewWrapperView userOverview,
      androidx.core.widget.NestedScrollView scrollContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.marketChartWrapper = marketChartWrapper;
    this.monthlyChartWrapper = monthlyChartWrapper;
    this.tradeLotsChartWrapper = tradeLotsChartWrapper;
    this.userOverviewWrapperView = userOverviewWrapperView;
    this.scrollView = scrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.userHeader = userHeader;
    this.swipeRefresh = swipeRefresh;
    this.tradeLotsChart = tradeLotsChart;
    this.marketChart = marketChart;
    this.monthlyChart = monthlyChart;
    this.userOverview = userOverview;
    this.scrollContainer = scrollContainer;
  }

  @NonNull
  public static FragmentUserChartBinding inflateView(@NonNull LayoutInflater layoutInflater) {
    // Uses the default component and no parent, so the root is returned unattached.
    return inflateView(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserChartBinding inflateView(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    // Goes through the four-argument form with the default component. When attachToRoot is true
    // and viewGroup is non-null, the root is added to viewGroup.
    return inflateView(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserChartBinding inflateView(@NonNull LayoutInflater layoutInflater,
      @Nullable Object bindingComponent) {
    // Inflates R.layout.fragment_user_chart with a null parent and no attach, then casts the
    // result to this type.
    return (FragmentUserChartBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_user_chart, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentUserChartBinding inflateView(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Passes parent and attach flag through to inflateInternal, which inflates the layout and
    // returns the binding built for it.
    return (FragmentUserChartBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_user_chart, viewGroup, attachToRoot, bindingComponent);
  }

  public static FragmentUserChartBinding bindView(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserChartBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds against R.layout.fragment_user_chart, so the view is expected to be that layout's
    // root.
    return (FragmentUserChartBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_user_chart);
  }
}
