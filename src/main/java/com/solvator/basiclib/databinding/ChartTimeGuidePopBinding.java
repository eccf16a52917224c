/*
 * Exposes the root layout and the nine time-label text views of the chart_time_guide_pop layout.
 * The labels appear under two names each: as textTime* fields and as tvTime* fields. The Impl
 * subclass passes the same view object for each pair, for example textTimeM1 and tvTimeM1 both
 * hold bindings[1]. The static helpers bind an existing view or inflate the layout. They fill in
 * DataBindingUtil's default component when none is given and cast the library's result to this
 * class.
 */
package com.solvator.basiclib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvator.basiclib.R;

public abstract class ChartTimeGuidePopBinding extends ViewDataBinding {
  /**
   * Unlike the other popups, here the root is a public field on the abstract class, set from
   * bindings[0], so callers can reach it directly.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The nine textTime fields cover 1d, 1h, 1w, 4h, M1, M15, M30, M5 and Mo, and each one is the
   * same object as the tvTime field with the matching suffix.
   */
  @NonNull
  public final TextView textTime1d;

  @NonNull
  public final TextView textTime1h;

  @NonNull
  public final TextView textTime1w;

  @NonNull
  public final TextView textTime4h;

  @NonNull
  public final TextView textTimeM1;

  @NonNull
  public final TextView textTimeM15;

  @NonNull
  public final TextView textTimeM30;

  @NonNull
  public final TextView textTimeM5;

  @NonNull
  public final TextView textTimeMo;

  /**
   * tvTimeM1 through tvTimeMo are filled from bindings[1] to bindings[9] in order, which matches
   * the ids tv_time_m1 to tv_time_mo.
   */
  @NonNull
  public final android.widget.TextView tvTimeM1;

  @NonNull
  public final android.widget.TextView tvTimeM5;

  @NonNull
  public final android.widget.TextView tvTimeM15;

  @NonNull
  public final android.widget.TextView tvTimeM30;

  @NonNull
  public final android.widget.TextView tvTime1h;

  @NonNull
  public final android.widget.TextView tvTime4h;

  @NonNull
  public final android.widget.TextView tvTime1d;

  @NonNull
  public final android.widget.TextView tvTime1w;

  @NonNull
  public final android.widget.TextView tvTimeMo;

  /**
   * The root comes first, then the nine textTime views, then the nine tvTime views; the argument
   * order must stay in step with the Impl's call.
   */
  protected ChartTimeGuidePopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView textTime1d, TextView textTime1h, TextView textTime1w,
      TextView textTime4h, TextView textTimeM1, TextView textTimeM15, TextView textTimeM30,
      TextView textTimeM5, TextView textTimeMo, android.widget.TextView tvTimeM1, android.widget.TextView tvTimeM5, android.widget.TextView tvTimeM15, android.widget.TextView tvTimeM30, android.widget.TextView tvTime1h, android.widget.TextView tvTime4h, android.widget.TextView tvTime1d, android.widget.TextView tvTime1w, android.widget.TextView tvTimeMo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.textTime1d = textTime1d;
    this.textTime1h = textTime1h;
    this.textTime1w = textTime1w;
    this.textTime4h = textTime4h;
    this.textTimeM1 = textTimeM1;
    this.textTimeM15 = textTimeM15;
    this.textTimeM30 = textTimeM30;
    this.textTimeM5 = textTimeM5;
    this.textTimeMo = textTimeMo;
    this.tvTimeM1 = tvTimeM1;
    this.tvTimeM5 = tvTimeM5;
    this.tvTimeM15 = tvTimeM15;
    this.tvTimeM30 = tvTimeM30;
    this.tvTime1h = tvTime1h;
    this.tvTime4h = tvTime4h;
    this.tvTime1d = tvTime1d;
    this.tvTime1w = tvTime1w;
    this.tvTimeMo = tvTimeMo;
  }

  /**
   * Delegates to bindViewWithComponent with DataBindingUtil's default component.
   */
  public static ChartTimeGuidePopBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChartTimeGuidePopBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds under chart_time_guide_pop; the cast depends on the library handing back this layout's
    // binding.
    return (ChartTimeGuidePopBinding)bind(bindingComponent, view, R.layout.chart_time_guide_pop);
  }

  @NonNull
  public static ChartTimeGuidePopBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root returned must be attached by the
    // caller.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChartTimeGuidePopBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component and keeps the caller's parent and attach choice.
    return inflateViewWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChartTimeGuidePopBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ChartTimeGuidePopBinding)inflateInternal(inflater, R.layout.chart_time_guide_pop, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ChartTimeGuidePopBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Both inflate routes end in inflateInternal with chart_time_guide_pop as the fixed layout id.
    return (ChartTimeGuidePopBinding)inflateInternal(inflater, R.layout.chart_time_guide_pop, root, attachToRoot, bindingComponent);
  }
}
