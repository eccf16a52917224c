/*
 * Exposes the countText TextView of view_feed_signal_count_header as a public final field, and
 * builds instances only through static factories for that layout. Those factories defer to
 * ViewDataBinding, which creates the concrete subclass for R.layout.view_feed_signal_count_header
 * and casts it back to this type.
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

/**
 * Binding for the view_feed_signal_count_header layout: the signal count line above the list.
 */
public abstract class ViewFeedSignalCountHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView countText;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the subclass passes 0 because it
   * observes no fields.
   */
  protected ViewFeedSignalCountHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = countText;
  }

  @NonNull
  public static ViewFeedSignalCountHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil is forwarded to the deprecated overload, which
    // only adds the layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFeedSignalCountHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewFeedSignalCountHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_feed_signal_count_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFeedSignalCountHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFeedSignalCountHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ViewFeedSignalCountHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_feed_signal_count_header, null, false, component);
  }

  public static ViewFeedSignalCountHeaderBinding bind(@NonNull View view) {
    // If the view already has a binding attached, that instance comes back rather than a fresh
    // mapping.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFeedSignalCountHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewFeedSignalCountHeaderBinding)bind(component, view, R.layout.view_feed_signal_count_header);
  }
}
