/*
 * Concrete binding for social_fragment_signal: it finds the views by id, hands them to the base
 * constructor and keeps a dirty-flag word that the rebind cycle reads and clears. The layout has
 * no variables or observed fields, so setVariable returns true for any id, onFieldChange never
 * reports a change and executeBindings only resets the flags. The constructor maps the views,
 * stores them, replaces the root tag with this binding and then calls invalidateAll to schedule
 * the first rebind.
 */
package com.selveria.componentsocial.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentsocial.R;

public class SocialFragmentSignalBindingImpl extends SocialFragmentSignalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array; slot 0 is the root and is not listed,
        // so R.id.select_feed lands in slot 1 and R.id.recycler_view in slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.select_feed, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public SocialFragmentSignalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are needed: the root plus the two ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SocialFragmentSignalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed twice and slot 1 twice, so swipeRefreshLayout and refreshLayout hold
        // the same view, and feedSelector and selector hold the same view.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.selveria.componentsocial.widget.FeedSelector) bindings[1]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
                , (com.selveria.componentsocial.widget.FeedSelector) bindings[1]
            );
        // Clears the tag the inflated root carried so that setRootTag can store this binding on
        // the root view.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is used because nothing else needs tracking; any nonzero value
                // means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock so scheduling the rebind does not hold this object's monitor.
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
        // Always true, so a caller cannot tell an unknown variable id from an accepted one.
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
            // Clearing to zero is what makes hasPendingBindings report false after a rebind.
            mDirtyFlags = 0;
        }
    }
// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
