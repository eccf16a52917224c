/*
 * Gives typed access to the views of the home_recycler_view layout (the list, the empty panel, and
 * the error panel with its title, text and refresh control). It also offers static entry points
 * that make a binding, either by inflating that layout or by wrapping a view already inflated from
 * it. Every entry point ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.home_recycler_view, and casts the result to this type. The data binding runtime
 * supplies the concrete subclass, not a constructor call made here.
 */
package com.selveria.componenthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selveria.componenthome.R;

/**
 * Binding for the home_recycler_view layout: the list plus its error and empty states.
 */
public abstract class HomeRecyclerViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView refreshButton;

  @NonNull
  public final TextView titleText;

  /**
   * Receives each view after the subclass has looked it up, and stores all six as given. The
   * argument order must therefore match the field each one is assigned to.
   */
  protected HomeRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText,
      LinearLayout emptyLayout,
      LinearLayout errorLayout,
      RecyclerView recyclerView,
      TextView refreshButton,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.emptyLayout = emptyLayout;
    this.errorLayout = errorLayout;
    this.recyclerView = recyclerView;
    this.refreshButton = refreshButton;
    this.titleText = titleText;
  }

  @NonNull
  public static HomeRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever component DataBindingUtil.setDefaultComponent last set, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HomeRecyclerViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_recycler_view, root, attachToRoot, component);
  }

  @NonNull
  public static HomeRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout root comes back detached, and no
    // layout parameters from a parent are applied to it.
    return (HomeRecyclerViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_recycler_view, null, false, component);
  }

  public static HomeRecyclerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeRecyclerViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeRecyclerViewBinding)bind(component, view, R.layout.home_recycler_view);
  }
}
