/*
 * Exposes the views of layout view_bottom_tablayout as final fields and offers static ways to
 * obtain them. Every bind and inflate overload passes R.layout.view_bottom_tablayout and a binding
 * component to ViewDataBinding. The component is DataBindingUtil's default unless one is given.
 * The subclass assigns the views through the protected constructor, and the fields hold only view
 * references, with no state of their own.
 */
package com.solvator.basiclib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvator.basiclib.R;
import com.solvator.basiclib.widget.imageview.MaxcoTabIconView;
import com.solvator.basiclib.widget.textview.MaxcoUnReadCountTextView;

public abstract class ViewBottomTablayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaxcoTabIconView tabChatRoom;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final MaxcoTabIconView tabFollow;

  @NonNull
  public final MaxcoTabIconView tabHome;

  @NonNull
  public final MaxcoTabIconView tabMine;

  @NonNull
  public final MaxcoTabIconView tabTrader;

  @NonNull
  public final MaxcoUnReadCountTextView unreadNumberTip;

  @NonNull
  public final View viewPoint;

  /**
   * Receives each view already found by the subclass. _localFieldCount goes to the base class to
   * size its observed-field tracking, and the subclass passes 0.
   */
  protected ViewBottomTablayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaxcoTabIconView tabChatRoom, LinearLayout rootLayout, MaxcoTabIconView tabFollow,
      MaxcoTabIconView tabHome, MaxcoTabIconView tabMine, MaxcoTabIconView tabTrader,
      MaxcoUnReadCountTextView unreadNumberTip, View viewPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabChatRoom = tabChatRoom;
    this.rootLayout = rootLayout;
    this.tabFollow = tabFollow;
    this.tabHome = tabHome;
    this.tabMine = tabMine;
    this.tabTrader = tabTrader;
    this.unreadNumberTip = unreadNumberTip;
    this.viewPoint = viewPoint;
  }

  /**
   * Wraps an already inflated view using the default component from DataBindingUtil, which may be
   * null.
   */
  public static ViewBottomTablayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBottomTablayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id view_bottom_tablayout mapping to a subclass of this type.
    return (ViewBottomTablayoutBinding)bind(component, view, R.layout.view_bottom_tablayout);
  }

  @NonNull
  public static ViewBottomTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload, which uses a null parent, so the root comes back
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBottomTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBottomTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewBottomTablayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_bottom_tablayout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewBottomTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater cannot resolve the root's layout_ attributes; callers that
    // need them should use the overload that takes a ViewGroup.
    return (ViewBottomTablayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_bottom_tablayout, null, false, component);
  }
}
