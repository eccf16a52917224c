/*
 * Concrete binding for social_activity_analyst_views. A static id table tells mapBindings which
 * child views to collect and in which slot. The constructor hands those slots to the base class in
 * parameter order. Slot 0 is the root ConstraintLayout, kept privately. Slots 1 to 18 come from
 * this module's ids, and slots 19 to 26 come from basiclib's resource class. No layout variables
 * or observables exist, so each rebind only clears the dirty flag.
 */
package com.selveria.componentsocial.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentsocial.R;
import com.solvator.basiclib.widget.imageview.MaxcoCustomSymbolImageView;

public class SocialActivityAnalystViewsBindingImpl extends SocialActivityAnalystViewsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slots run from 1 to 26
        // without gaps, and together with slot 0 for the root they fill the 27 slots requested
        // below. For example, R.id.tv_long maps to 10, so bindings[10] becomes longText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_header_analyst_info, 1);
        sViewsWithIds.put(R.id.back_imageV, 2);
        sViewsWithIds.put(R.id.iv_symbol_logo, 3);
        sViewsWithIds.put(R.id.tv_symbol_name, 4);
        sViewsWithIds.put(R.id.iv_share, 5);
        sViewsWithIds.put(R.id.groupType, 6);
        sViewsWithIds.put(R.id.iv_top_skeletonscreen, 7);
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.ll_top_tag, 9);
        sViewsWithIds.put(R.id.tv_long, 10);
        sViewsWithIds.put(R.id.tv_short, 11);
        sViewsWithIds.put(R.id.tv_neutral, 12);
        sViewsWithIds.put(R.id.tv_analyst_title, 13);
        sViewsWithIds.put(R.id.tv_analyst_time, 14);
        sViewsWithIds.put(R.id.iv_analyst, 15);
        sViewsWithIds.put(R.id.tv_content, 16);
        sViewsWithIds.put(R.id.tv_private, 17);
        sViewsWithIds.put(R.id.iv_bottom_skeletonscreen, 18);
        // These ids resolve against com.solvator.basiclib.R, so the views in these slots must
        // carry ids declared by that library.
        sViewsWithIds.put(com.solvator.basiclib.R.id.trend_up_icon, 19);
        sViewsWithIds.put(com.solvator.basiclib.R.id.trend_down_icon, 20);
        sViewsWithIds.put(com.solvator.basiclib.R.id.trend_none_icon, 21);
        sViewsWithIds.put(com.solvator.basiclib.R.id.loading_layout, 22);
        sViewsWithIds.put(com.solvator.basiclib.R.id.error_layout, 23);
        sViewsWithIds.put(com.solvator.basiclib.R.id.content_layout, 24);
        sViewsWithIds.put(com.solvator.basiclib.R.id.bottom_layout, 25);
        sViewsWithIds.put(com.solvator.basiclib.R.id.content_container, 26);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public SocialActivityAnalystViewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the root slot plus the 26 table entries. Adding an id to the table means raising
        // this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private SocialActivityAnalystViewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first 18 casts follow the first parameter group. The next eight repeat slots 2, 5,
        // 15, 16, 13, 14, 4 and 3 for the paired fields, and the last eight use slots 19 to 26.
        // Changing a slot in one group but not the other would make a pair point at two different
        // views.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (Group) bindings[6]
            , (AppCompatImageView) bindings[15]
            , (AppCompatImageView) bindings[18]
            , (ImageView) bindings[5]
            , (MaxcoCustomSymbolImageView) bindings[3]
            , (AppCompatImageView) bindings[7]
            , (LinearLayoutCompat) bindings[9]
            , (NestedScrollView) bindings[8]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[11]
            , (TextView) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (android.widget.TextView) bindings[4]
                , (com.solvator.basiclib.widget.imageview.MaxcoCustomSymbolImageView) bindings[3]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[21]
                , (android.view.View) bindings[22]
                , (android.view.View) bindings[23]
                , (android.view.View) bindings[24]
                , (android.view.View) bindings[25]
                , (android.view.View) bindings[26]
            );
        // The root lives only in this private field, because the abstract class declares no field
        // for it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // mapBindings uses tags to find bound views, so the root's tag is reset once the reference
        // is stored.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first pass is scheduled. That pass only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because no variable is bound. Any nonzero value reads as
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no change notification ever triggers a rebind, which fits the
        // local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flag is the whole binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
