/*
 * Holds the views of layout view_chart_diy_tools as final fields: a background container, a
 * recycler view, an obliqueline group made of a container, image and text, and five
 * MaxcoDrawableCenterTextView buttons. Instances come from the static bind and inflate overloads.
 * These pass R.layout.view_chart_diy_tools and a component, by default
 * DataBindingUtil.getDefaultComponent(), to ViewDataBinding. The subclass fills the fields through
 * the protected constructor.
 */
package com.solvator.basiclib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvator.basiclib.R;
import com.solvator.basiclib.widget.textview.MaxcoDrawableCenterTextView;

public abstract class ViewChartDiyToolsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backGround;

  @NonNull
  public final MaxcoDrawableCenterTextView cancellationButton;

  /**
   * obliquelineLayout, obliquelineImage and obliquelineText come from three separate ids:
   * obliqueline, obliqueline_imageView and obliqueline_textView.
   */
  @NonNull
  public final LinearLayout obliquelineLayout;

  @NonNull
  public final ImageView obliquelineImage;

  @NonNull
  public final TextView obliquelineText;

  @NonNull
  public final MaxcoDrawableCenterTextView receivesButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaxcoDrawableCenterTextView selectColorButton;

  @NonNull
  public final MaxcoDrawableCenterTextView shareButton;

  @NonNull
  public final MaxcoDrawableCenterTextView textToolButton;

  /**
   * Parameter order, not slot order, decides which view lands in which field. Several parameters
   * share the type MaxcoDrawableCenterTextView, so the subclass must pass them in exactly this
   * sequence; a swap would still compile.
   */
  protected ViewChartDiyToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backGround, MaxcoDrawableCenterTextView cancellationButton,
      LinearLayout obliquelineLayout, ImageView obliquelineImage, TextView obliquelineText,
      MaxcoDrawableCenterTextView receivesButton, RecyclerView recyclerView,
      MaxcoDrawableCenterTextView selectColorButton, MaxcoDrawableCenterTextView shareButton,
      MaxcoDrawableCenterTextView textToolButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backGround = backGround;
    this.cancellationButton = cancellationButton;
    this.obliquelineLayout = obliquelineLayout;
    this.obliquelineImage = obliquelineImage;
    this.obliquelineText = obliquelineText;
    this.receivesButton = receivesButton;
    this.recyclerView = recyclerView;
    this.selectColorButton = selectColorButton;
    this.shareButton = shareButton;
    this.textToolButton = textToolButton;
  }

  public static ViewChartDiyToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChartDiyToolsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewChartDiyToolsBinding)bind(component, view, R.layout.view_chart_diy_tools);
  }

  @NonNull
  public static ViewChartDiyToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewChartDiyToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters, and attachToRoot decides whether the inflated root is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewChartDiyToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewChartDiyToolsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_chart_diy_tools, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewChartDiyToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return (ViewChartDiyToolsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_chart_diy_tools, null, false, component);
  }
}
