/*
 * Builds a chart drawing toolbar from a data-bound layout and turns its button taps into callbacks
 * for every registered listener. Line and color choices are made in popups from showLinePop and
 * showColorPop. The chosen value is stored as an int (lineType or colorType), the button's left
 * icon is redrawn from it, and the circleColor or lineRes getter turns it into an enum for the
 * listeners. Before the color button gets its icon, the init block loads colorType through
 * getCircleColor. Each color pick is written back through saveCircleColor.
 */
package com.solvator.basiclib.widget.chart.kchart

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.solvator.basiclib.R
import com.solvator.basiclib.databinding.ViewChartDiyToolsNewBinding
import com.solvator.basiclib.expand.getCircleColor
import com.solvator.basiclib.expand.saveCircleColor
import com.solvator.basiclib.expand.qmui.ChartColorPop
import com.solvator.basiclib.expand.qmui.ChartLinePop
import com.solvator.basiclib.expand.qmui.showColorPop
import com.solvator.basiclib.expand.qmui.showLinePop
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.manager.ChartDIYHelper

class MaxcoChartOperateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(
    context, attrs, defStyleAttr
), View.OnClickListener {
    /**
     * Callbacks sent to every registered listener in the order they were added. Only onDrawLine,
     * onChangeColor, onDrawText and onCancellation are called from onClick.
     */
    interface OnChartDIYItemClickListener {
        fun onChartDIYVisiable(isVisiable: Boolean)
        fun onChartDIYDeleteALL()
        fun onDrawLine(lineRes: LineRes?)
        fun onChangeColor(circleColor: CircleColor?)
        fun onDrawText()
        fun onCancellation()
        fun onShowChartDIRTools()
        fun onDismissChartDIRTools()
        fun onShareChartDIY()
    }

    /**
     * No-op base for every callback, so a caller can override just the events it needs.
     */
    open class SimpleOnChartDIYItemClickListener : OnChartDIYItemClickListener {
        override fun onChartDIYVisiable(isVisiable: Boolean) {}
        override fun onChartDIYDeleteALL() {}
        override fun onDrawLine(lineRes: LineRes?) {}
        override fun onChangeColor(circleColor: CircleColor?) {}
        override fun onDrawText() {}
        override fun onCancellation() {

        }
        override fun onShowChartDIRTools() {

        }
        override fun onDismissChartDIRTools() {

        }
        override fun onShareChartDIY() {
        }
    }

    /**
     * Each constant passes a type of 0 to 2, and init maps that type to its icon resources. A type
     * outside 0 to 2 would leave both icons at 0.
     */
    enum class LineRes(type: Int) {
        HORIZONTAL_LINE(0), VERTICAL_LINE(
            1
        ),
        OBLIQUE_LINE(2);

        /**
         * For every constant this is set from the same mipmap as lightIconRes.
         */
        var darkIconRes: Int = 0
        var lightIconRes: Int = 0


        init {
            when (type) {
                0 -> {
                    darkIconRes = R.mipmap.ic_horizontal_white
                    lightIconRes = R.mipmap.ic_horizontal_white
                }
                1 -> {
                    darkIconRes = R.mipmap.ic_vertical_line_white
                    lightIconRes = R.mipmap.ic_vertical_line_white
                }
                2 -> {
                    darkIconRes = R.mipmap.ic_slash_line_white
                    lightIconRes = R.mipmap.ic_slash_line_white
                }
            }
        }
    }

    // 画线
    private var lineType = 0

    // 颜色
    private var colorType = 3
    private val sDIYHelperHashMap = HashMap<String, ChartDIYHelper>()
    /**
     * Listeners are kept in a plain list with no duplicate check, so adding one listener twice
     * gets it notified twice per event.
     */
    private val mOnChartDIYItemClickListenerList: MutableList<OnChartDIYItemClickListener> =
        ArrayList()

    /**
     * Constants pass types 0 to 6, and these match their ordinals. getColorDrawable and the
     * circleColor getter depend on that, so reordering the constants would change which color an
     * int maps to.
     */
    enum class CircleColor(type: Int) {
        ONE_CIRCLE(0), TWO_CIRCLE(
            1
        ),
        THREE_CIRCLE(2), FOUR_CIRCLE(3), FIVE_CIRCLE(4), SIX_CIRCLE(
            5
        ),
        SEVEN_CIRCLE(6);

        // Despite the name, this holds the value ResUtils.getColor returns. It is resolved once,
        // when the enum is first initialized.
        var backgroundColorRes: Int = 0

        init {
            when (type) {
                0 -> backgroundColorRes = ResUtils.getColor(R.color.color_d94952)
                1 -> backgroundColorRes = ResUtils.getColor(R.color.color_f27830)
                2 -> backgroundColorRes = ResUtils.getColor(R.color.color_fac225)
                3 -> backgroundColorRes = ResUtils.getColor(R.color.color_11ab85)
                4 -> backgroundColorRes = ResUtils.getColor(R.color.color_148fcc)
                5 -> backgroundColorRes = ResUtils.getColor(R.color.color_8143bf)
                6 -> backgroundColorRes = ResUtils.getColor(R.color.color_333333)
            }
        }
    }

    /**
     * Set in init and read with !! in the popup callbacks, which run only after construction.
     */
    private var diyToolsBinding: ViewChartDiyToolsNewBinding? = null;

    init {
        // attachToRoot is true, so the inflated buttons become children of this LinearLayout.
        diyToolsBinding =
            DataBindingUtil.inflate<ViewChartDiyToolsNewBinding>(
                LayoutInflater.from(context),
                R.layout.view_chart_diy_tools_new,
                this,
                true
            )

        // The current colorType is passed into getCircleColor and replaced by its result. This
        // must happen before the icon below is drawn, so the button shows the loaded color.
        colorType = getCircleColor(context, colorType)

        //设置颜色按钮的颜色
        val circleColor = colorType
        diyToolsBinding?.rbFour?.setCompoundDrawablesWithIntrinsicBounds(
            getColorDrawable(
                circleColor
            ), null, null, null
        )

        // 收起工具栏
        diyToolsBinding?.rbOne?.setOnClickListener(this);
        // 画线工具
        diyToolsBinding?.rbTwo?.setOnClickListener(this);
        // 写字工具
        diyToolsBinding?.rbThree?.setOnClickListener(this);
        // 颜色工具
        diyToolsBinding?.rbFive?.setOnClickListener(this);
        // rbFour opens the color popup, and rbFive triggers onCancellation through onClick.
        diyToolsBinding?.rbFour?.setOnClickListener(this);
    }

    /**
     * Maps the color int to a circle drawable by CircleColor ordinal. Any value other than 0 to 5,
     * including 6 and out-of-range ints, falls to the last drawable.
     */
    private fun getColorDrawable(circleColor: Int): Drawable? {
        val drawable: Drawable?
        when (circleColor) {
            CircleColor.ONE_CIRCLE.ordinal -> drawable =
                ResUtils.getDrawable2(R.drawable.shape_circle_d94952)
            CircleColor.TWO_CIRCLE.ordinal -> drawable =
                ResUtils.getDrawable2(R.drawable.shape_circle_f27830)
            CircleColor.THREE_CIRCLE.ordinal -> drawable =
                ResUtils.getDrawable2(R.drawable.shape_circle_fac225)
            CircleColor.FOUR_CIRCLE.ordinal -> drawable =
                ResUtils.getDrawable2(R.drawable.shape_circle_11ab85)
            CircleColor.FIVE_CIRCLE.ordinal -> drawable =
                ResUtils.getDrawable2(R.drawable.shape_circle_148fcc)
            CircleColor.SIX_CIRCLE.ordinal -> drawable =
                ResUtils.getDrawable2(R.drawable.shape_circle_8143bf)
            else -> drawable = ResUtils.getDrawable2(R.drawable.shape_circle_333333)
        }
        return drawable
    }

    /**
     * Same fallback pattern for lines: 0 to 2 pick their icons, and any other value, for example
     * 7, reuses the slash icon.
     */
    private fun getLineDrawable(lineType: Int): Drawable? {
        val drawable: Drawable?
        when (lineType) {
            0 -> drawable = ResUtils.getDrawable2(R.mipmap.ic_horizontal_white)
            1 -> drawable = ResUtils.getDrawable2(R.mipmap.ic_vertical_line_white)
            2 -> drawable = ResUtils.getDrawable2(R.mipmap.ic_slash_line_white)
            else -> drawable = ResUtils.getDrawable2(R.mipmap.ic_slash_line_white)
        }
        return drawable
    }

    fun addOnChartDIYItemClickListener(onChartDIYItemClickListener: OnChartDIYItemClickListener) {
        mOnChartDIYItemClickListenerList.add(onChartDIYItemClickListener)
    }

    /**
     * Turns colorType into an enum. 0 to 5 map to their constants, and anything else, for example
     * 9, becomes SEVEN_CIRCLE.
     */
    val circleColor: CircleColor
        get() {
            val circleColor: CircleColor
            when (colorType) {
                0 -> circleColor = CircleColor.ONE_CIRCLE
                1 -> circleColor = CircleColor.TWO_CIRCLE
                2 -> circleColor = CircleColor.THREE_CIRCLE
                3 -> circleColor = CircleColor.FOUR_CIRCLE
                4 -> circleColor = CircleColor.FIVE_CIRCLE
                5 -> circleColor = CircleColor.SIX_CIRCLE
                else -> circleColor = CircleColor.SEVEN_CIRCLE
            }
            return circleColor
        }

    /**
     * Declared nullable but never returns null, because the else branch makes every value other
     * than 0 or 1, for example 5, OBLIQUE_LINE.
     */
    val lineRes: LineRes?
        get() {
            val res: LineRes?
            when (lineType) {
                0 -> res = LineRes.HORIZONTAL_LINE
                1 -> res = LineRes.VERTICAL_LINE
                else -> res = LineRes.OBLIQUE_LINE
            }
            return res
        }

    /**
     * Each case either toggles visibility, opens a popup, or fans a callback out to the listener
     * list.
     */
    override fun onClick(v: View) {
        val id = v.id
        when (id) {
            // rb_one hides the whole toolbar with GONE. No listener is notified.
            R.id.rb_one -> {
                visibility = GONE
            }
            R.id.rb_two -> {
                showLinePop(v, object : ChartLinePop.LineSelectClick {
                    override fun onLineSelect(type: Int) {
                        // lineType is stored before the listeners run, because the lineRes getter
                        // they receive reads it.
                        lineType = type
                        diyToolsBinding!!.rbTwo.setCompoundDrawablesWithIntrinsicBounds(
                            getLineDrawable(lineType), null, null, null
                        )
                        for (listener in mOnChartDIYItemClickListenerList) {
                            listener.onDrawLine(lineRes)
                        }
                    }

                    override fun onPopShow() {

                    }

                    override fun onPopDismiss() {

                    }
                })
            }
            R.id.rb_three -> {
                for (listener in mOnChartDIYItemClickListenerList) {
                    listener.onDrawText()
                }
            }
            R.id.rb_four -> {
                // The popup reports a type int, which is treated as a CircleColor ordinal in the
                // steps below.
                showColorPop(v, object : ChartColorPop.ColorSelectClick {
                    override fun onColorSelect(type: Int) {
                        // The field is updated first so the icon, the saved value and the
                        // circleColor getter all see the new pick.
                        colorType = type
                        diyToolsBinding!!.rbFour.setCompoundDrawablesWithIntrinsicBounds(
                            getColorDrawable(colorType), null, null, null
                        )
                        // Saving here is what lets a later getCircleColor call, in init or
                        // resetColorType, return this pick.
                        saveCircleColor(context, colorType)
                        // Listeners are called after saving, so each one receives the enum built
                        // from the new colorType.
                        for (listener in mOnChartDIYItemClickListenerList) {
                            listener.onChangeColor(circleColor)
                        }
                    }

                    override fun onPopShow() {

                    }

                    override fun onPopDismiss() {

                    }
                })
            }
            // rb_five sends onCancellation to every listener and changes no local state.
            R.id.rb_five -> {
                for (listener in mOnChartDIYItemClickListenerList) {
                    listener.onCancellation()
                }
            }
        }
    }

    /**
     * Reloads colorType through getCircleColor, with the current value as its second argument. The
     * circleColor getter reflects the result afterwards, but the button icon is not redrawn here.
     */
    fun resetColorType(context: Context?) {
        colorType = getCircleColor(context, colorType)
    }
}
