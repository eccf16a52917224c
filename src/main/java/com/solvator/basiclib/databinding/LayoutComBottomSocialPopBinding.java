/*
 * Gives typed access to the three views of the bottom social pop-up layout: a dismiss image, a
 * title text and a height-capped recycler view. Instances come from the static inflate overloads,
 * which inflate R.layout.layout_com_bottom_social_pop, or from bind on a view already inflated
 * from it. Each short overload adds the default DataBindingComponent and delegates to a deprecated
 * one that takes it explicitly.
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

import com.solvator.basiclib.R;
import com.solvator.basiclib.widget.recyclerview.MaxcoMaxHeightRecyclerView;

public abstract class LayoutComBottomSocialPopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDismiss;

  /**
   * Declared as MaxcoMaxHeightRecyclerView, so the view in the layout must be that class; a plain
   * RecyclerView would fail the subclass's cast.
   */
  @NonNull
  public final MaxcoMaxHeightRecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views by parameter position, so a subclass must pass them as ivDismiss,
   * recyclerView, tvTitle.
   */
  protected LayoutComBottomSocialPopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDismiss, MaxcoMaxHeightRecyclerView recyclerView,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDismiss = ivDismiss;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  /**
   * No parent and no attachment, so the root gets no LayoutParams from a parent.
   */
  @NonNull
  public static LayoutComBottomSocialPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutComBottomSocialPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutComBottomSocialPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource under the given parent and returns the binding
    // created for it.
    return ViewDataBinding.<LayoutComBottomSocialPopBinding>inflateInternal(inflater, R.layout.layout_com_bottom_social_pop, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutComBottomSocialPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutComBottomSocialPopBinding>inflateInternal(inflater, R.layout.layout_com_bottom_social_pop, null, false, component);
  }

  /**
   * Binds a view inflated elsewhere from layout_com_bottom_social_pop, using the default
   * component.
   */
  public static LayoutComBottomSocialPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutComBottomSocialPopBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutComBottomSocialPopBinding)bind(component, view, R.layout.layout_com_bottom_social_pop);
  }
}
