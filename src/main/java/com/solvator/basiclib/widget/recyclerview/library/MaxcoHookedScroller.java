/*
 * Adds no behaviour to OverScroller and offers only the context constructor, so it scrolls with
 * the platform's default interpolator.
 */
package com.solvator.basiclib.widget.recyclerview.library;

import android.content.Context;
import android.widget.OverScroller;

/**
 * The OverScroller that MaxcoPersistentCoordinatorLayout puts into AppBarLayout's behavior, so
 * that the layout can stop the app bar's fling ({@link #forceFinished}) when a new touch starts.
 */
public class MaxcoHookedScroller extends OverScroller {

    public MaxcoHookedScroller(Context context) {
        super(context);
    }
}
