/*
 * Concrete binding for activity_message. It maps only the root view and stores it as rootLayout.
 * It keeps a dirty flag whose only effect is to make hasPendingBindings true until the first
 * executeBindings call clears it.
 */
package com.solvator.componentchat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityMessageBindingImpl extends ActivityMessageBinding {

    // Included layouts
    @Nullable
    private static final IncludedLayouts includedLayouts = null;

    // View ids mapped to binding indices
    @Nullable
    private static final SparseIntArray idsToViews = null;

    // Dirty flag unique to this binding layout instance
    private long dirtyFlags = -1L;

    public ActivityMessageBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // Size 1 with no id map yields an array that holds just the root at index 0, which the
        // private constructor casts to FrameLayout.
        this(component, root, mapBindings(component, root, 1, includedLayouts, idsToViews));
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    /**
     * After super returns, the field initializer has set dirtyFlags to -1. invalidateAll then sets
     * it to 1 and requests a rebind, so a binding stays pending until executeBindings runs.
     */
    private ActivityMessageBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (FrameLayout) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
