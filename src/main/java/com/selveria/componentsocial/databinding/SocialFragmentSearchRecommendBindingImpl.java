/*
 * Concrete binding for social_fragment_search_recommend. The constructor walks the inflated tree
 * once into a seven-slot array and passes the public views to the parent. It also keeps a
 * LinearLayout from slot 1 privately. The layout binds nothing, so mDirtyFlags is its only state:
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it.
 */
package com.selveria.componentsocial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selveria.componentsocial.R;

public class SocialFragmentSearchRecommendBindingImpl extends SocialFragmentSearchRecommendBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 2 because slot 0 is the root and slot 1 is the LinearLayout that
        // mapBindings places by its binding tag rather than by id.
        sViewsWithIds.put(R.id.empty_layout, 2);
        sViewsWithIds.put(R.id.scroll_root, 3);
        sViewsWithIds.put(R.id.dividerLine, 4);
        sViewsWithIds.put(R.id.tv_recommended, 5);
        sViewsWithIds.put(R.id.search_rView, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public SocialFragmentSearchRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 covers the root, the tagged LinearLayout and the five id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SocialFragmentSearchRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.solvator.basiclib.widget.line.MaxcoDividerLine) bindings[4]
            , (android.view.View) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.solvator.basiclib.widget.scrollview.NestedScrollLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Slot 1 has no public field in the parent, so it is kept here.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Both tagged views, the LinearLayout and the root SwipeRefreshLayout, have their tags
        // cleared before setRootTag stores this binding on the root.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Changes the all-ones starting flag to 1 and schedules the first pass, so bindings stay
        // pending until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same monitor guards mDirtyFlags in hasPendingBindings and executeBindings.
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
            // With no variables declared, every id is reported as set, but the value is dropped.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view values need writing; clearing the flag marks the pass as done.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
