/*
 * Gives final, typed references to the followtraders_profit_bar_chart layout's views and static
 * factories that inflate or bind that layout and cast the result to this type. A subclass supplies
 * every view once through the protected constructor. The overloads without a component argument
 * add DataBindingUtil's default component and forward to the deprecated ones.
 */
package com.solvator.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvator.componenttrade.R;
import com.solvator.basiclib.widget.chart.MaxcoCustomFollowProfitBarChart;
import com.solvator.componenttrade.widget.ChartStatusView;

/**
 * Binding for the followtraders_profit_bar_chart layout: time selector, profit total, series check boxes and the bar chart.
 */
public abstract class FollowtradersProfitBarChartBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSubscriber;

  @NonNull
  public final CheckBox cbTotal;

  @NonNull
  public final MaxcoCustomFollowProfitBarChart chart;

  @NonNull
  public final ChartStatusView stateView;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvSelectorTime;

  /**
   * cbSubscriber and cbTotal share a type, as do tvProfit and tvSelectorTime, so each pair must be
   * passed in this order; a swap compiles but crosses the fields.
   */
  protected FollowtradersProfitBarChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSubscriber,
      CheckBox cbTotal,
      MaxcoCustomFollowProfitBarChart chart,
      ChartStatusView stateView,
      TextView tvProfit,
      TextView tvSelectorTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSubscriber = cbSubscriber;
    this.cbTotal = cbTotal;
    this.chart = chart;
    this.stateView = stateView;
    this.tvProfit = tvProfit;
    this.tvSelectorTime = tvSelectorTime;
  }

  @NonNull
  public static FollowtradersProfitBarChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set through DataBindingUtil.setDefaultComponent, or
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FollowtradersProfitBarChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false a non-null root only supplies layout parameters; with true the
    // inflated view is added to root.
    return (FollowtradersProfitBarChartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.followtraders_profit_bar_chart, root, attachToRoot, component);
  }

  @NonNull
  public static FollowtradersProfitBarChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FollowtradersProfitBarChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent: the returned root is detached and must be added by the caller.
    return (FollowtradersProfitBarChartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.followtraders_profit_bar_chart, null, false, component);
  }

  public static FollowtradersProfitBarChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowtradersProfitBarChartBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view inflated from followtraders_profit_bar_chart; the layout id selects which binding
    // is built.
    return (FollowtradersProfitBarChartBinding)bind(component, view, R.layout.followtraders_profit_bar_chart);
  }
}
