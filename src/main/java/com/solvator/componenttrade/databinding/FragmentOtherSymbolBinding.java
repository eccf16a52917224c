/*
 * Holds a reference to the RecyclerView of the fragment_other_symbol layout, and offers static
 * factories that either inflate that layout or bind an inflated root. Overloads without a
 * component argument pass DataBindingUtil's default component to their deprecated twins. Those
 * twins call ViewDataBinding's inflateInternal or bind with the layout id.
 */
package com.solvator.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvator.componenttrade.R;

public abstract class FragmentOtherSymbolBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentOtherSymbolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentOtherSymbolBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOtherSymbolBinding inflateLayoutAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayoutAttach(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOtherSymbolBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the list comes back detached and its layout_
    // attributes are not resolved against any parent.
    return ViewDataBinding.<FragmentOtherSymbolBinding>inflateInternal(inflater, R.layout.fragment_other_symbol, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOtherSymbolBinding inflateLayoutAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOtherSymbolBinding>inflateInternal(inflater, R.layout.fragment_other_symbol, root, attachToRoot, component);
  }

  public static FragmentOtherSymbolBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOtherSymbolBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to be the root of fragment_other_symbol; in
    // FragmentOtherSymbolBindingImpl that root is the RecyclerView itself.
    return (FragmentOtherSymbolBinding)bind(component, view, R.layout.fragment_other_symbol);
  }
}
