/*
 * Adds a receiver-style shortcut that formats this string as a pattern with the given arguments
 * via String.format.
 */
package com.solvator.basiclib.expand.utils

fun String.format(vararg args: Any): String {
    return String.format(this, *args)
}
