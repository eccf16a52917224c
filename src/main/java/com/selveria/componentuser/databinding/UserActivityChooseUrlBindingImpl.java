/*
 * Fills the six view fields of the choose-URL binding from an array that mapBindings builds over
 * the inflated tree. It then tracks a single dirty flag under the instance lock. The constructor
 * maps ids to slots, casts each slot to its field type, clears the root tag, links the root to
 * this binding and schedules a rebind. The rebind itself only resets the flag back to zero.
 */
package com.selveria.componentuser.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentuser.R;
import com.solvator.basiclib.widget.itemview.MaxcoTableViewItem;
import com.solvator.basiclib.widget.titlebar.MaxcoHeaderView;

public class UserActivityChooseUrlBindingImpl extends UserActivityChooseUrlBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root fills slot 0 and the six ids fill slots 1 to 6. Slot order differs from field
        // order: choose_url_release is slot 4 but chooseUrlRelease is the third constructor
        // argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.url_title, 1);
        sViewsWithIds.put(R.id.setting_language, 2);
        sViewsWithIds.put(R.id.choose_url_rg, 3);
        sViewsWithIds.put(R.id.choose_url_release, 4);
        sViewsWithIds.put(R.id.choose_url_debug, 5);
        sViewsWithIds.put(R.id.choose_url_personal, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public UserActivityChooseUrlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UserActivityChooseUrlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must fit its slot: slot 5 becomes chooseUrlDebug, slot 6 chooseUrlPersonal and
        // slot 3 (choose_url_rg) radioGroup.
        super(bindingComponent, root, 0
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[4]
            , (RadioGroup) bindings[3]
            , (MaxcoTableViewItem) bindings[2]
            , (MaxcoHeaderView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock so that a concurrent executeBindings cannot clear the flag
                // halfway through.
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
        // Returns false because the local field count is 0 and no field is observed.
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
