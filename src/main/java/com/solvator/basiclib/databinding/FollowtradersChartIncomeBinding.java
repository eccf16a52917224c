/*
 * Gives typed access to the views of the followtraders_chart_income layout: profit and loss check
 * boxes, a bar chart, two divider lines and several text views. The protected constructor fills
 * every public field once, from views a concrete subclass has already found. Some fields are
 * second names for a view that another field also holds, so a change made through one is seen
 * through the other. The factory overloads add the default binding component when none is given.
 * Every overload ends in the library's bind or inflateInternal call with this layout id.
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

public abstract class FollowtradersChartIncomeBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox lossCheckBox;

  @NonNull
  public final CheckBox profitCheckBox;

  @NonNull
  public final MaxcoCustomFollowProfitBarChart profitBarChart;

  @NonNull
  public final MaxcoDividerLine dividerLine;

  @NonNull
  public final MaxcoDividerLine topLine;

  @NonNull
  public final TextView historyOrderText;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final TextView totalProfitText;

  @NonNull
  public final TextView totalProfitTipText;

  @NonNull
  public final TextView profitTypeText;

  /**
   * The subclass sets this to the same chart instance as profitBarChart.
   */
  @NonNull
  public final MaxcoCustomFollowProfitBarChart chart;

  /**
   * Holds the same text view as historyOrderText.
   */
  @NonNull
  public final TextView tvHistoryType;

  /**
   * Holds the same text view as noDataText.
   */
  @NonNull
  public final TextView emptyView;

  /**
   * Holds the same text view as totalProfitText.
   */
  @NonNull
  public final TextView tvTotalProfit;

  /**
   * Holds the same check box as profitCheckBox, not lossCheckBox.
   */
  @NonNull
  public final CheckBox checkBox;

  /**
   * Parameters are assigned in order. Nothing here checks whether two of them are the same view,
   * so the shared fields above come straight from what the subclass passes.
   */
  protected FollowtradersChartIncomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox lossCheckBox, CheckBox profitCheckBox,
      MaxcoCustomFollowProfitBarChart profitBarChart, MaxcoDividerLine dividerLine,
      MaxcoDividerLine topLine, TextView historyOrderText, TextView noDataText,
      TextView totalProfitText, TextView totalProfitTipText, TextView profitTypeText, MaxcoCustomFollowProfitBarChart chart, TextView tvHistoryType, TextView emptyView, TextView tvTotalProfit, CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lossCheckBox = lossCheckBox;
    this.profitCheckBox = profitCheckBox;
    this.profitBarChart = profitBarChart;
    this.dividerLine = dividerLine;
    this.topLine = topLine;
    this.historyOrderText = historyOrderText;
    this.noDataText = noDataText;
    this.totalProfitText = totalProfitText;
    this.totalProfitTipText = totalProfitTipText;
    this.profitTypeText = profitTypeText;
    this.chart = chart;
    this.tvHistoryType = tvHistoryType;
    this.emptyView = emptyView;
    this.tvTotalProfit = tvTotalProfit;
    this.checkBox = checkBox;
  }

  public static FollowtradersChartIncomeBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowtradersChartIncomeBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for view, and the result is cast to
    // this class.
    return (FollowtradersChartIncomeBinding)bind(component, view, R.layout.followtraders_chart_income);
  }

  @NonNull
  public static FollowtradersChartIncomeBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowtradersChartIncomeBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowtradersChartIncomeBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns an unattached tree, which the caller must add to
    // a parent.
    return (FollowtradersChartIncomeBinding)inflateInternal(inflater, R.layout.followtraders_chart_income, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FollowtradersChartIncomeBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FollowtradersChartIncomeBinding)inflateInternal(inflater, R.layout.followtraders_chart_income, root, attachToRoot, component);
  }
}
