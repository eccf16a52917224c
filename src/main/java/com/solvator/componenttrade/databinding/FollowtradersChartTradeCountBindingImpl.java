/*
 * Builds the trade-count binding by collecting the layout's six identified views into numbered
 * slots and handing them to the parent constructor in its field order. The binding then tracks
 * only one dirty flag: the constructor sets it, a rebind pass clears it, and hasPendingBindings
 * reports whether it is set.
 */
package com.solvator.componenttrade.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvator.componenttrade.R;

public class FollowtradersChartTradeCountBindingImpl extends FollowtradersChartTradeCountBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the root LinearLayout, so the ids take 1 to 6.
        sViewsWithIds.put(R.id.tv_selector_time, 1);
        sViewsWithIds.put(R.id.tv_selector_symbol, 2);
        sViewsWithIds.put(R.id.tv_total, 3);
        sViewsWithIds.put(R.id.cb_total, 4);
        sViewsWithIds.put(R.id.chart_trade_lots, 5);
        sViewsWithIds.put(R.id.csv_no_data, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FollowtradersChartTradeCountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FollowtradersChartTradeCountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's fields, not the slots: cbTotal gets slot 4, chart slot 5,
        // loadingView slot 6, then slots 2, 1 and 3 go to the symbol, time and total texts.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[4]
            , (com.solvator.basiclib.widget.chart.MaxcoCustomCombinedMarkerChart) bindings[5]
            , (com.solvator.componenttrade.widget.ChartStatusView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root tag is cleared, then setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only dirty bit, so assigning it is the same as setting every bit.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the object's lock, as in invalidateAll, so the read and the reset
            // happen as one step with respect to other threads.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
