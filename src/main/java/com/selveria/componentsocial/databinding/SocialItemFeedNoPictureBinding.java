/*
 * Holds typed references to the views of the social_item_feed_no_picture layout and offers
 * factories that inflate it or bind an existing view. Inflation uses
 * ViewDataBinding.inflateInternal and binding uses ViewDataBinding.bind, both keyed by
 * R.layout.social_item_feed_no_picture, and each casts the result to this class. Overloads without
 * a component fetch DataBindingUtil.getDefaultComponent() and delegate to the component-taking
 * overloads. The constructor sets nine final view fields: a divider line, four text views declared
 * above it and four more declared below it, with any sharing of views between fields left to the
 * subclass.
 */
package com.selveria.componentsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentsocial.R;
import com.solvator.basiclib.widget.line.MaxcoDividerLine;

public abstract class SocialItemFeedNoPictureBinding extends ViewDataBinding {
  @NonNull
  public final MaxcoDividerLine dividerLine;

  @NonNull
  public final TextView textPrimary;

  @NonNull
  public final TextView textSecondary;

  @NonNull
  public final TextView textTertiary;

  @NonNull
  public final TextView textQuaternary;

  /**
   * Stores each of the nine view arguments as passed, with no null or distinctness checks, so a
   * subclass may hand the same TextView to more than one field.
   */
  protected SocialItemFeedNoPictureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaxcoDividerLine dividerLine, TextView textPrimary,
      TextView textSecondary, TextView textTertiary, TextView textQuaternary
        , android.widget.TextView tvTitle
        , android.widget.TextView tvPublisher
        , android.widget.TextView tvHeadline
        , android.widget.TextView tvSubtitle) {
    // The super call must come first; _localFieldCount tells ViewDataBinding how many observable
    // fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerLine = dividerLine;
    this.textPrimary = textPrimary;
    this.textSecondary = textSecondary;
    this.textTertiary = textTertiary;
    this.textQuaternary = textQuaternary;
        this.tvTitle = tvTitle;
        this.tvPublisher = tvPublisher;
        this.tvHeadline = tvHeadline;
        this.tvSubtitle = tvSubtitle;
  }
    /**
     * Final field declared after the constructor; like tvPublisher, tvHeadline and tvSubtitle
     * below it, it must be assigned in the constructor.
     */
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvPublisher;
    @NonNull
    public final android.widget.TextView tvHeadline;
    @NonNull
    public final android.widget.TextView tvSubtitle;

  @NonNull
  public static SocialItemFeedNoPictureBinding inflateView(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SocialItemFeedNoPictureBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewInGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialItemFeedNoPictureBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Detached inflation: no parent, no attach, no parent layout params applied.
    return (SocialItemFeedNoPictureBinding) ViewDataBinding.inflateInternal(inflater, R.layout.social_item_feed_no_picture, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static SocialItemFeedNoPictureBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root may be null, in which case attachToRoot has no effect and no layout params are taken
    // from a parent.
    return (SocialItemFeedNoPictureBinding) ViewDataBinding.inflateInternal(inflater, R.layout.social_item_feed_no_picture, root, attachToRoot, bindingComponent);
  }

  public static SocialItemFeedNoPictureBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialItemFeedNoPictureBinding bindView(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Throws ClassCastException if the binding for the view belongs to a different layout.
    return (SocialItemFeedNoPictureBinding)bind(bindingComponent, view, R.layout.social_item_feed_no_picture);
  }
}
