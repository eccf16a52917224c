/*
 * Gives typed access to three text views of the chart_underline_pop layout, each under two names.
 * The textTime fields and the tvTime fields receive the same three views from the Impl subclass.
 * Static helpers bind an existing view or inflate the layout, filling in DataBindingUtil's default
 * component when none is given. Each helper ends in bind or inflateInternal with this layout id
 * and casts the result to this class.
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

public abstract class ChartUnderlinePopBinding extends ViewDataBinding {
  /**
   * textTimeM1, textTimeM15 and textTimeM5 get slots 1, 3 and 2 in the Impl, so each one is the
   * same view as the tvTime field with the matching suffix.
   */
  @NonNull
  public final MaxcoDrawableCenterTextView textTimeM1;

  @NonNull
  public final MaxcoDrawableCenterTextView textTimeM15;

  @NonNull
  public final MaxcoDrawableCenterTextView textTimeM5;

  /**
   * The tvTime fields take slots 1, 2 and 3 in turn, which matches the ids tv_time_m1, tv_time_m5
   * and tv_time_m15.
   */
  @NonNull
  public final com.solvator.basiclib.widget.textview.MaxcoDrawableCenterTextView tvTimeM1;

  @NonNull
  public final com.solvator.basiclib.widget.textview.MaxcoDrawableCenterTextView tvTimeM5;

  @NonNull
  public final com.solvator.basiclib.widget.textview.MaxcoDrawableCenterTextView tvTimeM15;

  /**
   * Takes the three textTime views followed by the three tvTime views, matching the order of the
   * field declarations.
   */
  protected ChartUnderlinePopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaxcoDrawableCenterTextView textTimeM1, MaxcoDrawableCenterTextView textTimeM15,
      MaxcoDrawableCenterTextView textTimeM5, com.solvator.basiclib.widget.textview.MaxcoDrawableCenterTextView tvTimeM1, com.solvator.basiclib.widget.textview.MaxcoDrawableCenterTextView tvTimeM5, com.solvator.basiclib.widget.textview.MaxcoDrawableCenterTextView tvTimeM15) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTimeM1 = textTimeM1;
    this.textTimeM15 = textTimeM15;
    this.textTimeM5 = textTimeM5;
    this.tvTimeM1 = tvTimeM1;
    this.tvTimeM5 = tvTimeM5;
    this.tvTimeM15 = tvTimeM15;
  }

  /**
   * Supplies the default component and delegates to bindViewWithComponent.
   */
  public static ChartUnderlinePopBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChartUnderlinePopBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds under chart_underline_pop; the cast depends on the binding returned being this
    // layout's Impl.
    return (ChartUnderlinePopBinding)bind(bindingComponent, view, R.layout.chart_underline_pop);
  }

  @NonNull
  public static ChartUnderlinePopBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChartUnderlinePopBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and attach flag along with the default component.
    return inflateViewWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChartUnderlinePopBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ChartUnderlinePopBinding)inflateInternal(inflater, R.layout.chart_underline_pop, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ChartUnderlinePopBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With a non-null root, layout params come from it, and the tree is added to it only when
    // attachToRoot is true.
    return (ChartUnderlinePopBinding)inflateInternal(inflater, R.layout.chart_underline_pop, root, attachToRoot, bindingComponent);
  }
}
