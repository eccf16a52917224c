/*
 * Exposes typed references to six views of the chat_layout_notification layout: two
 * SwipeRefreshLayouts, a RecyclerView, two LinearLayouts and a ConstraintLayout. The protected
 * constructor stores each one once in a final field, and a concrete subclass supplies the views.
 * bind wraps a view that is already inflated, and inflate creates the tree from the layout. Each
 * short overload passes DataBindingUtil's default component on to a deprecated overload that casts
 * the result to this type.
 */
package com.solvator.componentchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvator.componentchat.R;

public abstract class ChatLayoutNotificationBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final ConstraintLayout clReadAll;

    @NonNull
    public final LinearLayout llReadAll;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * rootLayout and swipeRefreshLayout share a type but are different views. The subclass passes
     * the layout root for the first and the slot 5 child for the second.
     */
    @NonNull
    public final SwipeRefreshLayout rootLayout;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Two LinearLayouts and two SwipeRefreshLayouts sit among the positional parameters, so
     * swapping same-typed arguments still compiles and crosses fields without any error.
     */
    protected ChatLayoutNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout actionLayout, ConstraintLayout clReadAll, LinearLayout llReadAll,
            RecyclerView recyclerView, SwipeRefreshLayout rootLayout,
            SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionLayout = actionLayout;
        this.clReadAll = clReadAll;
        this.llReadAll = llReadAll;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public static ChatLayoutNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatLayoutNotificationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a chat_layout_notification tree.
        return (ChatLayoutNotificationBinding) bind(component, view, R.layout.chat_layout_notification);
    }

    @NonNull
    public static ChatLayoutNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChatLayoutNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatLayoutNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attachToRoot false returns a detached tree whose root gets no
        // LayoutParams from a parent.
        return (ChatLayoutNotificationBinding) inflateInternal(inflater, R.layout.chat_layout_notification, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ChatLayoutNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ChatLayoutNotificationBinding) inflateInternal(inflater, R.layout.chat_layout_notification, root, attachToRoot, component);
    }
}
