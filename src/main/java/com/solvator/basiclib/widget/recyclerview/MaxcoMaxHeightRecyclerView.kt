/*
 * Keeps a RecyclerView no taller than mMaxHeight pixels, read from the user_maxHeight attribute at
 * inflation or set later through setMaxHeight; a value of 0 or less leaves the parent's
 * measurement untouched.
 */
package com.solvator.basiclib.widget.recyclerview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.solvator.basiclib.R

/**
 * 描述：自定义最大高度 RecyclerView
 */

class MaxcoMaxHeightRecyclerView : RecyclerView {

    private var mMaxHeight: Int =0

    /**
     * There are no attributes to read here, so mMaxHeight stays 0 and the height is unlimited
     * until setMaxHeight is called.
     */
    constructor(context: Context) : super(context){
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs){
        initialize(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle){
        initialize(context, attrs)
    }

    /*
        初始化
    */
    @SuppressLint("CustomViewStyleable")
    private fun initialize(context: Context, attrs: AttributeSet) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.UserMaxHeightRecyclerView);
        // Falls back to 60% of the value from ScreenUtils.getScreenHeight(); a layout size such as
        // match_parent yields a negative value, which disables the cap.
        mMaxHeight = a.getLayoutDimension(R.styleable.UserMaxHeightRecyclerView_user_maxHeight, (ScreenUtils.getScreenHeight() * 0.6).toInt())
        a.recycle()
    }

    fun setMaxHeight(maxHeight: Int) {
        mMaxHeight = maxHeight
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpecMy = heightMeasureSpec
        // AT_MOST lets the list be shorter than the limit: a limit of 500 with 200 px of rows
        // gives 200, and with 800 px of rows gives 500.
        heightMeasureSpecMy = if (mMaxHeight > 0) View.MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST) else heightMeasureSpecMy
        super.onMeasure(widthMeasureSpec, heightMeasureSpecMy);
    }
}
