/*
 * Calls the callback once a scroll that moved the list vertically comes to rest: onScrolled
 * remembers the last nonzero dy, and the next switch to state 0 clears it and fires the callback.
 */
package com.solvator.basiclib.widget.recyclerview

import androidx.recyclerview.widget.RecyclerView

import com.solvator.basiclib.utils.LogUtils

class OnScrollChangedListener(private val changedListener: (() -> Unit)): RecyclerView.OnScrollListener() {

    private var changedDy = 0

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if(newState == 0 && kotlin.math.abs(changedDy) > 0) {
            changedDy = 0
            changedListener.invoke()
        }

        LogUtils.e("onScrollStateChanged==== dx==${newState == 0}")
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        LogUtils.e("onScrollStateChanged====${"onScrolled"} dx==${dx}====>dy==${dy}")

        // Horizontal-only steps leave the stored dy alone, so on their own they never trigger the
        // callback.
        if(dy == 0) {
            return
        }
        changedDy = dy
    }
}
