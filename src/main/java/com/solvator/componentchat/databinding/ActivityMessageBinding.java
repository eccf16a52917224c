/*
 * Gives typed access to the activity_message layout, whose only exposed view is its root, a
 * FrameLayout. The bind overloads wrap a view that already exists, and the inflate overloads build
 * the view tree first. Each short overload passes DataBindingUtil's default component, which may
 * be null, to a deprecated overload that names R.layout.activity_message and casts the result to
 * this type. A concrete subclass supplies the root view through the protected constructor.
 */
package com.solvator.componentchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvator.componentchat.R;

public abstract class ActivityMessageBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout rootLayout;

    protected ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }


    public static ActivityMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an activity_message tree, because the
        // layout id tells the library which binding class to build.
        return (ActivityMessageBinding) bind(component, view, R.layout.activity_message);
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false returns a detached tree, so the root gets no
        // LayoutParams from a parent.
        return (ActivityMessageBinding) inflateInternal(inflater, R.layout.activity_message, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (ActivityMessageBinding) inflateInternal(inflater, R.layout.activity_message, root, attachToRoot, component);
    }
}
