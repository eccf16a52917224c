/*
 * Declares the view fields of the signal feed item layout and the factories that produce its
 * binding. Each factory hands the social_item_feed_signal layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and casts the result to this type. The
 * concrete subclass fills the nine final fields through the protected constructor. The overloads
 * that take an explicit component are deprecated, and the rest use DataBindingUtil's default
 * component.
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

public abstract class SocialItemFeedSignalBinding extends ViewDataBinding {
    /**
     * The argument order must match the subclass's call. There, iconView and icon receive the same
     * ImageView, while the other seven parameters each get their own view, with subtitle, summary
     * and amount looked up by ids from the shared library.
     */
    protected SocialItemFeedSignalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.solvator.basiclib.widget.line.MaxcoDividerLine dividerLine
        , android.widget.ImageView iconView
        , android.widget.TextView contentText
        , android.widget.TextView idText
        , android.widget.TextView symbolText
        , android.widget.ImageView icon
        , android.widget.TextView subtitle
        , android.widget.TextView summary
        , android.widget.TextView amount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerLine = dividerLine;
        this.iconView = iconView;
        this.contentText = contentText;
        this.idText = idText;
        this.symbolText = symbolText;
        this.icon = icon;
        this.subtitle = subtitle;
        this.summary = summary;
        this.amount = amount;
    }
    /**
     * Final and assigned only in the constructor, so each field names the same view for the
     * binding's whole life.
     */
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView subtitle;
    @NonNull
    public final android.widget.TextView summary;
    @NonNull
    public final android.widget.TextView amount;
    @NonNull
    public final com.solvator.basiclib.widget.line.MaxcoDividerLine dividerLine;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.TextView contentText;
    @NonNull
    public final android.widget.TextView idText;
    @NonNull
    public final android.widget.TextView symbolText;

    /**
     * Inflates with no parent, so the view is not attached and gets no container layout params.
     */
    @NonNull
    public static SocialItemFeedSignalBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayout(inflater,DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SocialItemFeedSignalBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // The cast is valid because inflateInternal builds the binding that belongs to this layout
        // id.
        return (SocialItemFeedSignalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.social_item_feed_signal, null, false, _bindingComponent);
    }

    /**
     * A non-null root with attach false supplies layout params from that parent and leaves adding
     * the view to the caller.
     */
    @NonNull
    public static SocialItemFeedSignalBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attach) {
        return inflateLayout(inflater, root, attach, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SocialItemFeedSignalBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attach, @Nullable Object _bindingComponent) {
        return (SocialItemFeedSignalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.social_item_feed_signal, root, attach, _bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout rather than creating a new one.
     */
    public static SocialItemFeedSignalBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SocialItemFeedSignalBinding bindView(@NonNull View view, @Nullable Object _bindingComponent) {
        // The layout id lets bind tie the view to the signal layout before the result is cast.
        return (SocialItemFeedSignalBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.social_item_feed_signal);
    }
}
