/*
 * Exposes the followtraders_chart_profit_line layout's views as final typed fields and supplies
 * static inflate and bind factories that produce the concrete binding for that layout id and cast
 * it to this type. The subclass fills every field once through the protected constructor. The
 * non-deprecated factories only add the default binding component and forward to the deprecated
 * ones.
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
import com.solvator.basiclib.widget.chart.MaxcoLineChart;
import com.solvator.componenttrade.widget.ChartStatusView;

/**
 * Binding for the followtraders_chart_profit_line layout: time selector, profit figures, the series check box and the profit line chart.
 */
public abstract class FollowtradersChartProfitLineBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbProfit;

  @NonNull
  public final MaxcoLineChart chart;

  @NonNull
  public final ChartStatusView statusView;

  @NonNull
  public final TextView tvAvgLossMoney;

  @NonNull
  public final TextView tvAvgPositionTime;

  @NonNull
  public final TextView tvAvgProfitMoney;

  @NonNull
  public final TextView tvOrders;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvSelectorTime;

  @NonNull
  public final TextView tvWinRate;

  /**
   * Seven TextView parameters share one type, so the order tvAvgLossMoney, tvAvgPositionTime,
   * tvAvgProfitMoney, tvOrders, tvProfit, tvSelectorTime, tvWinRate must match the caller exactly;
   * a swap compiles and shows values in the wrong views.
   */
  protected FollowtradersChartProfitLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbProfit,
      MaxcoLineChart chart,
      ChartStatusView statusView,
      TextView tvAvgLossMoney,
      TextView tvAvgPositionTime,
      TextView tvAvgProfitMoney,
      TextView tvOrders,
      TextView tvProfit,
      TextView tvSelectorTime,
      TextView tvWinRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbProfit = cbProfit;
    this.chart = chart;
    this.statusView = statusView;
    this.tvAvgLossMoney = tvAvgLossMoney;
    this.tvAvgPositionTime = tvAvgPositionTime;
    this.tvAvgProfitMoney = tvAvgProfitMoney;
    this.tvOrders = tvOrders;
    this.tvProfit = tvProfit;
    this.tvSelectorTime = tvSelectorTime;
    this.tvWinRate = tvWinRate;
  }

  @NonNull
  public static FollowtradersChartProfitLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FollowtradersChartProfitLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout parameters; with true the
    // inflated view is added to root.
    return (FollowtradersChartProfitLineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.followtraders_chart_profit_line, root, attachToRoot, component);
  }

  @NonNull
  public static FollowtradersChartProfitLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FollowtradersChartProfitLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the root view comes back detached and the caller adds it to a hierarchy.
    return (FollowtradersChartProfitLineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.followtraders_chart_profit_line, null, false, component);
  }

  public static FollowtradersChartProfitLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowtradersChartProfitLineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is bound as followtraders_chart_profit_line, so it should be that layout's root.
    return (FollowtradersChartProfitLineBinding)bind(component, view, R.layout.followtraders_chart_profit_line);
  }
}
