/*
 * Declares typed fields for the views of the symbol instrument detail layout: eight divider lines,
 * a header, two RecyclerView fields and a set of label and value TextViews. It also declares
 * static entry points that inflate or bind that layout. Each field is set once, from the matching
 * constructor parameter, so which view a field names depends only on what the concrete subclass
 * passes. The static methods all reach ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_symbol_instrument_detail, using DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.solvator.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvator.basiclib.widget.line.MaxcoDividerLine;
import com.solvator.basiclib.widget.titlebar.MaxcoHeaderView;
import com.solvator.componenttrade.R;

public abstract class ActivitySymbolInstrumentDetailBinding extends ViewDataBinding {
  /**
   * The eight divider fields are each filled from their own parameter, in the order the
   * constructor lists them.
   */
  @NonNull
  public final MaxcoDividerLine dividerLine10;

  @NonNull
  public final MaxcoDividerLine dividerLine4;

  @NonNull
  public final MaxcoDividerLine dividerLine5;

  @NonNull
  public final MaxcoDividerLine dividerLine6;

  @NonNull
  public final MaxcoDividerLine dividerLine7;

  @NonNull
  public final MaxcoDividerLine dividerLine71;

  @NonNull
  public final MaxcoDividerLine dividerLine8;

  @NonNull
  public final MaxcoDividerLine dividerLine9;

  /**
   * Final, and set only in the constructor, so a binding keeps the same header view for its whole
   * life.
   */
  @NonNull
  public final MaxcoHeaderView headerView;

  /**
   * One of two RecyclerView fields. The constructor gives it and recyclerView separate parameters,
   * and nothing here requires them to differ.
   */
  @NonNull
  public final RecyclerView tradeDetailRecyclerView;

  @NonNull
  public final TextView tvBreak;

  @NonNull
  public final TextView tvBreakValue;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCloseValue;

  @NonNull
  public final TextView tvHedgingMarginTitle;

  @NonNull
  public final TextView tvHedgingMarginValue;

  @NonNull
  public final TextView tvMaintenanceMarginTitle;

  @NonNull
  public final TextView tvMaintenanceMarginValue;

  @NonNull
  public final TextView tvMarginRequirement;

  @NonNull
  public final TextView tvOpenValue;

  @NonNull
  public final TextView tvRvHint1;

  @NonNull
  public final TextView tvRvHint2;

  @NonNull
  public final TextView tvSpecification;

  @NonNull
  public final TextView tvStopLevel;

  @NonNull
  public final TextView tvTimeZone;

  @NonNull
  public final TextView tvTimeZoneValue;

  @NonNull
  public final TextView tvTransactionSession;

  @NonNull
  public final TextView tvWeekendMarginTitle;

  @NonNull
  public final TextView tvWeekendMarginValue;

  /**
   * This field and the six after it use fully qualified type names, but they are the same TextView
   * and RecyclerView types as the fields above. Each still gets its own parameter.
   */
  @NonNull
  public final android.widget.TextView tvMargin;

  @NonNull
  public final android.widget.TextView tvOvernight;

  @NonNull
  public final android.widget.TextView tvHedging;

  /**
   * Filled from its own parameter, which comes after tvHedging in the constructor's order.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvOpenTime;

  @NonNull
  public final android.widget.TextView tvCloseTime;

  @NonNull
  public final android.widget.TextView tvBreakTime;

  /**
   * The parameter order is what a subclass must follow when passing views. A view passed in the
   * wrong position ends up in the wrong field without any error, as long as its type fits.
   */
  protected ActivitySymbolInstrumentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaxcoDividerLine dividerLine10, MaxcoDividerLine dividerLine4,
      MaxcoDividerLine dividerLine5, MaxcoDividerLine dividerLine6,
      MaxcoDividerLine dividerLine7, MaxcoDividerLine dividerLine71,
      MaxcoDividerLine dividerLine8, MaxcoDividerLine dividerLine9,
      MaxcoHeaderView headerView, RecyclerView tradeDetailRecyclerView, TextView tvBreak,
      TextView tvBreakValue, TextView tvClose, TextView tvCloseValue,
      TextView tvHedgingMarginTitle, TextView tvHedgingMarginValue,
      TextView tvMaintenanceMarginTitle, TextView tvMaintenanceMarginValue,
      TextView tvMarginRequirement, TextView tvOpenValue, TextView tvRvHint1,
      TextView tvRvHint2, TextView tvSpecification, TextView tvStopLevel,
      TextView tvTimeZone, TextView tvTimeZoneValue, TextView tvTransactionSession,
      TextView tvWeekendMarginTitle, TextView tvWeekendMarginValue,
      android.widget.TextView tvMargin,
      android.widget.TextView tvOvernight,
      android.widget.TextView tvHedging,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView tvOpenTime,
      android.widget.TextView tvCloseTime,
      android.widget.TextView tvBreakTime) {
    // The base class must be initialised before the fields are set. The local field count goes to
    // ViewDataBinding for observable tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerLine10 = dividerLine10;
    this.dividerLine4 = dividerLine4;
    this.dividerLine5 = dividerLine5;
    this.dividerLine6 = dividerLine6;
    this.dividerLine7 = dividerLine7;
    this.dividerLine71 = dividerLine71;
    this.dividerLine8 = dividerLine8;
    this.dividerLine9 = dividerLine9;
    this.headerView = headerView;
    this.tradeDetailRecyclerView = tradeDetailRecyclerView;
    this.tvBreak = tvBreak;
    this.tvBreakValue = tvBreakValue;
    this.tvClose = tvClose;
    this.tvCloseValue = tvCloseValue;
    this.tvHedgingMarginTitle = tvHedgingMarginTitle;
    this.tvHedgingMarginValue = tvHedgingMarginValue;
    this.tvMaintenanceMarginTitle = tvMaintenanceMarginTitle;
    this.tvMaintenanceMarginValue = tvMaintenanceMarginValue;
    this.tvMarginRequirement = tvMarginRequirement;
    this.tvOpenValue = tvOpenValue;
    this.tvRvHint1 = tvRvHint1;
    this.tvRvHint2 = tvRvHint2;
    this.tvSpecification = tvSpecification;
    this.tvStopLevel = tvStopLevel;
    this.tvTimeZone = tvTimeZone;
    this.tvTimeZoneValue = tvTimeZoneValue;
    this.tvTransactionSession = tvTransactionSession;
    this.tvWeekendMarginTitle = tvWeekendMarginTitle;
    this.tvWeekendMarginValue = tvWeekendMarginValue;
    this.tvMargin = tvMargin;
    this.tvOvernight = tvOvernight;
    this.tvHedging = tvHedging;
    this.recyclerView = recyclerView;
    this.tvOpenTime = tvOpenTime;
    this.tvCloseTime = tvCloseTime;
    this.tvBreakTime = tvBreakTime;
  }

  @NonNull
  public static ActivitySymbolInstrumentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the (inflater, component) overload, so the result has no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySymbolInstrumentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument overload, using the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySymbolInstrumentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates into parent, attaching only when attachToParent is true, and returns the binding
    // created for the layout's root.
    return ViewDataBinding.<ActivitySymbolInstrumentDetailBinding>inflateInternal(inflater, R.layout.activity_symbol_instrument_detail, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySymbolInstrumentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller is responsible for placing the returned root in
    // a hierarchy.
    return ViewDataBinding.<ActivitySymbolInstrumentDetailBinding>inflateInternal(inflater, R.layout.activity_symbol_instrument_detail, null, false, component);
  }

  public static ActivitySymbolInstrumentDetailBinding bind(@NonNull View view) {
    // The view should be the root of an inflated activity_symbol_instrument_detail layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySymbolInstrumentDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns ViewDataBinding, so the result is cast to this type.
    return (ActivitySymbolInstrumentDetailBinding)bind(component, view, R.layout.activity_symbol_instrument_detail);
  }
}
