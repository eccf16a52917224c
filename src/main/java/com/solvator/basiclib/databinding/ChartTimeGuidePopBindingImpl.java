/*
 * Builds the time guide popup binding from a ten-slot view array. It passes the root and each
 * label view to the parent constructor, with every label going in twice. The root is stored only
 * in the inherited public field, and the constructor then clears its tag and registers the binding
 * on it. With no variables and no observed fields, invalidateAll, hasPendingBindings and
 * executeBindings just set, test and clear a dirty flag.
 */
package com.solvator.basiclib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvator.basiclib.R;

public class ChartTimeGuidePopBindingImpl extends ChartTimeGuidePopBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Nine ids map to slots 1 to 9 in the order m1, m5, m15, m30, 1h, 4h, 1d, 1w, mo.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_time_m1, 1);
    sViewsWithIds.put(R.id.tv_time_m5, 2);
    sViewsWithIds.put(R.id.tv_time_m15, 3);
    sViewsWithIds.put(R.id.tv_time_m30, 4);
    sViewsWithIds.put(R.id.tv_time_1h, 5);
    sViewsWithIds.put(R.id.tv_time_4h, 6);
    sViewsWithIds.put(R.id.tv_time_1d, 7);
    sViewsWithIds.put(R.id.tv_time_1w, 8);
    sViewsWithIds.put(R.id.tv_time_mo, 9);
  }

  /**
   * Nonzero from the start, so hasPendingBindings returns true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ChartTimeGuidePopBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 10 covers slot 0 for the root plus nine mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ChartTimeGuidePopBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The first group is in the parent's field order, so textTime1d gets slot 7, textTime1w slot 8
    // and textTimeMo slot 9. The second group is simply slots 1 to 9 in turn. A 0 field count
    // means nothing is observed.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
        );
    // rootLayout here is the inherited field that super has just set from bindings[0], so this
    // must run after the super call.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the pending flag, and requestRebind then has ViewDataBinding schedule the rebind.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every id is accepted and nothing is kept.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed field exists, so no change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The only work in a rebind is clearing the flag, which makes hasPendingBindings return
      // false again.
      mDirtyFlags = 0;
    }
  }
}
