/*
 * Fills the limit order binding from a laid-out view tree and runs a rebind cycle that binds
 * nothing. mapBindings walks the root and fills a fifteen-slot array, with slot 0 the root
 * ConstraintLayout and slots 1 to 14 the views keyed in sViewsWithIds. The private constructor
 * casts the slots in the exact argument order of the parent constructor. invalidateAll sets the
 * dirty flag, hasPendingBindings reads it and executeBindings clears it; no variables or
 * observable fields change it.
 */
package com.solvator.basiclib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvator.basiclib.R;

public class LayoutLimitTransactionBindingImpl extends LayoutLimitTransactionBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.child_parent_cl, 1);
        sViewsWithIds.put(R.id.nestedscrollview, 2);
        sViewsWithIds.put(R.id.tv_income_title, 3);
        sViewsWithIds.put(R.id.tv_now_price, 4);
        sViewsWithIds.put(R.id.line1, 5);
        sViewsWithIds.put(R.id.tvTargetPriceTitle, 6);
        sViewsWithIds.put(R.id.tv_setting_price_hint, 7);
        sViewsWithIds.put(R.id.et_setting_price, 8);
        sViewsWithIds.put(R.id.line2, 9);
        sViewsWithIds.put(R.id.et_trading_volumn, 10);
        sViewsWithIds.put(R.id.dividerLine3, 11);
        sViewsWithIds.put(R.id.editStopLoss, 12);
        sViewsWithIds.put(R.id.editTakeProfit, 13);
        sViewsWithIds.put(R.id.tv_confirm, 14);
    }

    // State field.
    private long mDirtyFlags = -1L;
    public LayoutLimitTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutLimitTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes cl, and eight slots are passed a second time. contentLayout is
        // nestedscrollview (2), priceDisplay is tvNowPrice (4), priceInput is etSettingPrice (8),
        // submitButton is tvConfirm (14), volumeInput is etTradingVolumn (10), stopLossInput is
        // editStopLoss (12) and takeProfitInput is editTakeProfit (13). targetPriceHint is
        // tvSettingPriceHint (7), not tvTargetPriceTitle (6).
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.solvator.basiclib.widget.line.MaxcoDividerLine) bindings[11]
            , (com.solvator.basiclib.widget.textview.edittext.MaxcoTradingEditText) bindings[12]
            , (com.solvator.basiclib.widget.textview.edittext.MaxcoTradingEditText) bindings[13]
            , (android.widget.EditText) bindings[8]
            , (com.solvator.basiclib.widget.textview.edittext.MaxcoTradingEditText) bindings[10]
            , (com.solvator.basiclib.widget.line.MaxcoDividerLine) bindings[5]
            , (com.solvator.basiclib.widget.line.MaxcoDividerLine) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.solvator.basiclib.widget.textview.MaxcoPriceTextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (com.solvator.basiclib.widget.textview.MaxcoPriceTextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.solvator.basiclib.widget.textview.MaxcoPriceTextView) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.solvator.basiclib.widget.textview.MaxcoPriceTextView) bindings[14]
            , (com.solvator.basiclib.widget.textview.edittext.MaxcoTradingEditText) bindings[10]
            , (com.solvator.basiclib.widget.textview.edittext.MaxcoTradingEditText) bindings[12]
            , (com.solvator.basiclib.widget.textview.edittext.MaxcoTradingEditText) bindings[13]
            );
        // There is no separate root field because the root is exposed as cl; its tag is cleared
        // before setRootTag stores this binding on the root.
        this.cl.setTag(null);
        setRootTag(root);
        // Sets the flag and requests the first rebind as soon as the binding exists.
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
        // Nothing is stored; any id and value give true.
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
