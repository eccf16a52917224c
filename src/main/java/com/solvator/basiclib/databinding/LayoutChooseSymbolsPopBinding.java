/*
 * Holds typed references to the views of the choose-symbols pop-up layout so callers reach them
 * without findViewById. A caller gets an instance in one of two ways. The static inflate methods
 * build the view tree from R.layout.layout_choose_symbols_pop, and bind wraps a view already
 * inflated from that layout. The data binding runtime then constructs the concrete subclass, which
 * passes every view to the protected constructor. The short overloads add the default
 * DataBindingComponent and delegate to the deprecated ones that take it explicitly, and every
 * field is final and set once in the constructor.
 */
package com.solvator.basiclib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvator.basiclib.R;
import com.solvator.basiclib.widget.line.MaxcoDividerLine;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Abstract: the subclass that resolves views from the inflated tree supplies every field through
 * the constructor, and the public final fields are the only access this type gives to those views.
 */
public abstract class LayoutChooseSymbolsPopBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnSure;

  @NonNull
  public final CheckBox cbSymbolSelector;

  @NonNull
  public final CheckBox cbTradeSelector;

  @NonNull
  public final CheckBox cbWdSelector;

  @NonNull
  public final ConstraintLayout clSymbolSelector;

  @NonNull
  public final ConstraintLayout clTradeSelector;

  @NonNull
  public final ConstraintLayout clWdSelector;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final MaxcoDividerLine line;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvSymbolSelector;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTradeSelector;

  @NonNull
  public final TextView tvWdSelector;

  /**
   * Fields from btnConfirm to rvSymbols take the trailing constructor arguments, and nothing here
   * keeps them distinct from the fields above, so check which view the subclass passes before
   * assuming they are separate widgets.
   */
  @NonNull
  public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton btnConfirm;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clAll;

  @NonNull
  public final android.widget.CheckBox cbAll;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clDefault;

  @NonNull
  public final android.widget.CheckBox cbDefault;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clCustom;

  @NonNull
  public final android.widget.CheckBox cbCustom;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSymbols;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it;
   * the views are stored strictly by parameter position, so a subclass must pass them in exactly
   * this order.
   */
  protected LayoutChooseSymbolsPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton btnSure, CheckBox cbSymbolSelector, CheckBox cbTradeSelector,
      CheckBox cbWdSelector, ConstraintLayout clSymbolSelector, ConstraintLayout clTradeSelector,
      ConstraintLayout clWdSelector, ImageView ivDismiss, MaxcoDividerLine line,
      RecyclerView recyclerView, ConstraintLayout rootLayout, TextView tvSymbolSelector,
      TextView tvTitle, TextView tvTradeSelector, TextView tvWdSelector,
      com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton btnConfirm,
      android.widget.ImageView ivClose,
      androidx.constraintlayout.widget.ConstraintLayout clAll,
      android.widget.CheckBox cbAll,
      androidx.constraintlayout.widget.ConstraintLayout clDefault,
      android.widget.CheckBox cbDefault,
      androidx.constraintlayout.widget.ConstraintLayout clCustom,
      android.widget.CheckBox cbCustom,
      androidx.recyclerview.widget.RecyclerView rvSymbols) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.cbSymbolSelector = cbSymbolSelector;
    this.cbTradeSelector = cbTradeSelector;
    this.cbWdSelector = cbWdSelector;
    this.clSymbolSelector = clSymbolSelector;
    this.clTradeSelector = clTradeSelector;
    this.clWdSelector = clWdSelector;
    this.ivDismiss = ivDismiss;
    this.line = line;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.tvSymbolSelector = tvSymbolSelector;
    this.tvTitle = tvTitle;
    this.tvTradeSelector = tvTradeSelector;
    this.tvWdSelector = tvWdSelector;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.clAll = clAll;
    this.cbAll = cbAll;
    this.clDefault = clDefault;
    this.cbDefault = cbDefault;
    this.clCustom = clCustom;
    this.cbCustom = cbCustom;
    this.rvSymbols = rvSymbols;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root gets no LayoutParams from a parent
   * until it is added to a container or window.
   */
  @NonNull
  public static LayoutChooseSymbolsPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Pass the intended parent as root so its LayoutParams are generated; with attachToRoot true the
   * inflated tree is also added to it.
   */
  @NonNull
  public static LayoutChooseSymbolsPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout resource under the given parent and returns the binding
   * that the data binding runtime creates for it.
   */
  @NonNull
  @Deprecated
  public static LayoutChooseSymbolsPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutChooseSymbolsPopBinding>inflateInternal(inflater, R.layout.layout_choose_symbols_pop, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static LayoutChooseSymbolsPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutChooseSymbolsPopBinding>inflateInternal(inflater, R.layout.layout_choose_symbols_pop, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from layout_choose_symbols_pop, using the default
   * component.
   */
  public static LayoutChooseSymbolsPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for this view and layout id through the data binding runtime, then casts
   * it to this type.
   */
  @Deprecated
  public static LayoutChooseSymbolsPopBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutChooseSymbolsPopBinding)bind(component, view, R.layout.layout_choose_symbols_pop);
  }
}
