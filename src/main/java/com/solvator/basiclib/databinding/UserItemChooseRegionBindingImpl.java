/*
 * Concrete binding for the region item layout. It finds each view by id, passes five of them to
 * the superclass, and keeps the root in its own private field because the superclass has no field
 * for it. One dirty flag tracks pending rebinds, and a rebind only resets that flag.
 */
package com.solvator.basiclib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import com.solvator.basiclib.R;
import com.solvator.basiclib.widget.line.MaxcoDividerLine;

public class UserItemChooseRegionBindingImpl extends UserItemChooseRegionBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The slot numbers pick the field: lineView at 1 fills dividerLineView, tvLetter at 2
        // fills letterText, line1 at 3 fills dividerLine1, group at 4 fills group, and tv_country
        // at 5 fills countryText.
        sViewsWithIds.put(R.id.lineView, 1);
        sViewsWithIds.put(R.id.tvLetter, 2);
        sViewsWithIds.put(R.id.line1, 3);
        sViewsWithIds.put(R.id.group, 4);
        sViewsWithIds.put(R.id.tv_country, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public UserItemChooseRegionBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Six slots: the root at 0 plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private UserItemChooseRegionBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (Group) bindings[4]
                , (MaxcoDividerLine) bindings[3]
                , (MaxcoDividerLine) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
        );
        // The root sits in slot 0 and is typed as a ConstraintLayout, so a root of a different
        // type in the layout would fail this cast.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flag before requestRebind makes hasPendingBindings report true until
            // executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
