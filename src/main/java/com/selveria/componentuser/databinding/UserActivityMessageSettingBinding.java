/*
 * Declares the views of the message settings layout as final fields and offers static factories
 * that either inflate the layout or attach to an existing root, each casting the result to this
 * type. A concrete subclass fills the fields once, in its constructor.
 */
package com.selveria.componentuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentuser.R;
import com.solvator.basiclib.widget.switchbutton.MaxcoSwitchButton;
import com.solvator.basiclib.widget.titlebar.MaxcoHeaderView;

/**
 * Binding for the user_activity_message_setting layout: the header and the push and in-app IM notification switches.
 */
public abstract class UserActivityMessageSettingBinding extends ViewDataBinding {
  @NonNull
  public final MaxcoHeaderView settingHeader;

  /**
   * Filled from the view with id switch_im.
   */
  @NonNull
  public final MaxcoSwitchButton switchImNotification;

  /**
   * Filled from the view with id switch_push.
   */
  @NonNull
  public final MaxcoSwitchButton switchNotification;

  @NonNull
  public final TextView tvInnerImNotification;

  @NonNull
  public final TextView tvSettingNotification;

  /**
   * Stores each view once. The subclass passes the views in the order of this parameter list, so
   * any reordering here must be matched there.
   */
  protected UserActivityMessageSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaxcoHeaderView settingHeader,
      MaxcoSwitchButton switchImNotification,
      MaxcoSwitchButton switchNotification,
      TextView tvInnerImNotification,
      TextView tvSettingNotification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingHeader = settingHeader;
    this.switchImNotification = switchImNotification;
    this.switchNotification = switchNotification;
    this.tvInnerImNotification = tvInnerImNotification;
    this.tvSettingNotification = tvSettingNotification;
  }

  @NonNull
  public static UserActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component forms resolve through inflateInternal with this layout id and cast the binding
    // it returns.
    return (UserActivityMessageSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_message_setting, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (UserActivityMessageSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_message_setting, null, false, component);
  }

  public static UserActivityMessageSettingBinding bind(@NonNull View view) {
    // The view must be a root inflated from user_activity_message_setting, since the lookup is
    // keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityMessageSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserActivityMessageSettingBinding)bind(component, view, R.layout.user_activity_message_setting);
  }
}
