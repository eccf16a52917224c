/*
 * Gives typed access to four views of the social_fragment_main layout: a head-news
 * ConstraintLayout, a divider line, a drawer-compatible indicator and a pager that does not scroll
 * on touch. The static inflate and bind methods delegate to ViewDataBinding, and the subclass
 * passes the views it finds to the protected constructor, which stores them in final fields. The
 * root view itself has no public field here.
 */
package com.selveria.componentsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentsocial.R;
import com.solvator.basiclib.widget.indicator.MaxcoDrawerCompatMagicIndicator;
import com.solvator.basiclib.widget.line.MaxcoDividerLine;
import com.solvator.basiclib.widget.viewpager.MaxcoNoTouchScrollViewpager;

public abstract class SocialFragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout headNewsLayout;

  @NonNull
  public final MaxcoDividerLine lineIndicator;

  @NonNull
  public final MaxcoDrawerCompatMagicIndicator magicIndicator;

  @NonNull
  public final MaxcoNoTouchScrollViewpager viewPager;

  /**
   * SocialFragmentMainBindingImpl passes 0 for _localFieldCount, since the layout has no observed
   * fields.
   */
  protected SocialFragmentMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout headNewsLayout, MaxcoDividerLine lineIndicator,
      MaxcoDrawerCompatMagicIndicator magicIndicator, MaxcoNoTouchScrollViewpager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headNewsLayout = headNewsLayout;
    this.lineIndicator = lineIndicator;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static SocialFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with DataBindingUtil's default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SocialFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params; when it is true, the inflated
    // tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SocialFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that takes an explicit component; the non-deprecated inflate overloads
    // all reach this method or the next one.
    return ViewDataBinding.<SocialFragmentMainBinding>inflateInternal(inflater, R.layout.social_fragment_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SocialFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the new root view is left detached and gets no container layout params.
    return ViewDataBinding.<SocialFragmentMainBinding>inflateInternal(inflater, R.layout.social_fragment_main, null, false, component);
  }

  public static SocialFragmentMainBinding bind(@NonNull View view) {
    // Wraps an already inflated social_fragment_main view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialFragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is returned, which is why the cast holds.
    return (SocialFragmentMainBinding)bind(component, view, R.layout.social_fragment_main);
  }
}
