/*
 * Gives typed access to the three TextViews of the social_item_feed_signal_history_detail layout.
 * Every static factory ends in the data binding library. The library inflates or scans that
 * layout, builds a concrete subclass and passes the located text views to the protected
 * constructor. Callers fill the texts through the public final fields instead of id lookups, and
 * bind on an already bound root returns its existing binding.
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
 * Binding for the social_item_feed_signal_history_detail layout: open time, close time and close price of one signal.
 */
public abstract class SocialItemFeedSignalHistoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvClosedPrice;

  @NonNull
  public final TextView tvClosedTime;

  @NonNull
  public final TextView tvOpenTime;

  /**
   * Parameters come in alphabetical field order: closed price, closed time, open time. Subclasses
   * must pass their views to match.
   */
  protected SocialItemFeedSignalHistoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvClosedPrice,
      TextView tvClosedTime,
      TextView tvOpenTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClosedPrice = tvClosedPrice;
    this.tvClosedTime = tvClosedTime;
    this.tvOpenTime = tvOpenTime;
  }

  @NonNull
  public static SocialItemFeedSignalHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, null unless one was registered. With attachToRoot false, the
    // parent only lends layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialItemFeedSignalHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SocialItemFeedSignalHistoryDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.social_item_feed_signal_history_detail, root, attachToRoot, component);
  }

  @NonNull
  public static SocialItemFeedSignalHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialItemFeedSignalHistoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (SocialItemFeedSignalHistoryDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.social_item_feed_signal_history_detail, null, false, component);
  }

  public static SocialItemFeedSignalHistoryDetailBinding bind(@NonNull View view) {
    // The view must be the root of a social_item_feed_signal_history_detail inflation, because the
    // layout id below selects the binding built for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialItemFeedSignalHistoryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (SocialItemFeedSignalHistoryDetailBinding)bind(component, view, R.layout.social_item_feed_signal_history_detail);
  }
}
