/*
 * Abstract typed handle on the fragment_buzz_cut layout, exposing its five id'd views as public
 * final fields that the implementing class fills from the views it finds. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout's id, and bind wraps a view that was
 * already inflated from it. The overloads without a component argument pass on DataBindingUtil's
 * default component.
 */
package com.solvator.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvator.componenttrade.R;

/**
 * Binding for the fragment_buzz_cut layout: sort bar, refreshable order list, trade bar and the guide cover.
 */
public abstract class FragmentBuzzCutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout guideView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sortText;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LinearLayout tradeView;

  protected FragmentBuzzCutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout guideView,
      RecyclerView recyclerView,
      TextView sortText,
      SwipeRefreshLayout swipeRefresh,
      LinearLayout tradeView) {
    // _localFieldCount is the number of observed fields, and the implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideView = guideView;
    this.recyclerView = recyclerView;
    this.sortText = sortText;
    this.swipeRefresh = swipeRefresh;
    this.tradeView = tradeView;
  }

  @NonNull
  public static FragmentBuzzCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuzzCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentBuzzCutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_buzz_cut, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBuzzCutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuzzCutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from one and is left
    // unattached.
    return (FragmentBuzzCutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_buzz_cut, null, false, component);
  }

  public static FragmentBuzzCutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBuzzCutBinding bind(@NonNull View view, @Nullable Object component) {
    // view has to be the root of a fragment_buzz_cut tree, because the binding is looked up by
    // that layout id before the cast.
    return (FragmentBuzzCutBinding)bind(component, view, R.layout.fragment_buzz_cut);
  }
}
