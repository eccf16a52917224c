/*
 * Concrete binding for layout_choose_feed_list. It finds the root LinearLayout and three views
 * with ids once at construction, then tracks a single dirty flag. mapBindings fills a four-slot
 * array using viewIndexById, and the slots are cast into the base fields. Nothing is bound to
 * data, so a rebind only clears the flag that invalidateAll sets.
 */
package com.selveria.componentsocial.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentsocial.R;
import com.solvator.basiclib.widget.recyclerview.MaxHeightRecyclerView;

public class LayoutChooseFeedListBindingImpl extends LayoutChooseFeedListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIndexById;

  @NonNull
  private final LinearLayout rootLayout;

  static {
    includedLayouts = null;
    // Maps view ids to their index in the bindings array
    viewIndexById = new SparseIntArray();
    // For example, R.id.iv_dismiss maps to slot 1, which becomes both closeIcon and ivDismiss.
    viewIndexById.put(R.id.iv_dismiss, 1);
    viewIndexById.put(R.id.tv_title, 2);
    viewIndexById.put(R.id.recyclerview, 3);
  }

  /**
   * Begins with every bit set so the binding is pending until the first executeBindings runs.
   */
  private long dirtyFlags = -1;

  public LayoutChooseFeedListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots hold the root at index 0 plus indices 1 to 3. The size must stay above the
    // highest mapped index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIndexById));
  }

  private LayoutChooseFeedListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 is passed for both closeIcon and ivDismiss, slot 3 for the recycler view and slot 2
    // for the title.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (MaxHeightRecyclerView) bindings[3]
        , (TextView) bindings[2]
                , (android.widget.ImageView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Removes the layout marker tag that mapBindings used, then setRootTag ties this binding to
    // the root for later lookups.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    // Schedules executeBindings, which only resets the flag.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flag under the same lock used by the writers.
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
      // With no data-driven views, clearing the flag is the whole rebind.
      this.dirtyFlags = 0;
    }
  }
}
