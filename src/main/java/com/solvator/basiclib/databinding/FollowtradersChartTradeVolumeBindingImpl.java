/*
 * Finds the trade volume chart's nine id-bearing views once and hands them to the abstract
 * binding. Three are passed twice, so two public fields share one view. The constructor maps the
 * tree, calls the superclass, attaches this binding to the root and invalidates it; the binding
 * cycle has no expressions to evaluate. mDirtyFlags, under the object's lock, is set by
 * invalidateAll and cleared by executeBindings, and hasPendingBindings reports whether it is
 * nonzero.
 */
package com.solvator.basiclib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvator.basiclib.R;

public class FollowtradersChartTradeVolumeBindingImpl extends FollowtradersChartTradeVolumeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets a slot. Slot 0 holds the root, so nine ids give an array of length 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.tv_history_order, 2);
        sViewsWithIds.put(R.id.tv_type_of_trade_volume, 3);
        sViewsWithIds.put(R.id.line_top, 4);
        sViewsWithIds.put(R.id.tv_total_Lots, 5);
        sViewsWithIds.put(R.id.tv_total_Lots_tip, 6);
        sViewsWithIds.put(R.id.chart, 7);
        sViewsWithIds.put(R.id.tv_no_data, 8);
        sViewsWithIds.put(R.id.cb_lots, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FollowtradersChartTradeVolumeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slots by this table; for example, the R.id.tv_total_Lots view lands at
        // index 5 and becomes totalLotsText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FollowtradersChartTradeVolumeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 goes to both volumeBarChart and chart, slot 2 to both historyOrderText and
        // historyText, and slot 8 to both noDataText and noDataView. Same-typed casts succeed, so
        // a misplaced argument would bind the wrong view with no error.
        super(bindingComponent, root, 0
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
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root held during mapping; setRootTag then attaches this binding to
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value marks the pending rebind that requestRebind schedules.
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
        // No variables exist, so each id is accepted and ignored.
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
            // Resetting the flag is all the work here, so hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
