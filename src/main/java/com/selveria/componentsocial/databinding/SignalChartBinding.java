/*
 * Gives typed access to the views of the signal_chart layout, a line chart plus two TextViews, and
 * static factories that inflate or bind it. inflateInternal and bind use R.layout.signal_chart,
 * and the framework supplies the concrete subclass. The inflate method with a parent is one more
 * delegate to inflateViewWithParent, with the same behaviour. A subclass fills the final fields
 * once: tvSymbol and csvNoData get the same TextViews as symbolView and noDataView.
 */
package com.selveria.componentsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentsocial.R;
import com.solvator.basiclib.widget.chart.MaxcoLineChart;

public abstract class SignalChartBinding extends ViewDataBinding {
  @NonNull
  public final MaxcoLineChart chart;

  @NonNull
  public final TextView noDataView;

  @NonNull
  public final TextView symbolView;

  /**
   * Arguments are stored in the order given. The trailing tvSymbol and csvNoData are matched only
   * by position, so a subclass must pass the symbol view before the no-data view.
   */
  protected SignalChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaxcoLineChart chart, TextView noDataView, TextView symbolView
        , android.widget.TextView tvSymbol
        , android.widget.TextView csvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.noDataView = noDataView;
    this.symbolView = symbolView;
        this.tvSymbol = tvSymbol;
        this.csvNoData = csvNoData;
  }
    @NonNull
    public final android.widget.TextView tvSymbol;
    @NonNull
    public final android.widget.TextView csvNoData;

  @NonNull
  public static SignalChartBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards unchanged to inflateViewWithParent, which then adds the default component.
   */
  @NonNull
  public static SignalChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewWithParent(inflater, parent, attachToParent);
  }

  @NonNull
  public static SignalChartBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and the root is attached only when attachToParent is
    // true.
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignalChartBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is not attached and gets no parent layout params.
    return ViewDataBinding.<SignalChartBinding>inflateInternal(inflater, R.layout.signal_chart, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SignalChartBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<SignalChartBinding>inflateInternal(inflater, R.layout.signal_chart, parent, attachToParent, component);
  }

  /**
   * Expects the root of an inflated signal_chart layout.
   */
  public static SignalChartBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignalChartBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the returned binding having been created for signal_chart.
    return (SignalChartBinding)bind(component, view, R.layout.signal_chart);
  }
}
