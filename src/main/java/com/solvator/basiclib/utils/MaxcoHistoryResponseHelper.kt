/*
 * Keeps candle (K-line) model lists unique per timeRang and pushes newer OHLC values into entries
 * that already exist. toDealKLineData copies incoming price fields onto matching models in
 * kLineDatas, then refills the incoming list with the deduplicated union of both lists.
 * reviewEntryList does the same in-place overwrite for chart CandleEntry objects. The
 * toDealStringList overloads drop equal duplicates while keeping order. Every public method that
 * takes a mutable list changes that list in place.
 */
package com.solvator.basiclib.utils

import com.solvator.basiclib.data.viewmodel.MaxcoSymnbolKLineModel
import com.github.mikephil.charting.data.CandleEntry

object MaxcoHistoryResponseHelper {

    /**
     * 去重 K 线数据
     */
    fun distinctByKLineData(kChartList: MutableList<MaxcoSymnbolKLineModel>) {
        // With a single argument this resolves to the private distinctBy overload, which keeps the
        // first model for each timeRang in its original order.
        val toDealKLineData = toDealKLineData(kChartList)
        kChartList.clear()
        kChartList.addAll(toDealKLineData)
    }

    /**
     * 查找符合条件的symbol
     */
    fun findMeetConditionModel(
        modelList: List<MaxcoSymnbolKLineModel>,
        condition: String
    ): MaxcoSymnbolKLineModel? {
        // Returns the first model whose timeRang equals condition, or null if none matches.
        return modelList.find {
            it.timeRang == condition
        }
    }

    /**
     * 覆盖 lastEntries 中重复的KLineModel数据
     */
    fun reviewEntryList(
        lastEntries: ArrayList<CandleEntry>, symnbolKLineModel: MaxcoSymnbolKLineModel
    ) {
        // Only the first entry with a matching timetang is updated; the model's values are
        // converted to Float for the chart.
        lastEntries.firstOrNull {
            it.timetang == symnbolKLineModel.timeRang
        }?.run {
            this.high = symnbolKLineModel.highest.toFloat()
            this.open = symnbolKLineModel.openingQuotation.toFloat()
            this.low = symnbolKLineModel.minimum.toFloat()
            this.close = symnbolKLineModel.closingQuotation.toFloat()
        }
    }


    /**
     * 统计传入的数据是否有更新
     * 将更新同步到KLine上
     */
    fun toDealKLineData(
        symbolKLineModels: MutableList<MaxcoSymnbolKLineModel>,
        kLineDatas: MutableList<MaxcoSymnbolKLineModel>
    ): MutableList<MaxcoSymnbolKLineModel> {
        //合并两组数据，过滤重复数据，使Model的集合具有唯一性
        val countList = (symbolKLineModels union kLineDatas)
        // The union above already holds symbolKLineModels' items first, then those items of
        // kLineDatas that are not equal to them. It holds the same objects, so field copies made
        // here are also seen through countList.
        symbolKLineModels.forEach { kLineModel ->
            kLineDatas.firstOrNull {
                kLineModel.timeRang == it.timeRang
            }?.run {
                this.highest = kLineModel.highest
                this.openingQuotation = kLineModel.openingQuotation
                this.minimum = kLineModel.minimum
                this.closingQuotation = kLineModel.closingQuotation
            }
        }
        // An empty symbolKLineModels is returned empty even if kLineDatas has items. For example,
        // ([], [a, b]) gives [].
        if (symbolKLineModels.size > 0) {
            symbolKLineModels.clear()
            // Because the union puts symbolKLineModels first, distinctBy keeps the incoming model
            // whenever both lists share a timeRang.
            symbolKLineModels.addAll(toDealKLineData(countList.toList()))
        }
        return symbolKLineModels
    }


    /**
     * 使用 List 移除集合中重复字段
     */
    fun toDealStringList(stringList: MutableList<String>) {
        // HashSet.add returns false for a value it already holds, so only the first occurrence
        // reaches result. For example, [a, b, a] becomes [a, b].
        val listHashSet = HashSet<String>()
        val result = ArrayList<String>()
        stringList.forEach { text ->
            if (listHashSet.add(text)) {
                result.add(text)
            }
        }
        stringList.clear()
        stringList.addAll(result)
    }

    /**
     * 使用 List 移除集合中重复字段
     */
    fun toDealStringList(lastEntries: ArrayList<CandleEntry>) {
        // Duplicates are judged by CandleEntry's equals and hashCode.
        val listHashSet = HashSet<CandleEntry>()
        val result = ArrayList<CandleEntry>()
        lastEntries.forEach { text ->
            if (listHashSet.add(text)) {
                result.add(text)
            }
        }
        lastEntries.clear()
        lastEntries.addAll(result)
    }


    /**
     * 使用 List 扩展函数指定重复字段
     */
    private fun toDealKLineData(kLineDatas: List<MaxcoSymnbolKLineModel>): List<MaxcoSymnbolKLineModel> {
        // distinctBy keeps the first element for each timeRang key and drops the later ones.
        return kLineDatas.distinctBy {
            it.timeRang
        }
    }


}
