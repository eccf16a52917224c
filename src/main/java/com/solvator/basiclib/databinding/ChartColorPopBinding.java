/*
 * Gives typed access to the fourteen text-view fields of the chart_color_pop layout. The fields
 * form two groups, textTime* and circle*, and in the Impl subclass each circle field receives the
 * same view as one of the textTime fields, so both names reach one widget. Each static helper
 * binds an existing view or inflates the layout. They fill in the default component when none is
 * given and end in bind or inflateInternal with this layout id. The result of each call is cast to
 * this class.
 */
package com.solvator.basiclib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvator.basiclib.R;
import com.solvator.basiclib.widget.textview.MaxcoDrawableCenterTextView;

public abstract class ChartColorPopBinding extends ViewDataBinding {
  /**
   * Together with the six textTime fields below, this group maps to the views tagged tv_time_m1 to
   * tv_time_1d, in the slots the Impl assigns.
   */
  @NonNull
  public final MaxcoDrawableCenterTextView textTime1d;

  @NonNull
  public final MaxcoDrawableCenterTextView textTime1h;

  @NonNull
  public final MaxcoDrawableCenterTextView textTime4h;

  @NonNull
  public final MaxcoDrawableCenterTextView textTimeM1;

  @NonNull
  public final MaxcoDrawableCenterTextView textTimeM15;

  @NonNull
  public final MaxcoDrawableCenterTextView textTimeM30;

  @NonNull
  public final MaxcoDrawableCenterTextView textTimeM5;

  /**
   * circle1 to circle7 are set from bindings[1] to bindings[7] in order. They therefore refer to
   * the same views as textTimeM1, textTimeM5, textTimeM15, textTimeM30, textTime1h, textTime4h and
   * textTime1d. A change made through one name shows up under the other.
   */
  @NonNull
  public final com.solvator.basiclib.widget.textview.MaxcoDrawableCenterTextView circle1;

  @NonNull
  public final com.solvator.basiclib.widget.textview.MaxcoDrawableCenterTextView circle2;

  @NonNull
  public final com.solvator.basiclib.widget.textview.MaxcoDrawableCenterTextView circle3;

  @NonNull
  public final com.solvator.basiclib.widget.textview.MaxcoDrawableCenterTextView circle4;

  @NonNull
  public final com.solvator.basiclib.widget.textview.MaxcoDrawableCenterTextView circle5;

  @NonNull
  public final com.solvator.basiclib.widget.textview.MaxcoDrawableCenterTextView circle6;

  @NonNull
  public final com.solvator.basiclib.widget.textview.MaxcoDrawableCenterTextView circle7;

  /**
   * Takes the seven textTime views first and then the seven circle views, matching the order of
   * the fields; the Impl passes the same objects in both groups.
   */
  protected ChartColorPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaxcoDrawableCenterTextView textTime1d, MaxcoDrawableCenterTextView textTime1h,
      MaxcoDrawableCenterTextView textTime4h, MaxcoDrawableCenterTextView textTimeM1,
      MaxcoDrawableCenterTextView textTimeM15, MaxcoDrawableCenterTextView textTimeM30,
      MaxcoDrawableCenterTextView textTimeM5, com.solvator.basiclib.widget.textview.MaxcoDrawableCenterTextView circle1, com.solvator.basiclib.widget.textview.MaxcoDrawableCenterTextView circle2, com.solvator.basiclib.widget.textview.MaxcoDrawableCenterTextView circle3, com.solvator.basiclib.widget.textview.MaxcoDrawableCenterTextView circle4, com.solvator.basiclib.widget.textview.MaxcoDrawableCenterTextView circle5, com.solvator.basiclib.widget.textview.MaxcoDrawableCenterTextView circle6, com.solvator.basiclib.widget.textview.MaxcoDrawableCenterTextView circle7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTime1d = textTime1d;
    this.textTime1h = textTime1h;
    this.textTime4h = textTime4h;
    this.textTimeM1 = textTimeM1;
    this.textTimeM15 = textTimeM15;
    this.textTimeM30 = textTimeM30;
    this.textTimeM5 = textTimeM5;
    this.circle1 = circle1;
    this.circle2 = circle2;
    this.circle3 = circle3;
    this.circle4 = circle4;
    this.circle5 = circle5;
    this.circle6 = circle6;
    this.circle7 = circle7;
  }

  /**
   * Uses DataBindingUtil's default component and delegates to bindViewWithComponent.
   */
  public static ChartColorPopBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChartColorPopBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view is bound against chart_color_pop, and the cast assumes the binding returned is this
    // layout's Impl.
    return (ChartColorPopBinding)bind(bindingComponent, view, R.layout.chart_color_pop);
  }

  @NonNull
  public static ChartColorPopBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the caller is responsible for attaching the returned
    // root.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChartColorPopBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component along with the caller's parent and attach flag.
    return inflateViewWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChartColorPopBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with false means the inflated tree gets no layout params from a parent.
    return (ChartColorPopBinding)inflateInternal(inflater, R.layout.chart_color_pop, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ChartColorPopBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With a non-null root, LayoutInflater takes layout params from it and adds the tree to it
    // only when attachToRoot is true.
    return (ChartColorPopBinding)inflateInternal(inflater, R.layout.chart_color_pop, root, attachToRoot, bindingComponent);
  }
}
