/*
 * Builds the one-picture feed item binding from an inflated layout. The static table gives each
 * view a slot in the array that mapBindings fills. The private constructor casts those slots,
 * including the picture view in slot 1, into the base class fields. The dirty flag then only marks
 * a pending rebind, which executeBindings clears without binding any data.
 */
package com.selveria.componentsocial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selveria.componentsocial.R;

public class SocialItemFeedOnePictureBindingImpl extends SocialItemFeedOnePictureBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 holds the VideoOrPictureView. Slot 0 is left out because mapBindings puts the
        // root layout there. Slot 8 uses an id from the shared library's R class.
        sViewsWithIds.put(R.id.ivLogo, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tv_publisher, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.tv_views, 5);
        sViewsWithIds.put(R.id.dividerLine, 6);
        sViewsWithIds.put(R.id.tv_content, 7);
        sViewsWithIds.put(com.solvator.basiclib.R.id.tv_subtitle, 8);
    }

    /**
     * Set to -1 so the binding is pending from creation, before the constructor's invalidateAll
     * sets it to 1.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SocialItemFeedOnePictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 is the root in slot 0 plus the eight ids in slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private SocialItemFeedOnePictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 each go to two parameters, so titleText and tvTitle are the same TextView,
        // as are publisherText and tvPublisher. Any cast throws ClassCastException if the view at
        // that id has another type.
        super(bindingComponent, root, 0
                , (com.solvator.basiclib.widget.line.MaxcoDividerLine) bindings[6]
                , (com.selveria.componentsocial.widget.VideoOrPictureView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[8]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag ties this binding to the root view. invalidateAll
        // comes last so the first rebind is requested only after every field is assigned.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the lock used by the writers so the long flag is never seen half-updated.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports every variable id as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound here, so a rebind only resets the flag, and hasPendingBindings returns
        // false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
