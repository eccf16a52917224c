/*
 * Shows a fragment in a bottom popup with a chevron handle, sizing the content container by either
 * an explicit height or a height type. Callers set hideArrowView, setViewHeight or
 * setViewHeightType first, since onViewAddedFinish reads these values once, after the popup's
 * views exist. Scrolling the popup turns the chevron into a V or a flat line, and tapping the
 * chevron dismisses it.
 */
package com.solvator.basiclib.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.solvator.basiclib.R
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.widget.popupwindow.xpop.BottomPopupView

@SuppressLint("ViewConstructor")
class MaxcoCommonBottomPopup(
        context: Context,
        private val fragment: Fragment,
        private val manager: FragmentManager
) :
        BottomPopupView(context) {

    private var mRoot: ConstraintLayout? = null
    private var mFlParent: FrameLayout? = null
    private var mMaxcoArrowView: MaxcoArrowView? = null

    private var hideArrowView = false

    /**
     * One of the companion TYPE_ values; TYPE_NORMAL and any unknown value leave the container
     * height as inflated.
     */
    private var viewHeight = TYPE_NORMAL

    /**
     * An explicit container height; when non-zero it takes precedence over viewHeight.
     */
    private var viewHeightValue: Float = 0f

    companion object {
        val TYPE_FULL = 1

        val TYPE_STATE_BAR = 2

        val TYPE_NORMAL = 3

        val TYPE_HALF = 4
    }


    private fun initListener() {
        // The chevron is the close control of the popup.
        mMaxcoArrowView?.setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.custom_common_bottom_popup
    }

    fun hideArrowView() {
        hideArrowView = true
    }


    override fun onScroll(scrollValue: Float) {
        // Only a scroll value of exactly 1 gives the V; any other value asks for a flat line,
        // which a running animation will not interrupt.
        mMaxcoArrowView?.startArrowAnimation(scrollValue == 1f)
    }

    override fun onViewAddedFinish(contentView: View?) {
        mFlParent = findViewById(R.id.popup_fl_parent)
        mRoot = findViewById(R.id.root)
        mMaxcoArrowView = findViewById(R.id.arrowView)
        // The fragment is attached into the container inside the popup's inflated layout, so this
        // must run after the views are found.
        manager.beginTransaction().add(R.id.bottom_sheet_attach_view, fragment).commit()
        initListener()
        if (hideArrowView) {
            mMaxcoArrowView?.visibility = View.GONE
        }
        if (viewHeightValue != 0f) {
            // Heights within the y160 dimension of ScreenUtils.getAppScreenHeight() are ignored, and the
            // layout is left as inflated.
            if (viewHeightValue > ScreenUtils.getAppScreenHeight() - ResUtils.getDimension2(com.solvator.widget.R.dimen.y160)) {
                return
            }
            val params = mFlParent?.layoutParams as FrameLayout.LayoutParams
            params.height = viewHeightValue.toInt()
            // Margins are cleared so the set height is the container's full extent.
            params.setMargins(0, 0, 0, 0)
            mFlParent?.layoutParams = params
        } else {
            val height: Int? =
                    when (viewHeight) {
                        TYPE_FULL -> {
                            ScreenUtils.getAppScreenHeight()
                        }
                        TYPE_HALF -> {
                            // E.g. an app screen height of 2000 gives 1000.
                            ScreenUtils.getAppScreenHeight() / 2
                        }
                        // The result of ScreenUtils.getAppScreenHeight() less the BarUtils.getStatusBarHeight() value.
                        TYPE_STATE_BAR -> {
                            (ScreenUtils.getAppScreenHeight() - BarUtils.getStatusBarHeight())
                        }
                        else -> null
                    }
            if (height != null) {
                val params = mFlParent?.layoutParams as FrameLayout.LayoutParams
                params.height = height
                params.setMargins(0, 0, 0, 0)
                mFlParent?.layoutParams = params
            }
        }

    }

    fun setViewHeight(height: Float) {
        viewHeight = TYPE_NORMAL
        // Adds the y63 dimension to the requested height, and clears the type so that only the
        // explicit value applies.
        viewHeightValue = height + ResUtils.getDimension2(com.solvator.widget.R.dimen.y63)
    }

    fun setViewHeightType(height: Int) {
        viewHeight = height
    }

}
