/*
 * Concrete binding for trade_symbol_kline_wrapper that declares no layout variables. mapBindings
 * fills a one-slot array whose only entry is the root KChartWithToolView, which the constructor
 * gives to both of the parent's chart fields. mDirtyFlags is set by invalidateAll and cleared by
 * executeBindings, which updates no views.
 */
package com.solvator.componenttrade.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TradeSymbolKlineWrapperBindingImpl extends TradeSymbolKlineWrapperBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes =
      null;

  /**
   * Null, so no ids are mapped and the root in slot 0 is the only view captured; that is why the
   * array length below is 1.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds =
      null;
 
  private long mDirtyFlags = -1;

  public TradeSymbolKlineWrapperBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private TradeSymbolKlineWrapperBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.solvator.componenttrade.widget.kchart.KChartWithToolView) bindings[0]
            , (com.solvator.componenttrade.widget.kchart.KChartWithToolView) bindings[0]
        );
    // kchart is the root itself, so this clears the root's layout tag before setRootTag records
    // the binding on the same view.
    this.kchart.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
