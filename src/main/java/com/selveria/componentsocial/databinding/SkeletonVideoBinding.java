/*
 * Ties the skeleton_video layout to a typed binding object, either by wrapping an existing view or
 * by inflating the layout. The overloads without a component look up
 * DataBindingUtil.getDefaultComponent() and forward it, so the layout id and the cast appear only
 * in the component-taking methods. Apart from the root that the base class keeps, no views are
 * exposed as fields.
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

public abstract class SkeletonVideoBinding extends ViewDataBinding {
  protected SkeletonVideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static SkeletonVideoBinding bind(@NonNull View view) {
    // The view should be the root of an inflated skeleton_video, and the lookup result is cast to
    // this type.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkeletonVideoBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The static bind of ViewDataBinding finds the binding for this layout id. The cast narrows it
    // to this type.
    return (SkeletonVideoBinding)bind(component, view, R.layout.skeleton_video);
  }

  @NonNull
  public static SkeletonVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The returned root is not attached to any
    // parent.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SkeletonVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SkeletonVideoBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SkeletonVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.skeleton_video, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SkeletonVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Root provides layout parameters. When attachToRoot is true, the new view is also added to
    // root as a child.
    return (SkeletonVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.skeleton_video, root, attachToRoot, component);
  }
}
