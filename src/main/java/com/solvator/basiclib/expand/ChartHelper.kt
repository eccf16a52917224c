/*
 * Helpers for MPAndroidChart screens. They save a colour choice and per-symbol selection flags in
 * MaxcoFirstFlagSharePreference, build the symbol list from resource arrays, and map colour codes
 * to colours. They also format epoch-millisecond dates as axis labels and build styled bar and
 * line data. setAxisRange and setAxisRangeFromData run the same algorithm: round the data's y
 * bounds, pick a step, and set the left axis minimum, maximum and label count from the result.
 */
package com.solvator.basiclib.expand

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import com.selveria.componentsocial.widget.chart.ResIdListHelper
import com.solvator.basiclib.R
import com.solvator.basiclib.data.sharepreference.MaxcoFirstFlagSharePreference
import com.solvator.basiclib.data.viewmodel.MaxcoChartSymbolModel
import com.solvator.basiclib.expand.utils.ResUtils
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.ChartData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import java.util.ArrayList
import java.util.Locale
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.text.Regex
import org.joda.time.DateTime

/**
 * Preference key shared by saveCircleColor and getCircleColor, so both read and write the same
 * stored int.
 */
private const val CIRCLE_COLOR_KEY = "SP_CIRCLECOLOR"

/**
 * 图标 帮助类
 */

//保存颜色
fun saveCircleColor(context: Context?, colorType: Int) {
    MaxcoFirstFlagSharePreference.putInt(context, CIRCLE_COLOR_KEY, colorType)
}

/**
 * 获取颜色
 */
fun getCircleColor(context: Context?, defaultVaule: Int): Int {
    return MaxcoFirstFlagSharePreference.getInt(context, CIRCLE_COLOR_KEY, defaultVaule)
}


/**
 * 获取图标checkbox
 */
fun Context.loadChartSymbols(): List<MaxcoChartSymbolModel> {
    val mList = ArrayList<MaxcoChartSymbolModel>()

    // Icons are read by the same index as the names in R.array.ktypes, so the two arrays must line
    // up; a missing icon gives 0.
    val imgArray: TypedArray? = resources?.obtainTypedArray(R.array.ktypes_icons)

    try {
        var mStrings: Array<String>? = null

        mStrings = resources?.getStringArray(R.array.ktypes)

        //周期
        for (i in mStrings!!.indices) {
            val kTypeMO = MaxcoChartSymbolModel()
            kTypeMO.type = 1

            kTypeMO.name = mStrings!![i]
            kTypeMO.icon = imgArray?.getResourceId(i, 0) ?: 0
            mList.add(kTypeMO)
        }
    } finally {
        // The finally block recycles the TypedArray even if the loop throws, then applies saved
        // selection flags to whatever entries were built.
        imgArray?.recycle()
        applySelectState(this, mList)
    }

    return mList
}

/**
 * 根据类型获取对应的颜色
 *
 * @param type 类型 0:红  1:橙  2:黄  3:绿  4:蓝  5:紫  6:黑
 * @return Int
 */
fun getColorForType(type: Int): Int {
    // Any code outside 0..6 gets the same red as code 0.
    return when (type) {
        0 -> ResUtils.getColor(R.color.color_d94952)
        1 -> ResUtils.getColor(R.color.color_f27830)
        2 -> ResUtils.getColor(R.color.color_fac225)
        3 -> ResUtils.getColor(R.color.color_11ab85)
        4 -> ResUtils.getColor(R.color.color_148fcc)
        5 -> ResUtils.getColor(R.color.color_8143bf)
        6 -> ResUtils.getColor(R.color.color_333333)
        else -> ResUtils.getColor(R.color.color_d94952)
    }
}

/**
 * 读取选中状态
 */
fun loadSelectState(context: Context?, mList: List<MaxcoChartSymbolModel>): BooleanArray {
    val len = mList.size
    val ret = BooleanArray(len)

    //用","分割
    val split = MaxcoFirstFlagSharePreference.getString(context, "selectstate")

    // With nothing stored, only the first symbol is selected; an empty list gives an empty array.
    if (split == null) {//默认只选中第一个
        for (i in ret.indices) {
            ret[i] = i == 0
        }
    } else {
        val regex = ","
        val split1 = split.split(Regex(regex)).toTypedArray()
        for (i in split1.indices) {
            // Flags map by position, and Boolean.valueOf is true only for "true" in any case, so
            // "true,no,TRUE" gives [true, false, true]; positions with no stored entry stay false.
            ret[i] = java.lang.Boolean.valueOf(split1[i])
        }
    }


    return ret
}

/**
 * 按照月格式化
 *
 * @param index  当前下标
 * @param dateList 日期数组
 * @return String
 */
fun BarLineChartBase<*>.formatMonth(
    index: Int,
    dateList: List<Long>
): String {
    try {
        // Builds a DateTime from the epoch millis at index in the default time zone and prints the
        // short English month name; any exception, such as an index outside dateList, is logged
        // and "" returned.
        return DateTime(dateList[index]).toString("MMM", Locale.US)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return ""
}

/**
 * 按照月格式化
 *
 * @param index  当前下标
 * @param dateList 日期数组
 * @return String
 */
fun BarLineChartBase<*>.formatDayMonth(
    index: Int,
    dateList: List<Long>
): String {

    try {
        // Same as formatMonth, but the pattern puts a two-digit day before the month name.
        return DateTime(dateList[index]).toString("dd MMM", Locale.US)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return ""
}

/**
 * 按照月格式化
 *
 * @param index  当前下标
 * @param dateList 日期数组
 * @return String
 */
fun BarLineChartBase<*>.formatMonthYear(
    index: Int,
    dateList: List<Long>
): String {

    try {
        // Same as formatMonth, with the four-digit year after the month name.
        return DateTime(dateList[index]).toString("MMM yyyy", Locale.US)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return ""
}

fun applySelectState(context: Context?, list: List<MaxcoChartSymbolModel>) {
    var b = loadSelectState(context, list)
    // Copies the loaded flags onto the models by position.
    for (i in 0 until b.size) {
        list[i].isSelect = b[i];
    }

}

/**
 * 生成一个数据
 */
fun Context.createBarData(
    currentDayList: List<BarEntry>
): BarData {
    val colorValues = ArrayList<Int>()

    val hightLightColors = ArrayList<Int>()

    val barDataSet = BarDataSet(currentDayList, "")

    // Colours follow the sign of each bar's y value: negative bars get color_f0737e, zero and
    // positive bars get color_2f4655. Every bar's highlight colour is transparent.
    for (entry in currentDayList) {
        if (entry.y < 0) {
            ResIdListHelper.addResId(R.color.color_f0737e, colorValues)
            ResIdListHelper.addResId(R.color.transparent, hightLightColors)
        } else {
            ResIdListHelper.addResId(R.color.color_2f4655, colorValues)
            ResIdListHelper.addResId(R.color.transparent, hightLightColors)
        }
    }

    barDataSet.colors = colorValues

    barDataSet.valueTextColor = Color.rgb(60, 220, 78)
    barDataSet.valueTextSize = 10f
    barDataSet.axisDependency = YAxis.AxisDependency.LEFT
    barDataSet.setDrawValues(false)

    barDataSet.isHighlightEnabled = true
    barDataSet.highLightColors = hightLightColors
    barDataSet.highLightColor = ResUtils.getColor(R.color.color_7E8DA0)
    barDataSet.isHighlightLineEnabled = false
    barDataSet.highlightLineWidth = 2f
    val barData = BarData(barDataSet)
    // Width shrinks for sparse data: 1–2 bars use 0.1, 3–6 use 0.3, and 7 or more use 0.41.
    if (currentDayList.size <= 2) {
        barData.barWidth = 0.1f
    } else if (currentDayList.size < 7) {
        barData.barWidth = 0.3f
    } else {
        barData.barWidth = 0.41f
    }
    return barData
}

fun Context.createLineData(
    labels: Array<String>,
    colors: IntArray,
    isHighlightEnabled: Boolean,
    vararg entries: List<Entry>
): LineData {
    val datas = ArrayList<ILineDataSet>()

    // One data set is built per label, with entries and colors matched by position; colors needs
    // at least as many values as labels.
    labels.indices.forEach {
        // A label with no matching entry list gets an empty data set, and the circle check below
        // treats it as having no single point.
        val lineDataSet = LineDataSet(
            if (entries.size > it) entries[it] else ArrayList<Entry>(),
            labels[it]
        )
        lineDataSet.axisDependency = YAxis.AxisDependency.LEFT

        lineDataSet.setColors(*intArrayOf(colors[it]))
        lineDataSet.lineWidth = 2f

        lineDataSet.circleRadius = 3f

        lineDataSet.fillAlpha = 65
        lineDataSet.fillColor = colors[it]
        lineDataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        lineDataSet.setDrawValues(false)

        lineDataSet.isAutoLabelColor = true //线

        lineDataSet.drawPosition = Highlight.DrawPosition.ALL
        lineDataSet.enableDashedHighlightLine(10f, 5f, 0f)
        // Circles are drawn only for a series with exactly one point, because a single point has
        // no line segment to show.
        if (entries.size > it && entries[it].size == 1) {
            lineDataSet.setDrawCircles(true)
        } else {
            lineDataSet.setDrawCircles(false)
        }

        lineDataSet.setDrawCircleHole(false)
        lineDataSet.isHighlightCircleEnabled = true
        lineDataSet.setCircleColors(*intArrayOf(colors[it]))
        // These calls replace the earlier radius and hole settings, so circles end up with radius
        // 4 and a white hole of radius 2.
        lineDataSet.circleRadius = 4f
        lineDataSet.circleHoleRadius = 2f
        lineDataSet.setDrawCircleHole(true)
        lineDataSet.circleColorHole = Color.WHITE
        lineDataSet.highLightColor = ResUtils.getColor(R.color.color_cccccc)
        lineDataSet.setDrawHighlightIndicators(false)
        lineDataSet.setDrawHorizontalHighlightIndicator(false)
        // Of the highlight indicators, only the dashed vertical line (10 on, 5 off) stays enabled.
        lineDataSet.setDrawVerticalHighlightIndicator(true)
        lineDataSet.highlightLineWidth = 1f
        lineDataSet.isHighlightEnabled = isHighlightEnabled
        datas.add(lineDataSet)
    }
    return LineData(datas)
        .apply {
            setValueTextSize(9f)
        }
}


fun BarLineChartBase<*>.setAxisRange(data: ChartData<*>, from0: Boolean? = false) {

    // For example, yMin 37.2 and yMax 118.6 give l = 119 and minT = 37.
    var maxT = data.yMax.toDouble() //获取最大和最小
    var minT = data.yMin.toDouble() //获取最大和最小

    //范围修正
    var l = ceil(maxT)
    minT = floor(minT)
    // Flat data gets a one-unit span, so the step below is never zero.
    if (l == minT) {
        minT = l - 1.0
    }
    // from0 is nullable, so only an explicit true forces the axis to start at 0.
    if (from0 == true) {
        minT = 0.0
    }

    var range = l - minT
    if (abs(range) > 25) {
        // This lowers a positive minimum to a multiple of 10 when the span is over 25; in the
        // example, 37 becomes 30.
        minT -= abs(minT) % 10
    } else if (abs(range) > 250) {
        minT -= abs(minT) % 100
    } else if (abs(range) > 2500) {
        minT -= abs(minT) % 1000
    } else if (abs(range) > 25000) {
        minT -= abs(minT) % 10000
    }

    var j = abs(l - minT);
    // The step aims for four intervals: a span of 89 gives ceil(22.25) = 23. A step below 1
    // becomes 1, which keeps the loop below from running forever.
    var i = abs(ceil(j / (5 - 1f)))
    if (i < 1) {
        i = 1.0
    } else if ((i % 10 >= 5) && l > 10) {
        i = (10 + i - i % 10)
    } else if ((i % 100 >= 50) && l > 100) {
        i = (100 + i - i % 100)
    } else if ((i % 1000 >= 500) && l > 1000) {
        i = (1000 + i - i % 1000)
    } else if ((i % 10000 >= 5000) && l > 10000) {
        i = (10000 + i - i % 10000)
    }
    val inner = minT.toFloat()
    var f = inner
    var kk = 0
    // The loop walks up from the minimum by the step until it passes the top. In the example it
    // visits 30, 53, 76, 99 and 122, so kk = 4, the axis spans 30–122 and asks for 5 labels.
    while (f <= l) {
        // -0f 归为 0f
        if (f == 0f) {
            f = 0f
        }
        f += i.toFloat()
        kk += 1;
    }

    this.axisLeft?.setLabelCount(kk + 1)
    this.axisLeft?.setAxisMaximum(f)
    this.axisLeft?.setAxisMinimum(inner)

}


fun BarLineChartBase<*>.setAxisRangeFromData(from0: Boolean? = false) {

    // With no chart data both bounds are 0, giving an axis from -1 to 1 with step 1 and 3 labels.
    var maxT =  this.data?.yMax?.toDouble()?:0.0 //获取最大和最小
    var minT = this.data?.yMin?.toDouble()?:0.0 //获取最大和最小

    //范围修正
    var l = ceil(maxT)
    minT = floor(minT)
    if (l == minT) {
        minT = l - 1.0
    }
    if (from0 == true) {
        minT = 0.0
    }

    var range = l - minT
    if (abs(range) > 25) {
        minT -= abs(minT) % 10
    } else if (abs(range) > 250) {
        minT -= abs(minT) % 100
    } else if (abs(range) > 2500) {
        minT -= abs(minT) % 1000
    } else if (abs(range) > 25000) {
        minT -= abs(minT) % 10000
    }

    var j = abs(l - minT);
    var i = abs(ceil(j / (5 - 1f)))
    if (i < 1) {
        i = 1.0
    } else if ((i % 10 >= 5) && l > 10) {
        i = (10 + i - i % 10)
    } else if ((i % 100 >= 50) && l > 100) {
        i = (100 + i - i % 100)
    } else if ((i % 1000 >= 500) && l > 1000) {
        i = (1000 + i - i % 1000)
    } else if ((i % 10000 >= 5000) && l > 10000) {
        i = (10000 + i - i % 10000)
    }
    val inner = minT.toFloat()
    var f = inner
    var kk = 0
    while (f <= l) {
        // -0f 归为 0f
        if (f == 0f) {
            f = 0f
        }
        f += i.toFloat()
        kk += 1;
    }


    this.axisLeft?.setLabelCount(kk + 1)
    this.axisLeft?.setAxisMaximum(f)
    this.axisLeft?.setAxisMinimum(inner)

}
