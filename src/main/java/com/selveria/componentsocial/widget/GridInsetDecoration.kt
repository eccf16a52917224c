/*
 * Adds grid spacing to the items of a non-empty FeedAdapter and skips the first headerCount
 * positions.
 */
package com.selveria.componentsocial.widget

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.selveria.componentsocial.adapter.FeedAdapter

/**
 * Grid布局的item分割线
 * @param mSpacingHorizontal 纵向分割
 * @param mSpacingVertical   水平分割
 * @param mSpacingCenter    可见范围的分割
 * @param headerCount  头布局个数
 */
class GridInsetDecoration @JvmOverloads constructor(
    private val mSpanCount: Int,
    private val mSpacingHorizontal: Int,
    private val mSpacingVertical: Int,
    private val mSpacingCenter: Int,
    private val headerCount: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        parent.adapter ?: return
        val position = parent.getChildAdapterPosition(view) - headerCount
        val adapter = parent.adapter
        // Offsets are only applied for a non-empty FeedAdapter
        if (position < 0 || adapter !is FeedAdapter || adapter.data.isNullOrEmpty()) {
            return
        }
        // Column 0 takes the outer inset on its left and every other column takes it on its right,
        // with mSpacingCenter split across the inner edges. With two columns and mSpacingCenter
        // 20, column 0 gets right 20 - 1*20/2 = 10 and column 1 gets left 20 - 1*20/2 = 10, which
        // leaves a gap of 20 between them.
        val index = position % mSpanCount
        if (index == 0) {
            outRect.left = mSpacingHorizontal
            outRect.right = mSpacingCenter - (index + 1) * mSpacingCenter / mSpanCount
        } else {
            outRect.left = mSpacingCenter - index * mSpacingCenter / mSpanCount
            outRect.right = mSpacingHorizontal
        }
        outRect.bottom = mSpacingVertical
    }

}
