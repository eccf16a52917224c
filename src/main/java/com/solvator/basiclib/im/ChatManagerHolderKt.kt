package com.solvator.basiclib.im

import java.net.URL

/**
 * Builds the URL of the resized variant by prefixing the path segments with "resized-".
 */
fun String.toResizedImageUrl(): String {
    val url = URL(this)
    val path = url.path
    val resizedPath = path.replace("/", "/resized-")
    // Keeps scheme, host and port up to the first path occurrence, then appends the rewritten
    // path; the query and fragment are dropped.
    return this.substring(0, indexOf(url.path)) + resizedPath
}
