/*
 * Hands out a fresh mutable Int-to-View map on every call, after checking that the caller supplied
 * a context.
 */
package com.selveria.dcfx.ui

import android.content.Context
import android.view.View

/**
 * Makes the id-to-view caches that custom views use to memoise their findViewById lookups.
 */
object ViewCacheFactory {

    /**
     * A new, empty cache for a view built on [context]. [name] names the argument in the message
     * thrown when a Java caller passes no context.
     */
    @JvmStatic
    @JvmOverloads
    fun newViewCache(context: Context?, name: String = "context"): MutableMap<Int, View> {
        // requireNotNull throws IllegalArgumentException with this message, e.g. "context must not
        // be null"; the context is only checked and never kept.
        requireNotNull(context) { "$name must not be null" }
        return HashMap()
    }
}
