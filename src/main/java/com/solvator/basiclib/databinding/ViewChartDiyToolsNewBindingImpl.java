/*
 * Concrete binding for view_chart_diy_tools_new, whose root is a ConstraintLayout held privately
 * in mboundView0. mapBindings fills a seven-slot array: the root goes in slot 0, and the shadow
 * layout and five text views go in slots 1 to 6 per sViewsWithIds. The private constructor casts
 * these slots to the parent's parameters. No variables are declared, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear one dirty bit.
 */
package com.solvator.basiclib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvator.basiclib.R;

public class ViewChartDiyToolsNewBindingImpl extends ViewChartDiyToolsNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the ids: rb_one is 2, rb_two is 3 and rb_five is 6. This matches the casts
        // below, where bindings[6] is the rbFive argument.
        sViewsWithIds.put(R.id.fp_layout, 1);
        sViewsWithIds.put(R.id.rb_one, 2);
        sViewsWithIds.put(R.id.rb_two, 3);
        sViewsWithIds.put(R.id.rb_three, 4);
        sViewsWithIds.put(R.id.rb_four, 5);
        sViewsWithIds.put(R.id.rb_five, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewChartDiyToolsNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewChartDiyToolsNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.solvator.basiclib.widget.MaxcoFpShadowLayout) bindings[1]
            , (com.solvator.basiclib.widget.textview.MaxcoDrawableCenterTextView) bindings[6]
            , (com.solvator.basiclib.widget.textview.MaxcoDrawableCenterTextView) bindings[5]
            , (com.solvator.basiclib.widget.textview.MaxcoDrawableCenterTextView) bindings[2]
            , (com.solvator.basiclib.widget.textview.MaxcoDrawableCenterTextView) bindings[4]
            , (com.solvator.basiclib.widget.textview.MaxcoDrawableCenterTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requests a rebind, though executeBindings has nothing to copy into views when it runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1 before invalidateAll
            // sets 1.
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
