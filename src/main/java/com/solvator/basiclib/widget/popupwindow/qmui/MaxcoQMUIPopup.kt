/*
 * Extends the library popup and removes the background of its box view each time content is set.
 */
package com.solvator.basiclib.widget.popupwindow.qmui

import android.content.Context
import android.view.View
import com.qmuiteam.qmui.R
import com.qmuiteam.qmui.widget.popup.QMUIPopup

/**
 * 自定义背景UI
 */
class MaxcoQMUIPopup(
    context: Context?,
    preferredDirection: Int = 2
) : QMUIPopup(context, preferredDirection) {

    override fun setContentView(root: View?) {
        super.setContentView(root)
        // This lookup runs after super.setContentView; a null root or a missing box view leaves
        // everything unchanged.
        mRootView?.findViewById<View>(R.id.box)?.apply {
            background = null
        }
    }

}
