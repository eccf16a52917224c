/*
 * Concrete binding for activity_social_search with no data expressions; its only work is mapping
 * views to fields and tracking a single dirty flag. The public constructor asks
 * ViewDataBinding.mapBindings for a ten-slot array, with slot 0 the root and slots 1 to 9 from the
 * id table in the static block. The private constructor then casts each slot into the superclass
 * fields. invalidateAll sets the flag and requests a rebind, and executeBindings clears it, so
 * hasPendingBindings is true only between the two.
 */
package com.selveria.componentsocial.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selveria.componentsocial.R;

public class ActivitySocialSearchBindingImpl extends ActivitySocialSearchBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts at -1 (all bits set) and is replaced by 1 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivitySocialSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: index 0 for the root and indices 1 to 9 for the ids in sViewsWithIds; for
        // example R.id.iv_back maps to 2, which the next constructor passes as ivBack.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivitySocialSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView)bindings[6], (ConstraintLayout)bindings[1], (LinearLayout)bindings[3], (EditText)bindings[4], (FrameLayout)bindings[9], (RecyclerView)bindings[8], (ImageView)bindings[2], (ImageView)bindings[5], (TextView)bindings[7]);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        // Clears the root view's tag now that mapBindings has run.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Starts with pending work so that a first executeBindings pass runs.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clHeader, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.clSearch, 3);
        sViewsWithIds.put(R.id.etSearch, 4);
        sViewsWithIds.put(R.id.ivDelete, 5);
        sViewsWithIds.put(R.id.btn_search, 6);
        sViewsWithIds.put(R.id.tvHistoryTitle, 7);
        sViewsWithIds.put(R.id.historyRView, 8);
        sViewsWithIds.put(R.id.fl_container, 9);
    }
}
