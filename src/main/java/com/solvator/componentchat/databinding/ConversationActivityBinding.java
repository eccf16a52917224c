/*
 * Gives typed access to six views of the conversation_activity layout: a FrameLayout, two
 * ImageViews, two TextViews and a plain View. The layout root is not among them, because the
 * concrete subclass keeps it privately. bind wraps an existing view and inflate builds one. Each
 * short overload passes DataBindingUtil's default component to a deprecated overload that casts
 * the result to this type.
 */
package com.solvator.componentchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvator.componentchat.R;

public abstract class ConversationActivityBinding extends ViewDataBinding {

    /**
     * Holds the view with id containerFrameLayout, because the subclass fills this field from that
     * id's slot.
     */
    @NonNull
    public final FrameLayout containerLayout;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivToDetail;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewMoreClick;

    /**
     * tvSubTitle comes before tvTitle in this parameter list, so the subtitle view must be passed
     * first. Both are TextViews, so a swap still compiles.
     */
    protected ConversationActivityBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout containerLayout, ImageView ivBack,
            ImageView ivToDetail, TextView tvSubTitle, TextView tvTitle, View viewMoreClick) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.ivBack = ivBack;
        this.ivToDetail = ivToDetail;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.viewMoreClick = viewMoreClick;
    }

    public static ConversationActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConversationActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a conversation_activity tree.
        return (ConversationActivityBinding) bind(component, view, R.layout.conversation_activity);
    }

    @NonNull
    public static ConversationActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConversationActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ConversationActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attachToRoot false returns a detached tree whose root gets no
        // LayoutParams from a parent.
        return (ConversationActivityBinding) inflateInternal(inflater, R.layout.conversation_activity, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ConversationActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ConversationActivityBinding) inflateInternal(inflater, R.layout.conversation_activity, root, attachToRoot, component);
    }
}
