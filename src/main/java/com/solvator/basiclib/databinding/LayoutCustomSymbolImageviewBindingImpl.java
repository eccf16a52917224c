/*
 * Concrete binding for the custom symbol image layout. mapBindings visits the inflated tree once,
 * placing the root in slot 0 and the seven id'd views in slots 1 to 7. The constructor passes them
 * to the parent, clears and sets the root tag, and schedules a first pass. The layout declares no
 * variables or observed fields, so the binding pass only clears the pending flag that
 * invalidateAll set.
 */
package com.solvator.basiclib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvator.basiclib.R;
import com.solvator.basiclib.expand.glide.CircleWithBorderImageView;

public class LayoutCustomSymbolImageviewBindingImpl extends LayoutCustomSymbolImageviewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to a slot in the bindings array, and these slots, not the order of fields in
    // the parent, decide which view each field receives.
    sViewsWithIds.put(R.id.logo_group_three, 1);
    sViewsWithIds.put(R.id.iv_symbol_logo_one, 2);
    sViewsWithIds.put(R.id.tv_symbol_first_name, 3);
    sViewsWithIds.put(R.id.logo_group_one, 4);
    sViewsWithIds.put(R.id.iv_symbol_logo_three, 5);
    sViewsWithIds.put(R.id.iv_symbol_logo_two, 6);
    sViewsWithIds.put(R.id.logo_group_two, 7);
  }

  public LayoutCustomSymbolImageviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 slots: the root at 0 plus ids 1 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private LayoutCustomSymbolImageviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The trailing arguments reuse slots, so each pair refers to one view. singleIcon shares slot
    // 1 with logoGroupThreeImage, groupOneIconTwo slot 2 with ivSymbolLogoOne, groupTwoIconOne
    // slot 6 with ivSymbolLogoTwo, and groupTwoIconTwo slot 5 with ivSymbolLogoThree. textGroup
    // shares slot 4 with logoGroupOne, iconPairGroup slot 7 with logoGroupTwo, and symbolText slot
    // 3 with tvSymbolFirstName.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (CircleWithBorderImageView) bindings[5]
        , (CircleWithBorderImageView) bindings[6]
        , (Group) bindings[4]
        , (CircleWithBorderImageView) bindings[1]
        , (Group) bindings[7]
        , (TextView) bindings[3]
            , (com.solvator.basiclib.expand.glide.CircleWithBorderImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.solvator.basiclib.expand.glide.CircleWithBorderImageView) bindings[6]
            , (com.solvator.basiclib.expand.glide.CircleWithBorderImageView) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.TextView) bindings[3]
        );
    // The root is a ConstraintLayout, which the Group children require; it stays private because
    // the parent has no field for it.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the single dirty bit and schedules the first binding pass.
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
      // Every id is reported as set though nothing is stored, since the layout has no variables.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so no change notification ever marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so the pass only resets the flag and
      // hasPendingBindings turns false.
      mDirtyFlags = 0;
    }
  }
}
