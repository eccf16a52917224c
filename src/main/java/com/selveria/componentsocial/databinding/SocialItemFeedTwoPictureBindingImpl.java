/*
 * Concrete binding for the two-picture feed layout. It walks the inflated tree once, matches views
 * by id to slots of an array, and hands those slots to the superclass as its public view fields.
 * The layout has no variables or observed fields, so rebinding only moves a dirty flag:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is still set.
 */
package com.selveria.componentsocial.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selveria.componentsocial.R;

public class SocialItemFeedTwoPictureBindingImpl extends SocialItemFeedTwoPictureBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to array slots, with slot 0 reserved for the root. The twelve ids fill
        // slots 1 to 12, which is why mapBindings gets a size of 13. Several ids come from a
        // different R class, so the layout must use exactly those ids for their slots to be
        // filled.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leftLayout, 1);
        sViewsWithIds.put(R.id.vpvLeft, 2);
        sViewsWithIds.put(R.id.tvLeftTitle, 3);
        sViewsWithIds.put(com.solvator.basiclib.R.id.left_subtitle, 4);
        sViewsWithIds.put(com.solvator.basiclib.R.id.left_content, 5);
        sViewsWithIds.put(R.id.tv_publisher_left, 6);
        sViewsWithIds.put(R.id.rightLayout, 7);
        sViewsWithIds.put(R.id.vpvRight, 8);
        sViewsWithIds.put(R.id.tvRightTitle, 9);
        sViewsWithIds.put(com.solvator.basiclib.R.id.right_subtitle, 10);
        sViewsWithIds.put(com.solvator.basiclib.R.id.right_content, 11);
        sViewsWithIds.put(R.id.tv_publisher_right, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public SocialItemFeedTwoPictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SocialItemFeedTwoPictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the superclass in its parameter order, not in slot order. For example, slot
        // 5 (left_content) becomes leftContent and slot 3 (tvLeftTitle) becomes leftHeadline. A
        // slot whose id is absent from the layout stays null, and the cast passes that null on to
        // the field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.selveria.componentsocial.widget.VideoOrPictureView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (com.selveria.componentsocial.widget.VideoOrPictureView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared first and setRootTag runs after it. That way the binding
        // recorded on the root is not wiped by the clearing.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. Any nonzero value counts as pending.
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

    /**
     * No variable is stored or read here; every id and value, including null, gets true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed inside one synchronized block. An invalidateAll that
        // races with this pass is therefore either consumed now or left pending, never lost.
        synchronized(this) {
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
