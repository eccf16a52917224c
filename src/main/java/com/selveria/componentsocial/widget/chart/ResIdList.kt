/*
 * Provides two helpers that push a resolved color onto an Int list, one as an extension and one
 * taking the list as a parameter.
 */
package com.selveria.componentsocial.widget.chart

import com.solvator.basiclib.expand.utils.ResUtils

/**
 * Kotlin forms of ResIdListHelper.addResId: the list receives the resolved color of the
 * resource id, not the id itself.
 */
fun MutableList<Int>.addResId(colorResId: Int) {
    add(ResUtils.getColor(colorResId))
}

fun addResId(colorResId: Int, list: MutableList<Int>) {
    list.addResId(colorResId)
}
