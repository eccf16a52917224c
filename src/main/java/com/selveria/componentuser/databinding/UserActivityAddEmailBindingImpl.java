/*
 * Concrete binding for user_activity_add_email. It resolves each id in viewsWithIds to a slot of a
 * seven-element array, hands the slots to the superclass and tracks one dirty bit. In the
 * constructor, mapBindings runs first, then the root tag is reset and set to this binding, and
 * invalidateAll runs last to schedule the first rebind. No fields are observed, so only
 * invalidateAll sets the flag and executeBindings clears it.
 */
package com.selveria.componentuser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.selveria.componentuser.R;
import com.selveria.componentuser.widget.CommonCodeInputView;
import com.selveria.componentuser.widget.CommonInputView;
import com.selveria.componentuser.widget.LoginHeaderView;

public class UserActivityAddEmailBindingImpl extends UserActivityAddEmailBinding {

  private static final IncludedLayouts includedLayouts = null;
  private static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    // Slots 1 to 6 follow the listed ids. Slot 0 is the root, which is why mapBindings is asked
    // for 7 entries.
    viewsWithIds.put(R.id.head_view, 1);
    viewsWithIds.put(R.id.tv_title, 2);
    viewsWithIds.put(R.id.tv_desc, 3);
    viewsWithIds.put(R.id.comInputEmail, 4);
    viewsWithIds.put(R.id.comInputCode, 5);
    viewsWithIds.put(R.id.tvNext, 6);
  }
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts at -1, so every bit counts as dirty until the constructor's invalidateAll sets it to
   * 0x1.
   */
  private long dirtyFlags = -1L;

  public UserActivityAddEmailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
  }

  private UserActivityAddEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order of the arguments follows the constructor parameters. For example, codeInputView
    // comes from slot 5 (comInputCode) and tvNext from slot 6 (tvNext).
    super(bindingComponent, root, 0
      , (CommonCodeInputView) bindings[5]
      , (CommonInputView) bindings[4]
      , (LoginHeaderView) bindings[1]
      , (AppCompatTextView) bindings[3]
      , (AppCompatTextView) bindings[6]
      , (AppCompatTextView) bindings[2]
      );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The tag is cleared before setRootTag stores this binding on root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flag is set to 0x1, not OR-ed in. requestRebind then schedules executeBindings.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Only this binding's flag is checked, since no child bindings are held.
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
    // There is nothing to apply, so a pass only resets the flag and hasPendingBindings then
    // returns false.
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
