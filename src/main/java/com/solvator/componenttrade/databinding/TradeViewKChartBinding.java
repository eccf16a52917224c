/*
 * Holds the views of trade_view_k_chart, a chart and a progress bar inside a ConstraintLayout
 * root, and offers the bind and inflate entry points for that layout. The fields are final and
 * filled once in the constructor. Overloads without a component forward DataBindingUtil's default
 * component to the deprecated overloads, which call the library with the layout id and cast the
 * result.
 */
package com.solvator.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvator.basiclib.widget.chart.kchart.KIndexChart;
import com.solvator.componenttrade.R;

public abstract class TradeViewKChartBinding extends ViewDataBinding {
  @NonNull
  public final KIndexChart chart;

  @NonNull
  public final ProgressBar loadProgress;

  /**
   * The layout's own root view, passed in through the constructor parameter named rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Receives the same ProgressBar as loadProgress.
   */
  @NonNull
  public final android.widget.ProgressBar progressBar;

  /**
   * The order is chart, then root, then the two progress bars, which is not the field order.
   * TradeViewKChartBindingImpl passes its arguments in this order.
   */
  protected TradeViewKChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KIndexChart chart, ConstraintLayout rootView, ProgressBar loadProgress,
      android.widget.ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.rootLayout = rootView;
    this.loadProgress = loadProgress;
    this.progressBar = progressBar;
  }

  /**
   * For a view tree already inflated from trade_view_k_chart.
   */
  public static TradeViewKChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeViewKChartBinding bind(@NonNull View view, @Nullable Object component) {
    return (TradeViewKChartBinding)bind(component, view, R.layout.trade_view_k_chart);
  }

  @NonNull
  public static TradeViewKChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not applied until the view is
    // added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TradeViewKChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added to parent; otherwise parent only supplies
    // layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeViewKChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TradeViewKChartBinding)inflateInternal(inflater, R.layout.trade_view_k_chart, null, false, component);
  }

  @Deprecated
  @NonNull
  public static TradeViewKChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate overload ends here, or at the two-argument form with a null parent.
    return (TradeViewKChartBinding)inflateInternal(inflater, R.layout.trade_view_k_chart, parent, attachToParent, component);
  }
}
