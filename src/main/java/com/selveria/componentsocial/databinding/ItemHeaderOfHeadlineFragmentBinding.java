/*
 * Gives typed access to the views of the item_header_of_headline_fragment layout, plus static
 * entry points that inflate or bind that layout. The inflate methods go through
 * ViewDataBinding.inflateInternal with that layout id, and the bind methods go through
 * ViewDataBinding.bind, so callers get the concrete binding from the data binding framework rather
 * than from a constructor here. Every view field is final and is set once by the protected
 * constructor, which a subclass calls with views it has already looked up. The four tv-prefixed
 * fields receive the same TextView objects as four of the named fields, so either name reaches one
 * view.
 */
package com.selveria.componentsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentsocial.R;
import com.solvator.basiclib.widget.line.MaxcoDividerLine;

public abstract class ItemHeaderOfHeadlineFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaxcoDividerLine dividerLine;

  @NonNull
  public final TextView headerTitleView;

  @NonNull
  public final TextView publisherView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView topTipsView;

  @NonNull
  public final TextView viewCountView;

  /**
   * The superclass receives _localFieldCount, the number of observable fields the binding watches.
   * Each view argument is stored unchanged, and the trailing four TextViews are matched only by
   * position, so a subclass must pass them in the declared order.
   */
  protected ItemHeaderOfHeadlineFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaxcoDividerLine dividerLine, TextView headerTitleView,
      TextView publisherView, TextView timeView, TextView topTipsView, TextView viewCountView
        , android.widget.TextView tvTitle
        , android.widget.TextView tvPublisher
        , android.widget.TextView tvDate
        , android.widget.TextView tvSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerLine = dividerLine;
    this.headerTitleView = headerTitleView;
    this.publisherView = publisherView;
    this.timeView = timeView;
    this.topTipsView = topTipsView;
    this.viewCountView = viewCountView;
        this.tvTitle = tvTitle;
        this.tvPublisher = tvPublisher;
        this.tvDate = tvDate;
        this.tvSummary = tvSummary;
  }
    /**
     * Declared after the constructor, which Java allows for final fields as long as the
     * constructor assigns each one exactly once.
     */
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvPublisher;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvSummary;

  /**
   * Inflates with no parent and the default binding component, so the root gets no layout params
   * from a parent.
   */
  @NonNull
  public static ItemHeaderOfHeadlineFragmentBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null parent supplies layout params for the root, but the root is added to it only when
   * attachToParent is true.
   */
  @NonNull
  public static ItemHeaderOfHeadlineFragmentBinding inflateViewWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHeaderOfHeadlineFragmentBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false flag mean inflateInternal neither derives layout params from a
    // parent nor attaches the root.
    return ViewDataBinding.<ItemHeaderOfHeadlineFragmentBinding>inflateInternal(inflater, R.layout.item_header_of_headline_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemHeaderOfHeadlineFragmentBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHeaderOfHeadlineFragmentBinding>inflateInternal(inflater, R.layout.item_header_of_headline_fragment, parent, attachToParent, component);
  }

  /**
   * The view passed in should be the root of an inflated item_header_of_headline_fragment layout,
   * because binding is looked up by that layout id.
   */
  public static ItemHeaderOfHeadlineFragmentBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeaderOfHeadlineFragmentBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that bind returns a binding created for this layout id.
    return (ItemHeaderOfHeadlineFragmentBinding)bind(component, view, R.layout.item_header_of_headline_fragment);
  }
}
