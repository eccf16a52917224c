/*
 * Keeps final references to the two sort headers of the followtraders_item_profit_lots_title
 * layout and provides static factories that inflate or bind that layout and cast the result to
 * this type. Overloads without a component argument use DataBindingUtil's default component and
 * forward to the deprecated overloads.
 */
package com.solvator.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvator.componenttrade.R;
import com.solvator.basiclib.widget.textview.MaxcoSimpleSelectTextView;

/**
 * Binding for the followtraders_item_profit_lots_title layout: the profit and lots sort headers.
 */
public abstract class FollowtradersItemProfitLotsTitleBinding extends ViewDataBinding {
  /**
   * Set from the item_order_lots view.
   */
  @NonNull
  public final MaxcoSimpleSelectTextView sortLots;

  @NonNull
  public final MaxcoSimpleSelectTextView sortProfit;

  /**
   * Both parameters are the same type, so sortLots must come first and sortProfit second; swapping
   * them compiles and crosses the headers.
   */
  protected FollowtradersItemProfitLotsTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaxcoSimpleSelectTextView sortLots,
      MaxcoSimpleSelectTextView sortProfit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sortLots = sortLots;
    this.sortProfit = sortProfit;
  }

  @NonNull
  public static FollowtradersItemProfitLotsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FollowtradersItemProfitLotsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout parameters.
    return (FollowtradersItemProfitLotsTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.followtraders_item_profit_lots_title, root, attachToRoot, component);
  }

  @NonNull
  public static FollowtradersItemProfitLotsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FollowtradersItemProfitLotsTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, leaving the caller to attach the returned root.
    return (FollowtradersItemProfitLotsTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.followtraders_item_profit_lots_title, null, false, component);
  }

  public static FollowtradersItemProfitLotsTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowtradersItemProfitLotsTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of this layout, since the layout id chooses the binding class.
    return (FollowtradersItemProfitLotsTitleBinding)bind(component, view, R.layout.followtraders_item_profit_lots_title);
  }
}
