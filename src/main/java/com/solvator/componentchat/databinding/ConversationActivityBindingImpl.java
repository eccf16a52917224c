/*
 * Concrete binding for conversation_activity. Six child ids map to slots 1 to 6, and mapBindings
 * fills a seven-slot array. The private constructor passes slots 1 to 6 to the parent and keeps
 * slot 0, the root LinearLayout, in its own field. No variables or observable fields are bound, so
 * the dirty flag only marks the span between construction and the first executeBindings.
 */
package com.solvator.componentchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solvator.componentchat.R;

public class ConversationActivityBindingImpl extends ConversationActivityBinding {

    // Included layouts
    @Nullable
    private static final IncludedLayouts includedLayouts = null;

    // View ids mapped to binding indices
    @Nullable
    private static final SparseIntArray idsToViews = new SparseIntArray();
    static {
        idsToViews.put(R.id.iv_back, 1);
        idsToViews.put(R.id.tv_title, 2);
        idsToViews.put(R.id.tv_sub_title, 3);
        idsToViews.put(R.id.iv_toDetail, 4);
        idsToViews.put(R.id.view_more_click, 5);
        idsToViews.put(R.id.containerFrameLayout, 6);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ConversationActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 is the root plus the six mapped ids, one more than the highest index, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, idsToViews));
    }
    private ConversationActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order. containerLayout takes slot 6, and the subtitle's
        // slot 3 is passed before the title's slot 2.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        // The root is held here rather than in a public field, so callers reach it only through
        // getRoot. Its tag is cleared once mapping is done.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initializer's all-ones flag with 1 and requests a rebind; executeBindings
        // then clears it without touching any view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
