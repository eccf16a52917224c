/*
 * Gives a ViewDataBinding type over the social_pop_calendar_filter layout. The layout holds a
 * dismiss ImageView, three id groups named low, medium and high (a ConstraintLayout, two
 * ImageViews and a TextView each), further TextViews, a MaxcoMaxHeightRecyclerView and three
 * MaxcoDividerLine views. Static factories bind an existing root or inflate the layout through
 * ViewDataBinding, using the default component unless one is passed, then cast the result.
 * SocialPopCalendarFilterBindingImpl supplies the views through the protected constructor, where
 * many views arrive twice, so two field names often refer to one view.
 */
package com.selveria.componentsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentsocial.R;
import com.solvator.basiclib.widget.line.MaxcoDividerLine;
import com.solvator.basiclib.widget.recyclerview.MaxcoMaxHeightRecyclerView;

public abstract class SocialPopCalendarFilterBinding extends ViewDataBinding {

	/**
	 * impactLayout is the view with id cl_impact; the three ConstraintLayouts below map to
	 * cl_impact_high, cl_impact_low and cl_impact_medium, in that order.
	 */
	@NonNull
	public final ConstraintLayout impactLayout;
	@NonNull
	public final ConstraintLayout highImpactLayout;
	@NonNull
	public final ConstraintLayout lowImpactLayout;
	@NonNull
	public final ConstraintLayout mediumImpactLayout;
	/**
	 * dismissIcon has id iv_dismiss; each icon and check icon below uses the id matching its name,
	 * such as iv_high and iv_high_check.
	 */
	@NonNull
	public final ImageView dismissIcon;
	@NonNull
	public final ImageView highIcon;
	@NonNull
	public final ImageView highCheckIcon;
	@NonNull
	public final ImageView lowIcon;
	@NonNull
	public final ImageView lowCheckIcon;
	@NonNull
	public final ImageView mediumIcon;
	@NonNull
	public final ImageView mediumCheckIcon;
	@NonNull
	public final MaxcoMaxHeightRecyclerView recyclerView;
	/**
	 * applyText is tv_apply, selectAllText is tv_select_all, impactTitleText is tv_title_impact
	 * and regionTitleText is tv_title_region; the other three hold tv_high, tv_low and tv_medium.
	 */
	@NonNull
	public final TextView applyText;
	@NonNull
	public final TextView highText;
	@NonNull
	public final TextView lowText;
	@NonNull
	public final TextView mediumText;
	@NonNull
	public final TextView selectAllText;
	@NonNull
	public final TextView impactTitleText;
	@NonNull
	public final TextView regionTitleText;
	/**
	 * The dividers are view_divider_impact, view_divider_mid and view_divider_region.
	 */
	@NonNull
	public final MaxcoDividerLine impactDivider;
	@NonNull
	public final MaxcoDividerLine midDivider;
	@NonNull
	public final MaxcoDividerLine regionDivider;

	/**
	 * Every argument is stored as given. The base constructor runs first, and _localFieldCount
	 * sizes its table of observed fields, which the Impl sets to 0.
	 */
	protected SocialPopCalendarFilterBinding(Object _bindingComponent, View _root,
                                             int _localFieldCount, ConstraintLayout impactLayout,
                                             ConstraintLayout highImpactLayout,
                                             ConstraintLayout lowImpactLayout,
                                             ConstraintLayout mediumImpactLayout,
                                             ImageView dismissIcon, ImageView highIcon,
                                             ImageView highCheckIcon, ImageView lowIcon,
                                             ImageView lowCheckIcon, ImageView mediumIcon,
                                             ImageView mediumCheckIcon,
                                             MaxcoMaxHeightRecyclerView recyclerView,
                                             TextView applyText, TextView highText, TextView lowText,
                                             TextView mediumText, TextView selectAllText,
                                             TextView impactTitleText, TextView regionTitleText,
                                             MaxcoDividerLine impactDivider,
                                             MaxcoDividerLine midDivider,
                                             MaxcoDividerLine regionDivider
        , android.widget.ImageView ivDismiss
        , android.widget.TextView applyButton
        , com.solvator.basiclib.widget.recyclerview.MaxcoMaxHeightRecyclerView regionRecycler
        , android.widget.TextView selectAllView
        , androidx.constraintlayout.widget.ConstraintLayout impactFirstView
        , androidx.constraintlayout.widget.ConstraintLayout impactSecondView
        , androidx.constraintlayout.widget.ConstraintLayout impactThirdView
        , android.widget.ImageView firstPanel
        , android.widget.ImageView secondPanel
        , android.widget.ImageView thirdPanel) {
		super(_bindingComponent, _root, _localFieldCount);
		this.impactLayout = impactLayout;
		this.highImpactLayout = highImpactLayout;
		this.lowImpactLayout = lowImpactLayout;
		this.mediumImpactLayout = mediumImpactLayout;
		this.dismissIcon = dismissIcon;
		this.highIcon = highIcon;
		this.highCheckIcon = highCheckIcon;
		this.lowIcon = lowIcon;
		this.lowCheckIcon = lowCheckIcon;
		this.mediumIcon = mediumIcon;
		this.mediumCheckIcon = mediumCheckIcon;
		this.recyclerView = recyclerView;
		this.applyText = applyText;
		this.highText = highText;
		this.lowText = lowText;
		this.mediumText = mediumText;
		this.selectAllText = selectAllText;
		this.impactTitleText = impactTitleText;
		this.regionTitleText = regionTitleText;
		this.impactDivider = impactDivider;
		this.midDivider = midDivider;
		this.regionDivider = regionDivider;
        this.ivDismiss = ivDismiss;
        this.applyButton = applyButton;
        this.regionRecycler = regionRecycler;
        this.selectAllView = selectAllView;
        this.impactFirstView = impactFirstView;
        this.impactSecondView = impactSecondView;
        this.impactThirdView = impactThirdView;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.thirdPanel = thirdPanel;
	}
    /**
     * These fields repeat views from the first set in SocialPopCalendarFilterBindingImpl:
     * ivDismiss is dismissIcon, applyButton is applyText, regionRecycler is recyclerView and
     * selectAllView is selectAllText.
     */
    @NonNull
    public final android.widget.ImageView ivDismiss;
    @NonNull
    public final android.widget.TextView applyButton;
    @NonNull
    public final com.solvator.basiclib.widget.recyclerview.MaxcoMaxHeightRecyclerView regionRecycler;
    @NonNull
    public final android.widget.TextView selectAllView;
    /**
     * First, second and third follow the order low, medium, high. impactFirstView,
     * impactSecondView and impactThirdView are lowImpactLayout, mediumImpactLayout and
     * highImpactLayout. firstPanel, secondPanel and thirdPanel are lowCheckIcon, mediumCheckIcon
     * and highCheckIcon, since the Impl passes slots 5, 9, 13 and 8, 12, 16.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout impactFirstView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout impactSecondView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout impactThirdView;
    @NonNull
    public final android.widget.ImageView firstPanel;
    @NonNull
    public final android.widget.ImageView secondPanel;
    @NonNull
    public final android.widget.ImageView thirdPanel;

	/**
	 * Binds an existing root view of this layout with the default binding component.
	 */
	public static SocialPopCalendarFilterBinding bind(@NonNull View view) {
		return bindComponent(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static SocialPopCalendarFilterBinding bindComponent(@NonNull View view,
			@Nullable Object component) {
		return (SocialPopCalendarFilterBinding)ViewDataBinding.bind(component, view, R.layout.social_pop_calendar_filter);
	}

	@NonNull
	public static SocialPopCalendarFilterBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates unattached and with no parent, so the root's layout params are not set from a
		// container.
		return inflateComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static SocialPopCalendarFilterBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// root supplies the layout params; with attachToRoot true the new view is also added to
		// root.
		return inflateComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static SocialPopCalendarFilterBinding inflateComponent(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// The deprecated overloads pass a caller-chosen component straight through to
		// inflateInternal.
		return (SocialPopCalendarFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.social_pop_calendar_filter, null, false, component);
	}

	@Deprecated
	@NonNull
	public static SocialPopCalendarFilterBinding inflateComponent(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (SocialPopCalendarFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.social_pop_calendar_filter, root, attachToRoot, component);
	}
}
