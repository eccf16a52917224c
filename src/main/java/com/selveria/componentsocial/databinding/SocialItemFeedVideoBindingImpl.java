/*
 * Concrete binding for social_item_feed_video. It finds the layout's views by id, hands them to
 * the abstract parent and tracks pending work in a single dirty flag. No variables or observed
 * fields are handled, so executeBindings only clears the flag and sets nothing on the views.
 */
package com.selveria.componentsocial.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentsocial.R;
import com.selveria.componentsocial.widget.VideoOrPictureView;
import com.solvator.basiclib.widget.line.MaxcoDividerLine;

public class SocialItemFeedVideoBindingImpl extends SocialItemFeedVideoBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so
		// seven ids plus the root make the 8 passed to mapBindings.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.ivVideo, 1);
		sViewsWithIds.put(R.id.tv_title, 2);
		sViewsWithIds.put(R.id.tv_publisher, 3);
		sViewsWithIds.put(R.id.tv_time, 4);
		sViewsWithIds.put(R.id.tv_views, 5);
		sViewsWithIds.put(R.id.tvMore, 6);
		sViewsWithIds.put(R.id.dividerLine, 7);
	}
	@NonNull
	private final ConstraintLayout mboundView0;

    /**
     * A non-zero value means a rebind is pending; the constructor's invalidateAll replaces the
     * initial -1 with 1.
     */
    private long mDirtyFlags = -1L;
	public SocialItemFeedVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}
	private SocialItemFeedVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
            , (MaxcoDividerLine) bindings[7]
            , (VideoOrPictureView) bindings[1]
            , (ImageView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
                , (com.selveria.componentsocial.widget.VideoOrPictureView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
            );
		// The root's tag is cleared once mapBindings has placed the root at index 0. setRootTag
		// then stores this binding on the root so it can later be looked up from that view.
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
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
			// Stays true from construction or invalidateAll until executeBindings resets the flag
			// to 0.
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
}
