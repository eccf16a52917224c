/*
 * Holds references for the item_feed_selector_pop layout, whose fields are two TextView names, and
 * provides the static bind and inflate entry points for it. The non-deprecated overloads forward
 * with DataBindingUtil's default component to ViewDataBinding.bind or inflateInternal, using
 * R.layout.item_feed_selector_pop.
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

public abstract class ItemFeedSelectorPopBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  /**
   * Both TextView arguments are stored separately, but the concrete subclass passes the same root
   * view for each.
   */
  protected ItemFeedSelectorPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.tvTitle = tvTitle;
  }

  /**
   * Same view as textView when built by the concrete subclass; declared after the constructor,
   * which assigns it.
   */
  @NonNull
  public final TextView tvTitle;

  public static ItemFeedSelectorPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemFeedSelectorPopBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemFeedSelectorPopBinding)bind(component, view, R.layout.item_feed_selector_pop);
  }

  @NonNull
  public static ItemFeedSelectorPopBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component may be null, and the view is inflated without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFeedSelectorPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemFeedSelectorPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as parent and false for attachToRoot, so the returned root TextView is not
    // attached anywhere.
    return (ItemFeedSelectorPopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_feed_selector_pop, null, false, component);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemFeedSelectorPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemFeedSelectorPopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_feed_selector_pop, root, attachToRoot, component);
  }
}
