/*
 * Gives typed access to the views of user_activity_choose_region through final fields set once in
 * the protected constructor. The views are a MaxcoHeaderView, a LinearLayout, a country-code
 * TextView and a save AppCompatTextView. The static inflate overloads create the tree and its
 * binding from that layout id, while bind attaches to an existing tree. Each overload without a
 * component argument forwards with DataBindingUtil.getDefaultComponent().
 */
package com.selveria.componentuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentuser.R;
import com.solvator.basiclib.widget.titlebar.MaxcoHeaderView;

/**
 * 选择区域
 */
public abstract class UserActivityChooseRegionBinding extends ViewDataBinding {
  @NonNull
  public final MaxcoHeaderView viewHeader;

  @NonNull
  public final LinearLayout regionContainer;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final AppCompatTextView tvSave;

  /**
   * Fields are set in parameter order, so a subclass must pass the header, then the LinearLayout,
   * then the two text views in that sequence.
   */
  protected UserActivityChooseRegionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaxcoHeaderView viewHeader, LinearLayout regionContainer,
      TextView tvCountryCode, AppCompatTextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewHeader = viewHeader;
    this.regionContainer = regionContainer;
    this.tvCountryCode = tvCountryCode;
    this.tvSave = tvSave;
  }

  @NonNull
  public static UserActivityChooseRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityChooseRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies LayoutParams for the inflated root and is not
    // given it as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityChooseRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (UserActivityChooseRegionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_choose_region, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserActivityChooseRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return (UserActivityChooseRegionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_choose_region, null, false, component);
  }

  public static UserActivityChooseRegionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityChooseRegionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding type the data binding mapper builds for this view, and
    // the result is then cast.
    return (UserActivityChooseRegionBinding)bind(component, view, R.layout.user_activity_choose_region);
  }
}
