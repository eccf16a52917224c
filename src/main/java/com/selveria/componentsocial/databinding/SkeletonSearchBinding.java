/*
 * Ties the skeleton_search layout to a typed binding object. It can wrap a view that is already
 * inflated or inflate the layout fresh. Each entry point without a component argument passes
 * DataBindingUtil.getDefaultComponent() to a component-taking overload, so the layout id and the
 * cast appear only in those overloads. The class exposes no view fields beyond the root that the
 * base class holds.
 */
package com.selveria.componentsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentsocial.R;

public abstract class SkeletonSearchBinding extends ViewDataBinding {
  protected SkeletonSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static SkeletonSearchBinding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated skeleton_search, and the result of the
    // lookup is cast to this type.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkeletonSearchBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id and the given component. The
    // cast narrows the result back to this type.
    return (SkeletonSearchBinding)bind(component, view, R.layout.skeleton_search);
  }

  @NonNull
  public static SkeletonSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like inflate(inflater, null, false). Nothing is attached, so the caller must add the
    // returned root to a parent itself.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SkeletonSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SkeletonSearchBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SkeletonSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.skeleton_search, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SkeletonSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Root supplies layout parameters to the inflated view. When attachToRoot is true, root also
    // receives the inflated view as a child.
    return (SkeletonSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.skeleton_search, root, attachToRoot, component);
  }
}
