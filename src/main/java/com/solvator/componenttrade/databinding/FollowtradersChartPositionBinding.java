/*
 * Holds final references to the views of the followtraders_chart_position layout and offers static
 * factories that inflate the layout or attach to an already inflated view, each returning the
 * concrete binding cast to this type. The implementation calls the protected constructor with the
 * views in parameter order. The three-argument and one-argument inflate calls and bind(View) route
 * through their deprecated counterparts with the default binding component.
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
 * Binding for the followtraders_chart_position layout: time selector, series check boxes and the weekly bar chart with its status view.
 */
public abstract class FollowtradersChartPositionBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSubscriber;

  @NonNull
  public final CheckBox cbTotal;

  @NonNull
  public final MaxcoCustomFollowProfitBarChart chart;

  @NonNull
  public final ChartStatusView statusView;

  @NonNull
  public final TextView tvSelectorTime;

  /**
   * The two CheckBox parameters share a type, so swapping cbSubscriber and cbTotal compiles but
   * crosses the fields; _localFieldCount goes straight to ViewDataBinding.
   */
  protected FollowtradersChartPositionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSubscriber,
      CheckBox cbTotal,
      MaxcoCustomFollowProfitBarChart chart,
      ChartStatusView statusView,
      TextView tvSelectorTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSubscriber = cbSubscriber;
    this.cbTotal = cbTotal;
    this.chart = chart;
    this.statusView = statusView;
    this.tvSelectorTime = tvSelectorTime;
  }

  @NonNull
  public static FollowtradersChartPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FollowtradersChartPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters; with true the
    // inflated view is added to root.
    return (FollowtradersChartPositionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.followtraders_chart_position, root, attachToRoot, component);
  }

  @NonNull
  public static FollowtradersChartPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FollowtradersChartPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a view
    // hierarchy itself.
    return (FollowtradersChartPositionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.followtraders_chart_position, null, false, component);
  }

  public static FollowtradersChartPositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowtradersChartPositionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of followtraders_chart_position, since the layout id selects which
    // binding is created.
    return (FollowtradersChartPositionBinding)bind(component, view, R.layout.followtraders_chart_position);
  }
}
