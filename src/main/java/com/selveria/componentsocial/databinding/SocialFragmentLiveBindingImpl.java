/*
 * Concrete binding for social_fragment_live. The constructor scans the inflated tree once into a
 * seven-slot array and passes those views up to the parent's fields. The layout has no variables
 * and no observed fields, so mDirtyFlags is the only state. invalidateAll sets it and schedules a
 * rebind, executeBindings clears it without writing to any view, and hasPendingBindings reports
 * whether it is set.
 */
package com.selveria.componentsocial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selveria.componentsocial.R;

public class SocialFragmentLiveBindingImpl extends SocialFragmentLiveBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array, with slot 0 kept for the root; for
        // example, R.id.recycler_view goes to bindings[6], which becomes recyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_root, 1);
        sViewsWithIds.put(R.id.viewpager, 2);
        sViewsWithIds.put(R.id.indicator, 3);
        sViewsWithIds.put(R.id.dLine, 4);
        sViewsWithIds.put(R.id.view_feed_selector, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }

    public SocialFragmentLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root slot plus the six id entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SocialFragmentLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.solvator.basiclib.widget.line.MaxcoDividerLine) bindings[4]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.solvator.basiclib.widget.scrollview.NestedScrollLayout) bindings[1]
            , (com.selveria.componentsocial.widget.FeedSelector) bindings[5]
            , (com.solvator.basiclib.widget.viewpager.WrapContentHeightViewPager) bindings[2]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
                , (com.selveria.componentsocial.widget.FeedSelector) bindings[5]
                , (com.solvator.basiclib.widget.line.MaxcoDividerLine) bindings[4]
            );
        // bindings[0] is the root SwipeRefreshLayout; its layout tag is cleared, then setRootTag
        // stores this binding on the root so it can be found from the view later.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 1 and schedules the first pass,
        // so hasPendingBindings is true until executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings use under the
        // same monitor.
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
            // The layout declares no variables, so every id is accepted and reported as set, but
            // the value is never stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions need to be applied to the views; clearing the flag only marks the
            // pending pass as done.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
