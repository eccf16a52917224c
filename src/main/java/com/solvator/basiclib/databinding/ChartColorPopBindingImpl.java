/*
 * Fills the chart colour popup binding by collecting the layout's root and its seven tagged text
 * views into an array. It then passes those views to the parent constructor twice, once for the
 * textTime fields and once for the circle fields. No variables or observed fields exist, so a
 * rebind consists only of setting and clearing a dirty flag. Whatever scheduled the rebind never
 * causes a view update.
 */
package com.solvator.basiclib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvator.basiclib.R;

public class ChartColorPopBindingImpl extends ChartColorPopBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 7 follow the order of the ids below, from tv_time_m1 to tv_time_1d; slot 0 is the
    // root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_time_m1, 1);
    sViewsWithIds.put(R.id.tv_time_m5, 2);
    sViewsWithIds.put(R.id.tv_time_m15, 3);
    sViewsWithIds.put(R.id.tv_time_m30, 4);
    sViewsWithIds.put(R.id.tv_time_1h, 5);
    sViewsWithIds.put(R.id.tv_time_4h, 6);
    sViewsWithIds.put(R.id.tv_time_1d, 7);
  }

  /**
   * -1 means pending from construction; invalidateAll in the constructor replaces it with 1
   * straight away.
   */
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public ChartColorPopBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 8 sizes the array as the root plus the seven mapped ids; adding an id to the map needs
    // this count raised to match.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ChartColorPopBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The first seven arguments fill textTime1d, 1h, 4h, M1, M15, M30 and M5, hence the
    // out-of-order slots 7, 5, 6, 1, 3, 4 and 2. The last seven fill circle1 to circle7 from slots
    // 1 to 7.
    super(bindingComponent, root, 0
        , (com.solvator.basiclib.widget.textview.MaxcoDrawableCenterTextView) bindings[7]
        , (com.solvator.basiclib.widget.textview.MaxcoDrawableCenterTextView) bindings[5]
        , (com.solvator.basiclib.widget.textview.MaxcoDrawableCenterTextView) bindings[6]
        , (com.solvator.basiclib.widget.textview.MaxcoDrawableCenterTextView) bindings[1]
        , (com.solvator.basiclib.widget.textview.MaxcoDrawableCenterTextView) bindings[3]
        , (com.solvator.basiclib.widget.textview.MaxcoDrawableCenterTextView) bindings[4]
        , (com.solvator.basiclib.widget.textview.MaxcoDrawableCenterTextView) bindings[2]
            , (com.solvator.basiclib.widget.textview.MaxcoDrawableCenterTextView) bindings[1]
            , (com.solvator.basiclib.widget.textview.MaxcoDrawableCenterTextView) bindings[2]
            , (com.solvator.basiclib.widget.textview.MaxcoDrawableCenterTextView) bindings[3]
            , (com.solvator.basiclib.widget.textview.MaxcoDrawableCenterTextView) bindings[4]
            , (com.solvator.basiclib.widget.textview.MaxcoDrawableCenterTextView) bindings[5]
            , (com.solvator.basiclib.widget.textview.MaxcoDrawableCenterTextView) bindings[6]
            , (com.solvator.basiclib.widget.textview.MaxcoDrawableCenterTextView) bindings[7]
        );
    // Slot 0 holds the root view, which has no id in sViewsWithIds and is kept in a private field.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view so the library can look it up from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks a rebind as needed, and requestRebind then asks ViewDataBinding to schedule it.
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
    // No variable is read or stored; every id is reported as set.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false tells the library that no field change needs a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // A rebind does no view work, so it only clears the pending flag.
      mDirtyFlags = 0;
    }
  }
}
