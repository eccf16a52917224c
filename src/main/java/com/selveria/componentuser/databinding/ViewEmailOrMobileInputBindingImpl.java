/*
 * Binds the view_email_or_mobile_input layout. mapBindings fills 11 slots, the root plus ten ids,
 * and the private constructor casts them into the superclass fields. The layout has no variables
 * or observed fields, so a rebind only clears one dirty bit.
 */
package com.selveria.componentuser.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentuser.R;

public class ViewEmailOrMobileInputBindingImpl extends ViewEmailOrMobileInputBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    // Values are slots in the bindings array. For example, actTitle at slot 1 feeds title, and
    // actError at slot 10 feeds error.
    viewIdMap.put(R.id.actTitle, 1);
    viewIdMap.put(R.id.actEmail, 2);
    viewIdMap.put(R.id.actIvEmailDelete, 3);
    viewIdMap.put(R.id.actAreaCode, 4);
    viewIdMap.put(R.id.actMobile, 5);
    viewIdMap.put(R.id.actIvMobileDelete, 6);
    viewIdMap.put(R.id.actPassword, 7);
    viewIdMap.put(R.id.actIvPswHide, 8);
    viewIdMap.put(R.id.actDivider, 9);
    viewIdMap.put(R.id.actError, 10);
  }

  public ViewEmailOrMobileInputBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 11 slots are the root at 0 and the ten ids at 1 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
  }
  private ViewEmailOrMobileInputBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments are positional. email is slot 2 and mobile is slot 5, both AutoCompleteTextView,
    // so swapping them would still compile.
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (View) bindings[9]
        , (AutoCompleteTextView) bindings[2]
        , (TextView) bindings[10]
        , (ImageView) bindings[3]
        , (ImageView) bindings[6]
        , (ImageView) bindings[8]
        , (AutoCompleteTextView) bindings[5]
        , (AppCompatEditText) bindings[7]
        , (AppCompatTextView) bindings[1]
        , (ConstraintLayout) bindings[0]
        );
    // Clears the plain tag on the root ConstraintLayout, leaving it free for app code.
    this.rootLayout.setTag(null);
    // Stores this binding on root under a keyed tag so DataBindingUtil.getBinding can find it.
    setRootTag(root);
    // The field initializer has set mDirtyFlags to all ones; this narrows it to 1 and schedules
    // the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executePendingBindings for a later frame.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any non-zero flag means a rebind is still pending.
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
    // No data is bound, so a rebind only zeroes the flags.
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
