/*
 * Concrete binding for the region popup. It maps seven ids to array slots, casts each slot to the
 * type the superclass constructor expects, and keeps the root in a private field of its own. The
 * only state is one dirty flag: invalidateAll raises it, executeBindings lowers it, and nothing
 * else is bound.
 */
package com.solvator.basiclib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.solvator.basiclib.R;
import com.solvator.basiclib.widget.CountrySideBar;
import com.solvator.basiclib.widget.line.MaxcoDividerLine;

public class UserLayoutChooseRegionPopBindingImpl extends UserLayoutChooseRegionPopBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Worked mapping: const_search at 2 becomes rootLayout, et_search at 3 becomes
        // searchEditText, iv_dismiss at 1 becomes dismissIcon, line at 5 becomes divider,
        // maxheight_recyclerview at 6 becomes recyclerView, side_bar at 7 becomes sideBar, and
        // tv_search at 4 becomes searchText.
        sViewsWithIds.put(R.id.iv_dismiss, 1);
        sViewsWithIds.put(R.id.const_search, 2);
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.tv_search, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.maxheight_recyclerview, 6);
        sViewsWithIds.put(R.id.side_bar, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public UserLayoutChooseRegionPopBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Eight slots: the root at 0 and the seven ids above at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private UserLayoutChooseRegionPopBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[2]
                , (EditText) bindings[3]
                , (ImageView) bindings[1]
                , (MaxcoDividerLine) bindings[5]
                , (RecyclerView) bindings[6]
                , (CountrySideBar) bindings[7]
                , (TextView) bindings[4]
        );
        // Slot 0 is the layout root, and this field is the only reference to it, since the
        // superclass field rootLayout holds slot 2.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Sets the flag and schedules the first rebind as soon as the object is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
