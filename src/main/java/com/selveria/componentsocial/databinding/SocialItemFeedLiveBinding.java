/*
 * Holds typed references to the views of the social_item_feed_live layout and provides factories
 * that inflate the layout or bind an existing view. Inflation goes through
 * ViewDataBinding.inflateInternal and binding through ViewDataBinding.bind, both keyed by
 * R.layout.social_item_feed_live, and each casts the result to this class. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the overloads that accept one. The
 * constructor assigns eight final view fields, and tvDate, tvSummary and tagsView are separate
 * fields that a subclass may fill with views already held by other fields.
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
import com.selveria.componentsocial.widget.VideoOrPictureView;

public abstract class SocialItemFeedLiveBinding extends ViewDataBinding {
  @NonNull
  public final VideoOrPictureView videoOrPictureView;

  @NonNull
  public final TextView tvPublisher;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViews;

  /**
   * Stores all eight view arguments as passed; the first five fill the fields declared above and
   * the last three fill tvDate, tvSummary and tagsView declared below.
   */
  protected SocialItemFeedLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoOrPictureView videoOrPictureView, TextView tvPublisher, TextView tvTime, TextView tvTitle,
      TextView tvViews
        , android.widget.TextView tvDate
        , android.widget.TextView tvSummary
        , com.selveria.componentsocial.widget.FeedTagsView tagsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoOrPictureView = videoOrPictureView;
    this.tvPublisher = tvPublisher;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvViews = tvViews;
        this.tvDate = tvDate;
        this.tvSummary = tvSummary;
        this.tagsView = tagsView;
  }
    /**
     * Declared after the constructor yet still final, so the constructor must set it, as it does
     * for tvDate and tvSummary too.
     */
    @NonNull
    public final com.selveria.componentsocial.widget.FeedTagsView tagsView;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvSummary;

  @NonNull
  public static SocialItemFeedLiveBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SocialItemFeedLiveBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewInGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialItemFeedLiveBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the item view is detached and gets no parent layout params.
    return (SocialItemFeedLiveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.social_item_feed_live, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static SocialItemFeedLiveBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Passing the list parent as root with attachToRoot false gives the item view that parent's
    // layout params without adding it.
    return (SocialItemFeedLiveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.social_item_feed_live, root, attachToRoot, bindingComponent);
  }

  public static SocialItemFeedLiveBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialItemFeedLiveBinding bindView(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast throws ClassCastException if the view's binding is for another layout.
    return (SocialItemFeedLiveBinding)bind(bindingComponent, view, R.layout.social_item_feed_live);
  }
}
