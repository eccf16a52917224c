/*
 * Concrete binding for trade_fragment_account_more that declares no layout variables. The
 * constructor maps the inflated tree into a two-slot array, with the root LinearLayout in slot 0
 * and the RecyclerView in slot 1, and then marks itself dirty. mDirtyFlags is its only mutable
 * state: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.solvator.componenttrade.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvator.componenttrade.R;

public class TradeFragmentAccountMoreBindingImpl extends TradeFragmentAccountMoreBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes =
      null;

  @Nullable
  private static final SparseIntArray sViewsWithIds =
      new SparseIntArray();

  static {
    // Puts the RecyclerView in slot 1 of the bindings array; slot 0 is taken by the root, so the
    // array length passed to mapBindings is 2.
    sViewsWithIds.put(R.id.recyclerView, 1);
  }
 
  /**
   * Nonzero means bindings are pending. It starts at -1 so the binding reads as dirty even before
   * the constructor's invalidateAll sets it to 1.
   */
  private long mDirtyFlags = -1;

  public TradeFragmentAccountMoreBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private TradeFragmentAccountMoreBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.rootLayout.setTag(null);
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
