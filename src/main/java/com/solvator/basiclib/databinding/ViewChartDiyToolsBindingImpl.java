/*
 * Concrete binding for view_chart_diy_tools. mapBindings walks the root into an eleven-slot array:
 * slot 0 is the root LinearLayout, and slots 1 to 10 come from the ids in sViewsWithIds. The
 * private constructor casts each slot to the parent's parameter types. It keeps the root
 * separately in mboundView0, because the parent exposes no root field. With no variables or
 * observed fields, the binding cycle reduces to setting and clearing one dirty bit.
 */
package com.solvator.basiclib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvator.basiclib.R;

public class ViewChartDiyToolsBindingImpl extends ViewChartDiyToolsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The constructor below matches these slot numbers. For example, receives is put at 3 and
        // bindings[3] is passed as receivesButton, while texttool at 8 becomes textToolButton.
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.back_ground, 2);
        sViewsWithIds.put(R.id.receives, 3);
        sViewsWithIds.put(R.id.cancellation, 4);
        sViewsWithIds.put(R.id.obliqueline, 5);
        sViewsWithIds.put(R.id.obliqueline_imageView, 6);
        sViewsWithIds.put(R.id.obliqueline_textView, 7);
        sViewsWithIds.put(R.id.texttool, 8);
        sViewsWithIds.put(R.id.selectcolor, 9);
        sViewsWithIds.put(R.id.share, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ViewChartDiyToolsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 11 is the root slot plus the ten ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewChartDiyToolsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (com.solvator.basiclib.widget.textview.MaxcoDrawableCenterTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.solvator.basiclib.widget.textview.MaxcoDrawableCenterTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.solvator.basiclib.widget.textview.MaxcoDrawableCenterTextView) bindings[9]
            , (com.solvator.basiclib.widget.textview.MaxcoDrawableCenterTextView) bindings[10]
            , (com.solvator.basiclib.widget.textview.MaxcoDrawableCenterTextView) bindings[8]
            );
        // The root is cast to LinearLayout, so a root of any other type would throw
        // ClassCastException here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind; executeBindings then only clears it.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply to views; clearing the flags is what makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty count
    private long mDirtyFlags = -1L;
}
