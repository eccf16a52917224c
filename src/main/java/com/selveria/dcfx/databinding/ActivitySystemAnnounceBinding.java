/*
 * Binds activity_system_announce, whose only bound view is its root FrameLayout, exposed as
 * rootView. The static methods either inflate a new tree, attached to a parent or not, or bind an
 * existing one. They always name R.layout.activity_system_announce and, unless a component is
 * given, DataBindingUtil's default one.
 */
package com.selveria.dcfx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.dcfx.R;

/**
 * Binding for the activity_system_announce layout, an empty host for the announcement popup.
 */
public abstract class ActivitySystemAnnounceBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * rootView is the tree's root itself, not a child, so it is the same view that getRoot()
   * returns.
   */
  protected ActivitySystemAnnounceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
  }

  @NonNull
  public static ActivitySystemAnnounceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root with attachToRoot false leaves the FrameLayout's own layout attributes unapplied
    // until it is added somewhere.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemAnnounceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySystemAnnounceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_system_announce, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySystemAnnounceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemAnnounceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivitySystemAnnounceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_system_announce, null, false, component);
  }

  /**
   * Given an already inflated activity_system_announce root, returns its binding through the
   * default component.
   */
  public static ActivitySystemAnnounceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySystemAnnounceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySystemAnnounceBinding)bind(component, view, R.layout.activity_system_announce);
  }
}
