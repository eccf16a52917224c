/*
 * Gives typed access to the views of followtraders_chart_marker, along with static methods to
 * inflate or bind the layout. The views are a PieChart with a status view, header text views, a
 * RecyclerView with two column headers, dividers, a ConstraintLayout Group and two checkboxes. The
 * protected constructor only stores what a concrete subclass passes in. The static overloads
 * differ only in whether a parent, an attach flag or a component is supplied, and the short ones
 * substitute DataBindingUtil's default component. Two pairs of fields name one view each in the
 * concrete subclass: pieChart with chart, and csvNoData with stateLayout.
 */
package com.solvator.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvator.basiclib.widget.line.MaxcoDividerLine;
import com.solvator.basiclib.widget.textview.MaxcoSimpleSelectTextView;
import com.solvator.componenttrade.R;
import com.solvator.componenttrade.widget.ChartStatusView;
import com.github.mikephil.charting.charts.PieChart;

public abstract class FollowtradersChartMarkerBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox cbSubscriber;

    @NonNull
    public final CheckBox cbTotal;

    /**
     * The same PieChart object as chart; the subclass fills both from slot 5.
     */
    @NonNull
    public final PieChart pieChart;

    @NonNull
    public final ChartStatusView csvNoData;

    @NonNull
    public final MaxcoDividerLine divider;

    @NonNull
    public final MaxcoDividerLine dividerHeader;

    /**
     * A ConstraintLayout Group, so changing its visibility applies to every view it references in
     * the layout at once.
     */
    @NonNull
    public final Group groupList;

    @NonNull
    public final MaxcoDividerLine lineBottom;

    @NonNull
    public final MaxcoDividerLine lineTop;

    /**
     * Filled from the view whose id is R.id.recyclerview, slot 11.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Typed as MaxcoSimpleSelectTextView and filled from slot 9; tvProfit, of the same type, comes
     * from slot 8.
     */
    @NonNull
    public final MaxcoSimpleSelectTextView tvLots;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final MaxcoSimpleSelectTextView tvProfit;

    @NonNull
    public final TextView tvSelectorTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final com.github.mikephil.charting.charts.PieChart chart;

    /**
     * The same ChartStatusView as csvNoData; both come from slot 6.
     */
    @NonNull
    public final com.solvator.componenttrade.widget.ChartStatusView stateLayout;

    /**
     * Argument order decides which field receives which cast slot, so the subclass call must match
     * it position for position.
     */
    protected FollowtradersChartMarkerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox cbSubscriber, CheckBox cbTotal, PieChart pieChart, ChartStatusView csvNoData,
            MaxcoDividerLine divider, MaxcoDividerLine dividerHeader, Group groupList,
            MaxcoDividerLine lineBottom, MaxcoDividerLine lineTop, RecyclerView recyclerView,
            MaxcoSimpleSelectTextView tvLots, TextView tvMore, TextView tvName,
            MaxcoSimpleSelectTextView tvProfit, TextView tvSelectorTime, TextView tvTitle,
            com.github.mikephil.charting.charts.PieChart chart,
            com.solvator.componenttrade.widget.ChartStatusView stateLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSubscriber = cbSubscriber;
        this.cbTotal = cbTotal;
        this.pieChart = pieChart;
        this.csvNoData = csvNoData;
        this.divider = divider;
        this.dividerHeader = dividerHeader;
        this.groupList = groupList;
        this.lineBottom = lineBottom;
        this.lineTop = lineTop;
        this.recyclerView = recyclerView;
        this.tvLots = tvLots;
        this.tvMore = tvMore;
        this.tvName = tvName;
        this.tvProfit = tvProfit;
        this.tvSelectorTime = tvSelectorTime;
        this.tvTitle = tvTitle;
        this.chart = chart;
        this.stateLayout = stateLayout;
    }

    /**
     * Binds to a view already inflated from followtraders_chart_marker, using the default
     * component.
     */
    public static FollowtradersChartMarkerBinding bindLayout(@NonNull View view) {
        return bindLayout(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FollowtradersChartMarkerBinding bindLayout(@NonNull View view,
            @Nullable Object component) {
        return (FollowtradersChartMarkerBinding)bind(component, view, R.layout.followtraders_chart_marker);
    }

    @NonNull
    public static FollowtradersChartMarkerBinding inflateLayout(
            @NonNull LayoutInflater inflater) {
        return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FollowtradersChartMarkerBinding inflateLayout(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the new tree is left
        // detached.
        return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FollowtradersChartMarkerBinding inflateLayout(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false returns a detached root whose layout_ attributes are not
        // resolved against a parent.
        return (FollowtradersChartMarkerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.followtraders_chart_marker, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FollowtradersChartMarkerBinding inflateLayout(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Every inflateLayout variant ends here; the component is handed through to the binding
        // unchanged.
        return (FollowtradersChartMarkerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.followtraders_chart_marker, root, attachToRoot, component);
    }
}
