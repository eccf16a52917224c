/*
 * Reports the soft keyboard showing and hiding for a root view. The constructor registers a global
 * layout listener that reads the window's visible frame after each layout and compares its height
 * with the last recorded one. setListener supplies the callback that this listener calls. The
 * recorded height changes only on the first layout or on a jump larger than the threshold.
 */
package com.solvator.basiclib.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches a root view (usually the window's decor view) for the soft keyboard opening or closing,
 * by comparing the visible display height between layouts; a drop of more than 200 px counts as
 * the keyboard showing.
 */
public class SoftKeyBoardListener {

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    private static final int THRESHOLD = 200;

    private final View rootView;
    private int rootViewVisibleHeight;
    private OnSoftKeyBoardChangeListener listener;

    public SoftKeyBoardListener(View rootView) {
        this.rootView = rootView;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                SoftKeyBoardListener.this.rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                // Zero marks the first layout: its height becomes the baseline and nothing is
                // reported.
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                if (rootViewVisibleHeight == visibleHeight) {
                    return;
                }
                // Example: with a baseline of 1800 px, the keyboard opens and the visible height
                // drops to 1000, so keyBoardShow(800) runs and 1000 becomes the baseline; closing
                // back to 1800 gives keyBoardHide(800). Changes of 200 px or less leave the
                // baseline untouched, so the next layout is measured against the old height.
                if (rootViewVisibleHeight - visibleHeight > THRESHOLD) {
                    if (listener != null) listener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                    rootViewVisibleHeight = visibleHeight;
                } else if (visibleHeight - rootViewVisibleHeight > THRESHOLD) {
                    if (listener != null) listener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                    rootViewVisibleHeight = visibleHeight;
                }
            }
        });
    }

    /** Sets the callback; {@code view} is the same root view given to the constructor. */
    public void setListener(View view, OnSoftKeyBoardChangeListener listener) {
        this.listener = listener;
    }
}
