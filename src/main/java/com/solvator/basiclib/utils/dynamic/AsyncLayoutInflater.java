package com.solvator.basiclib.utils.dynamic;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Inflates a layout off the main thread and hands the view back on the main thread.
 * Delegates to androidx's AsyncLayoutInflater (which falls back to inflating on the main thread
 * when the layout cannot be inflated in the background).
 */
public final class AsyncLayoutInflater {

    public interface OnInflateFinishedListener {
        void onInflateFinished(@NonNull View view, @LayoutRes int resid, @Nullable ViewGroup parent);
    }

    private final androidx.asynclayoutinflater.view.AsyncLayoutInflater delegate;

    public AsyncLayoutInflater(@NonNull Context context) {
        delegate = new androidx.asynclayoutinflater.view.AsyncLayoutInflater(context);
    }

    public void inflate(@LayoutRes int resid, @Nullable ViewGroup parent, @NonNull OnInflateFinishedListener callback) {
        delegate.inflate(resid, parent, callback::onInflateFinished);
    }
}
