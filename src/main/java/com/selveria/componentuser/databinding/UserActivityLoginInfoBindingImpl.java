package com.selveria.componentuser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selveria.componentuser.R;

public class UserActivityLoginInfoBindingImpl extends UserActivityLoginInfoBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solvator.basiclib.R.id.header_view, 1);
        sViewsWithIds.put(com.solvator.basiclib.R.id.image_top, 2);
        sViewsWithIds.put(com.solvator.basiclib.R.id.first_layout, 3);
        sViewsWithIds.put(com.solvator.basiclib.R.id.avatar_view, 4);
        sViewsWithIds.put(com.solvator.basiclib.R.id.text_one, 5);
        sViewsWithIds.put(com.solvator.basiclib.R.id.second_layout, 6);
        sViewsWithIds.put(com.solvator.basiclib.R.id.text_two, 7);
        sViewsWithIds.put(com.solvator.basiclib.R.id.item_one, 8);
        sViewsWithIds.put(com.solvator.basiclib.R.id.third_layout, 9);
        sViewsWithIds.put(com.solvator.basiclib.R.id.text_three, 10);
        sViewsWithIds.put(com.solvator.basiclib.R.id.item_two, 11);
        sViewsWithIds.put(com.solvator.basiclib.R.id.image_bottom, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public UserActivityLoginInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private UserActivityLoginInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.solvator.basiclib.widget.imageview.MaxcoAvatarViewPlusMaxco) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (com.solvator.basiclib.widget.titlebar.MaxcoHeaderView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.solvator.basiclib.widget.itemview.MaxcoTableViewItem) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.solvator.basiclib.widget.itemview.MaxcoTableViewItem) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
