/*
 * Builds the binding for conversation_fragment from an inflated tree. The public constructor runs
 * mapBindings once over the views, filling a five-slot array with the root at index 0 and the id'd
 * views at the indices in sViewsWithIds. The private constructor then hands those slots to the
 * abstract class in field order. The layout declares no variables and no observed fields, so the
 * dirty flags only ever hold flag 0, and executeBindings just clears them.
 */
package com.solvator.componentchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvator.componentchat.R;

public class ConversationFragmentBindingImpl extends ConversationFragmentBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot indices used by the private constructor: 1 swipe_refresh, 2 recycler_view, 3
        // input_view, 4 conversation_input_view. The last two ids come from basiclib's R, so the
        // layout must use those ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(com.solvator.basiclib.R.id.input_view, 3);
        sViewsWithIds.put(com.solvator.basiclib.R.id.conversation_input_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ConversationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ConversationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; the casts follow the map above, e.g. slot 4 becomes
        // conversationInputView and slot 3 becomes inputView.
        super(bindingComponent, root, 0
            , (com.solvator.componentchat.newim.ui.widget.ConversationInputView) bindings[4]
            , (com.solvator.componentchat.newim.ui.widget.ConversationInputView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root, so a later DataBindingUtil.getBinding(root) finds it
        // instead of mapping the views again.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is flag 0, the only flag; requestRebind schedules executeBindings rather
                // than running it here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags.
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
        // No observed fields exist, so every change report returns false and never triggers a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear under the same lock as invalidateAll, so a concurrent invalidation is
            // not lost between the two steps.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
