/*
 * Gives typed access to the views of the followtraders_chart_trade_volume layout: one lots check
 * box, a bar chart, two divider lines and several text views. The protected constructor sets each
 * public field once, from views a concrete subclass has found. The subclass fills chart,
 * historyText and noDataView with the same instances as volumeBarChart, historyOrderText and
 * noDataText. Short factory overloads supply the default binding component and forward to longer
 * ones, which call the library's bind or inflateInternal with this layout id.
 */
package com.solvator.basiclib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvator.basiclib.R;
import com.solvator.basiclib.widget.chart.MaxcoCustomFollowProfitBarChart;
import com.solvator.basiclib.widget.line.MaxcoDividerLine;

public abstract class FollowtradersChartTradeVolumeBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox lotsCheckBox;

  @NonNull
  public final MaxcoCustomFollowProfitBarChart volumeBarChart;

  @NonNull
  public final MaxcoDividerLine dividerLine;

  @NonNull
  public final MaxcoDividerLine topLine;

  @NonNull
  public final TextView historyOrderText;

  @NonNull
  public final TextView totalLotsText;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final TextView totalLotsTipText;

  @NonNull
  public final TextView tradeVolumeTypeText;

  /**
   * Same chart instance as volumeBarChart.
   */
  @NonNull
  public final MaxcoCustomFollowProfitBarChart chart;

  /**
   * Same view as historyOrderText.
   */
  @NonNull
  public final TextView historyText;

  /**
   * Same view as noDataText.
   */
  @NonNull
  public final TextView noDataView;

  /**
   * In the parameters, noDataText comes before totalLotsText, though the fields are declared the
   * other way round. Assignment follows the parameter names, so a subclass must pass the views in
   * this parameter order.
   */
  protected FollowtradersChartTradeVolumeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox lotsCheckBox,
      MaxcoCustomFollowProfitBarChart volumeBarChart, MaxcoDividerLine dividerLine,
      MaxcoDividerLine topLine, TextView historyOrderText, TextView noDataText,
      TextView totalLotsText, TextView totalLotsTipText, TextView tradeVolumeTypeText, MaxcoCustomFollowProfitBarChart chart, TextView historyText, TextView noDataView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lotsCheckBox = lotsCheckBox;
    this.volumeBarChart = volumeBarChart;
    this.dividerLine = dividerLine;
    this.topLine = topLine;
    this.historyOrderText = historyOrderText;
    this.noDataText = noDataText;
    this.totalLotsText = totalLotsText;
    this.totalLotsTipText = totalLotsTipText;
    this.tradeVolumeTypeText = tradeVolumeTypeText;
    this.chart = chart;
    this.historyText = historyText;
    this.noDataView = noDataView;
  }

  public static FollowtradersChartTradeVolumeBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowtradersChartTradeVolumeBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // bind builds the binding for view from this layout id, and the result is cast to this class.
    return (FollowtradersChartTradeVolumeBinding)bind(component, view, R.layout.followtraders_chart_trade_volume);
  }

  @NonNull
  public static FollowtradersChartTradeVolumeBinding inflateView(
      @NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowtradersChartTradeVolumeBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only fills in the default component; root and attachToRoot pass through unchanged.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowtradersChartTradeVolumeBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the tree is returned unattached for the caller to
    // place.
    return (FollowtradersChartTradeVolumeBinding)inflateInternal(inflater, R.layout.followtraders_chart_trade_volume, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FollowtradersChartTradeVolumeBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FollowtradersChartTradeVolumeBinding)inflateInternal(inflater, R.layout.followtraders_chart_trade_volume, root, attachToRoot, component);
  }
}
