/*
 * Declares typed references to the views of user_activity_choose_url: three radio buttons, a radio
 * group, a table item and a header view. All of them are set once by the protected constructor.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, then casts the result to this type. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(), and the deprecated ones
 * accept the component as a plain Object.
 */
package com.selveria.componentuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentuser.R;
import com.solvator.basiclib.widget.itemview.MaxcoTableViewItem;
import com.solvator.basiclib.widget.titlebar.MaxcoHeaderView;

public abstract class UserActivityChooseUrlBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton chooseUrlDebug;

  @NonNull
  public final RadioButton chooseUrlPersonal;

  @NonNull
  public final RadioButton chooseUrlRelease;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final MaxcoTableViewItem settingLanguage;

  @NonNull
  public final MaxcoHeaderView titleBar;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks and goes unchanged to
   * ViewDataBinding. The three RadioButton parameters share a type, so passing them in the wrong
   * order compiles but binds the wrong buttons.
   */
  protected UserActivityChooseUrlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton chooseUrlDebug, RadioButton chooseUrlPersonal, RadioButton chooseUrlRelease,
      RadioGroup radioGroup, MaxcoTableViewItem settingLanguage, MaxcoHeaderView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseUrlDebug = chooseUrlDebug;
    this.chooseUrlPersonal = chooseUrlPersonal;
    this.chooseUrlRelease = chooseUrlRelease;
    this.radioGroup = radioGroup;
    this.settingLanguage = settingLanguage;
    this.titleBar = titleBar;
  }

  @NonNull
  public static UserActivityChooseUrlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached to any
    // view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityChooseUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (UserActivityChooseUrlBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.user_activity_choose_url, null, false, component);
  }

  @NonNull
  public static UserActivityChooseUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The inflated layout is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityChooseUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (UserActivityChooseUrlBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.user_activity_choose_url, root, attachToRoot, component);
  }

  public static UserActivityChooseUrlBinding bind(@NonNull View view) {
    // Binds an already inflated view as user_activity_choose_url with the default component, so
    // the view should be that layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityChooseUrlBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the view is bound as this layout, then casts the returned binding to
    // this type.
    return (UserActivityChooseUrlBinding)ViewDataBinding.bind(component, view, R.layout.user_activity_choose_url);
  }
}
