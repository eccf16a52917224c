/*
 * Gives typed access to eight views of the social_item_feed_three_picture layout: four TextViews,
 * a LinearLayout and three VideoOrPictureView tiles. Each static factory ends in the data binding
 * library. The library inflates or scans that layout, creates a concrete subclass and hands the
 * located views to the protected constructor. Callers fill the item through the public final
 * fields rather than id lookups, and bind on an already bound root returns its existing binding.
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
 * Binding for the social_item_feed_three_picture layout: headline, texts and three media tiles.
 */
public abstract class SocialItemFeedThreePictureBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llImageLayout;

  /**
   * picture1 to picture3 take the views with ids ivOne, ivTwo and ivThree, in that order.
   */
  @NonNull
  public final VideoOrPictureView picture1;

  @NonNull
  public final VideoOrPictureView picture2;

  @NonNull
  public final VideoOrPictureView picture3;

  @NonNull
  public final TextView tvContent;

  /**
   * Holds the view whose id is tv_title; no tv_headline id exists in the slot table.
   */
  @NonNull
  public final TextView tvHeadline;

  @NonNull
  public final TextView tvPublisher;

  /**
   * Holds the view found by the library id com.solvator.basiclib.R.id.tv_subtitle, not by an id of
   * this module.
   */
  @NonNull
  public final TextView tvSubtitle;

  /**
   * Parameters follow alphabetical field order. A subclass must pass its eight views in exactly
   * this sequence, or a TextView would land in the wrong field.
   */
  protected SocialItemFeedThreePictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llImageLayout,
      VideoOrPictureView picture1,
      VideoOrPictureView picture2,
      VideoOrPictureView picture3,
      TextView tvContent,
      TextView tvHeadline,
      TextView tvPublisher,
      TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llImageLayout = llImageLayout;
    this.picture1 = picture1;
    this.picture2 = picture2;
    this.picture3 = picture3;
    this.tvContent = tvContent;
    this.tvHeadline = tvHeadline;
    this.tvPublisher = tvPublisher;
    this.tvSubtitle = tvSubtitle;
  }

  @NonNull
  public static SocialItemFeedThreePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, null unless one was registered. When attachToRoot is false,
    // the parent only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialItemFeedThreePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SocialItemFeedThreePictureBinding) ViewDataBinding.inflateInternal(inflater, R.layout.social_item_feed_three_picture, root, attachToRoot, component);
  }

  @NonNull
  public static SocialItemFeedThreePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialItemFeedThreePictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (SocialItemFeedThreePictureBinding) ViewDataBinding.inflateInternal(inflater, R.layout.social_item_feed_three_picture, null, false, component);
  }

  public static SocialItemFeedThreePictureBinding bind(@NonNull View view) {
    // Expects a root view inflated from social_item_feed_three_picture, because the layout id
    // below picks the binding that is built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialItemFeedThreePictureBinding bind(@NonNull View view, @Nullable Object component) {
    return (SocialItemFeedThreePictureBinding)bind(component, view, R.layout.social_item_feed_three_picture);
  }
}
