/*
 * Converts AnalystViewsResponse data into display models for analyst-view rows. The single-item
 * converter fills the headline fields and an "HH:mm" time. The list converter also fills id,
 * summary and a "dd MMM" date, and sets the separator flag by comparing each item's date with the
 * next one. Both converters look up symbol icons from OnlineOrderDataManager.
 */
package com.selveria.componentsocial.model.datamodel

import com.solvator.basiclib.expand.utils.TimeUtils
import com.solvator.basiclib.manager.OnlineOrderDataManager
import com.solvator.basiclib.net.model.newmodel.response.AnalystViewsResponse
import com.solvator.basiclib.utils.MultiLanguageUtil

/**
 * Packname com.selveria.componentsocial.model.datamodel
 * 描述：分析师观点
 */
class AnalystDataModel {

    var id: Int = 0
    var summary = ""
    var time = ""
    var star  = false
    var data : String?= null
    var trend = 0
    var title = ""
    var symbol = ""
    var icons: List<String>? = null
    var content = ""
    var imageUrl = ""

    //列表showLine要根据下一条数据判断
    var isShowLine = true

    companion object{
        /**
         * Returns null for a null response. This path leaves id, summary and data at their
         * defaults.
         */
        fun convertToAnalystData(viewsResponse: AnalystViewsResponse?): AnalystDataModel? {
            return viewsResponse?.run {
                AnalystDataModel().apply {
                    title = this@run.title
                    symbol = this@run.symbol
                    trend = this@run.trend
                    symbol = this@run.symbol
                    star = this@run.isStar
                    content = this@run.content
                    imageUrl = this@run.imageUrl
                    // A publishTime with fewer than 13 digits is treated as seconds. For example,
                    // a 10-digit value is multiplied by 1000, while a 13-digit value is used
                    // unchanged as milliseconds.
                    val timeMills = if (this@run.publishTime.toString()
                            .length < 13
                    ) this@run.publishTime * 1000 else this@run.publishTime
                    time = TimeUtils.formatWithPattern(
                        timeMills,
                        "HH:mm",
                        MultiLanguageUtil.getCurrentLocale()
                    )

                    // An empty list is used when the symbol has no entry in the manager's symbol
                    // map or that entry has no icons.
                    icons = OnlineOrderDataManager.getInstance().symbols[viewsResponse?.symbol]?.icons ?: arrayListOf()
                }
            }
        }

        /**
         * Keeps the input order and returns an empty list for empty input.
         */
        fun convertToAnalystData(list: List<AnalystViewsResponse>): List<AnalystDataModel> {
            val results = mutableListOf<AnalystDataModel>()
            for (item in list){
                val timeMills =if (item.publishTime.toString()
                        .length < 13
                ) item.publishTime * 1000 else item.publishTime
                results.add(AnalystDataModel().apply {
                    id = item.id
                    trend = item.trend

                    symbol = item.symbol
                    star = item.isStar
                    title= item.title
                    // This must be set before the separator check below, which reads this.data.
                    data = TimeUtils.formatWithPattern(
                        timeMills,
                        "dd MMM",
                        MultiLanguageUtil.getCurrentLocale()
                    )
                    time = TimeUtils.formatWithPattern(
                        timeMills,
                        "HH:mm",
                        MultiLanguageUtil.getCurrentLocale()
                    )
                    summary = item.summary
                    icons = OnlineOrderDataManager.getInstance().symbols[item?.symbol]?.icons ?: arrayListOf()

                    //解决下方的分割线问题
                    if (results.size > 0){
                        // The previous row shows its line only if it has the same date as this
                        // row. For example, with dates "03 May", "03 May", "04 May" the flags
                        // become true, false, and the last row keeps the default true.
                        results[results.size - 1].isShowLine = results[results.size - 1].data == this.data
                    }
                })
            }
            return results
        }
    }


}
