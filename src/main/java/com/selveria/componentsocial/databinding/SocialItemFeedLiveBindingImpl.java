/*
 * Concrete binding for social_item_feed_live: it maps views by id into a seven-slot array, hands
 * them to the base constructor and keeps the root ConstraintLayout in a private field. Several
 * base fields receive the same view objects, so writing through one also changes what the other
 * shows. No variables or observed fields exist, so setVariable returns true for any id,
 * onFieldChange returns false, and executeBindings only clears the dirty flags that invalidateAll
 * sets.
 */
package com.selveria.componentsocial.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentsocial.R;

public class SocialItemFeedLiveBindingImpl extends SocialItemFeedLiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the unlisted root; the ids fill slots 1 to 6, and the last one comes from the
        // com.solvator.basiclib R class, not this module's.
        sViewsWithIds.put(R.id.iv_play, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_publisher, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.tv_views, 5);
        sViewsWithIds.put(com.solvator.basiclib.R.id.tags_view, 6);
    }
    /**
     * The root view is kept here rather than in a public base field, so callers reach it only
     * through getRoot().
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SocialItemFeedLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SocialItemFeedLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes videoOrPictureView, slot 2 tvTitle, slot 3 tvPublisher, slot 4 tvTime and
        // slot 5 tvViews; slot 4 is passed again for tvDate and slot 5 for tvSummary, so each of
        // those pairs shares one TextView.
        super(bindingComponent, root, 0
            , (com.selveria.componentsocial.widget.VideoOrPictureView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (com.selveria.componentsocial.widget.FeedTagsView) bindings[6]
            );
        // Cast from slot 0, the same object as root, so the ConstraintLayout cast fails if the
        // layout's root is another type.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag so setRootTag can store this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind once the views are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the binding dirty; the initial all-ones value also counts as
                // pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, so callers get no signal that a variable is unknown.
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
            // Reset under the same lock that hasPendingBindings reads, so that check sees either
            // the old or the cleared value.
            mDirtyFlags = 0;
        }
    }
// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
