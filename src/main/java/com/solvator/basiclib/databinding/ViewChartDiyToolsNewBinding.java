/*
 * Exposes the views of layout view_chart_diy_tools_new as final fields: a MaxcoFpShadowLayout and
 * five MaxcoDrawableCenterTextView entries named rbOne to rbFive. Every bind and inflate overload
 * resolves to ViewDataBinding with R.layout.view_chart_diy_tools_new, using DataBindingUtil's
 * default component unless one is passed. The subclass assigns the fields through the protected
 * constructor.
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
import com.solvator.basiclib.widget.MaxcoFpShadowLayout;
import com.solvator.basiclib.widget.textview.MaxcoDrawableCenterTextView;

public abstract class ViewChartDiyToolsNewBinding extends ViewDataBinding {
  @NonNull
  public final MaxcoFpShadowLayout fpLayout;

  @NonNull
  public final MaxcoDrawableCenterTextView rbFive;

  @NonNull
  public final MaxcoDrawableCenterTextView rbFour;

  @NonNull
  public final MaxcoDrawableCenterTextView rbOne;

  @NonNull
  public final MaxcoDrawableCenterTextView rbThree;

  @NonNull
  public final MaxcoDrawableCenterTextView rbTwo;

  /**
   * The five rb parameters come in alphabetical order (Five, Four, One, Three, Two), not numeric
   * order. The subclass's slot casts follow this order, so rbOne receives bindings[2].
   */
  protected ViewChartDiyToolsNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaxcoFpShadowLayout fpLayout, MaxcoDrawableCenterTextView rbFive,
      MaxcoDrawableCenterTextView rbFour, MaxcoDrawableCenterTextView rbOne,
      MaxcoDrawableCenterTextView rbThree, MaxcoDrawableCenterTextView rbTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fpLayout = fpLayout;
    this.rbFive = rbFive;
    this.rbFour = rbFour;
    this.rbOne = rbOne;
    this.rbThree = rbThree;
    this.rbTwo = rbTwo;
  }

  public static ViewChartDiyToolsNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChartDiyToolsNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for an existing view, creating it if needed; the cast relies on the
    // layout id matching this type.
    return (ViewChartDiyToolsNewBinding)bind(component, view, R.layout.view_chart_diy_tools_new);
  }

  @NonNull
  public static ViewChartDiyToolsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewChartDiyToolsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewChartDiyToolsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflation path ends here or in the two-argument form, and both pass this layout id to
    // inflateInternal.
    return (ViewChartDiyToolsNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_chart_diy_tools_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewChartDiyToolsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewChartDiyToolsNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_chart_diy_tools_new, null, false, component);
  }
}
