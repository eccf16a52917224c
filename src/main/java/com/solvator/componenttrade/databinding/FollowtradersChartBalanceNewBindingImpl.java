/*
 * Builds the concrete binding for followtraders_chart_balance_new by mapping the inflated tree
 * once into a twelve-slot array. Each slot is cast to its declared type and handed to the parent
 * constructor. There are no variables or observed fields, so the dirty-flag cycle only marks and
 * clears a single bit.
 */
package com.solvator.componenttrade.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvator.basiclib.widget.chart.MaxcoCustomCombinedMarkerChart;
import com.solvator.basiclib.widget.line.MaxcoDividerLine;
import com.solvator.componenttrade.R;
import com.solvator.componenttrade.widget.ChartStatusView;

public class FollowtradersChartBalanceNewBindingImpl extends FollowtradersChartBalanceNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id maps to a slot in the array that mapBindings fills. Slot 0 is kept for the root,
        // so ids run 1 to 11 and the size passed below is 12. A new view with an id needs a new
        // slot here, a larger size and a matching cast in the constructor.
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_selector_time, 3);
        sViewsWithIds.put(R.id.line_top, 4);
        sViewsWithIds.put(R.id.chart, 5);
        sViewsWithIds.put(R.id.chart_cb_ye, 6);
        sViewsWithIds.put(R.id.chart_cb_jinzhi, 7);
        sViewsWithIds.put(R.id.chart_cb_yk, 8);
        sViewsWithIds.put(R.id.chart_cb_rujin, 9);
        sViewsWithIds.put(R.id.chart_cb_chujin, 10);
        sViewsWithIds.put(R.id.csv_no_data, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FollowtradersChartBalanceNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FollowtradersChartBalanceNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6 to 11 are each passed twice, once for the cb or csv field and once for its chart
        // or stateLayout twin, so both names reach the same view.
        super(bindingComponent, root, 0
            , (com.solvator.basiclib.widget.chart.MaxcoCustomCombinedMarkerChart) bindings[5]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[8]
            , (com.solvator.componenttrade.widget.ChartStatusView) bindings[11]
            , (com.solvator.basiclib.widget.line.MaxcoDividerLine) bindings[1]
            , (com.solvator.basiclib.widget.line.MaxcoDividerLine) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[10]
            , (com.solvator.componenttrade.widget.ChartStatusView) bindings[11]
            );
        // The root is not listed in sViewsWithIds; mapBindings puts it in slot 0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag mapBindings read while locating this view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 0x1 and schedules a rebind, which here only clears it again.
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
        // Keeps nothing and returns true for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flag makes hasPendingBindings return false; there are no view values to
            // update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
