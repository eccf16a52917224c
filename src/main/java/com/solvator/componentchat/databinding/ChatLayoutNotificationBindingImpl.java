/*
 * Concrete binding for the notification layout. Five child ids map to slots 1 to 5, mapBindings
 * fills a six-slot array from the tree, and the private constructor casts each slot into the
 * parent's fields. No variables or observable fields are bound, so the dirty flag only reports a
 * pending binding from construction until the first executeBindings.
 */
package com.solvator.componentchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solvator.componentchat.R;

public class ChatLayoutNotificationBindingImpl extends ChatLayoutNotificationBinding {

    // Included layouts
    @Nullable
    private static final IncludedLayouts includedLayouts = null;

    // View ids mapped to binding indices
    @Nullable
    private static final SparseIntArray idsToViews = new SparseIntArray();
    static {
        idsToViews.put(R.id.cl_read_all, 1);
        idsToViews.put(R.id.ll_read_all, 2);
        idsToViews.put(R.id.recyclerView, 3);
        // action_layout comes from the basiclib module's R class. The view must carry that id, or
        // slot 4 stays null and actionLayout receives null.
        idsToViews.put(com.solvator.basiclib.R.id.action_layout, 4);
        idsToViews.put(R.id.swipeRefreshLayout, 5);
    }

    public ChatLayoutNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 is the root plus five mapped ids. It must exceed the highest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, idsToViews));
    }
    private ChatLayoutNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. actionLayout takes slot 4, rootLayout
        // takes slot 0 (the root), and swipeRefreshLayout takes slot 5.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initializer's all-ones value with 1 and requests a rebind, so
        // hasPendingBindings stays true until executeBindings clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
