/*
 * Shows a screen-wide popup of chart period buttons anchored to a view and reports the chosen
 * period to a listener. The layout is inflated once in the constructor, and each period button's
 * clicks come back to this object. Callers add anchors, set the listener and then call show, which
 * uses only the first anchor. Each show builds a new popup around the same binding root. A tap
 * dismisses the popup, then passes the listener the period key and the title
 * KChartTools.toChartPeriod gives for that key.
 */
package com.solvator.basiclib.expand.qmui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ScreenUtils
import com.solvator.basiclib.R
import com.solvator.basiclib.databinding.ChartTimeGuidePopBinding
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.widget.popupwindow.qmui.MaxcoQMUIPopup
import com.qmuiteam.qmui.widget.popup.QMUIPopup
import java.util.LinkedList

/**
 * @description K线周期选择弹框
 */
class ChartChooseTimePop(private val mContext: Context) :View.OnClickListener {
    /**
     * 点击方向标参数
     */
    class GuideBean (var mView: View?, var offsetX: Int) {}

    /**
     * Set in init, so it is non-null once the constructor returns; it is public, so callers can
     * reach the inflated views.
     */
    var binding : ChartTimeGuidePopBinding? =null
    private var popup: QMUIPopup? = null
    /**
     * Anchors kept in the order they were added; show reads only index 0, so later entries never
     * change where the popup appears.
     */
    private val guideBeans = LinkedList<GuideBean>()
    /**
     * Style value passed to MaxcoQMUIPopup each time a popup is built.
     */
    private var style: Int = 1

    private var listener: ClickListener?=null

    /**
     * 点击方向标的回调监听
     */
    interface ClickListener {
        /**
         * key is the raw period code sent by onClick ("1" to "240", or "D", "W", "M"), and title
         * is what KChartTools.toChartPeriod returns for that code.
         */
        fun onTimeClick(key :String,title :String);
    }

    private fun inflateBinding() {
        // Inflated with no parent and not attached, so the root has no layout params until
        // showPopup sets them.
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.chart_time_guide_pop, null,false)
        binding?.tvTimeM1?.setOnClickListener(this)
        binding?.tvTimeM5?.setOnClickListener(this)
        binding?.tvTimeM15?.setOnClickListener(this)
        binding?.tvTimeM30?.setOnClickListener(this)
        binding?.tvTime1h?.setOnClickListener(this)
        binding?.tvTime4h?.setOnClickListener(this)
        binding?.tvTime1d?.setOnClickListener(this)
        binding?.tvTime1w?.setOnClickListener(this)
        binding?.tvTimeMo?.setOnClickListener(this)
    }

    init {
        inflateBinding()
    }

    /**
     * Each call replaces the popup field, so onClick dismisses only the latest popup, while the
     * one binding root is reused as content.
     */
    private fun showPopup(bean: GuideBean) {
        popup = MaxcoQMUIPopup(
            ContextThemeWrapper(mContext, com.solvator.widget.R.style.guide_popup),
            style
        )
        // Width is the full screen width and height comes from the y100 dimension, both in pixels.
        val layoutParams = popup!!.generateLayoutParam(
            ScreenUtils.getScreenWidth(),
            ResUtils.getDimensionPixelOffset2(com.solvator.widget.R.dimen.y100)
        )

        binding?.root?.layoutParams = layoutParams
        popup!!.setContentView(binding?.root)
        popup!!.setPositionOffsetYWhenBottom(-20)
        popup!!.setAnimStyle(3)
        popup!!.show(bean.mView)
    }

    fun addAnchor(view: View?):ChartChooseTimePop {
        return addGuideBean(GuideBean(view, 0))
    }

    fun addGuideBean(guideBean: GuideBean):ChartChooseTimePop {
        guideBeans.add(guideBean)
        return this
    }

    fun setClickListener (listener: ClickListener){
        this.listener = listener
    }

    fun show() {
        // With no anchors, show returns quietly instead of failing on guideBeans[0].
        if (guideBeans.size <= 0) {
            return
        }
        showPopup(guideBeans[0])
    }

    override fun onClick(v: View?) {
        // Dismisses on every click, even when the id matches no branch below and the listener is
        // not called.
        popup?.dismiss()
        when (v?.id){
            R.id.tv_time_m1 -> listener?.onTimeClick("1", KChartTools.toChartPeriod("1"))
            R.id.tv_time_m5 -> listener?.onTimeClick("5", KChartTools.toChartPeriod("5"))
            R.id.tv_time_m15 -> listener?.onTimeClick("15",KChartTools.toChartPeriod("15"))
            R.id.tv_time_m30 ->listener?. onTimeClick("30", KChartTools.toChartPeriod("30"))
            // Example: tapping tv_time_1h calls onTimeClick("60",
            // KChartTools.toChartPeriod("60")).
            R.id.tv_time_1h -> listener?.onTimeClick("60", KChartTools.toChartPeriod("60"))
            R.id.tv_time_4h -> listener?.onTimeClick("240",KChartTools.toChartPeriod("240"))
            R.id.tv_time_1d-> listener?.onTimeClick("D", KChartTools.toChartPeriod("D"))
            R.id.tv_time_1w -> listener?.onTimeClick("W",KChartTools.toChartPeriod("W"))
            R.id.tv_time_mo -> listener?.onTimeClick("M",KChartTools.toChartPeriod("M"))
        }
    }
}
