/*
 * Read-only extension exposing whether a WFragment's layout is inflated.
 */
package com.solvator.basiclib.base

val WFragment<*, *>.isViewInflated: Boolean
    get() = viewInflated
