/*
 * Binding for a layout whose root is its only view. mapBindings fills a single slot with the root
 * TextView, and the constructor passes it to both parent fields. One dirty flag, set by
 * invalidateAll and cleared by executeBindings, is the only state kept.
 */
package com.solvator.componenttrade.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WidgetUserScoreShowMarkviewBindingImpl extends WidgetUserScoreShowMarkviewBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final android.util.SparseIntArray viewsWithIds;

  static {
    includedLayouts = null;
    // Null because there are no ids to look up. The root is found in slot 0, so mapBindings needs
    // an array of size 1.
    viewsWithIds = null;
  }

  /**
   * All bits are set, so hasPendingBindings is true until the first executeBindings.
   */
  private long shadowMDirtyFlags = -1L;

  public WidgetUserScoreShowMarkviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds));
  }
  private WidgetUserScoreShowMarkviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 0, the root TextView, fills both markView and markText.
      super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            , (android.widget.TextView) bindings[0]
            );
        // markView is already set by the parent constructor, so its mapping tag can be cleared
        // before setRootTag stores this binding on root.
        this.markView.setTag(null);
        setRootTag(root);
        invalidateAll();
  }

  @Override
  public void invalidateAll() {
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
      // Returns true for any id while storing nothing, as no variables exist.
      boolean variableSet = true;
      return variableSet;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, this never asks for a rebind.
        return false;
    }
  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the flag; no view is updated.
      shadowMDirtyFlags = 0;
    }
  }
}
