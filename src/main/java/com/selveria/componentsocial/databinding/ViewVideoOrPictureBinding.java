/*
 * Exposes the four id-tagged views of the video-or-picture layout: two image views, a text view
 * and a cover image. Callers either inflate the layout or wrap a view that already exists. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads, and only those name the layout resource. The constructor takes the views
 * in a fixed order that the implementing subclass must match, so the fourth view argument is
 * stored in ivCover.
 */
package com.selveria.componentsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewVideoOrPictureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView tvHintTime;

  /**
   * Arguments are matched by position: ivImage, ivVideo, tvHintTime, then ivCover. Swapping two
   * ImageView arguments would still compile but would bind the wrong widgets.
   */
  protected ViewVideoOrPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, ImageView ivVideo, TextView tvHintTime
        , android.widget.ImageView ivCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivVideo = ivVideo;
    this.tvHintTime = tvHintTime;
        this.ivCover = ivCover;
  }
    @NonNull
    public final android.widget.ImageView ivCover;

  @NonNull
  public static ViewVideoOrPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewVideoOrPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVideoOrPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ViewVideoOrPictureBinding>inflateInternal(inflater, com.selveria.componentsocial.R.layout.view_video_or_picture, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewVideoOrPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewVideoOrPictureBinding>inflateInternal(inflater, com.selveria.componentsocial.R.layout.view_video_or_picture, null, false, component);
  }

  public static ViewVideoOrPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVideoOrPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this binding type means the view must come from the video-or-picture layout.
    return (ViewVideoOrPictureBinding)bind(component, view, com.selveria.componentsocial.R.layout.view_video_or_picture);
  }
}
