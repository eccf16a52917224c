/*
 * Computes per-item offsets so that every column of a grid gets the same total spacing, with or
 * without spacing on the outer edges.
 */
package com.selveria.componentsocial.widget

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/** 目前只能用于水平排列的grid */
class GridSimpleItemInsetDecoration @JvmOverloads constructor(
    private val mSpanCount: Int,
    private val mSpacingHorizontal: Int,
    private val mSpacingVertical: Int,
    private val mIncludeEdge: Boolean = false,
    private val headerCount: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Header rows, and views without an adapter position (RecyclerView.NO_POSITION is -1),
        // give a negative value and get no offset.
        val position = parent.getChildAdapterPosition(view) - headerCount
        if (position < 0) {
            return
        }

        // Header items are excluded from the column math.
        val column = position % mSpanCount
        // With edges, two columns and spacing 20, column 0 gets left 20 and right 10 and column 1
        // gets left 10 and right 20; only the first row gets top spacing.
        if (mIncludeEdge) {
            outRect.left =
                    mSpacingHorizontal - column * mSpacingHorizontal / mSpanCount
            outRect.right = (column + 1) * mSpacingHorizontal / mSpanCount
            if (position < mSpanCount) { // top edge
                outRect.top = mSpacingVertical
            }
            outRect.bottom = mSpacingVertical // item bottom
        } else {
            // Without edges, the same numbers give column 0 left 0 and right 10 and column 1 left
            // 10 and right 0.
            outRect.left = column * mSpacingHorizontal / mSpanCount
            outRect.right =
                    mSpacingHorizontal - (column + 1) * mSpacingHorizontal / mSpanCount
            outRect.bottom = mSpacingVertical
        }
    }
}
