/*
 * Exposes the view_feed_failed layout as a typed binding that holds its refresh button, and offers
 * three ways to get one: inflate it on its own, inflate it against a parent, or bind a view that
 * is already inflated. The overloads without a component fill in DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those deprecated overloads do the actual
 * work through ViewDataBinding.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class ViewFeedFailedBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnRefresh;

  /**
   * Stores the button handed in by the concrete subclass; the remaining arguments go unchanged to
   * ViewDataBinding.
   */
  protected ViewFeedFailedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton btnRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRefresh = btnRefresh;
  }

  @NonNull
  public static ViewFeedFailedBinding inflateFeedFailed(@NonNull LayoutInflater inflater) {
    return inflateFeedFailed(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFeedFailedBinding inflateFeedFailed(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the root comes back detached, so the caller
    // must add it to a view hierarchy.
    return (ViewFeedFailedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_feed_failed, null, false, component);
  }

  @NonNull
  public static ViewFeedFailedBinding inflateFeedFailedWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateFeedFailedWithParent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFeedFailedBinding inflateFeedFailedWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // When attachToParent is true, the inflated root is also added to parent, as LayoutInflater
    // does.
    return (ViewFeedFailedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_feed_failed, parent, attachToParent, component);
  }

  public static ViewFeedFailedBinding bindFeedFailedView(@NonNull View view) {
    return bindFeedFailedView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFeedFailedBinding bindFeedFailedView(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds if the view was inflated from view_feed_failed, since bind is asked for
    // that layout id.
    return (ViewFeedFailedBinding)bind(component, view, R.layout.view_feed_failed);
  }
}
