/*
 * Exposes the settings screen's views as final fields: two switch buttons, a header, a logout
 * button and eight row items. Static factories either inflate the settings layout or bind a view
 * that was already inflated from it. The overloads without a component argument forward
 * DataBindingUtil's default component to deprecated siblings, which call inflateInternal or bind
 * with this layout's resource id. The protected constructor assigns each field exactly once, in
 * the order the concrete binding passes the views.
 */
package com.selveria.componentuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentuser.R;
import com.solvator.basiclib.widget.itemview.MaxcoTableViewItem;
import com.solvator.basiclib.widget.switchbutton.MaxcoSwitchButton;
import com.solvator.basiclib.widget.titlebar.MaxcoHeaderView;

public abstract class UserActivitySettingBinding extends ViewDataBinding {
  /**
   * The concrete binding fills this with the view whose id is item_switch_button_close.
   */
  @NonNull
  public final MaxcoSwitchButton quickPositionSwitch;

  /**
   * The concrete binding fills this with the view whose id is item_switch_button_sound.
   */
  @NonNull
  public final MaxcoSwitchButton soundSwitch;

  /**
   * This comes from slot 11 (open_web_view), while openWebViewNoImport comes from slot 10;
   * swapping them in the subclass's super call would still compile, because both have the same
   * type.
   */
  @NonNull
  public final MaxcoTableViewItem openWebView;

  @NonNull
  public final MaxcoTableViewItem openWebViewNoImport;

  @NonNull
  public final MaxcoTableViewItem settingClearCache;

  @NonNull
  public final MaxcoHeaderView settingHeader;

  @NonNull
  public final MaxcoTableViewItem settingLanguage;

  @NonNull
  public final MaxcoTableViewItem settingLogger;

  @NonNull
  public final AppCompatButton settingLogout;

  /**
   * The concrete binding fills this with the row whose id is setting_package_name.
   */
  @NonNull
  public final MaxcoTableViewItem packageName;

  @NonNull
  public final MaxcoTableViewItem settingResetPassword;

  @NonNull
  public final MaxcoTableViewItem settingVersion;

  /**
   * Eleven of the twelve view parameters share one of three types, so a reordered argument in the
   * subclass would compile and bind the wrong view.
   */
  protected UserActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaxcoSwitchButton quickPositionSwitch, MaxcoSwitchButton soundSwitch,
      MaxcoTableViewItem openWebView, MaxcoTableViewItem openWebViewNoImport,
      MaxcoTableViewItem settingClearCache, MaxcoHeaderView settingHeader,
      MaxcoTableViewItem settingLanguage, MaxcoTableViewItem settingLogger,
      AppCompatButton settingLogout, MaxcoTableViewItem packageName,
      MaxcoTableViewItem settingResetPassword, MaxcoTableViewItem settingVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quickPositionSwitch = quickPositionSwitch;
    this.soundSwitch = soundSwitch;
    this.openWebView = openWebView;
    this.openWebViewNoImport = openWebViewNoImport;
    this.settingClearCache = settingClearCache;
    this.settingHeader = settingHeader;
    this.settingLanguage = settingLanguage;
    this.settingLogger = settingLogger;
    this.settingLogout = settingLogout;
    this.packageName = packageName;
    this.settingResetPassword = settingResetPassword;
    this.settingVersion = settingVersion;
  }

  @NonNull
  public static UserActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes whatever default component DataBindingUtil currently holds.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's own layout params from the XML are not applied until the
    // caller adds the view to a container.
    return ViewDataBinding.<UserActivitySettingBinding>inflateInternal(inflater, R.layout.user_activity_setting, null, false, component);
  }

  @NonNull
  public static UserActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards to the deprecated overload below, which actually inflates the layout.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the root to parent during inflation; false uses parent only for
    // layout params.
    return ViewDataBinding.<UserActivitySettingBinding>inflateInternal(inflater, R.layout.user_activity_setting, parent, attachToParent, component);
  }

  public static UserActivitySettingBinding bind(@NonNull View view) {
    // Fails on a view that was not inflated from the settings layout, since the base bind is asked
    // for this layout's id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivitySettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id passed in is this binding's own.
    return (UserActivitySettingBinding)bind(component, view, R.layout.user_activity_setting);
  }
}
