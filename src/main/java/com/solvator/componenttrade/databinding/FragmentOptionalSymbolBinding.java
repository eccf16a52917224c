/*
 * Holds typed references to the views of the fragment_optional_symbol layout, and offers static
 * factories that either inflate that layout or bind a root that is already inflated. Each factory
 * without a component argument forwards to its deprecated twin with DataBindingUtil's default
 * component. Those twins call ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_optional_symbol. The view fields are final and are set once by the protected
 * constructor, which a subclass calls with the views it has resolved.
 */
package com.solvator.componenttrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvator.componenttrade.R;

public abstract class FragmentOptionalSymbolBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * FragmentOptionalSymbolBindingImpl passes the same view here as for swipeRefreshLayout, so both
   * fields name one refresh layout.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  protected FragmentOptionalSymbolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentOptionalSymbolBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOptionalSymbolBinding inflateLayoutAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayoutAttach(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOptionalSymbolBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached and its
    // layout_ attributes are not resolved against any parent.
    return ViewDataBinding.<FragmentOptionalSymbolBinding>inflateInternal(inflater, R.layout.fragment_optional_symbol, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOptionalSymbolBinding inflateLayoutAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOptionalSymbolBinding>inflateInternal(inflater, R.layout.fragment_optional_symbol, root, attachToRoot, component);
  }

  public static FragmentOptionalSymbolBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOptionalSymbolBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the binding found for view to belong to fragment_optional_symbol, so view
    // should be the root of that layout.
    return (FragmentOptionalSymbolBinding)bind(component, view, R.layout.fragment_optional_symbol);
  }
}
