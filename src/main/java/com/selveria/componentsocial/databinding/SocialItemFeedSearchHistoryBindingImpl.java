/*
 * Builds the search history item binding from an inflated layout. A static table puts three views
 * into slots 1 to 3 of the array mapBindings fills, with the root in slot 0. The private
 * constructor hands those views to the base fields, and the dirty flag then marks only a pending
 * rebind, which executeBindings clears.
 */
package com.selveria.componentsocial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selveria.componentsocial.R;

public class SocialItemFeedSearchHistoryBindingImpl extends SocialItemFeedSearchHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tvEmptyTitle, iv_delete and dividerLine go to slots 1 to 3, and the root takes slot 0,
        // which explains the size 4 used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvEmptyTitle, 1);
        sViewsWithIds.put(R.id.iv_delete, 2);
        sViewsWithIds.put(R.id.dividerLine, 3);
    }

    /**
     * Set to -1 so the binding counts as pending until invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SocialItemFeedSearchHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SocialItemFeedSearchHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 and slot 2 are each passed twice, so the two TextView fields share one view and
        // the two ImageView fields share another. A wrong view type at an id fails the cast here.
        super(bindingComponent, root, 0
                , (com.solvator.basiclib.widget.line.MaxcoDividerLine) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag links this binding to the root view.
        // invalidateAll comes last so every field is set before a rebind is requested.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked read that pairs with the locked writes in invalidateAll and executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps no value and reports every variable id as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // A rebind evaluates nothing and only resets the flag, so no binding is pending
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
