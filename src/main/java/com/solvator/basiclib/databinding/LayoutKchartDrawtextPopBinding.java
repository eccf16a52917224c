/*
 * Gives typed access to the views of the layout_kchart_drawtext_pop pop-up. It holds a text input,
 * two divider lines and two label texts, plus input, cancel and confirm views in the trailing
 * fields. Callers get an instance from the static inflate overloads, which inflate that layout, or
 * from bind on a view already inflated from it. The short overloads add the default
 * DataBindingComponent and delegate to the deprecated forms.
 */
package com.solvator.basiclib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvator.basiclib.R;
import com.solvator.basiclib.widget.line.MaxcoDividerLine;

/**
 * Abstract: a subclass resolves the views from the inflated tree and passes them all to the
 * constructor.
 */
public abstract class LayoutKchartDrawtextPopBinding extends ViewDataBinding {
  @NonNull
  public final EditText drawTextInput;

  @NonNull
  public final MaxcoDividerLine dividerLine;

  @NonNull
  public final MaxcoDividerLine dividerLine2;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  /**
   * etContent, tvCancel and tvConfirm take the last three constructor arguments; the subclass
   * decides which views they hold, so they may be the same widgets as drawTextInput or the labels.
   */
  @NonNull
  public final android.widget.EditText etContent;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvConfirm;

  /**
   * Assigns by parameter position; dividerLine and dividerLine2, like labelOne and labelTwo, share
   * a type, so swapping them would compile and silently exchange the fields.
   */
  protected LayoutKchartDrawtextPopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText drawTextInput, MaxcoDividerLine dividerLine,
      MaxcoDividerLine dividerLine2, TextView labelOne, TextView labelTwo, android.widget.EditText etContent, android.widget.TextView tvCancel, android.widget.TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawTextInput = drawTextInput;
    this.dividerLine = dividerLine;
    this.dividerLine2 = dividerLine2;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.etContent = etContent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  /**
   * No parent and no attachment, so the root lacks parent LayoutParams.
   */
  @NonNull
  public static LayoutKchartDrawtextPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Pass the parent that will hold the pop-up content so its LayoutParams are generated;
   * attachToRoot true also adds the tree to it.
   */
  @NonNull
  public static LayoutKchartDrawtextPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKchartDrawtextPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under the given parent and returns the binding created
    // for it.
    return ViewDataBinding.<LayoutKchartDrawtextPopBinding>inflateInternal(inflater, R.layout.layout_kchart_drawtext_pop, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutKchartDrawtextPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutKchartDrawtextPopBinding>inflateInternal(inflater, R.layout.layout_kchart_drawtext_pop, null, false, component);
  }

  /**
   * Binds a view already inflated from layout_kchart_drawtext_pop, using the default component.
   */
  public static LayoutKchartDrawtextPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutKchartDrawtextPopBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutKchartDrawtextPopBinding)bind(component, view, R.layout.layout_kchart_drawtext_pop);
  }
}
