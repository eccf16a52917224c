/*
 * Concrete binding for trade_item_wallet_account that declares no layout variables. mapBindings
 * fills a six-slot array from the inflated tree, with the root ConstraintLayout in slot 0 and the
 * id-tagged children in slots 1 to 5. The constructor hands those children to the parent in the
 * parent's parameter order. Its only state is mDirtyFlags, which invalidateAll sets and
 * executeBindings clears without updating any view.
 */
package com.solvator.componenttrade.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvator.componenttrade.R;

public class TradeItemWalletAccountBindingImpl extends TradeItemWalletAccountBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes =
      null;

  @Nullable
  private static final SparseIntArray sViewsWithIds =
      new SparseIntArray();

  static {
    // These slot numbers decide where each view lands in the bindings array, and the super call
    // reads them back by number. For example, iv_account_arrow is slot 4 but is the first view
    // argument.
    sViewsWithIds.put(R.id.iv_account_icon, 1);
    sViewsWithIds.put(R.id.tv_account, 2);
    sViewsWithIds.put(R.id.tv_balance, 3);
    sViewsWithIds.put(R.id.iv_account_arrow, 4);
    sViewsWithIds.put(R.id.view_divider, 5);
  }

  private long mDirtyFlags = -1;

  @NonNull
  private final ConstraintLayout constraintRoot;

  public TradeItemWalletAccountBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The length 6 is one root slot plus the five ids registered above; a newly registered id
    // needs this count raised, or its slot falls outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private TradeItemWalletAccountBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (com.solvator.basiclib.widget.textview.MaxcoPriceTextView) bindings[2]
        , (com.solvator.basiclib.widget.textview.MaxcoPriceTextView) bindings[3]
        , (com.solvator.basiclib.widget.line.MaxcoDividerLine) bindings[5]
        );
    this.constraintRoot = (ConstraintLayout) bindings[0];
    // Clears the layout tag on the root once it has been mapped. setRootTag then records this
    // binding on the root view.
    this.constraintRoot.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
      mDirtyFlags = 0;
    }
  }
}
