/*
 * Builds the list binding from a laid-out tree of two views and keeps a dirty flag for a rebind
 * cycle that binds nothing. mapBindings fills a two-slot array with the root SwipeRefreshLayout in
 * slot 0 and the RecyclerView in slot 1, and the private constructor passes them to the parent.
 */
package com.solvator.basiclib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvator.basiclib.R;

public class LayoutRecyclerviewOnlyBindingImpl extends LayoutRecyclerviewOnlyBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the list needs an entry because the SwipeRefreshLayout is the root in slot 0, so
        // the array has 2 slots.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    // State field.
    private long mDirtyFlags = -1L;
    public LayoutRecyclerviewOnlyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutRecyclerviewOnlyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // The root is exposed as swipeRefreshLayout, so its tag is cleared through that field
        // before setRootTag stores this binding.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Sets the flag and requests the first rebind.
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
            mDirtyFlags = 0;
        }
    }
}
