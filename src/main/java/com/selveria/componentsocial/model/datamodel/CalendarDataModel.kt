/*
 * Flattens grouped calendar responses into one ordered list of row models. Groups are read in
 * order and items in order within each group. Text values are cut to at most five characters, or
 * "--" when empty. The importance level is mapped to a coloured icon resource.
 */
package com.selveria.componentsocial.model.datamodel

import android.text.TextUtils
import com.selveria.componentsocial.R
import com.solvator.basiclib.net.model.kvb.response.KCalendarListBean

/**
 * Packname com.selveria.componentsocial.model.datamodel
 * 描述：交易日历上的数据模型
 */
class CalendarDataModel {
    var level = R.mipmap.social_icon_level_blue
    var country = ""
    var time = ""
    var title = ""
    var predict = ""
    var currentValue = ""
    var previous = ""

    /**
     * 为空时返回--，否则最多保留前5个字符
     */
    private fun getStr(value: String): String {
        // For example, "12:30:00" becomes "12:30", "3.2%" stays as it is, and "" becomes "--".
        return if (TextUtils.isEmpty(value)) {
            "--"
        } else if (value.length >= 5) {
            value.substring(0, 5)
        } else value
    }

    companion object{
        fun convertToCalenderData(list: List<KCalendarListBean>): List<CalendarDataModel> {
            val results = ArrayList<CalendarDataModel>()
            for (listBean in list) {
                for (item in listBean.items) {
                    val dataModel = CalendarDataModel().apply {
                        //时间，取分钟之前的
                        time = getStr(item.time)
                        val weightiness: String? = item.weightiness
                        // A null or unrecognised weightiness falls back to blue, the same as "1".
                        level = when (weightiness) {
                            "1" -> R.mipmap.social_icon_level_blue
                            "2" -> R.mipmap.social_icon_level_yellow
                            "3" -> R.mipmap.social_icon_level_red
                            else -> R.mipmap.social_icon_level_blue
                        }
                        title = item.content
                        // Holds an image URL built from the item's countryCode, not a country
                        // name.
                        country = "https://static.example/country/${item.countryCode}.png"
                        previous = getStr(item.previous)
                        predict = getStr(item.predict)
                        currentValue = getStr(item.currentValue)
                    }
                    results.add(dataModel)
                }
            }
            return results
        }
    }
}
