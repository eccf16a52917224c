package com.selveria.componentuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentuser.R;
import com.solvator.basiclib.widget.imageview.MaxcoAvatarViewPlusMaxco;
import com.solvator.basiclib.widget.itemview.MaxcoTableViewItem;
import com.solvator.basiclib.widget.titlebar.MaxcoHeaderView;

/**
 * Exposes the id'd views of user_activity_login_info as final fields. A subclass pulls them from
 * the inflated tree and passes them in.
 */
public abstract class UserActivityLoginInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaxcoAvatarViewPlusMaxco avatarView;

  @NonNull
  public final ConstraintLayout firstLayout;

  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final ConstraintLayout thirdLayout;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final MaxcoHeaderView headerView;

  @NonNull
  public final ImageView imageBottom;

  @NonNull
  public final AppCompatTextView textOne;

  @NonNull
  public final AppCompatTextView textTwo;

  @NonNull
  public final MaxcoTableViewItem itemOne;

  @NonNull
  public final AppCompatTextView textThree;

  @NonNull
  public final MaxcoTableViewItem itemTwo;

  /**
   * Order is positional and not alphabetical: the three layouts come before the images and texts.
   * The subclass's super call must match it exactly, and swaps between same-typed views still
   * compile.
   */
  protected UserActivityLoginInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaxcoAvatarViewPlusMaxco avatarView, ConstraintLayout firstLayout,
      ConstraintLayout secondLayout, ConstraintLayout thirdLayout, ImageView imageTop,
      MaxcoHeaderView headerView, ImageView imageBottom, AppCompatTextView textOne,
      AppCompatTextView textTwo, MaxcoTableViewItem itemOne, AppCompatTextView textThree,
      MaxcoTableViewItem itemTwo) {
    // _localFieldCount is the number of observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.imageTop = imageTop;
    this.headerView = headerView;
    this.imageBottom = imageBottom;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.itemOne = itemOne;
    this.textThree = textThree;
    this.itemTwo = itemTwo;
  }

  @NonNull
  public static UserActivityLoginInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityLoginInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lets the XML root's layout params take effect even when not attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityLoginInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and view mapping go through the layout id. Renaming the layout file without
    // regenerating this class breaks the lookup.
    return ViewDataBinding.<UserActivityLoginInfoBinding>inflateInternal(inflater, R.layout.user_activity_login_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserActivityLoginInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached with a null parent, so the root's layout size attributes are dropped until
    // it is added to a view group.
    return ViewDataBinding.<UserActivityLoginInfoBinding>inflateInternal(inflater, R.layout.user_activity_login_info, null, false, component);
  }

  public static UserActivityLoginInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityLoginInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a user_activity_login_info layout for the cast to hold.
    return (UserActivityLoginInfoBinding)bind(component, view, R.layout.user_activity_login_info);
  }
}
