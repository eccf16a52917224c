/*
 * Typed holder for the views of the social_item_fire_news_ad layout: a banner, a push-message row
 * with icon, text, reminder tip and button, and two divider lines. Callers get an instance through
 * inflate, which builds the view tree from the layout resource, or through bind, which wraps a
 * tree that was already inflated. Both paths end in ViewDataBinding, which builds the concrete
 * subclass and hands each view to the protected constructor. The public fields are final, so an
 * instance keeps the same views for its whole life.
 */
package com.solvator.basiclib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvator.basiclib.R;
import com.solvator.basiclib.widget.line.MaxcoDividerLine;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.youth.banner.Banner;

public abstract class SocialItemFireNewsAdBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout pushMessageLayout;

  /**
   * Holds the layout's root view rather than a child with its own id.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView pushMessageIcon;

  @NonNull
  public final MaxcoDividerLine dividerLine1;

  @NonNull
  public final MaxcoDividerLine dividerLine2;

  @NonNull
  public final TextView pushMessageText;

  @NonNull
  public final TextView reminderTipText;

  @NonNull
  public final QMUIRoundButton setPushMessageButton;

  /**
   * The parameter order must match the order in which the subclass passes its views. Swapping two
   * views of the same type, such as the two dividers, would still compile but would wire the wrong
   * view.
   */
  protected SocialItemFireNewsAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ConstraintLayout pushMessageLayout, ConstraintLayout rootLayout,
      ImageView pushMessageIcon, MaxcoDividerLine dividerLine1, MaxcoDividerLine dividerLine2,
      TextView pushMessageText, TextView reminderTipText, QMUIRoundButton setPushMessageButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.pushMessageLayout = pushMessageLayout;
    this.rootLayout = rootLayout;
    this.pushMessageIcon = pushMessageIcon;
    this.dividerLine1 = dividerLine1;
    this.dividerLine2 = dividerLine2;
    this.pushMessageText = pushMessageText;
    this.reminderTipText = reminderTipText;
    this.setPushMessageButton = setPushMessageButton;
  }

  @NonNull
  public static SocialItemFireNewsAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialItemFireNewsAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root is not attached to any view group, so the
    // caller adds it where it belongs.
    return ViewDataBinding.<SocialItemFireNewsAdBinding>inflateInternal(inflater, R.layout.social_item_fire_news_ad, null, false, component);
  }

  @NonNull
  public static SocialItemFireNewsAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialItemFireNewsAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and a parent is given, the new view tree is added to that parent.
    return ViewDataBinding.<SocialItemFireNewsAdBinding>inflateInternal(inflater, R.layout.social_item_fire_news_ad, root, attachToRoot, component);
  }

  public static SocialItemFireNewsAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialItemFireNewsAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, and the cast assumes the binding built for it is
    // of this type.
    return (SocialItemFireNewsAdBinding)bind(component, view, R.layout.social_item_fire_news_ad);
  }
}
