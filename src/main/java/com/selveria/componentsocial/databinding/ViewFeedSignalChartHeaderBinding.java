/*
 * Exposes the single PerformanceChartWrapper of view_feed_signal_chart_header as a public final
 * field, and offers static factories for that layout. All four inflate overloads and both bind
 * overloads funnel into ViewDataBinding with R.layout.view_feed_signal_chart_header. The concrete
 * subclass found for that id supplies chart through the protected constructor.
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
import com.selveria.componentsocial.widget.chart.PerformanceChartWrapper;

/**
 * Binding for the view_feed_signal_chart_header layout: the signal performance chart.
 */
public abstract class ViewFeedSignalChartHeaderBinding extends ViewDataBinding {
  @NonNull
  public final PerformanceChartWrapper chart;

  protected ViewFeedSignalChartHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PerformanceChartWrapper chart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
  }

  @NonNull
  public static ViewFeedSignalChartHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the returned binding's root view is already a
    // child of root. Adding it to another parent would throw an IllegalStateException.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFeedSignalChartHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewFeedSignalChartHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_feed_signal_chart_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFeedSignalChartHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFeedSignalChartHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attach is false, so the view comes back detached and without
    // LayoutParams from its XML layout_ attributes.
    return (ViewFeedSignalChartHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_feed_signal_chart_header, null, false, component);
  }

  public static ViewFeedSignalChartHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFeedSignalChartHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from this layout, since that layout id selects which
    // binding is created.
    return (ViewFeedSignalChartHeaderBinding)bind(component, view, R.layout.view_feed_signal_chart_header);
  }
}
