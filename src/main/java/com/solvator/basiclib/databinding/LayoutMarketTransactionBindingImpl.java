/*
 * Fills the market order binding from a laid-out view tree and keeps a dirty flag for a rebind
 * cycle that binds nothing. mapBindings fills a ten-slot array: slot 0 is the root
 * ConstraintLayout, kept in mboundView0, and slots 1 to 9 are the views in sViewsWithIds. The
 * private constructor casts those slots in the parent's argument order. invalidateAll sets the
 * flag, hasPendingBindings reads it and executeBindings clears it.
 */
package com.solvator.basiclib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvator.basiclib.R;

public class LayoutMarketTransactionBindingImpl extends LayoutMarketTransactionBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.nestedscrollview, 1);
        sViewsWithIds.put(R.id.tv_income_title, 2);
        sViewsWithIds.put(R.id.tv_now_price, 3);
        sViewsWithIds.put(R.id.line1, 4);
        sViewsWithIds.put(R.id.et_trading_volumn, 5);
        sViewsWithIds.put(R.id.dividerLine3, 6);
        sViewsWithIds.put(R.id.editStopLoss, 7);
        sViewsWithIds.put(R.id.editTakeProfit, 8);
        sViewsWithIds.put(R.id.tv_confirm, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // State field.
    private long mDirtyFlags = -1L;
    public LayoutMarketTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutMarketTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six slots are passed twice. contentLayout is nestedscrollview (1), priceView is
        // tvNowPrice (3), submitButton is tvConfirm (9), volumeEdit is etTradingVolumn (5),
        // stopLossEdit is editStopLoss (7) and takeProfitEdit is editTakeProfit (8).
        super(bindingComponent, root, 0
            , (com.solvator.basiclib.widget.line.MaxcoDividerLine) bindings[6]
            , (com.solvator.basiclib.widget.textview.edittext.MaxcoTradingEditText) bindings[7]
            , (com.solvator.basiclib.widget.textview.edittext.MaxcoTradingEditText) bindings[8]
            , (com.solvator.basiclib.widget.textview.edittext.MaxcoTradingEditText) bindings[5]
            , (com.solvator.basiclib.widget.line.MaxcoDividerLine) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.solvator.basiclib.widget.textview.MaxcoPriceTextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (com.solvator.basiclib.widget.textview.MaxcoPriceTextView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.solvator.basiclib.widget.textview.MaxcoPriceTextView) bindings[3]
            , (com.solvator.basiclib.widget.textview.MaxcoPriceTextView) bindings[9]
            , (com.solvator.basiclib.widget.textview.edittext.MaxcoTradingEditText) bindings[5]
            , (com.solvator.basiclib.widget.textview.edittext.MaxcoTradingEditText) bindings[7]
            , (com.solvator.basiclib.widget.textview.edittext.MaxcoTradingEditText) bindings[8]
            );
        // The root is not one of the parent's fields, so it is held here and its tag is cleared
        // before setRootTag stores this binding on it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first rebind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
            // Nothing is stored; any id and value give true.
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
