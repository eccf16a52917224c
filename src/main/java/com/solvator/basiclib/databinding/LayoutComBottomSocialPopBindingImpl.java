/*
 * Concrete binding for the bottom social pop-up. mapBindings fills a 4-slot array with the root at
 * slot 0 and the dismiss image, title and recycler view at the slots given in sViewsWithIds, and
 * the constructor hands these to the parent. With no variables or observed fields, one dirty bit
 * is set by invalidateAll, reported by hasPendingBindings and cleared by executeBindings without
 * touching any view.
 */
package com.solvator.basiclib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvator.basiclib.R;
import com.solvator.basiclib.widget.recyclerview.MaxcoMaxHeightRecyclerView;

public class LayoutComBottomSocialPopBindingImpl extends LayoutComBottomSocialPopBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * The root ConstraintLayout is kept private because the parent exposes no field for it; getRoot
   * reaches the same view.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_dismiss, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.maxheight_recyclerview, 3);
  }

  public LayoutComBottomSocialPopBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the highest slot in sViewsWithIds (3) plus one for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LayoutComBottomSocialPopBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: ivDismiss is slot 1,
    // recyclerView slot 3, tvTitle slot 2.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (MaxcoMaxHeightRecyclerView) bindings[3]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the layout tag on the root after mapping; setRootTag then records this binding on the
    // root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // This layout has no variables, so every id reports success while nothing is stored.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing to bind, so a pass only clears the pending flag.
      mDirtyFlags = 0;
    }
  }
}
