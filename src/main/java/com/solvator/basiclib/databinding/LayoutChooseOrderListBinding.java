/*
 * Exposes four views of the layout_choose_order_list layout as public final fields: dismiss icon,
 * list, confirm text and title text. Overloads without a component use DataBindingUtil's default
 * component. They forward to the component-taking overloads, which call
 * ViewDataBinding.inflateInternal with this layout id. bind does the same for a tree that is
 * already inflated. The protected constructor just stores the views, so a subclass must supply
 * them in the declared parameter order.
 */
package com.solvator.basiclib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvator.basiclib.R;

/**
 * Binding for the layout_choose_order_list layout: title row with dismiss and confirm, then the list.
 */
public abstract class LayoutChooseOrderListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvConfirm and tvTitle are both TextView, so passing them in swapped order compiles but leaves
   * each field holding the other view.
   */
  protected LayoutChooseOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDismiss,
      RecyclerView recyclerView,
      TextView tvConfirm,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDismiss = ivDismiss;
    this.recyclerView = recyclerView;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutChooseOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false root only provides
    // layout parameters, per LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChooseOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on layout_choose_order_list resolving to a binding of this type; component
    // may be null.
    return (LayoutChooseOrderListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_choose_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChooseOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChooseOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent, so the caller is responsible for adding the returned root
    // to a hierarchy.
    return (LayoutChooseOrderListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_choose_order_list, null, false, component);
  }

  public static LayoutChooseOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChooseOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from layout_choose_order_list; any other tree will not cast
    // to this type.
    return (LayoutChooseOrderListBinding)bind(component, view, R.layout.layout_choose_order_list);
  }
}
