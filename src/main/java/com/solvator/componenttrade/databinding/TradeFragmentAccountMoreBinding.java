/*
 * Abstract binding for the trade_fragment_account_more layout, exposing its root LinearLayout and
 * a RecyclerView as final, non-null fields. Callers get an instance by inflating the layout
 * through an inflate overload or by attaching to an existing view through bind. Every route passes
 * the same layout id to ViewDataBinding, which builds the concrete subclass that the casts expect.
 * The overloads without a component argument forward DataBindingUtil.getDefaultComponent()
 * instead.
 */
package com.solvator.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvator.componenttrade.R;

public abstract class TradeFragmentAccountMoreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Called only by subclasses, which pull the two views out of their mapped bindings array and
   * pass them in this order. _localFieldCount is the number of observable fields the subclass
   * tracks.
   */
  protected TradeFragmentAccountMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static TradeFragmentAccountMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeFragmentAccountMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is created detached and its layout_
    // attributes are not resolved against any container. Use the three-argument overload when a
    // parent is available.
    return (TradeFragmentAccountMoreBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.trade_fragment_account_more, null, false, component);
  }

  @NonNull
  public static TradeFragmentAccountMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeFragmentAccountMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TradeFragmentAccountMoreBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.trade_fragment_account_more, root, attachToRoot, component);
  }

  public static TradeFragmentAccountMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeFragmentAccountMoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TradeFragmentAccountMoreBinding) ViewDataBinding.bind(component, view,
        R.layout.trade_fragment_account_more);
  }
}
