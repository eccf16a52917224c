/*
 * Exposes the one TextView of widget_user_score_show_markview through two final fields, markView
 * and markText, and provides bind and inflate entry points for that layout.
 * WidgetUserScoreShowMarkviewBindingImpl passes the same view to both fields, so either field can
 * be used. Entry points without a component delegate with DataBindingUtil's default component to
 * the deprecated overloads, which call the library with the layout id and cast the result.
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

import com.solvator.componenttrade.R;

public abstract class WidgetUserScoreShowMarkviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView markView;

  @NonNull
  public final android.widget.TextView markText;

  /**
   * Both TextView arguments are stored as given, in the order markView then markText.
   */
  protected WidgetUserScoreShowMarkviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView markView,
      android.widget.TextView markText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.markView = markView;
    this.markText = markText;
  }

  /**
   * For a view already inflated from widget_user_score_show_markview.
   */
  public static WidgetUserScoreShowMarkviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetUserScoreShowMarkviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WidgetUserScoreShowMarkviewBinding)bind(component, view, R.layout.widget_user_score_show_markview);
  }

  @NonNull
  public static WidgetUserScoreShowMarkviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the TextView's XML layout params are not applied until it is placed
    // in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetUserScoreShowMarkviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the TextView is added to parent; with false, parent only supplies
    // layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetUserScoreShowMarkviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (WidgetUserScoreShowMarkviewBinding)inflateInternal(inflater, R.layout.widget_user_score_show_markview, null, false, component);
  }

  @Deprecated
  @NonNull
  public static WidgetUserScoreShowMarkviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The last step for every inflate overload that is given a parent.
    return (WidgetUserScoreShowMarkviewBinding)inflateInternal(inflater, R.layout.widget_user_score_show_markview, parent, attachToParent, component);
  }
}
