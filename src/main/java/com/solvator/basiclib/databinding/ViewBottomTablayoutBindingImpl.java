/*
 * Concrete binding for the bottom tab layout. The public constructor has mapBindings walk the view
 * tree into an eight-slot array: slot 0 is the root, and slots 1 to 7 are filled from the ids in
 * sViewsWithIds. It then hands the slots to the parent constructor. There are no layout variables
 * or observed fields, so invalidateAll, hasPendingBindings and executeBindings only set, test and
 * clear one dirty bit and never touch a view.
 */
package com.solvator.basiclib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvator.basiclib.R;

public class ViewBottomTablayoutBindingImpl extends ViewBottomTablayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot, and the constructor reads the same numbers. For example,
        // tab_chat_room is put at 6, and bindings[6] becomes the tabChatRoom argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_home, 1);
        sViewsWithIds.put(R.id.view_point, 2);
        sViewsWithIds.put(R.id.unread_number_tip, 3);
        sViewsWithIds.put(R.id.tab_follow, 4);
        sViewsWithIds.put(R.id.tab_trader, 5);
        sViewsWithIds.put(R.id.tab_chat_room, 6);
        sViewsWithIds.put(R.id.tab_mine, 7);
    }

    public ViewBottomTablayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 covers slot 0 for the root plus the seven mapped slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewBottomTablayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.solvator.basiclib.widget.imageview.MaxcoTabIconView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (com.solvator.basiclib.widget.imageview.MaxcoTabIconView) bindings[4]
            , (com.solvator.basiclib.widget.imageview.MaxcoTabIconView) bindings[1]
            , (com.solvator.basiclib.widget.imageview.MaxcoTabIconView) bindings[7]
            , (com.solvator.basiclib.widget.imageview.MaxcoTabIconView) bindings[5]
            , (com.solvator.basiclib.widget.textview.MaxcoUnReadCountTextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        // Clears the root's plain tag, then records this binding on the root so later bind calls
        // on that view can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag; setting it makes hasPendingBindings report true until
                // executeBindings runs.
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
    // dirty count
    private long mDirtyFlags = -1L;
}
