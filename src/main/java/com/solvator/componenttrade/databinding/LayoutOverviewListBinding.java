/*
 * Holds typed references to the views of layout_overview_list: two divider lines, a title text and
 * two RecyclerView fields. It offers static entry points that inflate that layout or wrap a view
 * that is already inflated, all through ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.layout_overview_list. A subclass finds the views and passes them to the protected
 * constructor, which stores each one in a final field.
 */
package com.solvator.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvator.basiclib.widget.line.MaxcoDividerLine;
import com.solvator.componenttrade.R;

/**
 * Abstract; instances come from inflateView or bindView, and callers reach the views through the
 * public fields.
 */
public abstract class LayoutOverviewListBinding extends ViewDataBinding {
  @NonNull
  public final MaxcoDividerLine firstDivider;

  @NonNull
  public final MaxcoDividerLine secondDivider;

  @NonNull
  public final RecyclerView overviewList;

  @NonNull
  public final TextView titleText;

  /**
   * Has the same type as overviewList; the constructor sets each one from its own argument
   * position.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * The arguments are positional, and the two dividers and two lists share types, so swapped
   * arguments compile but assign the wrong view.
   */
  protected LayoutOverviewListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaxcoDividerLine firstDivider, MaxcoDividerLine secondDivider, RecyclerView overviewList,
      TextView titleText,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.overviewList = overviewList;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static LayoutOverviewListBinding inflateView(@NonNull LayoutInflater layoutInflater) {
    // Uses the default component and no parent, so the root is returned unattached.
    return inflateView(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutOverviewListBinding inflateView(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    // When attachToRoot is true and viewGroup is non-null, the root is added to viewGroup.
    return inflateView(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOverviewListBinding inflateView(@NonNull LayoutInflater layoutInflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null parent and no attach, then casts the result to this type.
    return (LayoutOverviewListBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_overview_list, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LayoutOverviewListBinding inflateView(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Passes parent and attach flag through to inflateInternal.
    return (LayoutOverviewListBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_overview_list, viewGroup, attachToRoot, bindingComponent);
  }

  public static LayoutOverviewListBinding bindView(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOverviewListBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
    // The view is expected to be the root of R.layout.layout_overview_list.
    return (LayoutOverviewListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_overview_list);
  }
}
