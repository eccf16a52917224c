/*
 * Binds the user_popup_verity_tips layout. mapBindings finds its nine views in one pass, and the
 * private constructor casts them into the superclass fields. The layout has no variables and no
 * observed fields, so the only state is the dirty flag: invalidateAll sets it and schedules a
 * rebind, and executeBindings clears it.
 */
package com.selveria.componentuser.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentuser.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class UserPopupVerityTipsBindingImpl extends UserPopupVerityTipsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    // Values are indexes into the bindings array. Slot 0 is reserved for the root, so these eight
    // ids need the 9 slots requested in the constructor.
    viewIdMap.put(R.id.tv_title, 1);
    viewIdMap.put(R.id.tv_content_1, 2);
    viewIdMap.put(R.id.tv_content, 3);
    viewIdMap.put(R.id.tv_content_2, 4);
    viewIdMap.put(R.id.tv_content_one, 5);
    viewIdMap.put(R.id.tv_content_3, 6);
    viewIdMap.put(R.id.tv_content_two, 7);
    viewIdMap.put(R.id.btn, 8);
  }

  public UserPopupVerityTipsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root once and returns a 9-element array in which each view sits at its
    // slot from viewIdMap and the root sits at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
  }
  private UserPopupVerityTipsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. For example, btn comes
    // from slot 8 (R.id.btn) and rootLayout from slot 0.
    super(bindingComponent, root, 0
        , (QMUIRoundButton) bindings[8]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[7]
        , (TextView) bindings[1]
        );
    // Clears the plain view tag on the root ConstraintLayout, leaving it free for app code.
    this.rootLayout.setTag(null);
    // Stores this binding on root under a keyed tag, so DataBindingUtil.getBinding(root) can
    // return it later.
    setRootTag(root);
    // The field initializer has already set mDirtyFlags to all ones; invalidateAll narrows it to 1
    // and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used, and any non-zero value means a rebind is pending.
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executePendingBindings for a later frame instead of running it now.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    // No data is bound, so a rebind only resets the flags to 0, after which hasPendingBindings
    // returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
