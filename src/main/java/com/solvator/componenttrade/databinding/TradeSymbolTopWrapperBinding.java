/*
 * Holds the view handles for the trade_symbol_top_wrapper layout and the static entry points that
 * either wrap an already inflated view tree or inflate the layout fresh. Every public field is
 * final and is set once in the constructor. Entry points without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which call the library with
 * this layout id and cast the result to this type.
 */
package com.solvator.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvator.basiclib.widget.line.MaxcoDividerLine;
import com.solvator.componenttrade.R;

public abstract class TradeSymbolTopWrapperBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout buyParent;

  @NonNull
  public final TextView buyPriceText;

  @NonNull
  public final TextView buyText;

  @NonNull
  public final ConstraintLayout sellParent;

  @NonNull
  public final TextView sellPriceText;

  @NonNull
  public final TextView sellText;

  @NonNull
  public final TextView spreadValueText;

  @NonNull
  public final MaxcoDividerLine dividerLine;

  /**
   * Receives the same view as sellParent, the cl_sell_parent layout. A change made through either
   * field is seen through both.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSellParent;

  @NonNull
  public final android.widget.TextView tvSellLabel;

  /**
   * Same view as sellPriceText, the one with id tv_sell_price.
   */
  @NonNull
  public final android.widget.TextView tvBidPrice;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBuyParent;

  @NonNull
  public final android.widget.TextView tvBuyLabel;

  @NonNull
  public final android.widget.TextView tvAskPrice;

  /**
   * Same view as spreadValueText, the one with id tv_spread_value.
   */
  @NonNull
  public final android.widget.TextView tvProfit;

  /**
   * The parameter order is not the field order: buyParent comes before sellParent, and dividerLine
   * comes before the texts. A caller must follow this list. If two TextViews are swapped, no cast
   * fails and the views land silently in the wrong fields.
   */
  protected TradeSymbolTopWrapperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout buyParent, ConstraintLayout sellParent, MaxcoDividerLine dividerLine,
      TextView buyText, TextView buyPriceText, TextView sellText, TextView sellPriceText,
      TextView spreadValueText,
      androidx.constraintlayout.widget.ConstraintLayout clSellParent,
      android.widget.TextView tvSellLabel,
      android.widget.TextView tvBidPrice,
      androidx.constraintlayout.widget.ConstraintLayout clBuyParent,
      android.widget.TextView tvBuyLabel,
      android.widget.TextView tvAskPrice,
      android.widget.TextView tvProfit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyParent = buyParent;
    this.sellParent = sellParent;
    this.dividerLine = dividerLine;
    this.buyText = buyText;
    this.buyPriceText = buyPriceText;
    this.sellText = sellText;
    this.sellPriceText = sellPriceText;
    this.spreadValueText = spreadValueText;
    this.clSellParent = clSellParent;
    this.tvSellLabel = tvSellLabel;
    this.tvBidPrice = tvBidPrice;
    this.clBuyParent = clBuyParent;
    this.tvBuyLabel = tvBuyLabel;
    this.tvAskPrice = tvAskPrice;
    this.tvProfit = tvProfit;
  }

  /**
   * For a view tree already inflated from trade_symbol_top_wrapper, using the app-wide default
   * component.
   */
  public static TradeSymbolTopWrapperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeSymbolTopWrapperBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for the view. The cast assumes that
    // binding extends this class.
    return (TradeSymbolTopWrapperBinding)bind(component, view, R.layout.trade_symbol_top_wrapper);
  }

  @NonNull
  public static TradeSymbolTopWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not applied until a caller adds
    // the view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TradeSymbolTopWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the new root is added to parent. With false, parent only supplies
    // layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeSymbolTopWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attaching is the same path the single-argument inflate takes.
    return (TradeSymbolTopWrapperBinding)inflateInternal(inflater, R.layout.trade_symbol_top_wrapper, null, false, component);
  }

  @Deprecated
  @NonNull
  public static TradeSymbolTopWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (TradeSymbolTopWrapperBinding)inflateInternal(inflater, R.layout.trade_symbol_top_wrapper, parent, attachToParent, component);
  }
}
