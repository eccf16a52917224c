/*
 * Declares typed, non-null references to the views of the market order layout and the static
 * inflate and bind entry points for R.layout.layout_market_transaction. The inflate overloads go
 * through ViewDataBinding.inflateInternal and the bind overloads through ViewDataBinding's lookup
 * by layout id. The overloads that are not deprecated supply
 * DataBindingUtil.getDefaultComponent(). The protected constructor only stores what the subclass
 * hands it.
 */
package com.solvator.basiclib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvator.basiclib.R;
import com.solvator.basiclib.widget.line.MaxcoDividerLine;
import com.solvator.basiclib.widget.textview.MaxcoPriceTextView;
import com.solvator.basiclib.widget.textview.edittext.MaxcoTradingEditText;

public abstract class LayoutMarketTransactionBinding extends ViewDataBinding {
  /**
   * Each field is final and assigned once in the constructor.
   */
  @NonNull
  public final MaxcoDividerLine dividerLine3;

  @NonNull
  public final MaxcoTradingEditText editStopLoss;

  @NonNull
  public final MaxcoTradingEditText editTakeProfit;

  @NonNull
  public final MaxcoTradingEditText etTradingVolumn;

  @NonNull
  public final MaxcoDividerLine line1;

  @NonNull
  public final NestedScrollView nestedscrollview;

  @NonNull
  public final MaxcoPriceTextView tvConfirm;

  @NonNull
  public final TextView tvIncomeTitle;

  @NonNull
  public final MaxcoPriceTextView tvNowPrice;

  @NonNull
  public final androidx.core.widget.NestedScrollView contentLayout;

  @NonNull
  public final com.solvator.basiclib.widget.textview.MaxcoPriceTextView priceView;

  @NonNull
  public final com.solvator.basiclib.widget.textview.MaxcoPriceTextView submitButton;

  @NonNull
  public final com.solvator.basiclib.widget.textview.edittext.MaxcoTradingEditText volumeEdit;

  @NonNull
  public final com.solvator.basiclib.widget.textview.edittext.MaxcoTradingEditText stopLossEdit;

  @NonNull
  public final com.solvator.basiclib.widget.textview.edittext.MaxcoTradingEditText takeProfitEdit;

  /**
   * Parameters are positional. editStopLoss, editTakeProfit and etTradingVolumn share the type
   * MaxcoTradingEditText, and tvConfirm and tvNowPrice share MaxcoPriceTextView, so swapping them
   * in a subclass still compiles yet binds the wrong view.
   */
  protected LayoutMarketTransactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaxcoDividerLine dividerLine3, MaxcoTradingEditText editStopLoss,
      MaxcoTradingEditText editTakeProfit, MaxcoTradingEditText etTradingVolumn,
      MaxcoDividerLine line1, NestedScrollView nestedscrollview, MaxcoPriceTextView tvConfirm,
      TextView tvIncomeTitle, MaxcoPriceTextView tvNowPrice,
      androidx.core.widget.NestedScrollView contentLayout,
      com.solvator.basiclib.widget.textview.MaxcoPriceTextView priceView,
      com.solvator.basiclib.widget.textview.MaxcoPriceTextView submitButton,
      com.solvator.basiclib.widget.textview.edittext.MaxcoTradingEditText volumeEdit,
      com.solvator.basiclib.widget.textview.edittext.MaxcoTradingEditText stopLossEdit,
      com.solvator.basiclib.widget.textview.edittext.MaxcoTradingEditText takeProfitEdit) {
    // _localFieldCount sets how many observable fields the base class tracks;
    // LayoutMarketTransactionBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerLine3 = dividerLine3;
    this.editStopLoss = editStopLoss;
    this.editTakeProfit = editTakeProfit;
    this.etTradingVolumn = etTradingVolumn;
    this.line1 = line1;
    this.nestedscrollview = nestedscrollview;
    this.tvConfirm = tvConfirm;
    this.tvIncomeTitle = tvIncomeTitle;
    this.tvNowPrice = tvNowPrice;
    this.contentLayout = contentLayout;
    this.priceView = priceView;
    this.submitButton = submitButton;
    this.volumeEdit = volumeEdit;
    this.stopLossEdit = stopLossEdit;
    this.takeProfitEdit = takeProfitEdit;
  }

  @NonNull
  public static LayoutMarketTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's XML layout params are not applied until the caller
    // adds the view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMarketTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast holds because inflateInternal is given this binding's own layout id.
    return (LayoutMarketTransactionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_market_transaction, null, false, component);
  }

  @NonNull
  public static LayoutMarketTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMarketTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false only uses root to build layout params.
    return (LayoutMarketTransactionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_market_transaction, root, attachToRoot, component);
  }

  public static LayoutMarketTransactionBinding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated layout_market_transaction layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMarketTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    // Not marked @NonNull, unlike the inflate methods; the lookup result is cast to this type.
    return (LayoutMarketTransactionBinding)bind(component, view, R.layout.layout_market_transaction);
  }
}
