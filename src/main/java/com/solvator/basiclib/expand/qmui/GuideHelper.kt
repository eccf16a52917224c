/*
 * Extension helpers that build popups inside post, so the popup is created and shown on the UI
 * thread after work already queued on the receiver's message queue. The chart popups have no
 * stored state and forward their callbacks to the caller's listener. The guide popups share the
 * SPUtils store named "guide", where each guideSpKey holds a boolean. showGuideMap, showGuideBean
 * and showGuideNewDirection show once per key and then store true; showUserGuide reverses this,
 * showing while the key reads true and then storing false. showGuideTop keeps no flag and shows on
 * every call.
 */
package com.solvator.basiclib.expand.qmui

import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.RelativeLayout
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.solvator.basiclib.R
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.widget.popupwindow.MaxcoGuidePopNew
import com.solvator.widget.popup.GuidePop


/**
 * The wrapper passes each of the three callbacks to listener unchanged, so the caller sees exactly
 * the popup's own events.
 */
fun showColorPop(v: View, listener: ChartColorPop.ColorSelectClick) {
    v.post {
        val context = v.context
        val pop = ChartColorPop(context)
        pop.setClickListener(object : ChartColorPop.ColorSelectClick {
            override fun onColorSelect(colorType: Int) {
                listener.onColorSelect(colorType)
            }

            override fun onPopDismiss() {
                listener.onPopDismiss()
            }

            override fun onPopShow() {
                listener.onPopShow()
            }
        })
        pop.addAnchor(v)
        pop.show()
    }
}

/**
 * Works like showColorPop, but anchors the popup to v through addGuide instead of addAnchor.
 */
fun showLinePop(v: View, listener: ChartLinePop.LineSelectClick) {
    v.post {
        val context = v.context
        val pop = ChartLinePop(context)
        pop.setLineSelectClick(object : ChartLinePop.LineSelectClick {
            override fun onLineSelect(lineType: Int) {
                listener.onLineSelect(lineType)
            }

            override fun onPopDismiss() {
                listener.onPopDismiss()
            }

            override fun onPopShow() {
                listener.onPopShow()
            }
        })
        pop.addGuide(v)
        pop.show()
    }
}


/**
 * The popup is posted on the receiver's queue but anchored to view, which can be a different view;
 * callback gets the key and title of the clicked time.
 */
fun View.showChartTimePop(view: View, callback: (String, String) -> Unit) {
    post {
        val context = this.context
        val pop = ChartChooseTimePop(
            context
        )
        pop.setClickListener(object : ChartChooseTimePop.ClickListener {
            override fun onTimeClick(key: String, title: String) {
                callback.invoke(key, title)
            }
        })
        pop.addAnchor(view)
        pop.show()
    }
}

fun View.showGuideMap(
    guideSpKey: String,
    map: Map<View, String>,
    listener: GuidePop.ClickListener? = null
) {
    val spUtils = SPUtils.getInstance("guide")
    // If guideSpKey has never been written, getBoolean returns false and the guide is shown.
    // Because the posted block stores true, a later call reads true and returns without posting
    // anything.
    val isShowed = spUtils.getBoolean(guideSpKey, false)
    if (!isShowed) {
        post {
            val pop = GuidePop(context)
            pop.setButtonText(ResUtils.getString2(R.string.Iknow))
            if (listener != null) {
                pop.setClickListener(listener)
            }
            // Each map entry adds one target view with its message, in the map's iteration order.
            for ((key, value) in map) {
                pop.addGuide(key, value)
            }
            pop.show()
            // The flag is written only when the posted block runs, after show(), so a second call
            // made before then still reads false.
            SPUtils.getInstance("guide").put(guideSpKey, true)
        }
    }
}

fun View.showGuideBean(
    guideSpKey: String,
    bean: GuidePop.GuideBean,
    listener: GuidePop.ClickListener? = null,
    derection: Int
) {
    val spUtils = SPUtils.getInstance("guide")
    val isShowed = spUtils.getBoolean(guideSpKey, false)
    if (!isShowed) {
        post {
            val pop = GuidePop(context)
            // The popup width is the screen width minus the x200 offset; on a 1080 px screen with
            // x200 resolving to 200 px, it is 880 px.
            pop.setWidth(ScreenUtils.getScreenWidth() - ResUtils.getDimensionPixelOffset2(com.solvator.widget.R.dimen.x200))
            pop.direction = derection
            // 获取该 View 当前的布局参数 (注意这里要获取的是 ViewGroup.LayoutParams)
            val params: RelativeLayout.LayoutParams =
                RelativeLayout.LayoutParams(pop.messageView.layoutParams)
            // 设置上下左右的边距
            params.setMargins(
                ResUtils.getDimension2(com.solvator.widget.R.dimen.x32)
                    .toInt(),
                ResUtils.getDimension2(com.solvator.widget.R.dimen.x16)
                    .toInt(),
                0,
                ResUtils.getDimension2(com.solvator.widget.R.dimen.x16).toInt()
            )
            // 应用设置好的布局参数
            pop.messageView.layoutParams = params
            // COMPLEX_UNIT_PX applies the x28 dimension as raw pixels, so the user's font scale
            // does not change this size.
            pop.messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtils.getDimension2(com.solvator.widget.R.dimen.x28))
            pop.messageView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD)
            pop.isOutsideTouchable = true
            // The right view, count and divider are hidden and the right image is shown;
            // showGuideNewDirection applies the same layout.
            pop.rightView.visibility = View.GONE
            pop.countView.visibility = View.GONE
            pop.verLine.visibility = View.GONE
            pop.rightImage.visibility = View.VISIBLE
            if (listener != null) {
                pop.setClickListener(listener)
            }
            // Takes a single GuideBean rather than a map of target views.
            pop.addGuideBean(bean)
            pop.show()
            SPUtils.getInstance("guide").put(guideSpKey, true)
        }
    }
}

/**
 * Uses the same message styling as showGuideBean, but keeps the popup's default width and adds one
 * guide per map entry.
 */
fun View.showGuideNewDirection(
    guideSpKey: String,
    map: Map<View, String>,
    listener: GuidePop.ClickListener? = null,
    derection: Int
) {
    val spUtils = SPUtils.getInstance("guide")
    val isShowed = spUtils.getBoolean(guideSpKey, false)
    if (!isShowed) {
        post {
            val pop = GuidePop(context)
            pop.direction = derection
            val params: RelativeLayout.LayoutParams =
                RelativeLayout.LayoutParams(pop.messageView.layoutParams)
            // 设置上下左右的边距
            params.setMargins(
                ResUtils.getDimension2(com.solvator.widget.R.dimen.x32).toInt(),
                ResUtils.getDimension2(com.solvator.widget.R.dimen.x16).toInt(),
                0,
                ResUtils.getDimension2(com.solvator.widget.R.dimen.x16).toInt()
            )
            // 应用设置好的布局参数
            pop.messageView.layoutParams = params
            pop.messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtils.getDimension2(com.solvator.widget.R.dimen.x28))
            pop.messageView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD)
            pop.isOutsideTouchable = true
            pop.rightView.visibility = View.GONE
            pop.countView.visibility = View.GONE
            pop.verLine.visibility = View.GONE
            pop.rightImage.visibility = View.VISIBLE
            if (listener != null) {
                pop.setClickListener(listener)
            }
            for ((key, value) in map) {
                pop.addGuide(key, value)
            }
            pop.show()
            SPUtils.getInstance("guide").put(guideSpKey, true)
        }
    }
}

fun View.showGuideNew(
    guideSpKey: String,
    map: Map<View, String>,
    listener: GuidePop.ClickListener? = null
) {
    // Fixes the direction at 1, so callers cannot choose another one.
    showGuideNewDirection(guideSpKey, map, listener, 1)
}

/**
 * No stored flag is read or written, so this guide appears on every call.
 */
fun View.showGuideTop(view: View, str: String) {
    post {
        val context = this.context
        val mgpn = MaxcoGuidePopNew(context)
        mgpn.setPopDirection(0)
        val layoutParams: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(mgpn.messageView?.layoutParams)
        mgpn.messageView?.layoutParams = layoutParams
        // The message is capped at 7/8 of the screen width; on a 1080 px screen that is 945 px.
        mgpn.messageView?.setMaxWidth(ScreenUtils.getScreenWidth() * 7 / 8)
        // Unlike the pixel sizes above, 12sp follows the user's font scale.
        mgpn.messageView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        mgpn.rightView?.visibility = View.GONE
        mgpn.countView?.visibility = View.GONE
        mgpn.verLine?.visibility = View.GONE
        mgpn.rightImage?.visibility = View.GONE
        mgpn.addGuide(view, str)
        mgpn.showGuide()
    }
}

fun View.showUserGuide(
    guideSpKey: String,
    bean: GuidePop.GuideBean,
    derection: Int,
    listener:((Boolean)->Unit)? = null
) {
    val spUtils = SPUtils.getInstance("guide")
    // The default is true here, so a key that was never written shows the guide once; storing
    // false below stops every later call.
    val isShowed = spUtils.getBoolean(guideSpKey, true)
    if (isShowed) {
        post {
            val pop = GuidePop(context)
            pop.setWidth(ScreenUtils.getScreenWidth() - ResUtils.getDimensionPixelOffset2(com.solvator.widget.R.dimen.x200))
            pop.direction = derection
            // 获取该 View 当前的布局参数 (注意这里要获取的是 ViewGroup.LayoutParams)
            val params: RelativeLayout.LayoutParams =
                RelativeLayout.LayoutParams(pop.messageView.layoutParams)
            // 应用设置好的布局参数
            pop.messageView.layoutParams = params
            pop.messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            pop.rightView.visibility = View.GONE
            pop.countView.visibility = View.GONE
            pop.verLine.visibility = View.GONE
            pop.rightImage.visibility = View.GONE
            pop.addGuideBean(bean)
            pop.show()
            SPUtils.getInstance("guide").put(guideSpKey, false)
            // The listener is called only with true, and only after the guide is shown; when the
            // flag is false, it is never called.
            listener?.invoke(true)
        }
    }
}
