/*
 * longClicked is set only when super.performLongClick reports the long press as handled. The next
 * ACTION_UP then returns true without reaching the base touch handling, and ACTION_CANCEL clears
 * the flag after normal handling.
 */
package com.solvator.basiclib.widget.textview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView

/**
 * 长按之后忽略随后的抬起事件，避免再触发点击
 */
class MaxcoLinkedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var longClicked = false

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val action = event.action
        if (action == MotionEvent.ACTION_UP && longClicked) {
            longClicked = false
            return true
        }

        val handler = super.onTouchEvent(event)
        if (action == MotionEvent.ACTION_CANCEL) {
            longClicked = false
        }

        return handler
    }

    override fun performLongClick(): Boolean {
        // An unhandled long press stores false, so the following tap is processed normally.
        longClicked = super.performLongClick()
        return longClicked
    }
}
