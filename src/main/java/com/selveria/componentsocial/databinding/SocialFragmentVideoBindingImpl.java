/*
 * Concrete binding for social_fragment_video that locates its views by id, passes them to the base
 * class and tracks rebind state in one dirty-flag word. With no layout variables or observed
 * fields, setVariable returns true for any id, onFieldChange returns false, and executeBindings
 * only clears the flags. Construction maps views, stores them, moves the root tag to this binding
 * and calls invalidateAll so the first rebind is scheduled.
 */
package com.selveria.componentsocial.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentsocial.R;

public class SocialFragmentVideoBindingImpl extends SocialFragmentVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the unlisted root; R.id.view_select_feed fills slot 1 and R.id.recycler_view
        // slot 2, matching the casts in the private constructor.
        sViewsWithIds.put(R.id.view_select_feed, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public SocialFragmentVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root and the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SocialFragmentVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is passed for both swipeRefreshLayout and refreshLayout, so both fields name
        // one SwipeRefreshLayout; no fields are observed, hence the count 0.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.selveria.componentsocial.widget.FeedSelector) bindings[1]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Clears the root's layout tag so setRootTag can attach this binding to the root view.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit; the field starts with all bits set, so a pending rebind is
                // also reported before invalidateAll runs.
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true whatever the id or value, and stores nothing.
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
            // Resetting to zero marks the bindings as up to date for hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
