/*
 * Draws a daily profit-and-loss bar chart in five column slots, with an amount above each bar and
 * a date along the bottom. setDailyList copies the models into an internal list and invalidates
 * the view. onDraw then works out column spacing and label row height, has drawGrid paint the
 * background bands and axis, and has drawProfitBars add scaled bars and labels, or draws a "-/-"
 * placeholder under each slot when there is no data. The four Paint objects are shared and
 * restyled between steps, so each step sets the colour and style it needs before drawing. A
 * separate map caches findViewById results.
 */
package com.solvator.componenttrade.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import com.selveria.dcfx.ui.ViewCacheFactory
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.utils.DoubleUtil
import com.solvator.basiclib.utils.MaxcoArithUtils
import com.solvator.componenttrade.model.viewmodel.DailyProfitModel
import com.solvator.widget.R

class DailyProfitView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : View(context, attrs, defStyle) {
    /**
     * Used for the pale red band in drawGrid and then reused for each profit bar, so its colour is
     * set again before every use.
     */
    private val barPaint = Paint()
    private val gridPaint = Paint()
    private val textPaint = Paint()
    private val axisPaint = Paint()
    /**
     * Distance between the left edges of adjacent columns, recomputed on each draw from the
     * current width.
     */
    private var columnSpacing = 0f
    /**
     * Height of the date label row, measured from the text "-/-"; every vertical position in the
     * chart is offset up from the bottom by it.
     */
    private var rowHeight = 0

    /**
     * Backs findCachedViewById and is assigned in init, so it is set before any lookup.
     */
    lateinit var viewCache: MutableMap<Int, View>
    private val dailyList = arrayListOf<DailyProfitModel>()

    init {
        viewCache = ViewCacheFactory.newViewCache(context, "context")

        textPaint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL_AND_STROKE
            color = ResUtils.getColor(com.solvator.basiclib.R.color.color_999999)
            textSize = ResUtils.getDimension2(R.dimen.x16)
            textAlign = Paint.Align.LEFT
        }

        barPaint.apply {
            strokeCap = Paint.Cap.SQUARE
            strokeWidth = ResUtils.getDimension2(R.dimen.x1)
            style = Paint.Style.FILL
            isAntiAlias = true
        }

        gridPaint.apply {
            strokeCap = Paint.Cap.SQUARE
            strokeWidth = ResUtils.getDimension2(R.dimen.x1)
            style = Paint.Style.FILL
            isAntiAlias = true
        }

        axisPaint.apply {
            strokeCap = Paint.Cap.SQUARE
            strokeWidth = ResUtils.getDimension2(R.dimen.x2)
            style = Paint.Style.FILL
            isAntiAlias = true
            color = Color.parseColor("#F7F7F7")
        }
    }

    /**
     * Copies the entries into the view's own list, so later edits to the caller's list don't
     * change the chart until this is called again.
     */
    fun setDailyList(dailyList: ArrayList<DailyProfitModel>) {
        this.dailyList.clear()
        this.dailyList.addAll(dailyList)
        invalidate()
    }

    public fun clearViewCache() {
        this.viewCache.clear()
    }

    /**
     * Returns the cached view for id, or else looks it up with findViewById and caches it only
     * when found, so a miss is tried again on the next call.
     */
    fun findCachedViewById(id: Int): View? {
        val cache = viewCache
        var view: View? = cache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                cache[id] = view
            }
        }
        return view
    }

    /**
     * An empty list makes the next draw show the "-/-" placeholder row.
     */
    fun clearData() {
        dailyList.clear()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Five columns each x40 wide share the width with four equal gaps; for example, width 500
        // and x40 of 40 give (500 - 200) / 4 + 40 = 115, so columns start at 0, 115, 230, 345 and
        // 460, and the last one ends at 500.
        columnSpacing = (width - 5 * ResUtils.getDimension2(R.dimen.x40)) / 4 + ResUtils.getDimension2(R.dimen.x40)
        val bounds = Rect()
        // Measured with textPaint as it is currently set, and later drawing steps change that
        // paint, so the result follows whichever text style was used last.
        textPaint.getTextBounds("-/-", 0, 3, bounds)
        rowHeight = bounds.height()
        drawGrid(canvas)
        if (dailyList.isNotEmpty()) {
            drawProfitBars(canvas)
        } else {
            for (i in 0 until 5) {
                textPaint.apply {
                    typeface = Typeface.DEFAULT
                    textSize = ResUtils.getDimension2(R.dimen.y16)
                    isFakeBoldText = false
                    textAlign = Paint.Align.LEFT
                    color = Color.parseColor("#999999")
                }
                canvas?.drawText("-/-", (i * columnSpacing), height.toFloat(), textPaint)
            }
        }
    }

    /**
     * 网格
     */
    private fun drawGrid(canvas: Canvas?) {
        // The axis sits rowHeight plus y10 above the bottom; the red band fills the y60 strip just
        // above it and the green band the y60 strip above that, so the edge between the two bands
        // is the zero line that drawProfitBars uses.
        barPaint.apply {
            style = Paint.Style.FILL
            color = Color.parseColor("#1ADD5555")
        }
        gridPaint.apply {
            style = Paint.Style.FILL
            color = Color.parseColor("#1A00945F")
        }
        for (i in 0 until 5) {
            //红色背景条
            canvas?.drawRect(i * columnSpacing, height - rowHeight - ResUtils.getDimension2(R.dimen.y10) - ResUtils.getDimension2(R.dimen.y60), i * columnSpacing + ResUtils.getDimension2(R.dimen.x40), height - rowHeight - ResUtils.getDimension2(R.dimen.y10), barPaint)
            //绿色背景条
            canvas?.drawRect(i * columnSpacing, height - rowHeight - ResUtils.getDimension2(R.dimen.y10) - ResUtils.getDimension2(R.dimen.y60) - ResUtils.getDimension2(R.dimen.y60), i * columnSpacing + ResUtils.getDimension2(R.dimen.x40), height - rowHeight - ResUtils.getDimension2(R.dimen.y10) - ResUtils.getDimension2(R.dimen.y60), gridPaint)
        }
        canvas?.drawLine(0f, height - rowHeight - ResUtils.getDimension2(R.dimen.y10), width.toFloat(), height - rowHeight - ResUtils.getDimension2(R.dimen.y10), axisPaint)
    }

    /**
     * 日盈利金额显示
     * */
    private fun drawProfitBars(canvas: Canvas?) {
        // The last item of the sorted list is the largest absolute profit; the list has entries
        // here because onDraw checks for that before calling.
        val absList = dailyList.map { Math.abs(it.profit) }.sorted()
        val max = absList[absList.size - 1]
        val rectF = RectF()
        for (i in dailyList.indices) {
            // Bar size is the absolute ratio to max, passed through MaxcoArithUtils.div with a
            // scale argument of 2; for profits 50, -100 and 25, max is 100, giving 0.5, 1.0 and
            // 0.25 of x60. The zero check skips the division when every profit is zero.
            val value = if (max == 0.0) 0f else Math.abs(MaxcoArithUtils.div(dailyList[i].profit, max, 2)).toFloat()

            val heightDifference = ResUtils.getDimension2(R.dimen.x60) * value

            rectF.left = i * columnSpacing
            rectF.right = i * columnSpacing + ResUtils.getDimension2(R.dimen.x40)
            // Zero and positive profits rise from the zero line into the green band, and negative
            // ones hang down into the red band.
            if (dailyList[i].profit >= 0) {
                barPaint.color = Color.parseColor("#00945F")
                rectF.top = height - rowHeight - ResUtils.getDimension2(R.dimen.y10) - ResUtils.getDimension2(R.dimen.y60) - heightDifference
                rectF.bottom = height - rowHeight - ResUtils.getDimension2(R.dimen.y10) - ResUtils.getDimension2(R.dimen.y60)
            } else {
                barPaint.color = Color.parseColor("#DD5555")
                rectF.top = height - rowHeight - ResUtils.getDimension2(R.dimen.y10) - ResUtils.getDimension2(R.dimen.y60)
                rectF.bottom = height - rowHeight - ResUtils.getDimension2(R.dimen.y10) - ResUtils.getDimension2(R.dimen.y60) + heightDifference
            }
            canvas?.drawRect(rectF, barPaint)

            // Unlike the bar, which takes the green branch for zero, the amount label uses grey
            // for exactly zero.
            textPaint.apply {
                if (dailyList[i].profit > 0) {
                    color = Color.parseColor("#00945F")
                } else if (dailyList[i].profit < 0) {
                    color = Color.parseColor("#DD5555")
                } else {
                    color = Color.parseColor("#333333")
                }
                typeface = Typeface.createFromAsset(context.assets, "fonts/dinot_medium_ttf.ttf")
                isFakeBoldText = true
                textSize = ResUtils.getDimension2(R.dimen.y20)
            }

            // The first label is anchored at the left edge and the last at the right edge, so the
            // outer labels stay inside the view. The others are centred y20 to the right of their
            // column's left edge, and every label sits y8 above the bar top.
            when (i) {
                0 -> {
                    textPaint.textAlign = Paint.Align.LEFT
                    canvas?.drawText(DoubleUtil.addDollarUnitOf2DecimalAndSetComma(dailyList[i].profit), 0f, rectF.top - ResUtils.getDimension2(R.dimen.y8), textPaint)
                }
                dailyList.size - 1 -> {
                    textPaint.textAlign = Paint.Align.RIGHT
                    canvas?.drawText(DoubleUtil.addDollarUnitOf2DecimalAndSetComma(dailyList[i].profit), width.toFloat(), rectF.top - ResUtils.getDimension2(R.dimen.y8), textPaint)
                }
                else -> {
                    textPaint.textAlign = Paint.Align.CENTER
                    canvas?.drawText(DoubleUtil.addDollarUnitOf2DecimalAndSetComma(dailyList[i].profit), i * columnSpacing + ResUtils.getDimension2(R.dimen.y20), rectF.top - ResUtils.getDimension2(R.dimen.y8), textPaint)
                }
            }

            // Resets the bold custom font so the date label is drawn in the plain grey style.
            textPaint.apply {
                typeface = Typeface.DEFAULT
                textSize = ResUtils.getDimension2(R.dimen.y16)
                isFakeBoldText = false
                color = Color.parseColor("#999999")
            }
            // Dates sit y2 above the bottom edge and use the same left, right and centre anchoring
            // as the amounts.
            when (i) {
                0 -> {
                    textPaint.textAlign = Paint.Align.LEFT
                    canvas?.drawText(dailyList[i].date, 0f, height.toFloat() - ResUtils.getDimension2(R.dimen.y2), textPaint)
                }
                dailyList.size - 1 -> {
                    textPaint.textAlign = Paint.Align.RIGHT
                    canvas?.drawText(dailyList[i].date, width.toFloat(), height.toFloat() - ResUtils.getDimension2(R.dimen.y2), textPaint)
                }
                else -> {
                    textPaint.textAlign = Paint.Align.CENTER
                    canvas?.drawText(dailyList[i].date, i * columnSpacing + ResUtils.getDimension2(R.dimen.y20), height.toFloat() - ResUtils.getDimension2(R.dimen.y2), textPaint)
                }
            }


        }
    }
}
