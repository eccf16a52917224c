/*
 * Concrete binding for trade_layout_statistics_wrapper that declares no layout variables, so it
 * sets no view values. The constructor asks mapBindings for a 21-slot array, with the root
 * ConstraintLayout in slot 0 and the ids registered in the static block in slots 1 to 20. It
 * passes those views to the parent, giving nine of them a second field, then clears the root's
 * layout tag and marks the binding dirty. mDirtyFlags is the only mutable state: invalidateAll
 * sets it under the instance lock, executeBindings clears it, and hasPendingBindings reads it.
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

public class TradeLayoutStatisticsWrapperBindingImpl extends TradeLayoutStatisticsWrapperBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes =
      null;

  @Nullable
  private static final SparseIntArray sViewsWithIds =
      new SparseIntArray();

  static {
    // Slot numbers follow the order in which ids are registered here, not the parent's parameter
    // order. For example, tv_statistics is slot 1 but is the thirteenth view argument in the super
    // call.
    sViewsWithIds.put(R.id.tv_statistics, 1);
    sViewsWithIds.put(R.id.view_divider_statistics, 2);
    sViewsWithIds.put(R.id.tv_low, 3);
    sViewsWithIds.put(R.id.tv_high, 4);
    sViewsWithIds.put(R.id.rv_triangle, 5);
    sViewsWithIds.put(R.id.iv_triangle, 6);
    sViewsWithIds.put(R.id.view_price_line, 7);
    sViewsWithIds.put(R.id.tv_low_price, 8);
    sViewsWithIds.put(R.id.tv_high_price, 9);
    sViewsWithIds.put(R.id.view_divider_price, 10);
    sViewsWithIds.put(R.id.tv_sellers, 11);
    sViewsWithIds.put(R.id.tv_buyers, 12);
    sViewsWithIds.put(R.id.view_emotion_left, 13);
    sViewsWithIds.put(R.id.view_emotion_right, 14);
    sViewsWithIds.put(R.id.tv_sell_rate, 15);
    sViewsWithIds.put(R.id.tv_buy_rate, 16);
    sViewsWithIds.put(R.id.view_divider_emotion, 17);
    sViewsWithIds.put(R.id.rateGroup, 18);
    sViewsWithIds.put(R.id.rv_quote_change, 19);
    sViewsWithIds.put(R.id.view_divider_change, 20);
  }

  /**
   * Nonzero means bindings are pending. It starts at -1 so the binding reads as dirty before
   * invalidateAll sets it to 1.
   */
  private long mDirtyFlags = -1;

  @NonNull
  private final ConstraintLayout constraintRoot;

  public TradeLayoutStatisticsWrapperBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The length 21 is one root slot plus the twenty ids above; mapBindings stores each view it
    // finds at its registered index in an array of that length.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private TradeLayoutStatisticsWrapperBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The first twenty casts fill the parent's original fields. The last nine reuse slots 18, 19,
    // 8, 9, 6, 13, 14, 15 and 16, so each alias field holds the very object of an earlier field. A
    // local field count of 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , (androidx.constraintlayout.widget.Group) bindings[18]
        , (androidx.recyclerview.widget.RecyclerView) bindings[19]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[1]
        , (com.solvator.basiclib.widget.line.MaxcoDividerLine) bindings[20]
        , (com.solvator.basiclib.widget.line.MaxcoDividerLine) bindings[17]
        , (com.solvator.basiclib.widget.line.MaxcoDividerLine) bindings[10]
        , (com.solvator.basiclib.widget.line.MaxcoDividerLine) bindings[2]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
        );
    this.constraintRoot = (ConstraintLayout) bindings[0];
    // Clears the layout tag on the root after mapping. setRootTag then records this binding on the
    // root view so it can be looked up from that view.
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
