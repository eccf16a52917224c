/*
 * Concrete binding for social_pop_calendar_filter. mapBindings walks the ConstraintLayout root and
 * fills a 23-slot array with the views whose ids are listed in sViewsWithIds. The private
 * constructor then casts those slots into the parent's fields. Several slots go to two parent
 * parameters, so pairs of fields share a view. No variables or observed fields are handled; the
 * only state is the dirty flag that invalidateAll sets and executeBindings clears.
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
import com.solvator.basiclib.widget.line.MaxcoDividerLine;
import com.solvator.basiclib.widget.recyclerview.MaxcoMaxHeightRecyclerView;

public class SocialPopCalendarFilterBindingImpl extends SocialPopCalendarFilterBinding  {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Each id maps to its slot. Slot 0 is the root, so 22 ids need the array size 23 passed to
		// mapBindings. Changing a slot number here means changing the matching casts in the
		// constructor.
		sViewsWithIds.put(R.id.iv_dismiss, 1);
		sViewsWithIds.put(R.id.tv_title_impact, 2);
		sViewsWithIds.put(R.id.view_divider_impact, 3);
		sViewsWithIds.put(R.id.cl_impact, 4);
		sViewsWithIds.put(R.id.cl_impact_low, 5);
		sViewsWithIds.put(R.id.iv_low, 6);
		sViewsWithIds.put(R.id.tv_low, 7);
		sViewsWithIds.put(R.id.iv_low_check, 8);
		sViewsWithIds.put(R.id.cl_impact_medium, 9);
		sViewsWithIds.put(R.id.iv_medium, 10);
		sViewsWithIds.put(R.id.tv_medium, 11);
		sViewsWithIds.put(R.id.iv_medium_check, 12);
		sViewsWithIds.put(R.id.cl_impact_high, 13);
		sViewsWithIds.put(R.id.iv_high, 14);
		sViewsWithIds.put(R.id.tv_high, 15);
		sViewsWithIds.put(R.id.iv_high_check, 16);
		sViewsWithIds.put(R.id.view_divider_mid, 17);
		sViewsWithIds.put(R.id.tv_title_region, 18);
		sViewsWithIds.put(R.id.tv_select_all, 19);
		sViewsWithIds.put(R.id.view_divider_region, 20);
		sViewsWithIds.put(R.id.recycler_view, 21);
		sViewsWithIds.put(R.id.tv_apply, 22);
	}
	@NonNull
	private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;
	public SocialPopCalendarFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
	}
	private SocialPopCalendarFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the parent constructor's parameter order, not slot order; for example,
		// the first ConstraintLayout is slot 4 (cl_impact) and the second is slot 13
		// (cl_impact_high). A cast throws ClassCastException if a view in the layout has a
		// different type.
		super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[9]
            , (ImageView) bindings[1]
            , (ImageView) bindings[14]
            , (ImageView) bindings[16]
            , (ImageView) bindings[6]
            , (ImageView) bindings[8]
            , (ImageView) bindings[10]
            , (ImageView) bindings[12]
            , (MaxcoMaxHeightRecyclerView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[15]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[19]
            , (TextView) bindings[2]
            , (TextView) bindings[18]
            , (MaxcoDividerLine) bindings[3]
            , (MaxcoDividerLine) bindings[17]
            , (MaxcoDividerLine) bindings[20]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[22]
                , (com.solvator.basiclib.widget.recyclerview.MaxcoMaxHeightRecyclerView) bindings[21]
                , (android.widget.TextView) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[16]
            );
		// The root is slot 0. Its tag is cleared, and setRootTag stores this binding on it so the
		// binding can later be looked up from the root view.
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
			// True from construction, since the constructor calls invalidateAll, until
			// executeBindings sets the flag to 0.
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
		// No fields are observed, because 0 was passed as the local field count, so no change ever
		// requests a rebind.
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// Only clears the flag; there are no values to write into the views.
			mDirtyFlags = 0;
		}
	}
}
