/*
 * Represents one row of the trade-account list. itemType returns type, so a multi-type adapter
 * picks each row's layout from it. The companion holds the type numbers, several aliases for them,
 * and copyWithMax for building a score row with a new total.
 */
package com.solvator.componenttrade.model.tradeaccount

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 交易-账户维度卡片条目模型，驱动列表渲染。
 *
 * 该实体描述标题、文本内容以及可选的评分信息，并通过类型区分几种渲染样式。
 */
data class TradeInfoItemBean(
    var title: String,
    var content: CharSequence = "",
    var type: Int,
    var scoreItemInfo: ScoreItemInfo? = null,
    var extra:CharSequence? = "",
) : MultiItemEntity {
    /**
     * Reads type on each access, so changing type also changes the row's layout type.
     */
    override val itemType: Int
        get() = type
    companion object {
        @JvmStatic
        val ITEM_TYPE_1 = 1
        @JvmStatic
        val ITEM_TYPE_2 = 2
        @JvmStatic
        val ITEM_TYPE_3 = 3
        @JvmStatic
        val ITEM_TYPE_4 = 4
        @JvmStatic
        val ITEM_TYPE_5 = 5
        @JvmStatic
        val ITEM_TYPE_6 = 6
        @JvmStatic
        val ITEM_TYPE_7 = 7

        // The short names the adapter and the overview model use for the same types.
        val type1 = ITEM_TYPE_1
        /**
         * Types 5 and 6 have no short alias.
         */
        val type2 = ITEM_TYPE_2
        val type3 = ITEM_TYPE_3
        val type4 = ITEM_TYPE_4
        val type7 = ITEM_TYPE_7
    }
    object BeanType {
        fun getType7() = ITEM_TYPE_7
    }


    /**
     * Creates a new ScoreItemInfo, so the original bean's score info is left unchanged. When no
     * score info exists, only total is set.
     */
    fun copyWithMax(max: Double): TradeInfoItemBean {
        val scoreItemInfo = ScoreItemInfo()
        this.scoreItemInfo?.let {
            scoreItemInfo.score = it.average
            scoreItemInfo.average = it.score
            scoreItemInfo.weight = it.weight
            scoreItemInfo.description = it.description
            scoreItemInfo.label = it.label
        }
        // Stored as a Double string, e.g. 5 becomes "5.0".
        scoreItemInfo.total = max.toString()
        // extra 使用默认值，不沿用当前条目的 extra
        return TradeInfoItemBean(title, content, type, scoreItemInfo)
    }



}
