/*
 * Concrete binding for trade_view_k_chart, a layout with no variables. It maps the chart and the
 * progress bar by id and passes them, with the root, to the parent constructor. One dirty flag is
 * set by invalidateAll and cleared by executeBindings, which applies nothing to the views.
 */
package com.solvator.componenttrade.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvator.componenttrade.R;

public class TradeViewKChartBindingImpl extends TradeViewKChartBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final android.util.SparseIntArray viewsWithIds;

  static {
    includedLayouts = null;
    viewsWithIds = new android.util.SparseIntArray();
    // The chart takes slot 1 and the progress bar slot 2. Slot 0 is the root, so mapBindings is
    // asked for 3 entries.
    viewsWithIds.put(R.id.kAndBarChart, 1);
    viewsWithIds.put(R.id.load_progress, 2);
  }

  /**
   * Every bit is set, so a pending binding is reported even before invalidateAll runs.
   */
  private long shadowMDirtyFlags = -1L;

  public TradeViewKChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
  }
  private TradeViewKChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 2 fills both loadProgress and progressBar, so the two fields hold one view.
      super(bindingComponent, root, 0
            , (com.solvator.basiclib.widget.chart.kchart.KIndexChart) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.ProgressBar) bindings[2]
            );
        // rootLayout was assigned from slot 0 in the parent constructor, so it exists when its
        // mapping tag is cleared here. setRootTag then attaches this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        shadowMDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (shadowMDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Returns true for any id without storing the value.
      boolean variableSet = true;
      return variableSet;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever requests a rebind.
        return false;
    }
  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the flag; there are no expressions to apply.
      shadowMDirtyFlags = 0;
    }
  }
}
