/*
 * Declares typed, non-null references to the views of the limit order layout and the static ways
 * to get an instance. Each inflate overload inflates R.layout.layout_limit_transaction through
 * ViewDataBinding.inflateInternal. Each bind overload looks up the binding for a view that is
 * already inflated. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * on to the deprecated ones, and the protected constructor only stores the views a subclass
 * supplies.
 */
package com.solvator.basiclib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvator.basiclib.R;
import com.solvator.basiclib.widget.line.MaxcoDividerLine;
import com.solvator.basiclib.widget.textview.MaxcoPriceTextView;
import com.solvator.basiclib.widget.textview.edittext.MaxcoTradingEditText;

public abstract class LayoutLimitTransactionBinding extends ViewDataBinding {
  /**
   * Every field is final and is set once by the constructor, so each reference stays fixed for the
   * binding's lifetime.
   */
  @NonNull
  public final ConstraintLayout childParentCl;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final MaxcoDividerLine dividerLine3;

  @NonNull
  public final MaxcoTradingEditText editStopLoss;

  @NonNull
  public final MaxcoTradingEditText editTakeProfit;

  @NonNull
  public final EditText etSettingPrice;

  @NonNull
  public final MaxcoTradingEditText etTradingVolumn;

  @NonNull
  public final MaxcoDividerLine line1;

  @NonNull
  public final MaxcoDividerLine line2;

  @NonNull
  public final NestedScrollView nestedscrollview;

  @NonNull
  public final MaxcoPriceTextView tvConfirm;

  @NonNull
  public final TextView tvIncomeTitle;

  @NonNull
  public final MaxcoPriceTextView tvNowPrice;

  @NonNull
  public final TextView tvSettingPriceHint;

  @NonNull
  public final TextView tvTargetPriceTitle;

  @NonNull
  public final androidx.core.widget.NestedScrollView contentLayout;

  @NonNull
  public final com.solvator.basiclib.widget.textview.MaxcoPriceTextView priceDisplay;

  @NonNull
  public final android.widget.EditText priceInput;

  @NonNull
  public final android.widget.TextView targetPriceHint;

  @NonNull
  public final com.solvator.basiclib.widget.textview.MaxcoPriceTextView submitButton;

  @NonNull
  public final com.solvator.basiclib.widget.textview.edittext.MaxcoTradingEditText volumeInput;

  @NonNull
  public final com.solvator.basiclib.widget.textview.edittext.MaxcoTradingEditText stopLossInput;

  @NonNull
  public final com.solvator.basiclib.widget.textview.edittext.MaxcoTradingEditText takeProfitInput;

  /**
   * Arguments are positional and many share a type. For example, editStopLoss, editTakeProfit and
   * etTradingVolumn are all MaxcoTradingEditText, so a subclass that swaps two of them still
   * compiles but binds the wrong view to each name.
   */
  protected LayoutLimitTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout childParentCl, ConstraintLayout cl, MaxcoDividerLine dividerLine3,
      MaxcoTradingEditText editStopLoss, MaxcoTradingEditText editTakeProfit,
      EditText etSettingPrice, MaxcoTradingEditText etTradingVolumn, MaxcoDividerLine line1,
      MaxcoDividerLine line2, NestedScrollView nestedscrollview, MaxcoPriceTextView tvConfirm,
      TextView tvIncomeTitle, MaxcoPriceTextView tvNowPrice, TextView tvSettingPriceHint,
      TextView tvTargetPriceTitle,
      androidx.core.widget.NestedScrollView contentLayout,
      com.solvator.basiclib.widget.textview.MaxcoPriceTextView priceDisplay,
      android.widget.EditText priceInput,
      android.widget.TextView targetPriceHint,
      com.solvator.basiclib.widget.textview.MaxcoPriceTextView submitButton,
      com.solvator.basiclib.widget.textview.edittext.MaxcoTradingEditText volumeInput,
      com.solvator.basiclib.widget.textview.edittext.MaxcoTradingEditText stopLossInput,
      com.solvator.basiclib.widget.textview.edittext.MaxcoTradingEditText takeProfitInput) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track;
    // LayoutLimitTransactionBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.childParentCl = childParentCl;
    this.cl = cl;
    this.dividerLine3 = dividerLine3;
    this.editStopLoss = editStopLoss;
    this.editTakeProfit = editTakeProfit;
    this.etSettingPrice = etSettingPrice;
    this.etTradingVolumn = etTradingVolumn;
    this.line1 = line1;
    this.line2 = line2;
    this.nestedscrollview = nestedscrollview;
    this.tvConfirm = tvConfirm;
    this.tvIncomeTitle = tvIncomeTitle;
    this.tvNowPrice = tvNowPrice;
    this.tvSettingPriceHint = tvSettingPriceHint;
    this.tvTargetPriceTitle = tvTargetPriceTitle;
    this.contentLayout = contentLayout;
    this.priceDisplay = priceDisplay;
    this.priceInput = priceInput;
    this.targetPriceHint = targetPriceHint;
    this.submitButton = submitButton;
    this.volumeInput = volumeInput;
    this.stopLossInput = stopLossInput;
    this.takeProfitInput = takeProfitInput;
  }

  @NonNull
  public static LayoutLimitTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout params from the XML are
    // not applied until the caller adds the view to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLimitTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal returns a ViewDataBinding; the cast holds because the layout id is the one
    // this binding type belongs to.
    return (LayoutLimitTransactionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_limit_transaction, null, false, component);
  }

  @NonNull
  public static LayoutLimitTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component before delegating to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLimitTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root is still used to
    // build layout params for it.
    return (LayoutLimitTransactionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_limit_transaction, root, attachToRoot, component);
  }

  public static LayoutLimitTransactionBinding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated layout_limit_transaction layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLimitTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike the inflate methods this is not marked @NonNull; the result comes from
    // ViewDataBinding's lookup for this layout id and is then cast.
    return (LayoutLimitTransactionBinding)bind(component, view, R.layout.layout_limit_transaction);
  }
}
