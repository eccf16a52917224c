/*
 * Concrete binding for the register layout. Six ids map to slots 1 to 6 of a seven-slot array, the
 * constructor casts each slot into the superclass field for the same view, and one dirty bit
 * records a pending rebind. No variables are bound, so executeBindings clears the bit and writes
 * nothing.
 */
package com.selveria.componentuser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selveria.componentuser.R;

public class UserActivityRegisterBindingImpl extends UserActivityRegisterBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow layout order: header 1, title 2, country code 3, email 4, code 5,
        // button 6. Slot 0 is the root.
        sViewsWithIds.put(R.id.view_header, 1);
        sViewsWithIds.put(R.id.tv_register_title, 2);
        sViewsWithIds.put(R.id.tv_country_code, 3);
        sViewsWithIds.put(R.id.comInputEmail, 4);
        sViewsWithIds.put(R.id.comInputCode, 5);
        sViewsWithIds.put(R.id.tv_register, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public UserActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 covers the root plus the six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UserActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameters, so the slots go 5, 4, 1, 3,
        // 6, 2.
        super(bindingComponent, root, 0
            , (com.selveria.componentuser.widget.CommonCodeInputView) bindings[5]
            , (com.selveria.componentuser.widget.CommonInputView) bindings[4]
            , (com.solvator.basiclib.widget.titlebar.MaxcoHeaderView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root for later lookups.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0 is set under the lock, then a rebind is scheduled.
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
        // Flags are swapped to zero in one locked step, so a later invalidation survives for the
        // next pass.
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
