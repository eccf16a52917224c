/*
 * Binds fragment_symbol_trade. A static table maps each view id to a slot, mapBindings walks the
 * inflated tree to fill a 19-slot array, and the constructor casts each slot and passes it to the
 * parent constructor. A dirty flag guarded by the instance lock records whether a rebind is
 * pending. invalidateAll sets it and requests a rebind; executeBindings clears it without writing
 * to any view, since no variables or observed fields exist here.
 */
package com.solvator.componenttrade.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvator.componenttrade.R;

public class FragmentSymbolTradeBindingImpl extends FragmentSymbolTradeBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots run from 1 to 18 because slot 0 holds the root. For example, R.id.iv_back maps to 11, so
   * bindings[11] becomes both ivBack and backButton. A new view needs an unused slot and a larger
   * count in the mapBindings call.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.scroll_view, 1);
    sViewsWithIds.put(R.id.kline_wrapper, 2);
    sViewsWithIds.put(R.id.view_divider_k_line, 3);
    sViewsWithIds.put(R.id.chart_operate_view, 4);
    sViewsWithIds.put(R.id.indicator, 5);
    sViewsWithIds.put(R.id.view_divider_indicator, 6);
    sViewsWithIds.put(R.id.viewpager, 7);
    sViewsWithIds.put(R.id.top_wrapper, 8);
    sViewsWithIds.put(R.id.ll_header_parent, 9);
    sViewsWithIds.put(R.id.cl_header_symbol_info, 10);
    sViewsWithIds.put(R.id.iv_back, 11);
    sViewsWithIds.put(R.id.iv_symbol_logo, 12);
    sViewsWithIds.put(R.id.tv_symbol_name, 13);
    sViewsWithIds.put(R.id.tv_group_text, 14);
    sViewsWithIds.put(R.id.iv_share, 15);
    sViewsWithIds.put(R.id.iv_status_choose, 16);
    sViewsWithIds.put(R.id.view_divider_header, 17);
    sViewsWithIds.put(R.id.connect_fail_view, 18);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public FragmentSymbolTradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 is the array size: the root in slot 0 plus the 18 ids in sViewsWithIds. A smaller count
    // would leave a mapped slot outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private FragmentSymbolTradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observed local fields, then the views in the parent's parameter order rather than
    // slot order. The trailing group repeats slots 4, 1, 9, 11, 16, 13, 15, 5, 7, 14 and 12 to
    // fill the alias fields.
    super(bindingComponent, root, 0
        , (com.solvator.basiclib.widget.chart.kchart.MaxcoChartOperateView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (com.solvator.basiclib.widget.textview.MaxcoConnectFailView) bindings[18]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[5]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[16]
        , (com.solvator.basiclib.widget.imageview.MaxcoCustomSymbolImageView) bindings[12]
        , (com.solvator.componenttrade.widget.trade.KlineWrapper) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (com.solvator.basiclib.widget.scrollview.NestedScrollLayout) bindings[1]
        , (com.solvator.componenttrade.widget.trade.SymbolTopWrapper) bindings[8]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (com.solvator.basiclib.widget.line.MaxcoDividerLine) bindings[17]
        , (com.solvator.basiclib.widget.line.MaxcoDividerLine) bindings[6]
        , (com.solvator.basiclib.widget.line.MaxcoDividerLine) bindings[3]
        , (com.solvator.basiclib.widget.viewpager.MaxcoNoTouchScrollViewpager) bindings[7]
            , (com.solvator.basiclib.widget.chart.kchart.MaxcoChartOperateView) bindings[4]
            , (com.solvator.basiclib.widget.scrollview.NestedScrollLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[5]
            , (com.solvator.basiclib.widget.viewpager.MaxcoNoTouchScrollViewpager) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (com.solvator.basiclib.widget.imageview.MaxcoCustomSymbolImageView) bindings[12]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag, then setRootTag attaches this binding to the root view so the binding
    // can later be found from that view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first executeBindings pass is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0, the one flag used here. This call in the constructor replaces the
        // all-ones starting value.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any non-zero flag counts as pending, so this reports true from construction until
        // executeBindings runs.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Both arguments are ignored; nothing is stored and true is returned for every id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero observed local fields there is nothing to track, so no field change ever leads to
    // a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only resets the flag under the same lock that invalidateAll and hasPendingBindings use.
        this.dirtyFlags = 0;
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}
