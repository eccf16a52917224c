/*
 * Holds the two text views of item_account_detail and offers static entry points that pass
 * R.layout.item_account_detail to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * ItemAccountDetailBindingImpl finds both views and passes them to the protected constructor.
 */
package com.solvator.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvator.componenttrade.R;

/**
 * Abstract; callers get an instance from inflateView or bindView and write to tvTitle and
 * tvContent directly.
 */
public abstract class ItemAccountDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Content comes before title, and both are AppCompatTextView, so swapped arguments still compile
   * but cross the two views.
   */
  protected ItemAccountDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvContent, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemAccountDetailBinding inflateView(@NonNull LayoutInflater layoutInflater) {
    // Uses the default component and no parent, so the root is not attached.
    return inflateView(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAccountDetailBinding inflateView(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    // When attachToRoot is true and viewGroup is non-null, the inflated root is added to
    // viewGroup.
    return inflateView(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAccountDetailBinding inflateView(@NonNull LayoutInflater layoutInflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null parent and attachToRoot false, then casts the result to this type.
    return (ItemAccountDetailBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_account_detail, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemAccountDetailBinding inflateView(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Passes parent and attach flag through unchanged.
    return (ItemAccountDetailBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_account_detail, viewGroup, attachToRoot, bindingComponent);
  }

  public static ItemAccountDetailBinding bindView(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAccountDetailBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
    // The view is expected to be the root of R.layout.item_account_detail.
    return (ItemAccountDetailBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_account_detail);
  }
}
