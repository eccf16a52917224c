/*
 * Concrete binding for trade_symbol_top_wrapper, a layout with no variables and no observed
 * fields. mapBindings finds the views once, and the constructor hands them to the parent's fields.
 * Construction then clears the root's tag, stores this binding on the root and calls
 * invalidateAll. invalidateAll sets a single dirty bit and requests a rebind, and executeBindings
 * only clears that bit without touching any view.
 */
package com.solvator.componenttrade.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvator.componenttrade.R;

public class TradeSymbolTopWrapperBindingImpl extends TradeSymbolTopWrapperBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final android.util.SparseIntArray viewsWithIds;

  static {
    // No included layouts, so no nested bindings are created.
    includedLayouts = null;
    // Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, so the ids
    // fill slots 1 to 8.
    viewsWithIds = new android.util.SparseIntArray();
    viewsWithIds.put(R.id.cl_sell_parent, 1);
    viewsWithIds.put(R.id.tv_sell, 2);
    viewsWithIds.put(R.id.tv_sell_price, 3);
    viewsWithIds.put(R.id.cl_buy_parent, 4);
    viewsWithIds.put(R.id.tv_buy, 5);
    viewsWithIds.put(R.id.tv_buy_price, 6);
    viewsWithIds.put(R.id.tv_spread_value, 7);
    viewsWithIds.put(R.id.dividerline2, 8);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Starts with every bit set, so hasPendingBindings reports true from construction until the
   * first executeBindings clears it.
   */
  private long shadowMDirtyFlags = -1L;

  public TradeSymbolTopWrapperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // The count 9 covers slot 0 for the root plus slots 1 through 8 from viewsWithIds.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds));
  }
  private TradeSymbolTopWrapperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Each of slots 1 to 8 fills two parent fields, because the same index appears twice. For
      // example, slot 4 (cl_buy_parent) becomes both buyParent and clBuyParent. The local field
      // count is 0 because nothing is observed.
      super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.solvator.basiclib.widget.line.MaxcoDividerLine) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag used to find the root during mapping. setRootTag then records this
        // binding on root so later lookups for that view return it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // One monitor guards the flag for invalidateAll, hasPendingBindings and executeBindings.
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
      // Returns true for any id and keeps nothing, since this layout declares no variables.
      boolean variableSet = true;
      return variableSet;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }
  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass; there are no binding expressions to evaluate.
      shadowMDirtyFlags = 0;
    }
  }
}
