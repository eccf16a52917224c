/*
 * Declares the view fields of the search history item layout and the factories that create its
 * binding. Every factory passes the social_item_feed_search_history layout id to ViewDataBinding,
 * either inflating a new view or binding an existing one, then casts the result to this type. The
 * library's concrete subclass fills the five final fields through the protected constructor. The
 * overloads that take an explicit component are deprecated, and the others pass DataBindingUtil's
 * default component.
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

public abstract class SocialItemFeedSearchHistoryBinding extends ViewDataBinding {
    /**
     * Parameter order must match the subclass's call. There, deleteButton and ivDelete get the
     * same ImageView, and emptyTitleText and tvTitle get the same TextView, so those two pairs
     * each name a single view.
     */
    protected SocialItemFeedSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.solvator.basiclib.widget.line.MaxcoDividerLine dividerLine
        , android.widget.ImageView deleteButton
        , android.widget.TextView emptyTitleText
        , android.widget.TextView tvTitle
        , android.widget.ImageView ivDelete
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerLine = dividerLine;
        this.deleteButton = deleteButton;
        this.emptyTitleText = emptyTitleText;
        this.tvTitle = tvTitle;
        this.ivDelete = ivDelete;
    }
    /**
     * Assigned once in the constructor, so each field refers to the same view for the binding's
     * whole life.
     */
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.ImageView ivDelete;
    @NonNull
    public final com.solvator.basiclib.widget.line.MaxcoDividerLine dividerLine;
    @NonNull
    public final android.widget.ImageView deleteButton;
    @NonNull
    public final android.widget.TextView emptyTitleText;

    /**
     * Inflates with no parent, so the view is neither attached nor given a container's layout
     * params.
     */
    @NonNull
    public static SocialItemFeedSearchHistoryBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayout(inflater,DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SocialItemFeedSearchHistoryBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (SocialItemFeedSearchHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.social_item_feed_search_history, null, false, _bindingComponent);
    }

    /**
     * Attach false with a non-null root takes layout params from that parent while the caller adds
     * the view later.
     */
    @NonNull
    public static SocialItemFeedSearchHistoryBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attach) {
        return inflateLayout(inflater, root, attach, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SocialItemFeedSearchHistoryBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attach, @Nullable Object _bindingComponent) {
        return (SocialItemFeedSearchHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.social_item_feed_search_history, root, attach, _bindingComponent);
    }

    /**
     * Binds an already inflated view of this layout instead of inflating a new one.
     */
    public static SocialItemFeedSearchHistoryBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SocialItemFeedSearchHistoryBinding bindView(@NonNull View view, @Nullable Object _bindingComponent) {
        // The layout id lets bind match the view to the search history layout before the result is
        // cast.
        return (SocialItemFeedSearchHistoryBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.social_item_feed_search_history);
    }
}
