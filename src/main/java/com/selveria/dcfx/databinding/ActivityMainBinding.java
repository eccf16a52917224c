/*
 * Gives typed access to activity_main's pager, WebView and tab bar, and offers the ways to get the
 * binding: inflate a new tree, with or without a parent, or bind a tree that is already inflated.
 * Every overload ends in ViewDataBinding with R.layout.activity_main. The overloads without a
 * component pass DataBindingUtil's default one, and the result is cast to this type.
 */
package com.selveria.dcfx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.dcfx.R;
import com.solvator.basiclib.widget.bottomlayout.MaxcoBottomTabLayout;
import com.solvator.basiclib.widget.viewpager.MaxcoNoScrollViewPager;

/**
 * Binding for the activity_main layout: the page ViewPager, a hidden WebView and the bottom tab bar.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final MaxcoBottomTabLayout bottomTabLayout;

  @NonNull
  public final MaxcoNoScrollViewPager viewpager;

  @NonNull
  public final WebView webView;

  /**
   * The views arrive already found in the inflated tree, so these final fields are set once and
   * keep those views for the binding's life; the subclass passes 0 for _localFieldCount because
   * nothing observable is bound.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaxcoBottomTabLayout bottomTabLayout,
      MaxcoNoScrollViewPager viewpager,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTabLayout = bottomTabLayout;
    this.viewpager = viewpager;
    this.webView = webView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the returned
    // root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes from the XML are not applied until
    // something adds the view to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
