/*
 * Top-level functions forwarding key-value storage calls directly to the Hawk library.
 */
package com.solvator.basiclib.utils

import com.orhanobut.hawk.Hawk

fun contains(key: String): Boolean = Hawk.contains(key)

fun delete(key: String) {
    Hawk.delete(key)
}

fun get(key: String): Any? = Hawk.get(key)

fun put(key: String, value: Any) {
    Hawk.put(key, value)
}
