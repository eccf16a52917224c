/*
 * Gives typed access to the views of the fragment_drawer_mine layout: the root ConstraintLayout
 * and the binding of an included layout. The static bindView and inflateView methods fill in
 * DataBindingUtil's default component and delegate to the matching WithComponent variant. That
 * variant calls ViewDataBinding's bind or inflateInternal with this layout id and casts the
 * result. The concrete subclass built by those helpers supplies the field values through the
 * protected constructor.
 */
package com.selveria.componentuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentuser.R;

public abstract class FragmentDrawerMineBinding extends ViewDataBinding {
  /**
   * Binding of the included layout. Its views are reached through this child binding, not as
   * direct fields here.
   */
  @NonNull
  public final UserViewDrawDemoBinding drawDemoBinding;

  @NonNull
  public final ConstraintLayout rootLayout;

  protected FragmentDrawerMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, UserViewDrawDemoBinding drawDemoBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.drawDemoBinding = drawDemoBinding;
  }

  /**
   * Binds a view tree that is already inflated, instead of inflating a new one.
   */
  public static FragmentDrawerMineBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDrawerMineBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentDrawerMineBinding) bind(bindingComponent, view, R.layout.fragment_drawer_mine);
  }

  @NonNull
  public static FragmentDrawerMineBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDrawerMineBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root, as LayoutInflater.inflate
    // does.
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDrawerMineBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentDrawerMineBinding) inflateInternal(inflater, R.layout.fragment_drawer_mine, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentDrawerMineBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Every entry point ends in bind or inflateInternal with the same fixed layout id.
    return (FragmentDrawerMineBinding) inflateInternal(inflater, R.layout.fragment_drawer_mine, root, attachToRoot, bindingComponent);
  }
}
