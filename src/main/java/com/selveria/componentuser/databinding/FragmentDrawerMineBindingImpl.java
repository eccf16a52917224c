/*
 * Concrete binding for fragment_drawer_mine that wires in the included user_view_draw_demo binding
 * and keeps its dirty state in step with that child. The constructor maps the inflated tree into a
 * two-slot array, registers the child, then marks everything dirty. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to the child, so both
 * rebind together. dirtyFlags is read and written only under the instance lock.
 */
package com.selveria.componentuser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.selveria.componentuser.BR;
import com.selveria.componentuser.R;

public class FragmentDrawerMineBindingImpl extends FragmentDrawerMineBinding {

  private static final IncludedLayouts includedLayouts;
  private static final SparseIntArray viewsWithIds;
  static {
    // Two slots. The include sitting in the root (slot 0) is placed in slot 1, tagged
    // user_view_draw_demo and inflated from R.layout.user_view_draw_demo.
    includedLayouts = new IncludedLayouts(2);
    includedLayouts.setIncludes(0, 
      new String[] {"user_view_draw_demo"},
      new int[] {1},
      new int[] {R.layout.user_view_draw_demo});
    viewsWithIds = null;
  }

  /**
   * Bit 0x1 is set when the child reports a change and bit 0x2 by invalidateAll. The value is -1
   * until the constructor calls invalidateAll.
   */
  private long dirtyFlags = -1L;

  public FragmentDrawerMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
  }

  private FragmentDrawerMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 declares one local field slot, which onFieldChange treats as the included binding.
    super(bindingComponent, root, 1
      , (ConstraintLayout) bindings[0]
      , (UserViewDrawDemoBinding) bindings[1]
      );
    this.rootLayout.setTag(null);
    // Registers this binding as the container of the included one.
    setContainedBinding(this.drawDemoBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    // The child is invalidated too, so a full rebind of this layout also refreshes the included
    // views.
    drawDemoBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the child counts as pending here, even when this binding's own flags are 0.
    if (drawDemoBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child gets the same lifecycle owner, so any LiveData it observes follows this fragment's
    // lifecycle.
    drawDemoBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onDemoBindingChange((UserViewDrawDemoBinding) object, fieldId);
    }
    return false;
  }
  private boolean onDemoBindingChange(UserViewDrawDemoBinding demoBinding, int fieldId) {
    // Only the BR._all notification marks this binding dirty. Any other field id from the child is
    // ignored.
    if (fieldId == BR._all) {
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
    // executeBindingsOn runs the child's pending bindings as part of this same pass.
    executeBindingsOn(drawDemoBinding);
  }
}
