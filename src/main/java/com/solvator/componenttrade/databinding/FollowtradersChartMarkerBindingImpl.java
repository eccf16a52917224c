/*
 * Concrete binding for followtraders_chart_marker: mapBindings walks the inflated tree into a
 * seventeen-slot array. The root ConstraintLayout goes to slot 0 and each view with an id goes to
 * the slot listed in sViewsWithIds. The constructor then casts those slots into the parent's
 * fields. With no variables or observed fields, invalidateAll, hasPendingBindings and
 * executeBindings only set, read and clear one dirty flag under the instance lock.
 */
package com.solvator.componenttrade.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvator.basiclib.widget.line.MaxcoDividerLine;
import com.solvator.basiclib.widget.textview.MaxcoSimpleSelectTextView;
import com.solvator.componenttrade.R;
import com.solvator.componenttrade.widget.ChartStatusView;
import com.github.mikephil.charting.charts.PieChart;

public class FollowtradersChartMarkerBindingImpl extends FollowtradersChartMarkerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots run 1 to 16 with 0 for the root, which is why 17 is passed to mapBindings. A new
        // id needs its own slot, a bigger count and a matching cast below.
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_selector_time, 3);
        sViewsWithIds.put(R.id.line_top, 4);
        sViewsWithIds.put(R.id.chart, 5);
        sViewsWithIds.put(R.id.csv_no_data, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tv_profit, 8);
        sViewsWithIds.put(R.id.tv_lots, 9);
        sViewsWithIds.put(R.id.divider_header, 10);
        sViewsWithIds.put(R.id.recyclerview, 11);
        sViewsWithIds.put(R.id.tv_more, 12);
        sViewsWithIds.put(R.id.line_bottom, 13);
        sViewsWithIds.put(R.id.cb_total, 14);
        sViewsWithIds.put(R.id.cb_subscriber, 15);
        sViewsWithIds.put(R.id.group_list, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FollowtradersChartMarkerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FollowtradersChartMarkerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, so slot numbers jump around:
        // cbSubscriber is slot 15, cbTotal 14, pieChart 5. Slots 5 and 6 are passed twice, making
        // chart and stateLayout the same objects as pieChart and csvNoData.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.CheckBox) bindings[14]
            , (com.github.mikephil.charting.charts.PieChart) bindings[5]
            , (com.solvator.componenttrade.widget.ChartStatusView) bindings[6]
            , (com.solvator.basiclib.widget.line.MaxcoDividerLine) bindings[1]
            , (com.solvator.basiclib.widget.line.MaxcoDividerLine) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (com.solvator.basiclib.widget.line.MaxcoDividerLine) bindings[13]
            , (com.solvator.basiclib.widget.line.MaxcoDividerLine) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.solvator.basiclib.widget.textview.MaxcoSimpleSelectTextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (com.solvator.basiclib.widget.textview.MaxcoSimpleSelectTextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.github.mikephil.charting.charts.PieChart) bindings[5]
            , (com.solvator.componenttrade.widget.ChartStatusView) bindings[6]
            );
        // Slot 0 is the root; this cast throws ClassCastException if the layout's root element is
        // of another type.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so binding the same view again finds this instance.
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1 and schedules executeBindings through requestRebind.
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
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps nothing; any id and value give true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed up is 0), so no change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to push into views; zeroing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
