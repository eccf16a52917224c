/*
 * Concrete binding for social_fragment_main. It collects the tree into a five-slot array, passes
 * slots 1 to 4 to the parent's fields and keeps the root ConstraintLayout from slot 0 in a private
 * field. With no variables or observed fields, the only state is mDirtyFlags: invalidateAll sets
 * it and requests a rebind, and executeBindings clears it without writing to any view.
 */
package com.selveria.componentsocial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selveria.componentsocial.R;

public class SocialFragmentMainBindingImpl extends SocialFragmentMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot mapping: cl_head_news to 1 (headNewsLayout), magicIndicator to 2, line_indicator to
        // 3 and viewpager to 4 (viewPager).
        sViewsWithIds.put(R.id.cl_head_news, 1);
        sViewsWithIds.put(R.id.magicIndicator, 2);
        sViewsWithIds.put(R.id.line_indicator, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SocialFragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root slot plus the four id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SocialFragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.solvator.basiclib.widget.line.MaxcoDividerLine) bindings[3]
            , (com.solvator.basiclib.widget.indicator.MaxcoDrawerCompatMagicIndicator) bindings[2]
            , (com.solvator.basiclib.widget.viewpager.MaxcoNoTouchScrollViewpager) bindings[4]
            );
        // The root in slot 0 is kept here because the parent exposes no field for it; clearing its
        // tag frees it before setRootTag stores this binding on the root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules the first pass; until then hasPendingBindings returns
        // true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The write happens under the same lock that hasPendingBindings and
                // executeBindings use.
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
            // With no variables, any id is reported as set even though nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so only the pending flag is reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
