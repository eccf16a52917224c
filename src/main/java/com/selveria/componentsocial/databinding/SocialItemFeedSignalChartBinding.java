/*
 * Declares the view fields of the signal chart feed item layout and the factories that create its
 * binding. Each factory passes the social_item_feed_signal_chart layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and casts the result to this type. A
 * concrete subclass supplies the six views through the protected constructor. The overloads that
 * take an explicit component are deprecated, and the others pass DataBindingUtil's default
 * component.
 */
package com.selveria.componentsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentsocial.R;

public abstract class SocialItemFeedSignalChartBinding extends ViewDataBinding {
    /**
     * Two parameters share the SignalLineChartProfitWrapper type, and three are TextViews, so the
     * compiler cannot catch a subclass that passes them in the wrong order. The order here must
     * match the subclass's call.
     */
    protected SocialItemFeedSignalChartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.selveria.componentsocial.widget.chart.SignalLineChartProfitWrapper chartWrapper
        , com.solvator.basiclib.widget.line.MaxcoDividerLine dividerLine
        , android.widget.TextView firstText
        , android.widget.TextView secondText
        , android.widget.TextView tvOpenTime
        , com.selveria.componentsocial.widget.chart.SignalLineChartProfitWrapper chartView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chartWrapper = chartWrapper;
        this.dividerLine = dividerLine;
        this.firstText = firstText;
        this.secondText = secondText;
        this.tvOpenTime = tvOpenTime;
        this.chartView = chartView;
    }
    /**
     * Each field is final and assigned once in the constructor, so it keeps the same view for the
     * binding's life.
     */
    @NonNull
    public final android.widget.TextView tvOpenTime;
    @NonNull
    public final com.selveria.componentsocial.widget.chart.SignalLineChartProfitWrapper chartView;
    @NonNull
    public final com.selveria.componentsocial.widget.chart.SignalLineChartProfitWrapper chartWrapper;
    @NonNull
    public final com.solvator.basiclib.widget.line.MaxcoDividerLine dividerLine;
    @NonNull
    public final android.widget.TextView firstText;
    @NonNull
    public final android.widget.TextView secondText;

    /**
     * Inflates with no parent, so the view is not attached and takes no layout params from a
     * container.
     */
    @NonNull
    public static SocialItemFeedSignalChartBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayout(inflater,DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SocialItemFeedSignalChartBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (SocialItemFeedSignalChartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.social_item_feed_signal_chart, null, false, _bindingComponent);
    }

    /**
     * A non-null root with attach false gives the view layout params from that parent and leaves
     * adding it to the caller.
     */
    @NonNull
    public static SocialItemFeedSignalChartBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attach) {
        return inflateLayout(inflater, root, attach, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SocialItemFeedSignalChartBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attach, @Nullable Object _bindingComponent) {
        return (SocialItemFeedSignalChartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.social_item_feed_signal_chart, root, attach, _bindingComponent);
    }

    /**
     * Binds a view that was already inflated from this layout instead of inflating a new one.
     */
    public static SocialItemFeedSignalChartBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SocialItemFeedSignalChartBinding bindView(@NonNull View view, @Nullable Object _bindingComponent) {
        // The layout id lets bind match the view to the signal chart layout before the result is
        // cast.
        return (SocialItemFeedSignalChartBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.social_item_feed_signal_chart);
    }
}
