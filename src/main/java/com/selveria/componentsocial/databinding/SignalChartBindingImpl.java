/*
 * Concrete binding for signal_chart. It locates the root FrameLayout, the chart and two TextViews
 * once at construction, then tracks one dirty flag. mapBindings fills four slots through
 * viewIndexById, and the private constructor casts them into the base fields. No data flows into
 * the views, so invalidateAll sets the flag and executeBindings clears it.
 */
package com.selveria.componentsocial.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentsocial.R;
import com.solvator.basiclib.widget.chart.MaxcoLineChart;

public class SignalChartBindingImpl extends SignalChartBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIndexById;

  @NonNull
  private final FrameLayout rootLayout;

  static {
    includedLayouts = null;
    // Maps view ids to their index in the bindings array
    viewIndexById = new SparseIntArray();
    // For example, R.id.csv_no_data maps to slot 3, which feeds both noDataView and csvNoData.
    viewIndexById.put(R.id.chart, 1);
    viewIndexById.put(R.id.tv_symbol, 2);
    viewIndexById.put(R.id.csv_no_data, 3);
  }

  /**
   * Every bit is set at first, so the binding reads as pending until executeBindings runs.
   */
  private long dirtyFlags = -1;

  public SignalChartBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots cover the root at index 0 and mapped indices 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIndexById));
  }

  private SignalChartBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot order is 1 chart, 3 no-data text and 2 symbol text for the named fields, then 2 and
    // 3 again for tvSymbol and csvNoData.
    super(bindingComponent, root, 0
        , (MaxcoLineChart) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    // Clears the marker tag that mapBindings read, then setRootTag records this binding on the
    // root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    // Requests a rebind after marking the binding dirty.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Takes the same lock as invalidateAll and executeBindings, so the flag is read consistently.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // No expressions are evaluated, so resetting the flag is the entire rebind.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
