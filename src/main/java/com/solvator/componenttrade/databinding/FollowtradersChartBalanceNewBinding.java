/*
 * Exposes typed references to the views of followtraders_chart_balance_new, along with static
 * methods that inflate that layout or bind to it. The views are a combined chart, a set of
 * checkboxes, a status view, dividers and two text views. A concrete subclass hands every view to
 * the protected constructor, which stores them in public final fields. The static overloads route
 * through bind or inflateInternal with R.layout.followtraders_chart_balance_new, using the default
 * component when none is given. Several fields come in pairs under two names, such as cbYe and
 * chartCbYe, and the concrete subclass passes the same view object for both, so a change made
 * through one name shows through the other.
 */
package com.solvator.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvator.basiclib.widget.chart.MaxcoCustomCombinedMarkerChart;
import com.solvator.basiclib.widget.line.MaxcoDividerLine;
import com.solvator.componenttrade.R;
import com.solvator.componenttrade.widget.ChartStatusView;

public abstract class FollowtradersChartBalanceNewBinding extends ViewDataBinding {

    @NonNull
    public final MaxcoCustomCombinedMarkerChart chart;

    @NonNull
    public final CheckBox cbChujin;

    @NonNull
    public final CheckBox cbJinzhi;

    @NonNull
    public final CheckBox cbRujin;

    @NonNull
    public final CheckBox cbYe;

    @NonNull
    public final CheckBox cbYk;

    @NonNull
    public final ChartStatusView csvNoData;

    @NonNull
    public final MaxcoDividerLine divider;

    @NonNull
    public final MaxcoDividerLine lineTop;

    @NonNull
    public final TextView tvSelectorTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Receives the same view as cbYe (slot 6 of the mapped array); likewise chartCbJinzhi,
     * chartCbYk, chartCbRujin and chartCbChujin hold the same objects as cbJinzhi, cbYk, cbRujin
     * and cbChujin.
     */
    @NonNull
    public final android.widget.CheckBox chartCbYe;

    @NonNull
    public final android.widget.CheckBox chartCbJinzhi;

    @NonNull
    public final android.widget.CheckBox chartCbYk;

    @NonNull
    public final android.widget.CheckBox chartCbRujin;

    @NonNull
    public final android.widget.CheckBox chartCbChujin;

    /**
     * The same ChartStatusView as csvNoData; both names hold slot 11.
     */
    @NonNull
    public final com.solvator.componenttrade.widget.ChartStatusView stateLayout;

    /**
     * The parameter order fixes which cast array slot lands in which field, so the subclass's
     * argument list must follow it position for position.
     */
    protected FollowtradersChartBalanceNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaxcoCustomCombinedMarkerChart chart, CheckBox cbChujin, CheckBox cbJinzhi, CheckBox cbRujin,
            CheckBox cbYe, CheckBox cbYk, ChartStatusView csvNoData, MaxcoDividerLine divider,
            MaxcoDividerLine lineTop, TextView tvSelectorTime, TextView tvTitle,
            android.widget.CheckBox chartCbYe,
            android.widget.CheckBox chartCbJinzhi,
            android.widget.CheckBox chartCbYk,
            android.widget.CheckBox chartCbRujin,
            android.widget.CheckBox chartCbChujin,
            com.solvator.componenttrade.widget.ChartStatusView stateLayout) {
        // _localFieldCount sizes the base class's table of observed fields; the concrete subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.chart = chart;
        this.cbChujin = cbChujin;
        this.cbJinzhi = cbJinzhi;
        this.cbRujin = cbRujin;
        this.cbYe = cbYe;
        this.cbYk = cbYk;
        this.csvNoData = csvNoData;
        this.divider = divider;
        this.lineTop = lineTop;
        this.tvSelectorTime = tvSelectorTime;
        this.tvTitle = tvTitle;
        this.chartCbYe = chartCbYe;
        this.chartCbJinzhi = chartCbJinzhi;
        this.chartCbYk = chartCbYk;
        this.chartCbRujin = chartCbRujin;
        this.chartCbChujin = chartCbChujin;
        this.stateLayout = stateLayout;
    }

    /**
     * Attaches to a view already inflated from followtraders_chart_balance_new, using the default
     * component.
     */
    public static FollowtradersChartBalanceNewBinding bindLayout(@NonNull View view) {
        return bindLayout(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FollowtradersChartBalanceNewBinding bindLayout(@NonNull View view,
            @Nullable Object component) {
        return (FollowtradersChartBalanceNewBinding)bind(component, view, R.layout.followtraders_chart_balance_new);
    }

    @NonNull
    public static FollowtradersChartBalanceNewBinding inflateLayout(
            @NonNull LayoutInflater inflater) {
        return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FollowtradersChartBalanceNewBinding inflateLayout(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true the new tree is added to root; with false, root only supplies
        // layout parameters.
        return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FollowtradersChartBalanceNewBinding inflateLayout(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false returns a detached root whose layout_ attributes are not
        // resolved against a parent.
        return (FollowtradersChartBalanceNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.followtraders_chart_balance_new, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FollowtradersChartBalanceNewBinding inflateLayout(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Every inflateLayout variant ends here; the component is handed through to the binding
        // unchanged.
        return (FollowtradersChartBalanceNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.followtraders_chart_balance_new, root, attachToRoot, component);
    }
}
