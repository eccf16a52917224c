/*
 * Maps 29 layout ids to slots 1–29. mapBindings then fills a 30-slot array with the root at slot
 * 0, and the constructor hands the slots to the superclass's 36 view parameters. The first 29
 * parameters take one slot each. The last seven reuse slots already passed, so each of those
 * fields names the same view as an earlier one. No variables are bound, so the flag methods only
 * track whether a rebind is outstanding.
 */
package com.solvator.componenttrade.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvator.componenttrade.R;

public class ActivitySymbolInstrumentDetailBindingImpl extends ActivitySymbolInstrumentDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts for mapBindings to resolve.
        sIncludes = null;
        // Keys are view ids and values are array indices. Every index from 1 to 29 is used once.
        sViewsWithIds = new android.util.SparseIntArray();
        // headerView takes slot 1 because slot 0 holds the root.
        sViewsWithIds.put(R.id.headerView, 1);
        sViewsWithIds.put(R.id.dividerline4, 2);
        sViewsWithIds.put(R.id.tvTransactionSession, 3);
        sViewsWithIds.put(R.id.dividerline5, 4);
        sViewsWithIds.put(R.id.tvTimeZone, 5);
        sViewsWithIds.put(R.id.tvTimeZoneValue, 6);
        sViewsWithIds.put(R.id.tvStopLevel, 7);
        sViewsWithIds.put(R.id.tvOpenValue, 8);
        sViewsWithIds.put(R.id.tv_close, 9);
        sViewsWithIds.put(R.id.tv_close_value, 10);
        sViewsWithIds.put(R.id.tv_break, 11);
        sViewsWithIds.put(R.id.tv_break_value, 12);
        sViewsWithIds.put(R.id.dividerline6, 13);
        sViewsWithIds.put(R.id.tvSpecification, 14);
        sViewsWithIds.put(R.id.dividerline7, 15);
        // tradeDetailRv (slot 16) is passed twice, so tradeDetailRecyclerView and recyclerView
        // hold the same RecyclerView.
        sViewsWithIds.put(R.id.tradeDetailRv, 16);
        sViewsWithIds.put(R.id.dividerline71, 17);
        sViewsWithIds.put(R.id.tvRvHint1, 18);
        sViewsWithIds.put(R.id.tvRvHint2, 19);
        sViewsWithIds.put(R.id.dividerline8, 20);
        sViewsWithIds.put(R.id.tvMarginRequirement, 21);
        sViewsWithIds.put(R.id.dividerline9, 22);
        sViewsWithIds.put(R.id.tvMaintenanceMarginTitle, 23);
        sViewsWithIds.put(R.id.tvMaintenanceMarginValue, 24);
        sViewsWithIds.put(R.id.tvWeekendMarginTitle, 25);
        sViewsWithIds.put(R.id.tvWeekendMarginValue, 26);
        sViewsWithIds.put(R.id.tvHedgingMarginTitle, 27);
        sViewsWithIds.put(R.id.tvHedgingMarginValue, 28);
        // 29 is the highest slot, so the array is sized 30.
        sViewsWithIds.put(R.id.dividerline10, 29);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;
    /**
     * Marks the binding dirty under lock, then requests a rebind outside the lock. Called from the
     * constructor.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction or invalidateAll until executeBindings runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    /**
     * Nothing is bound, so resetting the flag is all this does.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    public ActivitySymbolInstrumentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the root slot plus the 29 mapped ids. A view whose id is not in the table gets no
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivitySymbolInstrumentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the reused slots: slot 24 becomes both tvMaintenanceMarginValue and tvMargin,
        // slot 26 both tvWeekendMarginValue and tvOvernight, and slot 28 both tvHedgingMarginValue
        // and tvHedging. Slots 8, 10 and 12 likewise serve tvOpenValue/tvOpenTime,
        // tvCloseValue/tvCloseTime and tvBreakValue/tvBreakTime. Text set through either name
        // appears on the same view.
        super(bindingComponent, root, 0
            , (com.solvator.basiclib.widget.line.MaxcoDividerLine) bindings[29]
            , (com.solvator.basiclib.widget.line.MaxcoDividerLine) bindings[2]
            , (com.solvator.basiclib.widget.line.MaxcoDividerLine) bindings[4]
            , (com.solvator.basiclib.widget.line.MaxcoDividerLine) bindings[13]
            , (com.solvator.basiclib.widget.line.MaxcoDividerLine) bindings[15]
            , (com.solvator.basiclib.widget.line.MaxcoDividerLine) bindings[17]
            , (com.solvator.basiclib.widget.line.MaxcoDividerLine) bindings[20]
            , (com.solvator.basiclib.widget.line.MaxcoDividerLine) bindings[22]
            , (com.solvator.basiclib.widget.titlebar.MaxcoHeaderView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        // The layout root must be a LinearLayout, or this cast throws ClassCastException.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then attaches this binding to the root, so later
        // lookups on that view find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding pending until its first executeBindings.
        invalidateAll();
    }

    /**
     * No observable fields are registered, so there is never a change to report.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reports success for any variableId while ignoring the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
