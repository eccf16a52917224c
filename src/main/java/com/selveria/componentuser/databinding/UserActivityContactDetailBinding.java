/*
 * Holds typed references to the nine views of user_activity_contact_detail: an avatar, three
 * ConstraintLayouts, an arrow image, email and phone text views, a divider and a header. The
 * constructor sets them once. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id and casts the result
 * to this type. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones take the component as a plain
 * Object.
 */
package com.selveria.componentuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentuser.R;
import com.solvator.basiclib.widget.imageview.MaxcoAvatarViewPlusMaxco;
import com.solvator.basiclib.widget.line.MaxcoDividerLine;
import com.solvator.basiclib.widget.titlebar.MaxcoHeaderView;

public abstract class UserActivityContactDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaxcoAvatarViewPlusMaxco avatar;

  @NonNull
  public final ConstraintLayout clEmail;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final ConstraintLayout clPic;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final MaxcoDividerLine viewDivider;

  @NonNull
  public final MaxcoHeaderView viewHeader;

  /**
   * Parameters run in alphabetical order of field name, and a subclass must pass views in this
   * order. Swapping two views of the same type, such as tvEmail and tvPhone or two of the
   * ConstraintLayouts, compiles but binds the wrong view.
   */
  protected UserActivityContactDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaxcoAvatarViewPlusMaxco avatar, ConstraintLayout clEmail,
      ConstraintLayout clPhone, ConstraintLayout clPic, ImageView ivRightArrow, TextView tvEmail,
      TextView tvPhone, MaxcoDividerLine viewDivider, MaxcoHeaderView viewHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.clEmail = clEmail;
    this.clPhone = clPhone;
    this.clPic = clPic;
    this.ivRightArrow = ivRightArrow;
    this.tvEmail = tvEmail;
    this.tvPhone = tvPhone;
    this.viewDivider = viewDivider;
    this.viewHeader = viewHeader;
  }

  @NonNull
  public static UserActivityContactDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityContactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached.
    return (UserActivityContactDetailBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.user_activity_contact_detail, null, false, component);
  }

  @NonNull
  public static UserActivityContactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The layout joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityContactDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (UserActivityContactDetailBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.user_activity_contact_detail, root, attachToRoot, component);
  }

  public static UserActivityContactDetailBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads without a component argument do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityContactDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds the view as user_activity_contact_detail, so it should be that layout's root.
    return (UserActivityContactDetailBinding)ViewDataBinding.bind(component, view, R.layout.user_activity_contact_detail);
  }
}
