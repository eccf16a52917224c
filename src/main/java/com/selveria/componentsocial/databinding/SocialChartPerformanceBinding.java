/*
 * Exposes the views of the social_chart_performance layout as public final fields that are set
 * once in the constructor. Two field groups are filled from one constructor call. Five later
 * fields pair up with earlier ones and receive the same views, while tvTotalProfit and
 * tvTodayProfit are reachable only through the later group. The static bind and inflate methods
 * resolve this layout. The component-free overloads pass DataBindingUtil.getDefaultComponent() to
 * the overloads that take a component.
 */
package com.selveria.componentsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentsocial.R;
import com.solvator.basiclib.widget.chart.MaxcoCustomFollowProfitBarChart;
import com.solvator.basiclib.widget.line.MaxcoDividerLine;

public abstract class SocialChartPerformanceBinding extends ViewDataBinding {
  /**
   * Holds the same view as cbSubscriber.
   */
  @NonNull
  public final CheckBox subscriberCheck;

  /**
   * Holds the same view as cbTotal.
   */
  @NonNull
  public final CheckBox totalCheck;

  /**
   * Holds the same view as chart.
   */
  @NonNull
  public final MaxcoCustomFollowProfitBarChart profitChart;

  /**
   * Holds the same view as csvNoData.
   */
  @NonNull
  public final TextView noDataView;

  /**
   * Both divider lines have no second name, so these fields are their only handles.
   */
  @NonNull
  public final MaxcoDividerLine divider;

  @NonNull
  public final MaxcoDividerLine topDivider;

  /**
   * The profit, loss and title texts appear only in this group. selectorTimeText is shared with
   * tvSelectorTime.
   */
  @NonNull
  public final TextView lossText;

  @NonNull
  public final TextView profitText;

  /**
   * Holds the same view as tvSelectorTime.
   */
  @NonNull
  public final TextView selectorTimeText;

  @NonNull
  public final TextView titleText;

  /**
   * The arguments are positional and many share a type, so the two checkboxes or any of the
   * TextViews could be swapped without a compile error. Callers must keep the order of the two
   * groups exactly as declared.
   */
  protected SocialChartPerformanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox subscriberCheck, CheckBox totalCheck,
      MaxcoCustomFollowProfitBarChart profitChart, TextView noDataView, MaxcoDividerLine divider,
      MaxcoDividerLine topDivider, TextView lossText, TextView profitText,
      TextView selectorTimeText, TextView titleText
        , com.solvator.basiclib.widget.chart.MaxcoCustomFollowProfitBarChart chart
        , android.widget.CheckBox cbTotal
        , android.widget.CheckBox cbSubscriber
        , android.widget.TextView tvSelectorTime
        , android.widget.TextView csvNoData
        , android.widget.TextView tvTotalProfit
        , android.widget.TextView tvTodayProfit) {
    // The subclass passes 0 here, so the base class sets up no observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.subscriberCheck = subscriberCheck;
    this.totalCheck = totalCheck;
    this.profitChart = profitChart;
    this.noDataView = noDataView;
    this.divider = divider;
    this.topDivider = topDivider;
    this.lossText = lossText;
    this.profitText = profitText;
    this.selectorTimeText = selectorTimeText;
    this.titleText = titleText;
        // The second group is assigned from its own arguments. Each pair refers to one view only
        // because the caller passes the same object twice.
        this.chart = chart;
        this.cbTotal = cbTotal;
        this.cbSubscriber = cbSubscriber;
        this.tvSelectorTime = tvSelectorTime;
        this.csvNoData = csvNoData;
        this.tvTotalProfit = tvTotalProfit;
        this.tvTodayProfit = tvTodayProfit;
  }
    @NonNull
    public final com.solvator.basiclib.widget.chart.MaxcoCustomFollowProfitBarChart chart;
    @NonNull
    public final android.widget.CheckBox cbTotal;
    @NonNull
    public final android.widget.CheckBox cbSubscriber;
    @NonNull
    public final android.widget.TextView tvSelectorTime;
    @NonNull
    public final android.widget.TextView csvNoData;
    /**
     * These two text views are filled from slots whose ids are declared by basiclib, and no field
     * in the first group refers to them.
     */
    @NonNull
    public final android.widget.TextView tvTotalProfit;
    @NonNull
    public final android.widget.TextView tvTodayProfit;

  public static SocialChartPerformanceBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialChartPerformanceBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id through ViewDataBinding.bind and casts it to this
    // type.
    return (SocialChartPerformanceBinding)bind(component, view, R.layout.social_chart_performance);
  }

  @NonNull
  public static SocialChartPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). Nothing is attached to a parent.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SocialChartPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SocialChartPerformanceBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return (SocialChartPerformanceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.social_chart_performance, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SocialChartPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. In either case root supplies
    // the layout parameters.
    return (SocialChartPerformanceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.social_chart_performance, root, attachToRoot, component);
  }
}
