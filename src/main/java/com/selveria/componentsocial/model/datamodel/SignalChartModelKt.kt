/*
 * Copies fetched K-line models into a SignalChartModel, replacing all earlier points. It also sets
 * the M5 title and the latest price.
 */
@file:JvmName("SignalChartModelKt")

package com.selveria.componentsocial.model.datamodel

import com.solvator.basiclib.data.viewmodel.MaxcoSymnbolKLineModel
import com.solvator.basiclib.utils.StringUtils
import com.github.mikephil.charting.data.Entry

fun SignalChartModel.convert(list: List<MaxcoSymnbolKLineModel>): SignalChartModel {
    this.list.clear()
    listReal.clear()
    dateList.clear()
    // Each model becomes a point at its index with its close as y. timeRang is scaled from seconds
    // to milliseconds, so 60 becomes 60000.
    list.forEachIndexed { index, entity ->
        val entry = Entry(index.toFloat(), entity.closingQuotation.toFloat())
        this.list.add(entry)
        listReal.put(index, entity.closingQuotation.toFloat().toDouble());
        dateList.add(entity.timeRang.toLong() * 1000)
    }
    symbolTitle = stdSymbol + ", M5"
    // An empty list leaves currentPrice at its previous value.
    if (listReal.size() != 0) {
        // Takes the last close, formats it with StringUtils.getStringByDigits using digits, and
        // parses it back to Double.
        currentPrice =
            StringUtils.getStringByDigits(listReal.valueAt(listReal.size() - 1).toDouble(), digits).toDouble()
    }



    return this;
}
