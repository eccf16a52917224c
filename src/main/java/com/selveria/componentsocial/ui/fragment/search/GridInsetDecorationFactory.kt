/*
 * Builds a GridInsetDecoration from the literal 2 and three pixel offsets read from dimension
 * resources. Being a Function0, it can be passed straight to lazy, so the decoration is created on
 * first use.
 */
package com.selveria.componentsocial.ui.fragment.search

import com.selveria.componentsocial.widget.GridInsetDecoration
import com.solvator.basiclib.expand.utils.ResUtils

internal object GridInsetDecorationFactory : Function0<GridInsetDecoration> {

    override fun invoke(): GridInsetDecoration {
        return GridInsetDecoration(
            2,
            ResUtils.getDimensionPixelOffset2(com.solvator.widget.R.dimen.x40),
            ResUtils.getDimensionPixelOffset2(com.solvator.widget.R.dimen.x36),
            ResUtils.getDimensionPixelOffset2(com.solvator.widget.R.dimen.x20)
        )
    }
}
