/*
 * Concrete binding for the choose-symbols pop-up. The public constructor walks the inflated tree
 * once with mapBindings, collecting the root and the fourteen views listed in sViewsWithIds into a
 * 15-slot array, and hands them to the abstract parent. The layout has no variables or observed
 * fields, so a single dirty bit does all the tracking. invalidateAll sets it and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.solvator.basiclib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvator.basiclib.R;
import com.solvator.basiclib.widget.line.MaxcoDividerLine;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class LayoutChooseSymbolsPopBindingImpl extends LayoutChooseSymbolsPopBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1 (all bits set) so a binding pass counts as pending before the first one runs; the
   * constructor's invalidateAll narrows it to the one bit this layout uses. Every read and write
   * shown is inside synchronized(this).
   */
  private long mDirtyFlags = -1L;

  static {
    // No included layouts, so mapBindings has nothing to expand.
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 is the root, so these run from 1
    // to 14, and the 15 passed to mapBindings is the highest slot plus one.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_dismiss, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.btn_sure, 3);
    sViewsWithIds.put(R.id.line, 4);
    sViewsWithIds.put(R.id.cl_trade_selector, 5);
    sViewsWithIds.put(R.id.tv_trade_selector, 6);
    sViewsWithIds.put(R.id.cb_trade_selector, 7);
    sViewsWithIds.put(R.id.cl_wd_selector, 8);
    sViewsWithIds.put(R.id.tv_wd_selector, 9);
    sViewsWithIds.put(R.id.cb_wd_selector, 10);
    sViewsWithIds.put(R.id.cl_symbol_selector, 11);
    sViewsWithIds.put(R.id.tv_symbol_selector, 12);
    sViewsWithIds.put(R.id.cb_symbol_selector, 13);
    sViewsWithIds.put(R.id.maxheight_recyclerview, 14);
  }

  public LayoutChooseSymbolsPopBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private LayoutChooseSymbolsPopBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Several slots are passed twice. btnSure and btnConfirm share slot 3, ivDismiss and ivClose
    // slot 1, clTradeSelector and clAll slot 5, cbTradeSelector and cbAll slot 7, clWdSelector and
    // clDefault slot 8, cbWdSelector and cbDefault slot 10, clSymbolSelector and clCustom slot 11,
    // and cbSymbolSelector and cbCustom slot 13. recyclerView and rvSymbols share slot 14, the
    // view with id maxheight_recyclerview, so each pair is one widget.
    super(bindingComponent, root, 0
        , (QMUIRoundButton) bindings[3]
        , (CheckBox) bindings[13]
        , (CheckBox) bindings[7]
        , (CheckBox) bindings[10]
        , (ConstraintLayout) bindings[11]
        , (ConstraintLayout) bindings[5]
        , (ConstraintLayout) bindings[8]
        , (ImageView) bindings[1]
        , (MaxcoDividerLine) bindings[4]
        , (RecyclerView) bindings[14]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[12]
        , (TextView) bindings[2]
        , (TextView) bindings[6]
        , (TextView) bindings[9]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.CheckBox) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.CheckBox) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.CheckBox) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        );
    // Clears the tag the data binding layout places on the root, which mapBindings has already
    // consumed.
    this.rootLayout.setTag(null);
    // Records this binding on the root, so a later bind or getBinding on the same view returns it
    // without mapping again.
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // requestRebind posts the pass to the next frame rather than running it now;
    // executePendingBindings forces it immediately.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value, including the initial -1, counts as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables: every id is reported as set and nothing is stored, so this
    // call never changes the views.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observable fields, so a change notification never marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no expressions in the layout, a pass updates no view and only clears the flag.
      mDirtyFlags = 0;
    }
  }
}
