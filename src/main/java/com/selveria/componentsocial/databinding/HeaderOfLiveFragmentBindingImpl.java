/*
 * Concrete binding for header_of_live_fragment with no data expressions; its job is to map views
 * into fields and track one dirty flag. mapBindings fills a ten-slot array, with slot 0 holding
 * the LinearLayout root and slots 1 to 9 from the id table in the static block. The private
 * constructor casts each slot into the superclass fields. invalidateAll sets the flag and requests
 * a rebind, executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package com.selveria.componentsocial.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.selveria.componentsocial.R;
import com.selveria.componentsocial.widget.VideoOrPictureView;

public class HeaderOfLiveFragmentBindingImpl extends HeaderOfLiveFragmentBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts at -1 and is set to 1 by the constructor's invalidateAll call, then to 0 once
     * executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public HeaderOfLiveFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 plus nine ids; for example R.id.btn_remind maps to 9, which
        // becomes btnRemind.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private HeaderOfLiveFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 and 6, from R.id.tv_live_title and R.id.tv_live_time, are each passed twice, so
        // tvTitle aliases tvLiveTitle and tvDate aliases tvLiveTime.
        super(bindingComponent, root, 0, (TextView)bindings[9], (LinearLayout)bindings[7], (FrameLayout)bindings[1], (VideoOrPictureView)bindings[2], (ImageView)bindings[8], (ImageView)bindings[4], (LottieAnimationView)bindings[3], (TextView)bindings[6], (TextView)bindings[5]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]);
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
            this.mDirtyFlags = 0L;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_cover, 1);
        sViewsWithIds.put(R.id.iv_cover, 2);
        sViewsWithIds.put(R.id.lottie, 3);
        sViewsWithIds.put(R.id.iv_video, 4);
        sViewsWithIds.put(R.id.tv_live_title, 5);
        sViewsWithIds.put(R.id.tv_live_time, 6);
        sViewsWithIds.put(R.id.btn_root, 7);
        sViewsWithIds.put(R.id.iv_icon, 8);
        sViewsWithIds.put(R.id.btn_remind, 9);
    }
}
