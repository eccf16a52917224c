/*
 * Finds the income chart layout's ten id-bearing views once and passes them to the abstract
 * binding. Several are passed twice, so two public fields share one view. The constructor maps the
 * view tree, calls the superclass, attaches this binding to the root and invalidates it; the
 * binding cycle evaluates no expressions. mDirtyFlags, guarded by the object's lock, is set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings.
 */
package com.solvator.basiclib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvator.basiclib.R;

public class FollowtradersChartIncomeBindingImpl extends FollowtradersChartIncomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers for each id. Slot 0 is the root, so ten ids give the array length of 11
        // used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.tv_history_order, 2);
        sViewsWithIds.put(R.id.tv_type_of_profit, 3);
        sViewsWithIds.put(R.id.line_top, 4);
        sViewsWithIds.put(R.id.tv_total_profit, 5);
        sViewsWithIds.put(R.id.tv_total_profit_tip, 6);
        sViewsWithIds.put(R.id.chart, 7);
        sViewsWithIds.put(R.id.tv_no_data, 8);
        sViewsWithIds.put(R.id.cb_profit, 9);
        sViewsWithIds.put(R.id.cb_loss, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FollowtradersChartIncomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array by these slots; for example, the view with R.id.cb_loss ends
        // up at index 10 and becomes lossCheckBox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FollowtradersChartIncomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five slots each feed two fields: slot 7 goes to profitBarChart and chart, slot 2 to
        // historyOrderText and tvHistoryType, slot 8 to noDataText and emptyView, slot 5 to
        // totalProfitText and tvTotalProfit, and slot 9 to profitCheckBox and checkBox. Same-typed
        // casts still succeed, so reordering these arguments would bind a field to the wrong view
        // with no error.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[9]
            , (com.solvator.basiclib.widget.chart.MaxcoCustomFollowProfitBarChart) bindings[7]
            , (com.solvator.basiclib.widget.line.MaxcoDividerLine) bindings[1]
            , (com.solvator.basiclib.widget.line.MaxcoDividerLine) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.solvator.basiclib.widget.chart.MaxcoCustomFollowProfitBarChart) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.CheckBox) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the root's mapping tag before setRootTag links this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending; requestRebind then schedules
                // executeBindings.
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
        // There are no variables, so every id is accepted and nothing is kept.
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
            // Only resets the flag, so hasPendingBindings stays false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
