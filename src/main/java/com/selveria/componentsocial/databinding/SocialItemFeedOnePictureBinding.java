/*
 * Declares the view fields of the one-picture feed item layout and the static factories that
 * produce a binding for it. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the social_item_feed_one_picture layout id, and the result is cast to
 * this type. The concrete subclass the library builds fills the final fields through the protected
 * constructor. Overloads without a component argument pass DataBindingUtil's default component,
 * and the overloads that take one are deprecated.
 */
package com.selveria.componentsocial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selveria.componentsocial.R;

public abstract class SocialItemFeedOnePictureBinding extends ViewDataBinding {
    /**
     * Takes the views in a fixed order that the subclass's argument list must follow. In the
     * subclass shown, publisherText and tvPublisher receive the same TextView, and so do titleText
     * and tvTitle.
     */
    protected SocialItemFeedOnePictureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.solvator.basiclib.widget.line.MaxcoDividerLine dividerLine
        , com.selveria.componentsocial.widget.VideoOrPictureView pictureView
        , android.widget.TextView publisherText
        , android.widget.TextView timeText
        , android.widget.TextView titleText
        , android.widget.TextView viewsText
        , android.widget.TextView tvContent
        , android.widget.TextView tvPublisher
        , android.widget.TextView tvTitle
        , android.widget.TextView tvSubtitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerLine = dividerLine;
        this.pictureView = pictureView;
        this.publisherText = publisherText;
        this.timeText = timeText;
        this.titleText = titleText;
        this.viewsText = viewsText;
        this.tvContent = tvContent;
        this.tvPublisher = tvPublisher;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
    }
    /**
     * Each field is final and set once in the constructor, so a binding keeps the same views for
     * its whole life.
     */
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvPublisher;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvSubtitle;
    @NonNull
    public final com.solvator.basiclib.widget.line.MaxcoDividerLine dividerLine;
    @NonNull
    public final com.selveria.componentsocial.widget.VideoOrPictureView pictureView;
    @NonNull
    public final android.widget.TextView publisherText;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView viewsText;

    /**
     * Inflates with no parent, so the new view is not attached and gets no layout params from a
     * container.
     */
    @NonNull
    public static SocialItemFeedOnePictureBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayout(inflater,DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SocialItemFeedOnePictureBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // The cast holds because inflateInternal returns the binding built for this layout id.
        return (SocialItemFeedOnePictureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.social_item_feed_one_picture, null, false, _bindingComponent);
    }

    @NonNull
    public static SocialItemFeedOnePictureBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attach) {
        return inflateLayout(inflater, root, attach, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SocialItemFeedOnePictureBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attach, @Nullable Object _bindingComponent) {
        return (SocialItemFeedOnePictureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.social_item_feed_one_picture, root, attach, _bindingComponent);
    }

    /**
     * Binds a view that was already inflated from this layout instead of inflating a new one.
     */
    public static SocialItemFeedOnePictureBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SocialItemFeedOnePictureBinding bindView(@NonNull View view, @Nullable Object _bindingComponent) {
        // Passes this layout's id, so bind matches the view against the one-picture layout before
        // the result is cast.
        return (SocialItemFeedOnePictureBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.social_item_feed_one_picture);
    }
}
