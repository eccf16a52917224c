/*
 * Flattens news list beans into one list of display rows, keeping source order, with each item's
 * HTML title reduced to plain text and its time formatted.
 */
package com.solvator.basiclib.net.model.newmodel.datamodel

import android.text.Html

import com.solvator.basiclib.expand.utils.TimeUtils
import com.solvator.basiclib.net.model.kvb.response.KFireNewsListBean

class FireNewsDataModel {
    var title = ""
    var updateTime = ""


    companion object {

        fun fromNewsLists(dataList: List<KFireNewsListBean>): List<FireNewsDataModel> {
            val newDataList = mutableListOf<FireNewsDataModel>()
            dataList.forEach {
                it.items.forEach { calendarListBean ->
                    val newData = FireNewsDataModel()
                    // fromHtml drops the tags and decodes entities before toString.
                    newData.title = Html.fromHtml(calendarListBean.title).toString()
                    if (calendarListBean.updateTime.isNotEmpty()) {
                        // An empty time leaves the row's updateTime as ""; otherwise it must parse
                        // as a Long or toLong throws.
                        newData.updateTime = TimeUtils.formatWithDefaultLocale(calendarListBean.updateTime.toLong(), "dd/MM/yyyy HH:mm:ss")
                    }
                    newDataList.add(newData)
                }
            }
            return newDataList
        }


    }
}
