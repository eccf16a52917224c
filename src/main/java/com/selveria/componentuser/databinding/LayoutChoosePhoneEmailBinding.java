/*
 * Exposes the six views of the layout_choose_phone_email layout as final fields: three ImageViews,
 * two TextViews and a MaxcoDividerLine. Callers use bindView for an existing tree or inflateView
 * for a new one. Each of these supplies DataBindingUtil's default component and routes to a
 * WithComponent variant. That variant calls ViewDataBinding's bind or inflateInternal with this
 * layout id and casts the result to this type.
 */
package com.selveria.componentuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentuser.R;
import com.solvator.basiclib.widget.line.MaxcoDividerLine;

public abstract class LayoutChoosePhoneEmailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkedEmailIcon;

  @NonNull
  public final ImageView checkedPhoneIcon;

  @NonNull
  public final ImageView dismissIcon;

  @NonNull
  public final MaxcoDividerLine divider;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView phoneText;

  /**
   * The concrete subclass passes each view in from its mapped array, so the final fields are set
   * here and nowhere else.
   */
  protected LayoutChoosePhoneEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkedEmailIcon, ImageView checkedPhoneIcon, ImageView dismissIcon,
      MaxcoDividerLine divider, TextView emailText, TextView phoneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkedEmailIcon = checkedEmailIcon;
    this.checkedPhoneIcon = checkedPhoneIcon;
    this.dismissIcon = dismissIcon;
    this.divider = divider;
    this.emailText = emailText;
    this.phoneText = phoneText;
  }

  /**
   * Binds a view tree that was already inflated from this layout, instead of creating a new one.
   */
  public static LayoutChoosePhoneEmailBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChoosePhoneEmailBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (LayoutChoosePhoneEmailBinding) bind(bindingComponent, view, R.layout.layout_choose_phone_email);
  }

  @NonNull
  public static LayoutChoosePhoneEmailBinding inflateView(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no layout params from a container and is not attached.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutChoosePhoneEmailBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root, as LayoutInflater.inflate
    // does.
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChoosePhoneEmailBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // The layout id is fixed here, so every inflate path produces the same view tree for this
    // type.
    return (LayoutChoosePhoneEmailBinding) inflateInternal(inflater, R.layout.layout_choose_phone_email, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LayoutChoosePhoneEmailBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Same as the two-argument form, but root and attachToRoot are passed through to the
    // inflation.
    return (LayoutChoosePhoneEmailBinding) inflateInternal(inflater, R.layout.layout_choose_phone_email, root, attachToRoot, bindingComponent);
  }
}
