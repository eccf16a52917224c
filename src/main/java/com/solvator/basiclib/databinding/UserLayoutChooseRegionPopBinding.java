/*
 * Typed holder for the views of the user_layout_choose_region_pop layout: a search row with an
 * edit field and a text, a dismiss icon, a divider, a RecyclerView and a CountrySideBar. inflate
 * builds the view tree from the layout resource and bind wraps an existing one. ViewDataBinding
 * then constructs the concrete subclass, which passes the views to the protected constructor. The
 * true root of the layout is not among these fields.
 */
package com.solvator.basiclib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvator.basiclib.R;
import com.solvator.basiclib.widget.CountrySideBar;
import com.solvator.basiclib.widget.line.MaxcoDividerLine;

public abstract class UserLayoutChooseRegionPopBinding extends ViewDataBinding {
  /**
   * Despite its name, this field holds the search row with id const_search, not the layout root.
   * The root stays private in the subclass.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView dismissIcon;

  @NonNull
  public final MaxcoDividerLine divider;

  /**
   * Holds the view with id maxheight_recyclerview.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CountrySideBar sideBar;

  @NonNull
  public final TextView searchText;

  /**
   * EditText is a TextView, so passing the edit field where searchText is expected would still
   * compile.
   */
  protected UserLayoutChooseRegionPopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, EditText searchEditText,
      ImageView dismissIcon, MaxcoDividerLine divider, RecyclerView recyclerView,
      CountrySideBar sideBar, TextView searchText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.searchEditText = searchEditText;
    this.dismissIcon = dismissIcon;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.sideBar = sideBar;
    this.searchText = searchText;
  }

  @NonNull
  public static UserLayoutChooseRegionPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserLayoutChooseRegionPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the tree detached, and the caller places it.
    return ViewDataBinding.<UserLayoutChooseRegionPopBinding>inflateInternal(inflater, R.layout.user_layout_choose_region_pop, null, false, component);
  }

  @NonNull
  public static UserLayoutChooseRegionPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserLayoutChooseRegionPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserLayoutChooseRegionPopBinding>inflateInternal(inflater, R.layout.user_layout_choose_region_pop, root, attachToRoot, component);
  }

  public static UserLayoutChooseRegionPopBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserLayoutChooseRegionPopBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (UserLayoutChooseRegionPopBinding)bind(component, view, R.layout.user_layout_choose_region_pop);
  }
}
