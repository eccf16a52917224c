/*
 * Exposes the views of the home_pop_demo_trade layout as typed, final fields: the dismiss icon,
 * the title, the content text and the confirm text. The inflate overloads create these views from
 * the layout resource, and the bind overloads attach to views that already exist. Each overload
 * without a component supplies DataBindingUtil.getDefaultComponent() and forwards. Only the
 * component-taking overloads reach ViewDataBinding.
 */
package com.selveria.componenthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componenthome.R;

/**
 * Binding for the home_pop_demo_trade layout: close icon, texts and the confirm button.
 */
public abstract class HomePopDemoTradeBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the mapped view; final, so it cannot be swapped later.
   */
  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount tells the superclass how many observable fields to track;
   * HomePopDemoTradeBindingImpl passes 0.
   */
  protected HomePopDemoTradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDismiss,
      TextView tvConfirm,
      TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDismiss = ivDismiss;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HomePopDemoTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true inserts the new view into root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomePopDemoTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.home_pop_demo_trade and returns the binding built for the new tree, cast
    // to this type.
    return (HomePopDemoTradeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_pop_demo_trade, root, attachToRoot, component);
  }

  @NonNull
  public static HomePopDemoTradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomePopDemoTradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned root has no parent and therefore no layout parameters taken from one.
    return (HomePopDemoTradeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_pop_demo_trade, null, false, component);
  }

  public static HomePopDemoTradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomePopDemoTradeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a tree that was inflated elsewhere; view is expected to be the root of
    // home_pop_demo_trade.
    return (HomePopDemoTradeBinding)bind(component, view, R.layout.home_pop_demo_trade);
  }
}
