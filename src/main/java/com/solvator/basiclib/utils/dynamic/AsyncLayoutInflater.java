/*
 * Wraps androidx's AsyncLayoutInflater behind a listener interface of this package; each inflate
 * call is forwarded unchanged.
 */
package com.solvator.basiclib.utils.dynamic;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;


/**
 * Inflates a layout off the main thread and hands the view back on the main thread.
 * Delegates to androidx's AsyncLayoutInflater (which falls back to inflating on the main thread
 * when the layout cannot be inflated in the background).
 */
public final class AsyncLayoutInflater {

    public interface OnInflateFinishedListener {
        void onInflateFinished(View view, int resid, ViewGroup parent);
    }

    private final androidx.asynclayoutinflater.view.AsyncLayoutInflater delegate;

    public AsyncLayoutInflater(Context context) {
        delegate = new androidx.asynclayoutinflater.view.AsyncLayoutInflater(context);
    }

    public void inflate(int resid, ViewGroup parent, OnInflateFinishedListener callback) {
        // The method reference adapts this listener to the androidx one, whose callback takes the
        // same view, resource id and parent arguments.
        delegate.inflate(resid, parent, callback::onInflateFinished);
    }
}
