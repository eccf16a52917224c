/*
 * Makes the sticky-header decoration available under this package, adding no behaviour of its own.
 */
package com.solvator.basiclib.widget.decoration;

import android.content.Context;

/**
 * Sticky group-header decoration for lists; the same decoration as
 * {@link com.selveria.componentsocial.widget.HoverItemDecoration}, which draws a header above the
 * first item of each group (items with equal text from the callback form a group) and keeps the
 * current group's header pinned at the top.
 */
public class HoverItemDecoration extends com.selveria.componentsocial.widget.HoverItemDecoration {

    /**
     * Both arguments are passed through to the parent unchanged.
     */
    public HoverItemDecoration(Context context, BindItemTextCallback callback) {
        super(context, callback);
    }
}
