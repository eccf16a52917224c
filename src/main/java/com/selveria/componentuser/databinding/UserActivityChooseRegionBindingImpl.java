/*
 * Maps a layout rooted in a ConstraintLayout onto the four typed view fields of its base binding
 * and keeps a dirty flag that says whether a rebind is pending. The static id table fixes which
 * slot of the mapBindings array each view lands in. The private constructor casts those slots into
 * the base fields, tags the root and calls invalidateAll. executeBindings writes no view values
 * and only clears the flag that hasPendingBindings reports.
 */
package com.selveria.componentuser.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentuser.R;
import com.solvator.basiclib.widget.titlebar.MaxcoHeaderView;

public class UserActivityChooseRegionBindingImpl extends UserActivityChooseRegionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 of the bindings array is the root, so the four ids take slots 1 to 4. For
        // example, R.id.tv_save goes to slot 2, which the constructor casts to AppCompatTextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_view, 1);
        sViewsWithIds.put(R.id.tv_save, 2);
        sViewsWithIds.put(R.id.ll_country_code, 3);
        sViewsWithIds.put(R.id.tv_country_code, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public UserActivityChooseRegionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the root plus the four mapped ids, and it has to match the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UserActivityChooseRegionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched. Each cast must agree
        // with the view in its slot, e.g. slot 3 (ll_country_code) to LinearLayout.
        super(bindingComponent, root, 0
            , (MaxcoHeaderView) bindings[1]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag links the root view back to this binding after its own tag is cleared.
        setRootTag(root);
        // Runs last so that every field is assigned before the requested rebind can run.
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
            // Any nonzero value counts as pending, including the all-ones start value and the 0x1
            // from invalidateAll.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
