/*
 * Gives typed, final access to the followtraders_chart_trade_count layout's views, plus static
 * factories that inflate or bind that layout and cast the result to this type. The protected
 * constructor receives the views from the implementation in parameter order and stores each once.
 * The overloads without a component argument forward to the deprecated ones with DataBindingUtil's
 * default component.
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
import com.solvator.basiclib.widget.chart.MaxcoCustomCombinedMarkerChart;
import com.solvator.componenttrade.widget.ChartStatusView;

/**
 * Binding for the followtraders_chart_trade_count layout: time and symbol selectors, total, check box and the lots chart.
 */
public abstract class FollowtradersChartTradeCountBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbTotal;

  @NonNull
  public final MaxcoCustomCombinedMarkerChart chart;

  /**
   * Set from the view with id csv_no_data.
   */
  @NonNull
  public final ChartStatusView loadingView;

  @NonNull
  public final TextView tvSelectorSymbol;

  @NonNull
  public final TextView tvSelectorTime;

  @NonNull
  public final TextView tvTotal;

  /**
   * The three TextView parameters share a type, so tvSelectorSymbol, tvSelectorTime and tvTotal
   * must arrive in this order; a swap compiles but shows text in the wrong view.
   */
  protected FollowtradersChartTradeCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbTotal,
      MaxcoCustomCombinedMarkerChart chart,
      ChartStatusView loadingView,
      TextView tvSelectorSymbol,
      TextView tvSelectorTime,
      TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbTotal = cbTotal;
    this.chart = chart;
    this.loadingView = loadingView;
    this.tvSelectorSymbol = tvSelectorSymbol;
    this.tvSelectorTime = tvSelectorTime;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static FollowtradersChartTradeCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FollowtradersChartTradeCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false a non-null root only provides layout parameters; with true the new
    // view is added to it.
    return (FollowtradersChartTradeCountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.followtraders_chart_trade_count, root, attachToRoot, component);
  }

  @NonNull
  public static FollowtradersChartTradeCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FollowtradersChartTradeCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null as the parent, so the returned root is not attached anywhere.
    return (FollowtradersChartTradeCountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.followtraders_chart_trade_count, null, false, component);
  }

  public static FollowtradersChartTradeCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowtradersChartTradeCountBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view already inflated from followtraders_chart_trade_count; the layout id picks
    // the binding class.
    return (FollowtradersChartTradeCountBinding)bind(component, view, R.layout.followtraders_chart_trade_count);
  }
}
