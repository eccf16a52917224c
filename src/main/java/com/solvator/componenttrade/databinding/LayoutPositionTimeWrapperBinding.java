/*
 * Holds one final reference per view of the position-time wrapper layout, plus static factories
 * that inflate or bind that layout. Each constructor argument is stored in a field once and never
 * reassigned. Each short factory supplies DataBindingUtil.getDefaultComponent() and delegates to a
 * deprecated variant that takes an explicit component. That variant calls
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_position_time_wrapper and casts the
 * result. The concrete subclass decides which view goes to each field. In the subclass shown here,
 * summaryText is the same view as potionTotalTime, and stateView is the same view as csvNoData.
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

import com.solvator.basiclib.widget.line.MaxcoDividerLine;
import com.solvator.componenttrade.R;
import com.solvator.componenttrade.widget.ChartStatusView;
import com.solvator.componenttrade.widget.tradechart.CustomFollowScatterBarChart;

public abstract class LayoutPositionTimeWrapperBinding extends ViewDataBinding {
  @NonNull
  public final CustomFollowScatterBarChart chart;

  @NonNull
  public final ChartStatusView csvNoData;

  @NonNull
  public final MaxcoDividerLine divider;

  @NonNull
  public final MaxcoDividerLine lineTop;

  @NonNull
  public final TextView potionTotalTime;

  @NonNull
  public final CheckBox scatterChartCbLoss;

  @NonNull
  public final CheckBox scatterChartCbProfit;

  @NonNull
  public final TextView tvSelectorTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final android.widget.TextView summaryText;

  @NonNull
  public final com.solvator.componenttrade.widget.ChartStatusView stateView;

  /**
   * Parameter order is the contract with the subclass, which passes its cast views in exactly this
   * sequence. A reordering on either side silently assigns views to the wrong fields, or fails
   * with a ClassCastException where the types differ. _localFieldCount is the number of observable
   * fields the base class watches, and the subclass shown passes 0.
   */
  protected LayoutPositionTimeWrapperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFollowScatterBarChart chart, ChartStatusView csvNoData, MaxcoDividerLine divider,
      MaxcoDividerLine lineTop, TextView potionTotalTime, CheckBox scatterChartCbLoss,
      CheckBox scatterChartCbProfit, TextView tvSelectorTime, TextView tvTitle,
      android.widget.TextView summaryText,
      com.solvator.componenttrade.widget.ChartStatusView stateView) {
    // The base class must receive the root and component first, before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.csvNoData = csvNoData;
    this.divider = divider;
    this.lineTop = lineTop;
    this.potionTotalTime = potionTotalTime;
    this.scatterChartCbLoss = scatterChartCbLoss;
    this.scatterChartCbProfit = scatterChartCbProfit;
    this.tvSelectorTime = tvSelectorTime;
    this.tvTitle = tvTitle;
    this.summaryText = summaryText;
    this.stateView = stateView;
  }

  @NonNull
  public static LayoutPositionTimeWrapperBinding inflatePositionTimeWrapper(
      @NonNull LayoutInflater inflater) {
    // Uses whatever component was last registered through DataBindingUtil.setDefaultComponent,
    // which is null if none was set.
    return inflatePositionTimeWrapperWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPositionTimeWrapperBinding inflatePositionTimeWrapperWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflatePositionTimeWrapperWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPositionTimeWrapperBinding inflatePositionTimeWrapperWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent with attachToParent false inflates the layout detached, so no parent layout
    // params are applied to its root.
    return (LayoutPositionTimeWrapperBinding)inflateInternal(inflater, R.layout.layout_position_time_wrapper, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LayoutPositionTimeWrapperBinding inflatePositionTimeWrapperWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // When attachToParent is true, the inflated root is added to parent, and the returned binding
    // still wraps that inflated root.
    return (LayoutPositionTimeWrapperBinding)inflateInternal(inflater, R.layout.layout_position_time_wrapper, parent, attachToParent, bindingComponent);
  }

  public static LayoutPositionTimeWrapperBinding bindPositionTimeWrapper(@NonNull View view) {
    return bindPositionTimeWrapperWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPositionTimeWrapperBinding bindPositionTimeWrapperWithComponent(
      @NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of layout_position_time_wrapper, because bind looks the binding up
    // by that layout id.
    return (LayoutPositionTimeWrapperBinding)bind(bindingComponent, view, R.layout.layout_position_time_wrapper);
  }
}
