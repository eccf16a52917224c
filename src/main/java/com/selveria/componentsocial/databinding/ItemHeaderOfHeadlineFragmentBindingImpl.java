/*
 * Concrete binding for item_header_of_headline_fragment that finds the layout's views once, hands
 * them to the base class and tracks one dirty flag. Construction runs mapBindings over the root
 * with viewIndexById to fill a seven-slot array: slot 0 is the root ConstraintLayout and slots 1
 * to 6 are the views with ids. The slots are then cast into the base fields. No variables or
 * observed fields feed these views, so invalidateAll only sets the flag and requests a rebind,
 * executeBindings only clears the flag, and hasPendingBindings reports whether the flag is set.
 */
package com.selveria.componentsocial.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentsocial.R;
import com.solvator.basiclib.widget.line.MaxcoDividerLine;

public class ItemHeaderOfHeadlineFragmentBindingImpl extends ItemHeaderOfHeadlineFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIndexById;

  @NonNull
  private final ConstraintLayout rootLayout;

  static {
    // A null value means no include tags need separate bindings.
    includedLayouts = null;
    // Maps view ids to their index in the bindings array
    viewIndexById = new SparseIntArray();
    // For example, R.id.tvHeaderTitle maps to slot 2, and the private constructor passes slot 2 to
    // both headerTitleView and tvTitle.
    viewIndexById.put(R.id.tvTopTips, 1);
    viewIndexById.put(R.id.tvHeaderTitle, 2);
    viewIndexById.put(R.id.tv_publisher, 3);
    viewIndexById.put(R.id.tv_time, 4);
    viewIndexById.put(R.id.tv_views, 5);
    viewIndexById.put(R.id.dividerHeaderLine, 6);
  }

  /**
   * Starting at -1, with every bit set, makes the binding count as pending before the
   * constructor's invalidateAll replaces the value with 1.
   */
  private long dirtyFlags = -1;

  public ItemHeaderOfHeadlineFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots cover the root at index 0 plus the six mapped indices 1 to 6. The size must stay
    // above the highest index in viewIndexById.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIndexById));
  }

  private ItemHeaderOfHeadlineFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means nothing is observed. The slot order follows the base constructor: 6
    // divider, 2 header title, 3 publisher, 4 time, 1 top tips, 5 view count, then slots 2 to 5
    // again for the tv-prefixed fields.
    super(bindingComponent, root, 0
        , (MaxcoDividerLine) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clearing the root's tag removes the layout marker that mapBindings read. setRootTag then
    // records this binding on the root so later lookups of that view return it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // dirtyFlags is written under the lock on this, the same lock that hasPendingBindings and
    // executeBindings take.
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
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
