/*
 * Concrete binding for skeleton_headline, whose root is a single ImageView with no child views
 * mapped. mapBindings fills a one-slot array holding only the root, which is then untagged and
 * linked to this binding. The dirty flag set by invalidateAll is cleared by executeBindings
 * without touching any view.
 */
package com.selveria.componentsocial.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SkeletonHeadlineBindingImpl extends SkeletonHeadlineBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIndexById;

  @NonNull
  private final ImageView rootImage;

  static {
    includedLayouts = null;
    // A null map means no view ids are assigned slots beyond the root.
    viewIndexById = null;
  }

  /**
   * Every bit is set at first, so the binding is pending until the first rebind.
   */
  private long dirtyFlags = -1;

  public SkeletonHeadlineBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot, index 0, is enough because only the root is collected.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIndexById));
  }

  private SkeletonHeadlineBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    // The layout's root is the ImageView itself, so slot 0 is cast to ImageView.
    this.rootImage = (ImageView) bindings[0];
    // Clears the marker tag left for mapBindings, then setRootTag lets later lookups of the root
    // find this binding.
    this.rootImage.setTag(null);
    setRootTag(root);
    // Sets the flag and schedules executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Nothing is bound, so clearing the flag completes the rebind.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
