/*
 * Gives a ViewDataBinding type over the social_item_feed_video layout. It exposes the layout's
 * views as final fields and offers static factories that either bind an existing view or inflate
 * the layout. Each factory ends in ViewDataBinding.bind or inflateInternal with that layout id and
 * casts the result to this type. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). SocialItemFeedVideoBindingImpl supplies the view objects
 * through the protected constructor, which sets every field exactly once.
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

import com.selveria.componentsocial.R;
import com.selveria.componentsocial.widget.VideoOrPictureView;
import com.solvator.basiclib.widget.line.MaxcoDividerLine;

public abstract class SocialItemFeedVideoBinding extends ViewDataBinding {

	@NonNull
	public final MaxcoDividerLine dividerLine;
	@NonNull
	public final VideoOrPictureView videoOrPictureView;
	@NonNull
	public final ImageView moreImage;
	@NonNull
	public final TextView publisherText;
	@NonNull
	public final TextView timeText;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final TextView viewsText;

	/**
	 * Takes two sets of views. In SocialItemFeedVideoBindingImpl the second set is the same
	 * objects as the first: video is videoOrPictureView, tvTitle is titleText, tvPublisher is
	 * publisherText, tvPublishTime is timeText and tvReadCount is viewsText.
	 */
	protected SocialItemFeedVideoBinding(Object _bindingComponent, View _root,
                                         int _localFieldCount, MaxcoDividerLine dividerLine,
                                         VideoOrPictureView videoOrPictureView, ImageView moreImage,
                                         TextView publisherText, TextView timeText, TextView titleText,
                                         TextView viewsText
        , com.selveria.componentsocial.widget.VideoOrPictureView video
        , android.widget.TextView tvTitle
        , android.widget.TextView tvPublisher
        , android.widget.TextView tvPublishTime
        , android.widget.TextView tvReadCount) {
		// _localFieldCount sizes the base class's table of observed fields;
		// SocialItemFeedVideoBindingImpl passes 0, so nothing is observed.
		super(_bindingComponent, _root, _localFieldCount);
		this.dividerLine = dividerLine;
		this.videoOrPictureView = videoOrPictureView;
		this.moreImage = moreImage;
		this.publisherText = publisherText;
		this.timeText = timeText;
		this.titleText = titleText;
		this.viewsText = viewsText;
        this.video = video;
        this.tvTitle = tvTitle;
        this.tvPublisher = tvPublisher;
        this.tvPublishTime = tvPublishTime;
        this.tvReadCount = tvReadCount;
	}
    @NonNull
    public final com.selveria.componentsocial.widget.VideoOrPictureView video;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvPublisher;
    @NonNull
    public final android.widget.TextView tvPublishTime;
    @NonNull
    public final android.widget.TextView tvReadCount;

	/**
	 * Binds a view that is already the root of this layout, using the default binding component.
	 */
	public static SocialItemFeedVideoBinding bind(@NonNull View view) {
		return bindComponent(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static SocialItemFeedVideoBinding bindComponent(@NonNull View view,
			@Nullable Object component) {
		return (SocialItemFeedVideoBinding)ViewDataBinding.bind(component, view, R.layout.social_item_feed_video);
	}

	/**
	 * Inflates without a parent, so the root view gets no layout params from a container and is
	 * not attached; the caller adds binding.getRoot() itself.
	 */
	@NonNull
	public static SocialItemFeedVideoBinding inflate(@NonNull LayoutInflater inflater) {
		return inflateComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * root supplies the layout params for the inflated view, and with attachToRoot true the view
	 * is also added to root.
	 */
	@NonNull
	public static SocialItemFeedVideoBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflateComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static SocialItemFeedVideoBinding inflateComponent(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return (SocialItemFeedVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.social_item_feed_video, null, false, component);
	}

	@Deprecated
	@NonNull
	public static SocialItemFeedVideoBinding inflateComponent(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (SocialItemFeedVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.social_item_feed_video, root, attachToRoot, component);
	}
}
