/*
 * Binds fragment_user_chart. Six view ids map to slots 1 to 6, mapBindings fills a 7-slot array,
 * and each cast view is passed to the parent once for each of its field names. The synchronized
 * dirty flag only records whether a rebind is pending, because no variables or observed fields
 * exist here.
 */
package com.solvator.componenttrade.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvator.componenttrade.R;

public class FragmentUserChartBindingImpl extends FragmentUserChartBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is kept for the root, a SwipeRefreshLayout, so ids start at 1. For example,
   * R.id.chart_market maps to 5, which fills both marketChartWrapper and marketChart.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.scrollView, 1);
    sViewsWithIds.put(R.id.user_header, 2);
    sViewsWithIds.put(R.id.chart_monthly, 3);
    sViewsWithIds.put(R.id.chart_trade_lots, 4);
    sViewsWithIds.put(R.id.chart_market, 5);
    sViewsWithIds.put(R.id.overview, 6);
  }

  public FragmentUserChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the root slot plus the six mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentUserChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root in bindings[0] fills both swipeRefreshLayout and swipeRefresh, so no separate root
    // field is needed here.
    super(bindingComponent, root, 0
        , (com.solvator.componenttrade.widget.tradechart.MarketChartWrapper) bindings[5]
        , (com.solvator.componenttrade.widget.tradechart.MonthlyChartWrapper) bindings[3]
        , (com.solvator.componenttrade.widget.tradechart.TradeLotsChartWrapper) bindings[4]
        , (com.solvator.componenttrade.widget.tradechart.UserOverviewWrapperView) bindings[6]
        , (androidx.core.widget.NestedScrollView) bindings[1]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.solvator.componenttrade.widget.tradechart.TradeLotsChartWrapper) bindings[4]
            , (com.solvator.componenttrade.widget.tradechart.MarketChartWrapper) bindings[5]
            , (com.solvator.componenttrade.widget.tradechart.MonthlyChartWrapper) bindings[3]
            , (com.solvator.componenttrade.widget.tradechart.UserOverviewWrapperView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[1]
        );
    // Clears the root's tag through swipeRefreshLayout, since that field is the root, before
    // setRootTag links this binding to the view.
    this.swipeRefreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single flag bit and replaces the all-ones starting value during construction.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            // Stays true from invalidateAll until executeBindings clears the flag.
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Ignores both arguments and returns true for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the whole pass; no view property is written.
        this.dirtyFlags = 0;
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}
