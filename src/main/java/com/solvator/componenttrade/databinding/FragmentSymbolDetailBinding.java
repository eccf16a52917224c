/*
 * Gives typed access to the views of the fragment_symbol_detail layout: two section containers, a
 * RecyclerView, title and value TextViews, and four divider lines. It also offers static factories
 * that inflate that layout or wrap a view already inflated from it. The factories go through
 * ViewDataBinding, which builds FragmentSymbolDetailBindingImpl, and that constructor feeds the
 * final fields here. The last eight fields add no views; each names a widget an earlier field
 * already holds, so either name reaches the same object.
 */
package com.solvator.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvator.basiclib.widget.line.MaxcoDividerLine;
import com.solvator.componenttrade.R;

public abstract class FragmentSymbolDetailBinding extends ViewDataBinding {

    /**
     * clSession takes slot 1 and clSpecification slot 12, the two section containers of the id
     * table.
     */
    @NonNull
    public final ConstraintLayout clSession;
    @NonNull
    public final ConstraintLayout clSpecification;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Title and value fields take adjacent slots with the title first: tvBreakTitle is 10 and
     * tvBreakValue is 11. Close, open, time zone, maintenance, weekend and hedging follow the same
     * pattern.
     */
    @NonNull
    public final TextView tvBreakTitle;
    @NonNull
    public final TextView tvBreakValue;
    @NonNull
    public final TextView tvCloseTitle;
    @NonNull
    public final TextView tvCloseValue;
    @NonNull
    public final TextView tvHedgingTitle;
    @NonNull
    public final TextView tvHedgingValue;
    @NonNull
    public final TextView tvHint1;
    @NonNull
    public final TextView tvMaintenanceTitle;
    @NonNull
    public final TextView tvMaintenanceValue;
    @NonNull
    public final TextView tvMarginRequirement;
    @NonNull
    public final TextView tvOpenTitle;
    @NonNull
    public final TextView tvOpenValue;
    @NonNull
    public final TextView tvSessionTitle;
    @NonNull
    public final TextView tvSpecification;
    @NonNull
    public final TextView tvTimeZoneTitle;
    @NonNull
    public final TextView tvTimeZoneValue;
    @NonNull
    public final TextView tvWeekendTitle;
    @NonNull
    public final TextView tvWeekendValue;

    /**
     * The four dividers receive slots 16, 19, 3 and 14 in declaration order, which differs from
     * their order in the id table.
     */
    @NonNull
    public final MaxcoDividerLine dividerRecyclerView;
    @NonNull
    public final MaxcoDividerLine dividerRequirement;
    @NonNull
    public final MaxcoDividerLine dividerSession;
    @NonNull
    public final MaxcoDividerLine dividerSpecification;

    /**
     * marginText is the same view as tvMaintenanceValue (slot 21), not tvMarginRequirement.
     * overnightText is tvWeekendValue (slot 23), and hedgingText is tvHedgingValue (slot 25).
     */
    @NonNull
    public final android.widget.TextView marginText;

    @NonNull
    public final android.widget.TextView overnightText;

    @NonNull
    public final android.widget.TextView hedgingText;

    /**
     * specificationRecycler is the same RecyclerView as recyclerView (slot 15).
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView specificationRecycler;

    /**
     * timezoneText, mondayText, fridayText and breakText share their views with tvTimeZoneValue,
     * tvOpenValue, tvCloseValue and tvBreakValue (slots 5, 7, 9 and 11).
     */
    @NonNull
    public final android.widget.TextView timezoneText;

    @NonNull
    public final android.widget.TextView mondayText;

    @NonNull
    public final android.widget.TextView fridayText;

    @NonNull
    public final android.widget.TextView breakText;

    /**
     * Parameters are positional: the subclass passes 33 views in exactly this order. Reordering or
     * inserting a parameter must be matched there, or views land in the wrong fields without error
     * wherever the types agree.
     */
    protected FragmentSymbolDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout clSession, ConstraintLayout clSpecification,
            RecyclerView recyclerView, TextView tvBreakTitle, TextView tvBreakValue,
            TextView tvCloseTitle, TextView tvCloseValue,
            TextView tvHedgingTitle, TextView tvHedgingValue,
            TextView tvHint1, TextView tvMaintenanceTitle,
            TextView tvMaintenanceValue, TextView tvMarginRequirement,
            TextView tvOpenTitle, TextView tvOpenValue,
            TextView tvSessionTitle, TextView tvSpecification,
            TextView tvTimeZoneTitle, TextView tvTimeZoneValue,
            TextView tvWeekendTitle, TextView tvWeekendValue,
            MaxcoDividerLine dividerRecyclerView, MaxcoDividerLine dividerRequirement,
            MaxcoDividerLine dividerSession, MaxcoDividerLine dividerSpecification,
            android.widget.TextView marginText,
            android.widget.TextView overnightText,
            android.widget.TextView hedgingText,
            androidx.recyclerview.widget.RecyclerView specificationRecycler,
            android.widget.TextView timezoneText,
            android.widget.TextView mondayText,
            android.widget.TextView fridayText,
            android.widget.TextView breakText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clSession = clSession;
        this.clSpecification = clSpecification;
        this.recyclerView = recyclerView;
        this.tvBreakTitle = tvBreakTitle;
        this.tvBreakValue = tvBreakValue;
        this.tvCloseTitle = tvCloseTitle;
        this.tvCloseValue = tvCloseValue;
        this.tvHedgingTitle = tvHedgingTitle;
        this.tvHedgingValue = tvHedgingValue;
        this.tvHint1 = tvHint1;
        this.tvMaintenanceTitle = tvMaintenanceTitle;
        this.tvMaintenanceValue = tvMaintenanceValue;
        this.tvMarginRequirement = tvMarginRequirement;
        this.tvOpenTitle = tvOpenTitle;
        this.tvOpenValue = tvOpenValue;
        this.tvSessionTitle = tvSessionTitle;
        this.tvSpecification = tvSpecification;
        this.tvTimeZoneTitle = tvTimeZoneTitle;
        this.tvTimeZoneValue = tvTimeZoneValue;
        this.tvWeekendTitle = tvWeekendTitle;
        this.tvWeekendValue = tvWeekendValue;
        this.dividerRecyclerView = dividerRecyclerView;
        this.dividerRequirement = dividerRequirement;
        this.dividerSession = dividerSession;
        this.dividerSpecification = dividerSpecification;
        this.marginText = marginText;
        this.overnightText = overnightText;
        this.hedgingText = hedgingText;
        this.specificationRecycler = specificationRecycler;
        this.timezoneText = timezoneText;
        this.mondayText = mondayText;
        this.fridayText = fridayText;
        this.breakText = breakText;
    }

    /**
     * Detached inflation using the default binding component, which is null unless one was
     * registered.
     */
    @NonNull
    public static FragmentSymbolDetailBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSymbolDetailBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means the view is added nowhere, so the caller attaches it.
        return (FragmentSymbolDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_symbol_detail, null, false, component);
    }

    /**
     * parent supplies the root's layout params, and attachToParent decides whether the new view is
     * also added to it.
     */
    @NonNull
    public static FragmentSymbolDetailBinding inflateViewAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return inflateViewAttached(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSymbolDetailBinding inflateViewAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable Object component) {
        return (FragmentSymbolDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_symbol_detail, parent, attachToParent, component);
    }

    /**
     * Wraps an existing view from fragment_symbol_detail without inflating. The cast holds only
     * when the view comes from that layout.
     */
    public static FragmentSymbolDetailBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSymbolDetailBinding bindView(@NonNull View view, @Nullable Object component) {
        return (FragmentSymbolDetailBinding)bind(component, view, R.layout.fragment_symbol_detail);
    }
}
