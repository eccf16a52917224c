/*
 * Gives a ViewDataBinding type over the social_widget_item_calendar_selector layout, holding two
 * ConstraintLayouts, an ImageView, a MaxcoPriceTextView and a TextView as final fields. Its static
 * factories bind an existing root view or inflate the layout through ViewDataBinding with that
 * layout id, then cast the result to this type. They use DataBindingUtil.getDefaultComponent()
 * unless a component is passed. A subclass passes the views in through the protected constructor.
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
import com.solvator.basiclib.widget.textview.MaxcoPriceTextView;

public abstract class SocialWidgetItemCalendarSelectorBinding extends ViewDataBinding {

	@NonNull
	public final ConstraintLayout outerLayout;
	@NonNull
	public final ConstraintLayout innerLayout;
	@NonNull
	public final ImageView selectorIcon;
	@NonNull
	public final MaxcoPriceTextView priceText;
	@NonNull
	public final TextView labelText;

	/**
	 * Each view is stored once in a final field; _localFieldCount is handed to the base class to
	 * size its table of observed fields.
	 */
	protected SocialWidgetItemCalendarSelectorBinding(Object _bindingComponent, View _root,
                                                      int _localFieldCount,
                                                      ConstraintLayout outerLayout,
                                                      ConstraintLayout innerLayout,
                                                      ImageView selectorIcon,
                                                      MaxcoPriceTextView priceText,
                                                      TextView labelText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.outerLayout = outerLayout;
		this.innerLayout = innerLayout;
		this.selectorIcon = selectorIcon;
		this.priceText = priceText;
		this.labelText = labelText;
	}

	/**
	 * Binds a view that is already this layout's root, using the default component.
	 */
	public static SocialWidgetItemCalendarSelectorBinding bind(@NonNull View view) {
		return bindComponent(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static SocialWidgetItemCalendarSelectorBinding bindComponent(@NonNull View view,
			@Nullable Object component) {
		return (SocialWidgetItemCalendarSelectorBinding)ViewDataBinding.bind(component, view, R.layout.social_widget_item_calendar_selector);
	}

	@NonNull
	public static SocialWidgetItemCalendarSelectorBinding inflate(@NonNull LayoutInflater inflater) {
		// No parent is given, so the root is neither attached nor given layout params from a
		// container.
		return inflateComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static SocialWidgetItemCalendarSelectorBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// With attachToRoot true the inflated view is added to root; with false, root only
		// supplies its layout params.
		return inflateComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static SocialWidgetItemCalendarSelectorBinding inflateComponent(
			@NonNull LayoutInflater inflater, @Nullable Object component) {
		return (SocialWidgetItemCalendarSelectorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.social_widget_item_calendar_selector, null, false, component);
	}

	/**
	 * Passes the caller's component straight to inflateInternal, along with root and attachToRoot.
	 */
	@Deprecated
	@NonNull
	public static SocialWidgetItemCalendarSelectorBinding inflateComponent(
			@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object component) {
		return (SocialWidgetItemCalendarSelectorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.social_widget_item_calendar_selector, root, attachToRoot, component);
	}
}
