/*
 * Builds the view binding for a layout whose root is a ConstraintLayout holding two
 * QMUIRoundButtons, a TextView and a Guideline. mapBindings walks the view tree once and fills a
 * five-slot array from the id table. The private constructor then casts slots 1 to 4 into the
 * parent's fields and keeps slot 0 as the root. No variables or observed fields are bound, so
 * mDirtyFlags only records whether the rebind queued by invalidateAll has run through
 * executeBindings.
 */
package com.selveria.componentuser.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentuser.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class UserActivityApplyAccountBindingImpl extends UserActivityApplyAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array; slot 0 is left out of the table and
        // holds the root view.
        sViewsWithIds.put(R.id.btn_apply_count, 1);
        sViewsWithIds.put(R.id.btn_login, 2);
        sViewsWithIds.put(R.id.tv_agreement, 3);
        sViewsWithIds.put(R.id.guide_line, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public UserActivityApplyAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is one more than the highest slot in sViewsWithIds, giving slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UserActivityApplyAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the parent in the order 1, 2, 4, 3, so the Guideline from slot 4 is passed
        // ahead of the TextView from slot 3; argument order, not slot order, decides which field
        // gets which view.
        super(bindingComponent, root, 0
            , (QMUIRoundButton) bindings[1]
            , (QMUIRoundButton) bindings[2]
            , (Guideline) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first rebind and moves mDirtyFlags from its all-ones starting value to 1.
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
        // True from construction until executeBindings resets the flag to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything, as this class has no variable fields.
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
