/*
 * Creates the concrete binding for the position-time wrapper layout. The public constructor has
 * mapBindings collect the root and nine identified views into a ten-slot array. The private
 * constructor casts each slot and passes it up in the superclass's argument order. With no layout
 * variables, invalidateAll, hasPendingBindings and executeBindings only set, read and clear a
 * single dirty flag under the object's own lock.
 */
package com.solvator.componenttrade.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvator.componenttrade.R;

public class LayoutPositionTimeWrapperBindingImpl extends LayoutPositionTimeWrapperBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must agree with the bindings[] indices in the private constructor. Adding a
        // view needs a new slot and a larger size than the 10 given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_selector_time, 3);
        sViewsWithIds.put(R.id.line_top, 4);
        sViewsWithIds.put(R.id.potion_total_time, 5);
        sViewsWithIds.put(R.id.chart, 6);
        sViewsWithIds.put(R.id.scatter_chart_cb_profit, 7);
        sViewsWithIds.put(R.id.scatter_chart_cb_loss, 8);
        sViewsWithIds.put(R.id.csv_no_data, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutPositionTimeWrapperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutPositionTimeWrapperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 8 becomes
        // scatterChartCbLoss and slot 7 becomes scatterChartCbProfit. Slots 5 and 9 are each
        // passed twice, which makes summaryText and potionTotalTime one TextView, and stateView
        // and csvNoData one ChartStatusView.
        super(bindingComponent, root, 0
            , (com.solvator.componenttrade.widget.tradechart.CustomFollowScatterBarChart) bindings[6]
            , (com.solvator.componenttrade.widget.ChartStatusView) bindings[9]
            , (com.solvator.basiclib.widget.line.MaxcoDividerLine) bindings[1]
            , (com.solvator.basiclib.widget.line.MaxcoDividerLine) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.solvator.componenttrade.widget.ChartStatusView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the inflation tag from the root before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty and schedules the first executeBindings pass.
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
            // Reading under the same lock that invalidateAll and executeBindings use sees their
            // latest write, even from another thread.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the lock keeps this reset from interleaving with a concurrent invalidateAll that
        // sets the flag.
        synchronized(this) {
            // no bound variables, only the dirty flags are cleared
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
