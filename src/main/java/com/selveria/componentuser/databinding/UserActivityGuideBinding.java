/*
 * Gives typed access to the guide screen's pager, indicator and button, which are set once through
 * the protected constructor. The static factories inflate or bind user_activity_guide through
 * ViewDataBinding and cast the result. When no component is given, they use
 * DataBindingUtil.getDefaultComponent().
 */
package com.selveria.componentuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.selveria.componentuser.R;
import com.selveria.componentuser.widget.IconIndicator;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Typed holder for user_activity_guide: a viewPager, an pageIndicator and an action button. Each field
 * needs its id in that layout.
 */
public abstract class UserActivityGuideBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton enterApp;

  @NonNull
  public final IconIndicator pageIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The three parameter types all differ, so passing them in the wrong order fails to compile.
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected UserActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton enterApp, IconIndicator pageIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enterApp = enterApp;
    this.pageIndicator = pageIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static UserActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component. The inflating overload it calls uses no parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (UserActivityGuideBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.user_activity_guide, null, false, component);
  }

  @NonNull
  public static UserActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated layout to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (UserActivityGuideBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.user_activity_guide, root, attachToRoot, component);
  }

  public static UserActivityGuideBinding bind(@NonNull View view) {
    // Binds a view already inflated from user_activity_guide, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This deprecated form takes the component as a plain Object and casts the binding it gets
    // back.
    return (UserActivityGuideBinding)ViewDataBinding.bind(component, view, R.layout.user_activity_guide);
  }
}
