/*
 * Concrete binding for activity_social_tag that holds no data variables; it only maps views and
 * tracks one dirty flag. mapBindings returns a seven-slot array, with slot 0 the root and slots 1
 * to 6 the ids registered in the static block. The private constructor casts those slots into the
 * superclass fields. invalidateAll marks the binding dirty and requests a rebind; executeBindings
 * clears the flag without touching any view.
 */
package com.selveria.componentsocial.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selveria.componentsocial.R;
import com.selveria.componentsocial.widget.FeedSelector;

public class ActivitySocialTagBindingImpl extends ActivitySocialTagBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root here is a LinearLayout, cast from slot 0.
     */
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivitySocialTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 for the root plus six ids; R.id.refresh_layout maps to slot 4, which
        // becomes refreshLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivitySocialTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5, from R.id.view_feed_selector, is passed twice, so feedSelector and selectorView
        // refer to the same view.
        super(bindingComponent, root, 0, (ConstraintLayout)bindings[1], (ImageView)bindings[2], (RecyclerView)bindings[6], (SwipeRefreshLayout)bindings[4], (TextView)bindings[3], (FeedSelector)bindings[5]
                , (com.selveria.componentsocial.widget.FeedSelector) bindings[5]);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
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
            // Clears all pending work; no view is updated because the binding has no expressions.
            this.mDirtyFlags = 0L;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_header, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.view_feed_selector, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
}
