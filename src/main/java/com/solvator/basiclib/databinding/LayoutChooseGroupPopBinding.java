/*
 * Exposes four views of the layout_choose_group_pop layout as public final fields: the title, the
 * dismiss icon, a MaxcoMaxHeightRecyclerView list and the clOpenAccount row. The overloads without
 * a component fetch the default one from DataBindingUtil. They then delegate to the overloads that
 * take a component, and those call ViewDataBinding.inflateInternal with this layout id. bind
 * follows the same path for a view that is already inflated. The protected constructor only stores
 * what it is given, so a subclass must pass the views in parameter order.
 */
package com.solvator.basiclib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvator.basiclib.R;
import com.solvator.basiclib.widget.recyclerview.MaxcoMaxHeightRecyclerView;

/**
 * Binding for the layout_choose_group_pop layout: title row, account list and the open-account row.
 */
public abstract class LayoutChooseGroupPopBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clOpenAccount;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final MaxcoMaxHeightRecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are passed by position, so swapping two arguments of the same type would still compile
   * but put the wrong view in a field.
   */
  protected LayoutChooseGroupPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clOpenAccount,
      ImageView ivDismiss,
      MaxcoMaxHeightRecyclerView recyclerView,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOpenAccount = clOpenAccount;
    this.ivDismiss = ivDismiss;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutChooseGroupPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: with attachToRoot false, root only supplies layout parameters;
    // with true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChooseGroupPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if layout_choose_group_pop resolves to a binding of this type; the
    // component may be null.
    return (LayoutChooseGroupPopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_choose_group_pop, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChooseGroupPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChooseGroupPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return (LayoutChooseGroupPopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_choose_group_pop, null, false, component);
  }

  public static LayoutChooseGroupPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChooseGroupPopBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already hold the tree inflated from layout_choose_group_pop, or the cast to
    // this type will not hold.
    return (LayoutChooseGroupPopBinding)bind(component, view, R.layout.layout_choose_group_pop);
  }
}
