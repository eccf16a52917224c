/*
 * Gives typed access to twelve views of the social_item_feed_two_picture layout, and offers static
 * factories that inflate that layout or wrap a view already inflated from it. Every factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.social_item_feed_two_picture. The concrete subclass chosen for that layout id then
 * supplies the view references through the protected constructor. The views are public final
 * fields, fixed once construction finishes, so callers read them directly instead of calling
 * findViewById.
 */
package com.selveria.componentsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentsocial.R;
import com.selveria.componentsocial.widget.VideoOrPictureView;

/**
 * Binding for the social_item_feed_two_picture layout: two feed cards side by side.
 */
public abstract class SocialItemFeedTwoPictureBinding extends ViewDataBinding {
  @NonNull
  public final TextView leftContent;

  @NonNull
  public final TextView leftHeadline;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final VideoOrPictureView leftPicture;

  @NonNull
  public final TextView leftSubtitle;

  @NonNull
  public final TextView rightContent;

  @NonNull
  public final TextView rightHeadline;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final VideoOrPictureView rightPicture;

  @NonNull
  public final TextView rightSubtitle;

  @NonNull
  public final TextView tvPublisherLeft;

  @NonNull
  public final TextView tvPublisherRight;

  /**
   * A subclass must pass the views in exactly this parameter order. Most of them share a type
   * (TextView, LinearLayout or VideoOrPictureView), so swapping two of the same type still
   * compiles and silently exchanges the fields.
   */
  protected SocialItemFeedTwoPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView leftContent,
      TextView leftHeadline,
      LinearLayout leftLayout,
      VideoOrPictureView leftPicture,
      TextView leftSubtitle,
      TextView rightContent,
      TextView rightHeadline,
      LinearLayout rightLayout,
      VideoOrPictureView rightPicture,
      TextView rightSubtitle,
      TextView tvPublisherLeft,
      TextView tvPublisherRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftContent = leftContent;
    this.leftHeadline = leftHeadline;
    this.leftLayout = leftLayout;
    this.leftPicture = leftPicture;
    this.leftSubtitle = leftSubtitle;
    this.rightContent = rightContent;
    this.rightHeadline = rightHeadline;
    this.rightLayout = rightLayout;
    this.rightPicture = rightPicture;
    this.rightSubtitle = rightSubtitle;
    this.tvPublisherLeft = tvPublisherLeft;
    this.tvPublisherRight = tvPublisherRight;
  }

  /**
   * Routes through the four-argument overload with the default component. When root is non-null
   * and attachToRoot is true, the inflated view is also added to root. When attachToRoot is false,
   * root still supplies the layout parameters.
   */
  @NonNull
  public static SocialItemFeedTwoPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialItemFeedTwoPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SocialItemFeedTwoPictureBinding) ViewDataBinding.inflateInternal(inflater, R.layout.social_item_feed_two_picture, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the XML layout_ attributes of the root view get no LayoutParams
   * until the view is added somewhere.
   */
  @NonNull
  public static SocialItemFeedTwoPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialItemFeedTwoPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (SocialItemFeedTwoPictureBinding) ViewDataBinding.inflateInternal(inflater, R.layout.social_item_feed_two_picture, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout. If a binding is already attached to that view,
   * that binding is returned instead of a new one.
   */
  public static SocialItemFeedTwoPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialItemFeedTwoPictureBinding bind(@NonNull View view, @Nullable Object component) {
    return (SocialItemFeedTwoPictureBinding)bind(component, view, R.layout.social_item_feed_two_picture);
  }
}
