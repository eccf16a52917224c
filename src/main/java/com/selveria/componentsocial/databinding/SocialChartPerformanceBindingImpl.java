/*
 * Concrete binding for social_chart_performance. A static table assigns each child view id a slot,
 * mapBindings fills a 13-slot array from the view tree, and the constructor feeds those slots to
 * the base class in parameter order. Slot 0 is the root ConstraintLayout. The binding has no
 * variables or observables, so each rebind pass only clears the dirty flag.
 */
package com.selveria.componentsocial.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentsocial.R;
import com.solvator.basiclib.widget.chart.MaxcoCustomFollowProfitBarChart;
import com.solvator.basiclib.widget.line.MaxcoDividerLine;

public class SocialChartPerformanceBindingImpl extends SocialChartPerformanceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 12 with no gaps and, with slot 0 for the root, match the count of 13
        // requested below. For example, R.id.tv_loss maps to 6, so bindings[6] becomes lossText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_selector_time, 3);
        sViewsWithIds.put(R.id.line_top, 4);
        sViewsWithIds.put(R.id.tv_profit, 5);
        sViewsWithIds.put(R.id.tv_loss, 6);
        sViewsWithIds.put(R.id.chart, 7);
        sViewsWithIds.put(R.id.cb_total, 8);
        sViewsWithIds.put(R.id.cb_subscriber, 9);
        sViewsWithIds.put(R.id.csv_no_data, 10);
        // These two ids come from com.solvator.basiclib.R, so the views in slots 11 and 12 must
        // carry ids declared by that library.
        sViewsWithIds.put(com.solvator.basiclib.R.id.tv_total_profit, 11);
        sViewsWithIds.put(com.solvator.basiclib.R.id.tv_today_profit, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public SocialChartPerformanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root slot plus the 12 table entries. A new table entry needs this count raised
        // too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SocialChartPerformanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first ten casts follow the first parameter group. The next five repeat slots 7, 8,
        // 9, 3 and 10 for the paired fields, and the last two use slots 11 and 12. Changing one
        // group's slot without the other would make a pair refer to different views.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[9]
            , (CheckBox) bindings[8]
            , (MaxcoCustomFollowProfitBarChart) bindings[7]
            , (TextView) bindings[10]
            , (MaxcoDividerLine) bindings[1]
            , (MaxcoDividerLine) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
                , (com.solvator.basiclib.widget.chart.MaxcoCustomFollowProfitBarChart) bindings[7]
                , (android.widget.CheckBox) bindings[8]
                , (android.widget.CheckBox) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
            );
        // The root is kept only in this private field, because the abstract class has no field for
        // it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The tag was needed only for mapBindings to find the view, so it is cleared once the
        // reference is held.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so that one pass is scheduled. That pass only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only bit used, and any nonzero value makes hasPendingBindings
                // return true.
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
        // Accepts any variable id and reports success without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole pass, since no view property is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
