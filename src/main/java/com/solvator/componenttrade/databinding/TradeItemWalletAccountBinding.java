/*
 * Abstract binding for the trade_item_wallet_account layout, exposing two ImageViews, two
 * MaxcoPriceTextView fields and a MaxcoDividerLine as final, non-null fields. Callers get an
 * instance either by inflating the layout through an inflate overload or by attaching to an
 * existing view through bind. Both routes pass the same layout id to ViewDataBinding, which
 * creates the concrete subclass the casts expect. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent().
 */
package com.solvator.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvator.basiclib.widget.line.MaxcoDividerLine;
import com.solvator.basiclib.widget.textview.MaxcoPriceTextView;
import com.solvator.componenttrade.R;

public abstract class TradeItemWalletAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAccountArrow;

  @NonNull
  public final ImageView ivAccountIcon;

  @NonNull
  public final MaxcoPriceTextView tvAccount;

  @NonNull
  public final MaxcoPriceTextView tvBalance;

  @NonNull
  public final MaxcoDividerLine viewDivider;

  /**
   * The root ConstraintLayout is not among these parameters, so the subclass keeps its own
   * reference to it. The view arguments are assigned positionally, so their order in the
   * subclass's super call must match this list.
   */
  protected TradeItemWalletAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAccountArrow, ImageView ivAccountIcon,
      MaxcoPriceTextView tvAccount, MaxcoPriceTextView tvBalance, MaxcoDividerLine viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAccountArrow = ivAccountArrow;
    this.ivAccountIcon = ivAccountIcon;
    this.tvAccount = tvAccount;
    this.tvBalance = tvBalance;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static TradeItemWalletAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeItemWalletAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TradeItemWalletAccountBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.trade_item_wallet_account, null, false, component);
  }

  @NonNull
  public static TradeItemWalletAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeItemWalletAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false lets the root's layout_ attributes be resolved for
    // that parent without adding the view to it. With attachToRoot true, the row is added to the
    // parent straight away.
    return (TradeItemWalletAccountBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.trade_item_wallet_account, root, attachToRoot, component);
  }

  public static TradeItemWalletAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeItemWalletAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TradeItemWalletAccountBinding) ViewDataBinding.bind(component, view,
        R.layout.trade_item_wallet_account);
  }
}
