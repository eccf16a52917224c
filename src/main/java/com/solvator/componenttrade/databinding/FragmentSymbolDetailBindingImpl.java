/*
 * Concrete binding for fragment_symbol_detail. The id table assigns slots 1 to 25, mapBindings
 * fills a 26-slot array from the inflated tree, and the private constructor passes those slots to
 * FragmentSymbolDetailBinding, some more than once. Slot 0 stays here as the NestedScrollView
 * root. The layout declares no variables, so invalidateAll, hasPendingBindings and executeBindings
 * only set, read and clear mDirtyFlags under the instance lock.
 */
package com.solvator.componenttrade.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvator.componenttrade.R;

public class FragmentSymbolDetailBindingImpl extends FragmentSymbolDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // For example, view_divider_session goes to slot 3, which the constructor passes as
        // dividerSession, and recycler_view goes to slot 15, which it passes twice.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_session, 1);
        sViewsWithIds.put(R.id.tv_session_title, 2);
        sViewsWithIds.put(R.id.view_divider_session, 3);
        sViewsWithIds.put(R.id.tv_time_zone_title, 4);
        sViewsWithIds.put(R.id.tv_time_zone_value, 5);
        sViewsWithIds.put(R.id.tv_open_title, 6);
        sViewsWithIds.put(R.id.tv_open_value, 7);
        sViewsWithIds.put(R.id.tv_close_title, 8);
        sViewsWithIds.put(R.id.tv_close_value, 9);
        sViewsWithIds.put(R.id.tv_break_title, 10);
        sViewsWithIds.put(R.id.tv_break_value, 11);
        sViewsWithIds.put(R.id.cl_specification, 12);
        sViewsWithIds.put(R.id.tv_specification, 13);
        sViewsWithIds.put(R.id.view_divider_specification, 14);
        sViewsWithIds.put(R.id.recycler_view, 15);
        sViewsWithIds.put(R.id.view_divider_recycler_view, 16);
        sViewsWithIds.put(R.id.tv_hint_1, 17);
        sViewsWithIds.put(R.id.tvMarginRequirement, 18);
        sViewsWithIds.put(R.id.view_divider_requirement, 19);
        sViewsWithIds.put(R.id.tv_maintenance_title, 20);
        sViewsWithIds.put(R.id.tv_maintenance_value, 21);
        sViewsWithIds.put(R.id.tv_weekend_title, 22);
        sViewsWithIds.put(R.id.tv_weekend_value, 23);
        sViewsWithIds.put(R.id.tv_hedging_title, 24);
        sViewsWithIds.put(R.id.tv_hedging_value, 25);
    }
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final NestedScrollView rootScrollView;

    public FragmentSymbolDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots: the root at index 0 plus the twenty-five id entries above. Adding an entry
        // past slot 25 requires raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentSymbolDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first 25 view arguments use each of slots 1 to 25 once. The last eight reuse slots
        // 21, 23, 25, 15, 5, 7, 9 and 11, which is why those fields alias earlier ones.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (com.solvator.basiclib.widget.line.MaxcoDividerLine) bindings[16]
            , (com.solvator.basiclib.widget.line.MaxcoDividerLine) bindings[19]
            , (com.solvator.basiclib.widget.line.MaxcoDividerLine) bindings[3]
            , (com.solvator.basiclib.widget.line.MaxcoDividerLine) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        // The cast fails with ClassCastException if the layout's top-level view is not a
        // NestedScrollView.
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag the root carried during mapping, then records this binding on the root
        // view so it can be found from it later.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough because 0x1 is the only flag used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so the id and value are not stored, and every call reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view values are set. Clearing the flag is the whole bind, and hasPendingBindings
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
