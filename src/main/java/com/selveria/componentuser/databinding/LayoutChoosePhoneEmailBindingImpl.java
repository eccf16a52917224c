/*
 * Concrete binding for layout_choose_phone_email that maps the inflated views to fields and keeps
 * a single dirty flag. The constructor has mapBindings fill a seven-slot array and passes those
 * slots to the superclass in its parameter order. It then calls invalidateAll. executeBindings has
 * no view updates to run and only clears the flag.
 */
package com.selveria.componentuser.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.selveria.componentuser.R;
import com.solvator.basiclib.widget.line.MaxcoDividerLine;

public class LayoutChoosePhoneEmailBindingImpl extends LayoutChoosePhoneEmailBinding {

  private static final IncludedLayouts includedLayouts = null;
  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    // Each id maps to its slot. Slot 0 is left for the root, so mapBindings is asked for 7
    // entries.
    viewsWithIds.put(R.id.iv_dismiss, 1);
    viewsWithIds.put(R.id.tv_email, 2);
    viewsWithIds.put(R.id.iv_checked_email, 3);
    viewsWithIds.put(R.id.line1, 4);
    viewsWithIds.put(R.id.tv_phone, 5);
    viewsWithIds.put(R.id.iv_checked_phone, 6);
  }
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts at -1 so every bit reads as dirty until invalidateAll narrows it to 0x1.
   */
  private long dirtyFlags = -1L;

  public LayoutChoosePhoneEmailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
  }

  private LayoutChoosePhoneEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local fields means nothing is observed, and onFieldChange reports no change for any id.
    super(bindingComponent, root, 0
      , (ImageView) bindings[3]
      , (ImageView) bindings[6]
      , (ImageView) bindings[1]
      , (MaxcoDividerLine) bindings[4]
      , (TextView) bindings[2]
      , (TextView) bindings[5]
      );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The root's tag is cleared, then setRootTag stores this binding on root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting the flag and calling requestRebind schedules a pass of executeBindings.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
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
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
