/*
 * Abstract binding for the trade_symbol_kline_wrapper layout, whose only bound view is a
 * KChartWithToolView exposed under two field names, kchart and kChart. Instances come from the
 * inflate overloads or from bind, each of which passes the same layout id to ViewDataBinding and
 * casts the result. The overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent().
 */
package com.solvator.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvator.componenttrade.R;
import com.solvator.componenttrade.widget.kchart.KChartWithToolView;

public abstract class TradeSymbolKlineWrapperBinding extends ViewDataBinding {
  @NonNull
  public final KChartWithToolView kchart;

  /**
   * The subclass passes the same object here as for kchart (slot 0, the layout root), so both
   * names refer to one chart view.
   */
  @NonNull
  public final com.solvator.componenttrade.widget.kchart.KChartWithToolView kChart;

  protected TradeSymbolKlineWrapperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KChartWithToolView kchart,
      com.solvator.componenttrade.widget.kchart.KChartWithToolView kChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kchart = kchart;
    this.kChart = kChart;
  }

  @NonNull
  public static TradeSymbolKlineWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeSymbolKlineWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the chart is created detached and its layout_
    // attributes are not resolved against any container.
    return (TradeSymbolKlineWrapperBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.trade_symbol_kline_wrapper, null, false, component);
  }

  @NonNull
  public static TradeSymbolKlineWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeSymbolKlineWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Because the layout's root is the chart itself, attachToRoot true adds the chart directly to
    // root; the binding is still the return value.
    return (TradeSymbolKlineWrapperBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.trade_symbol_kline_wrapper, root, attachToRoot, component);
  }

  public static TradeSymbolKlineWrapperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeSymbolKlineWrapperBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TradeSymbolKlineWrapperBinding) ViewDataBinding.bind(component, view,
        R.layout.trade_symbol_kline_wrapper);
  }
}
