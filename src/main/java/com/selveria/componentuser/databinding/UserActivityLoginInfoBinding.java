/*
 * Declares typed handles for the fifteen views of the login-info layout, several of them from the
 * basiclib widget package, plus static entry points that inflate R.layout.user_activity_login_info
 * or wrap a view already built from it. Entry points without a component add DataBindingUtil's
 * default component and delegate to deprecated overloads that pass the layout id to
 * ViewDataBinding. The views reach the fields only through the protected constructor, which a
 * concrete subclass calls.
 */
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

public abstract class UserActivityLoginInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaxcoAvatarViewPlusMaxco avPic;

  @NonNull
  public final ConstraintLayout clPic;

  @NonNull
  public final ConstraintLayout constEmail;

  @NonNull
  public final ConstraintLayout tvPassword;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final MaxcoHeaderView headerView;

  @NonNull
  public final ImageView imageBottom;

  @NonNull
  public final AppCompatTextView textOne;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final MaxcoTableViewItem tvBindEmail;

  @NonNull
  public final AppCompatTextView textThree;

  @NonNull
  public final MaxcoTableViewItem itemTwo;

  /**
   * clRoot and llEmailInfo are LinearLayouts and tvRegion is an AppCompatTextView, each written
   * with its full package name rather than an import.
   */
  @NonNull
  public final android.widget.LinearLayout clRoot;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvRegion;

  @NonNull
  public final android.widget.LinearLayout llEmailInfo;

  /**
   * Each of the fifteen view arguments is stored in the field of the same name, in this order, so
   * a subclass must match the order exactly; for example, the thirteenth view becomes clRoot.
   * _localFieldCount is the count of observed fields, passed up to ViewDataBinding.
   */
  protected UserActivityLoginInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaxcoAvatarViewPlusMaxco avPic, ConstraintLayout clPic,
      ConstraintLayout constEmail, ConstraintLayout tvPassword, ImageView imageTop,
      MaxcoHeaderView headerView, ImageView imageBottom, AppCompatTextView textOne,
      AppCompatTextView tvEmail, MaxcoTableViewItem tvBindEmail, AppCompatTextView textThree,
      MaxcoTableViewItem itemTwo, android.widget.LinearLayout clRoot, androidx.appcompat.widget.AppCompatTextView tvRegion, android.widget.LinearLayout llEmailInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avPic = avPic;
    this.clPic = clPic;
    this.constEmail = constEmail;
    this.tvPassword = tvPassword;
    this.imageTop = imageTop;
    this.headerView = headerView;
    this.imageBottom = imageBottom;
    this.textOne = textOne;
    this.tvEmail = tvEmail;
    this.tvBindEmail = tvBindEmail;
    this.textThree = textThree;
    this.itemTwo = itemTwo;
    this.clRoot = clRoot;
    this.tvRegion = tvRegion;
    this.llEmailInfo = llEmailInfo;
  }

  @NonNull
  public static UserActivityLoginInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the two-argument overload, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityLoginInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so a caller that needs a custom one must use the deprecated
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityLoginInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it provides layout parameters, and attachToRoot true also adds the
    // inflated views to it.
    return ViewDataBinding.<UserActivityLoginInfoBinding>inflateInternal(inflater, R.layout.user_activity_login_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserActivityLoginInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserActivityLoginInfoBinding>inflateInternal(inflater, R.layout.user_activity_login_info, null, false, component);
  }

  public static UserActivityLoginInfoBinding bind(@NonNull View view) {
    // view is expected to come from user_activity_login_info; the two-argument overload does the
    // cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityLoginInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's protected bind is given this layout id, and its result is cast to this
    // type.
    return (UserActivityLoginInfoBinding)bind(component, view, R.layout.user_activity_login_info);
  }
}
