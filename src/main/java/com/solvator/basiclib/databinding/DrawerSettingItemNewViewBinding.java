/*
 * Gives typed access to five child views of the drawer_setting_item_new_view layout, either by
 * inflating that layout or by binding a view already inflated from it. The protected constructor
 * sets the public fields once, after a concrete subclass has found each view, and callers then
 * read the fields directly. Each short factory overload fills in the default binding component and
 * forwards to a longer one. Every path ends in the library's bind or inflateInternal call with
 * this layout id, and the result is cast to this type.
 */
package com.solvator.basiclib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvator.basiclib.R;

public abstract class DrawerSettingItemNewViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView rightArrowImage;

  @NonNull
  public final View redDot;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the views the subclass passes in. The parameter order is not the order of the ids in
   * the subclass's id table, so arguments must follow this list exactly; for example, titleText
   * comes last here but its id takes slot 2.
   */
  protected DrawerSettingItemNewViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, ImageView rightArrowImage, View redDot, TextView subTitleText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.rightArrowImage = rightArrowImage;
    this.redDot = redDot;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
  }

  public static DrawerSettingItemNewViewBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrawerSettingItemNewViewBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The library is given this layout id to build the binding for view, and the result is cast to
    // this class.
    return (DrawerSettingItemNewViewBinding)bind(component, view, R.layout.drawer_setting_item_new_view);
  }

  @NonNull
  public static DrawerSettingItemNewViewBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DrawerSettingItemNewViewBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DrawerSettingItemNewViewBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the tree unattached, so the caller must add the
    // root view to a parent itself.
    return (DrawerSettingItemNewViewBinding)inflateInternal(inflater, R.layout.drawer_setting_item_new_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DrawerSettingItemNewViewBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root lets the inflater apply the parent's layout parameters; attachToRoot decides
    // whether the view is also added to it.
    return (DrawerSettingItemNewViewBinding)inflateInternal(inflater, R.layout.drawer_setting_item_new_view, root, attachToRoot, component);
  }
}
