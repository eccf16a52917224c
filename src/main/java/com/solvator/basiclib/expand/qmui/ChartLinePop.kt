/*
 * Builds a popup menu of three line-type options from a data-bound layout and anchors it below or
 * above a registered view. The constructor inflates the binding once and routes its three options'
 * clicks to this object; callers register anchors with addGuide, set a LineSelectClick, then call
 * show. Tapping an option closes the popup and reports the chosen line type as an enum ordinal
 * through the listener, whose show and dismiss callbacks bracket the popup's life.
 */
package com.solvator.basiclib.expand.qmui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ScreenUtils
import com.solvator.basiclib.R
import com.solvator.basiclib.databinding.ChartUnderlinePopBinding
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.manager.ChartDIYHelper
import com.solvator.basiclib.widget.popupwindow.qmui.MaxcoQMUIPopup
import com.qmuiteam.qmui.widget.popup.QMUIPopup
import java.util.LinkedList

class ChartLinePop(private val context: Context) : View.OnClickListener {

    private var popup: QMUIPopup? = null
    /**
     * Anchors are kept in insertion order, and show reads only the first entry.
     */
    private val guideBeans: LinkedList<GuideBean> = LinkedList()
    private var clickListener: LineSelectClick? = null
    private var popStyle = 0

    class GuideBean(var view: View?, var offsetX: Int)

    interface LineSelectClick {
        fun onLineSelect(lineType: Int)

        fun onPopDismiss()

        fun onPopShow()
    }

    /**
     * Inflated once in init and reused as the content of every popup that showPopup creates, so
     * each show reattaches the same view tree.
     */
    var binding: ChartUnderlinePopBinding? = null

    init {
        initBinding()
    }

    private fun initBinding() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.chart_underline_pop, null, false
        )
        binding?.tvTimeM1?.setOnClickListener(this)
        binding?.tvTimeM5?.setOnClickListener(this)
        binding?.tvTimeM15?.setOnClickListener(this)
    }

    private fun addGuideBean(guideBean: GuideBean): ChartLinePop {
        guideBeans.add(guideBean)
        return this
    }

    private fun showPopup(bean: GuideBean) {
        val contextThemeWrapper = ContextThemeWrapper(
            context,
            com.solvator.widget.R.style.guide_popup
        )
        // A new popup is created on every call and replaces the previous reference; popStyle stays
        // 0 because nothing in this class assigns it.
        popup = MaxcoQMUIPopup(contextThemeWrapper, popStyle)
        // The content spans the full screen width and has a fixed height taken from the y100
        // dimension.
        val layoutParams = popup!!.generateLayoutParam(
            ScreenUtils.getScreenWidth(),
            ResUtils.getDimensionPixelOffset2(com.solvator.widget.R.dimen.y100)
        )
        binding?.root?.layoutParams = layoutParams
        popup?.setContentView(binding?.root)
        popup?.setAnimStyle(3)
        popup?.setOnDismissListener {
            clickListener?.onPopDismiss()
        }
        popup?.setPositionOffsetYWhenTop(20)
        // The listener is told the popup is showing before show is actually called on it.
        clickListener?.onPopShow()
        popup?.show(bean.view)
    }

    infix fun addGuide(view: View?): ChartLinePop {
        return addGuideBean(GuideBean(view, 0))
    }

    fun setLineSelectClick(listener: LineSelectClick) {
        clickListener = listener
    }

    fun show() {
        // With no anchors registered, nothing is shown and the listener is not notified.
        if (guideBeans.size <= 0) {
            return
        }
        showPopup(guideBeans[0])
    }

    override fun onClick(v: View?) {
        // The popup closes before the selection is dispatched; a click from any other view matches
        // no branch and only closes it.
        popup?.dismiss()
        when (v?.id) {
            R.id.tv_time_m1 /* 斜线 */ -> clickListener?.onLineSelect(ChartDIYHelper.LineRes.OBLIQUE_LINE.ordinal)
            R.id.tv_time_m5 /* 水平线 */ -> clickListener?.onLineSelect(ChartDIYHelper.LineRes.HORIZONTAL_LINE.ordinal)
            R.id.tv_time_m15 /* 垂直线 */ -> clickListener?.onLineSelect(ChartDIYHelper.LineRes.VERTICAL_LINE.ordinal)
        }
    }
}
