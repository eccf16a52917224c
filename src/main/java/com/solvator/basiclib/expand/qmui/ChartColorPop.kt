/*
 * Shows a screen-wide popup of chart color choices anchored to a view and reports the pick to a
 * listener. The layout is inflated once in the constructor, and clicks on its seven circle views
 * come back to this object. Callers add anchors, set a ColorSelectClick and call show, which uses
 * only the first anchor. The listener hears when the popup opens, when it closes and which
 * CircleColor ordinal the clicked view's id maps to. Each show builds a new popup around the same
 * binding root.
 */
package com.solvator.basiclib.expand.qmui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ScreenUtils
import com.solvator.basiclib.R
import com.solvator.basiclib.databinding.ChartColorPopBinding
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.manager.ChartDIYHelper
import com.solvator.basiclib.widget.popupwindow.qmui.MaxcoQMUIPopup
import com.qmuiteam.qmui.widget.popup.QMUIPopup
import java.util.LinkedList

/**
 * @description K线选择样式弹框
 */
class ChartColorPop(private val mContext: Context) :View.OnClickListener {
    /**
     * 点击方向标参数
     */
    class GuideBean (var mView: View?, var offsetX: Int) {}

    /**
     * Set in init, so it is non-null once the constructor returns; it is public, so callers can
     * reach the inflated views.
     */
    var binding : ChartColorPopBinding? =null
    private var popup: QMUIPopup? = null
    /**
     * Anchors in the order added; only index 0 is used by show.
     */
    private val guideBeans = LinkedList<GuideBean>()
    /**
     * Style value passed to MaxcoQMUIPopup each time a popup is built.
     */
    private var style: Int = 0

    private var clickListener:ColorSelectClick? =null

    /**
     * 点击方向标的回调监听
     */
    interface ColorSelectClick {
        /**
         * colorType is the ordinal of a ChartDIYHelper.CircleColor constant, not a color value.
         */
        fun onColorSelect(colorType: Int);

        /**
         * Called from the popup's dismiss listener, so it also fires after onClick dismisses the
         * popup.
         */
        fun onPopDismiss()
        fun onPopShow()
    }

    private fun inflateBinding() {
        // Inflated with no parent and not attached, so the root has no layout params until
        // showPopup sets them.
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.chart_color_pop, null,false)
        binding?.circle1?.setOnClickListener(this)
        binding?.circle2?.setOnClickListener(this)
        binding?.circle3?.setOnClickListener(this)
        binding?.circle4?.setOnClickListener(this)
        binding?.circle5?.setOnClickListener(this)
        binding?.circle6?.setOnClickListener(this)
        binding?.circle7?.setOnClickListener(this)
    }

    init {
        inflateBinding()
    }

    /**
     * Each call replaces the popup field, and the single binding root is set as the new popup's
     * content.
     */
    private fun showPopup(bean: GuideBean) {
        popup = MaxcoQMUIPopup(
            ContextThemeWrapper(mContext, com.solvator.widget.R.style.guide_popup),
            style
        )
        val layoutParams = popup!!.generateLayoutParam(
            ScreenUtils.getScreenWidth(),
            ResUtils.getDimensionPixelOffset2(com.solvator.widget.R.dimen.y100)
        )

        binding?.root?.layoutParams = layoutParams
        popup!!.setContentView(binding?.root)
        popup!!.setAnimStyle(3)
        popup!!.setPositionOffsetYWhenTop(20)
        // Registered before show, so every way the popup closes reaches onPopDismiss.
        popup?.setOnDismissListener {
            clickListener?.onPopDismiss()
        }
        // onPopShow runs just before the popup is shown, so the listener hears of it even before
        // the popup is on screen.
        clickListener?.onPopShow()
        popup!!.show(bean.mView)
    }

    fun addAnchor(view: View?):ChartColorPop {
        return addGuideBean(GuideBean(view, 0))
    }

    fun addGuideBean(guideBean: GuideBean):ChartColorPop {
        guideBeans.add(guideBean)
        return this
    }

    fun setClickListener (listener: ColorSelectClick){
        this.clickListener = listener
    }

    fun show() {
        // With no anchors, show returns without calling onPopShow or building a popup.
        if (guideBeans.size <= 0) {
            return
        }
        showPopup(guideBeans[0])
    }

    override fun onClick(v: View?) {
        // Dismisses first, which triggers onPopDismiss before onColorSelect; an id matching no
        // branch only dismisses.
        popup?.dismiss()
        when (v?.id){
            // Each branch sends a fixed ordinal; for example, a view with id tv_time_m1 sends
            // ONE_CIRCLE.ordinal.
            R.id.tv_time_m1 -> clickListener?.onColorSelect(ChartDIYHelper.CircleColor.ONE_CIRCLE.ordinal)
            R.id.tv_time_m5 -> clickListener?.onColorSelect(ChartDIYHelper.CircleColor.TWO_CIRCLE.ordinal)
            R.id.tv_time_m15 -> clickListener?.onColorSelect(ChartDIYHelper.CircleColor.THREE_CIRCLE.ordinal)
            R.id.tv_time_m30 -> clickListener?.onColorSelect(ChartDIYHelper.CircleColor.FOUR_CIRCLE.ordinal)
            R.id.tv_time_1h -> clickListener?.onColorSelect(ChartDIYHelper.CircleColor.FIVE_CIRCLE.ordinal)
            R.id.tv_time_4h -> clickListener?.onColorSelect(ChartDIYHelper.CircleColor.SIX_CIRCLE.ordinal)
            R.id.tv_time_1d-> clickListener?.onColorSelect(ChartDIYHelper.CircleColor.SEVEN_CIRCLE.ordinal)
        }
    }
}
