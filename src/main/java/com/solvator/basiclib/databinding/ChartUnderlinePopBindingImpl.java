/*
 * Creates the underline popup binding by mapping the root and three tagged text views into a
 * four-slot array. Each text view is passed to the parent constructor twice, so two fields name
 * each view. The root is kept privately after its tag is cleared and the binding is registered on
 * it. With no variables or observed fields, a rebind only sets and clears the dirty flag.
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

public class ChartUnderlinePopBindingImpl extends ChartUnderlinePopBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Assigns slots 1, 2 and 3 to tv_time_m1, tv_time_m5 and tv_time_m15; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_time_m1, 1);
    sViewsWithIds.put(R.id.tv_time_m5, 2);
    sViewsWithIds.put(R.id.tv_time_m15, 3);
  }

  /**
   * -1 counts as pending until the constructor's invalidateAll sets the flag to 1.
   */
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public ChartUnderlinePopBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size of 4 is the root plus three ids, and it must grow if sViewsWithIds gains
    // entries.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ChartUnderlinePopBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 1, 3 and 2 fill textTimeM1, textTimeM15 and textTimeM5; slots 1, 2 and 3 then fill
    // tvTimeM1, tvTimeM5 and tvTimeM15.
    super(bindingComponent, root, 0
        , (com.solvator.basiclib.widget.textview.MaxcoDrawableCenterTextView) bindings[1]
        , (com.solvator.basiclib.widget.textview.MaxcoDrawableCenterTextView) bindings[3]
        , (com.solvator.basiclib.widget.textview.MaxcoDrawableCenterTextView) bindings[2]
            , (com.solvator.basiclib.widget.textview.MaxcoDrawableCenterTextView) bindings[1]
            , (com.solvator.basiclib.widget.textview.MaxcoDrawableCenterTextView) bindings[2]
            , (com.solvator.basiclib.widget.textview.MaxcoDrawableCenterTextView) bindings[3]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag, then setRootTag stores this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks the binding dirty before requestRebind schedules the pass that will clear the
        // flag.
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
    // Every id is accepted, and nothing is stored.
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
      // The pass only resets the flag, since nothing is bound to these views.
      mDirtyFlags = 0;
    }
  }
}
