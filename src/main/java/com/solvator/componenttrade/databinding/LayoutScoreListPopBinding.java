/*
 * Declares the view references for a pop-up list layout: a dismiss image, a title, a
 * SwipeRefreshLayout, a RecyclerView and a confirm TextView. It also provides static factories
 * that inflate or bind R.layout.layout_score_list_pop. Short factories fill in the default
 * DataBindingComponent and delegate to deprecated variants, which call
 * ViewDataBinding.inflateInternal or bind and cast the result. In the subclass shown, dismissImage
 * and ivDismiss receive the same ImageView.
 */
package com.solvator.componenttrade.databinding;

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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvator.componenttrade.R;

public abstract class LayoutScoreListPopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dismissImage;

  @NonNull
  public final SwipeRefreshLayout maxHeightRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final android.widget.ImageView ivDismiss;

  /**
   * The subclass must pass views in this exact order. Swapping tvConfirm and tvTitle, for example,
   * compiles fine but makes each field point at the other view.
   */
  protected LayoutScoreListPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dismissImage, SwipeRefreshLayout maxHeightRefreshLayout, RecyclerView recyclerView,
      TextView tvConfirm, TextView tvTitle,
      android.widget.ImageView ivDismiss) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dismissImage = dismissImage;
    this.maxHeightRefreshLayout = maxHeightRefreshLayout;
    this.recyclerView = recyclerView;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.ivDismiss = ivDismiss;
  }

  @NonNull
  public static LayoutScoreListPopBinding inflateScoreListPop(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflateScoreListPopWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutScoreListPopBinding inflateScoreListPopWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateScoreListPopWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutScoreListPopBinding inflateScoreListPopWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // The layout root is not attached anywhere, so the caller must add binding.getRoot() to a
    // container itself.
    return (LayoutScoreListPopBinding)inflateInternal(inflater, R.layout.layout_score_list_pop, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LayoutScoreListPopBinding inflateScoreListPopWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // With attachToParent true, the root is added to parent during inflation.
    return (LayoutScoreListPopBinding)inflateInternal(inflater, R.layout.layout_score_list_pop, parent, attachToParent, bindingComponent);
  }

  public static LayoutScoreListPopBinding bindScoreListPop(@NonNull View view) {
    return bindScoreListPopWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutScoreListPopBinding bindScoreListPopWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // view must be the root of layout_score_list_pop, because the lookup uses that layout id.
    return (LayoutScoreListPopBinding)bind(bindingComponent, view, R.layout.layout_score_list_pop);
  }
}
