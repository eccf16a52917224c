/*
 * One callback that hands back all of a load's bitmaps together.
 */
package com.solvator.componentchat.newim.ui.widget.groupimage

import android.graphics.Bitmap

/**
 * Told by ProgressHandler once every slot has finished loading; failed slots hold the default
 * bitmap or null.
 */
interface OnHandlerListener {
    fun onComplete(bitmaps: Array<Bitmap?>)
}
