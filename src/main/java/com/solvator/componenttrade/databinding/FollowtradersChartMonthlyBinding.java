/*
 * Exposes typed references to the views of followtraders_chart_monthly, along with static methods
 * that inflate the layout or bind an existing view. The views are a
 * MaxcoCustomFollowProfitBarChart, four checkboxes, two ChartStatusView fields (csvNoData and
 * loadingView), a divider and a title text. The protected constructor only stores the views a
 * concrete subclass supplies. Every static overload ends in bind or inflateInternal with
 * R.layout.followtraders_chart_monthly and casts the result. The short forms substitute
 * DataBindingUtil's default component.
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

import com.solvator.basiclib.widget.chart.MaxcoCustomFollowProfitBarChart;
import com.solvator.basiclib.widget.line.MaxcoDividerLine;
import com.solvator.componenttrade.R;
import com.solvator.componenttrade.widget.ChartStatusView;

public abstract class FollowtradersChartMonthlyBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox cbZs;

    @NonNull
    public final CheckBox cbDs;

    @NonNull
    public final MaxcoCustomFollowProfitBarChart chart;

    @NonNull
    public final ChartStatusView csvNoData;

    @NonNull
    public final MaxcoDividerLine divider;

    @NonNull
    public final TextView tvTitle;

    /**
     * Declared with a fully qualified name, but the same CheckBox class as cbZs and cbDs;
     * cbSubscriber likewise.
     */
    @NonNull
    public final android.widget.CheckBox cbTotal;

    @NonNull
    public final android.widget.CheckBox cbSubscriber;

    @NonNull
    public final com.solvator.componenttrade.widget.ChartStatusView loadingView;

    /**
     * Parameter order fixes which view lands in which field, so a subclass must pass its views in
     * exactly this order.
     */
    protected FollowtradersChartMonthlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox cbZs, CheckBox cbDs, MaxcoCustomFollowProfitBarChart chart,
            ChartStatusView csvNoData, MaxcoDividerLine divider, TextView tvTitle,
            android.widget.CheckBox cbTotal,
            android.widget.CheckBox cbSubscriber,
            com.solvator.componenttrade.widget.ChartStatusView loadingView) {
        // _localFieldCount sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbZs = cbZs;
        this.cbDs = cbDs;
        this.chart = chart;
        this.csvNoData = csvNoData;
        this.divider = divider;
        this.tvTitle = tvTitle;
        this.cbTotal = cbTotal;
        this.cbSubscriber = cbSubscriber;
        this.loadingView = loadingView;
    }

    /**
     * Attaches to a view already inflated from followtraders_chart_monthly, using the default
     * component.
     */
    public static FollowtradersChartMonthlyBinding bindLayout(@NonNull View view) {
        return bindLayout(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FollowtradersChartMonthlyBinding bindLayout(@NonNull View view,
            @Nullable Object component) {
        return (FollowtradersChartMonthlyBinding)bind(component, view, R.layout.followtraders_chart_monthly);
    }

    @NonNull
    public static FollowtradersChartMonthlyBinding inflateLayout(
            @NonNull LayoutInflater inflater) {
        return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FollowtradersChartMonthlyBinding inflateLayout(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot decides whether the new tree is added to root or root only supplies layout
        // parameters.
        return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FollowtradersChartMonthlyBinding inflateLayout(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false returns a detached root whose layout_ attributes stay
        // unresolved.
        return (FollowtradersChartMonthlyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.followtraders_chart_monthly, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FollowtradersChartMonthlyBinding inflateLayout(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Every inflateLayout variant ends here; the component is handed through to the binding
        // unchanged.
        return (FollowtradersChartMonthlyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.followtraders_chart_monthly, root, attachToRoot, component);
    }
}
