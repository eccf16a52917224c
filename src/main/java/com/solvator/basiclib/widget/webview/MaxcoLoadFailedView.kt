/*
 * Inflates a load-failure layout into this ConstraintLayout from every constructor and exposes its
 * back and retry buttons, whose clicks go through setThrottledClick. The buttons are found by id
 * lazily on first use, after construction has inflated the layout; a missing id makes the non-null
 * assertion throw.
 */
package com.solvator.basiclib.widget.webview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.solvator.basiclib.R
import com.solvator.basiclib.expand.view.setThrottledClick
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

class MaxcoLoadFailedView : ConstraintLayout {

    val backButton: TextView by lazy {
        findViewById<TextView>(R.id.load_failed_back_button)!!
    }

    val retryButton: QMUIRoundButton by lazy {
        findViewById<QMUIRoundButton>(R.id.load_failed_retry_button)!!
    }

    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context, attrs)
    }

    fun initView(context: Context, attrs: AttributeSet?) {
        // Attaching to this view makes the layout's root a child of this ConstraintLayout, so
        // calling initView again adds a second copy.
        LayoutInflater.from(context).inflate(R.layout.load_failed_view,
                this, true)
    }

    fun setBackButtonClickListener(listener: (View) -> Unit) {
        backButton.setThrottledClick { listener(it) }
    }

    /**
     * Takes a View visibility constant such as View.GONE, not a boolean.
     */
    fun setBackButtonVisible(visibility: Int) {
        backButton.visibility = visibility
    }

    fun setRetryButtonClickListener(listener: (View) -> Unit) {
        retryButton.setThrottledClick { listener(it) }
    }

}
