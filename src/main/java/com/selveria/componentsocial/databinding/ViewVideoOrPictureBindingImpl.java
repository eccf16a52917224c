/*
 * Implements the video-or-picture binding over a constraint-layout root. The static table maps
 * each child view id to a slot in the array that mapBindings fills. The private constructor passes
 * slots 1 through 4 to the base class in that order and keeps slot 0 as the root. There are no
 * variables or observed fields, so the dirty flag only records that a rebind was requested, and
 * executeBindings clears it.
 */
package com.selveria.componentsocial.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentsocial.R;

public class ViewVideoOrPictureBindingImpl extends ViewVideoOrPictureBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivImage, 1);
    sViewsWithIds.put(R.id.ivVideo, 2);
    sViewsWithIds.put(R.id.tvHintTime, 3);
    // Slot numbers here must agree with the casts in the private constructor: iv_cover is slot 4
    // and becomes ivCover.
    sViewsWithIds.put(R.id.iv_cover, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ViewVideoOrPictureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root at index 0 plus the four ids mapped above, numbered 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ViewVideoOrPictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Requests a first rebind; executeBindings binds nothing, so this only moves the flag from 0x1
    // back to 0.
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
        // Read under the same lock that invalidateAll and executeBindings take to write the flags.
        if (mDirtyFlags != 0) {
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
    synchronized(this) {
        // Clearing the flags is the whole rebind, since the layout has no expressions to evaluate.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): root
    flag mapping end*/
}
