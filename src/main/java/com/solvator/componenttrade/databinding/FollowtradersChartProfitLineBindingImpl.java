/*
 * Wires the profit-line layout's ten identified views into the binding. The static table numbers
 * each id, mapBindings collects the views into an array by those numbers, and the private
 * constructor casts each slot to its type and passes it to the parent in field order. With no
 * variables or observed fields, the only work after setup is setting and clearing a single dirty
 * flag.
 */
package com.solvator.componenttrade.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvator.componenttrade.R;

public class FollowtradersChartProfitLineBindingImpl extends FollowtradersChartProfitLineBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this table's order, not the parent's field order; tv_orders comes
        // from basiclib's R.
        sViewsWithIds.put(R.id.tv_selector_time, 1);
        sViewsWithIds.put(R.id.tv_profit, 2);
        sViewsWithIds.put(com.solvator.basiclib.R.id.tv_orders, 3);
        sViewsWithIds.put(R.id.tv_rate_winning, 4);
        sViewsWithIds.put(R.id.tv_avg_profit, 5);
        sViewsWithIds.put(R.id.tv_avg_loss, 6);
        sViewsWithIds.put(R.id.tv_position_time, 7);
        sViewsWithIds.put(R.id.cb_profit, 8);
        sViewsWithIds.put(R.id.chart_profit, 9);
        sViewsWithIds.put(R.id.csv_no_data, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FollowtradersChartProfitLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root LinearLayout at 0 plus ids 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FollowtradersChartProfitLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the parent's alphabetical fields: for example tvAvgLossMoney
        // takes slot 6 (tv_avg_loss) and tvWinRate takes slot 4 (tv_rate_winning).
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[8]
            , (com.solvator.basiclib.widget.chart.MaxcoLineChart) bindings[9]
            , (com.solvator.componenttrade.widget.ChartStatusView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared before setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because flag 0 is the only bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any set bit means a rebind was requested and has not yet run.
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
            // Taking and clearing the flags in one locked step means an invalidateAll that arrives
            // afterwards sets the flag again and triggers its own pass.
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
