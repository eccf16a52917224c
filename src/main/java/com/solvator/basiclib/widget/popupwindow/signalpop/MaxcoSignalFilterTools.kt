/*
 * Turns the integer positions chosen in filter and sort menus into text labels, server sort keys
 * and time ranges. getSortOfTitle, getSortOfBurryName and getSortOfType share one sort index, so
 * each position must mean the same choice in all three. The two getTimeBy methods return a
 * two-element LongArray holding a start and an end taken from TimeUtils. getChartTimeTitle maps a
 * period key to a short label. All methods are stateless, apart from the user level that
 * getTimeByTypeOfChart reads.
 */
package com.solvator.basiclib.widget.popupwindow.signalpop

import com.blankj.utilcode.util.SpanUtils
import com.solvator.basiclib.R
import com.solvator.basiclib.expand.kotlin.toZonedMillisPair
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.expand.utils.TimeUtils
import com.solvator.basiclib.manager.UserManager
import com.solvator.basiclib.utils.MultiLanguageUtil

object MaxcoSignalFilterTools {
    /**
     * Returned only by getSortOfBurryName; SUBSCRIBERPROFITSMONTH is its fallback for position 0
     * and any unlisted position.
     */
    private const val SUBSCRIBERPROFITSMONTH = "sort_subscribe P/L(Moon)"
    private const val SUBSCRIBERPROFITSQUARTER = "sort_subscribe P/L(Quarter)"
    private const val SUBSCRIBERPROFITSYEAR = "sort_subscribe P/L(Year)"
    private const val SUBSCRIBERPROFITS = "sort_subscribe P/L"
    private const val TRADERPROFITS_MONTH = "traderProfits(Month)"
    private const val TRADERPROFITS_QUARTER = "traderProfits(Quarter)"
    private const val TRADERPROFITS_YEAR = "traderProfits(Year)"
    private const val TRADERPROFITS = "traderProfits"
    private const val PRICE = "sort_Price"
    private const val SCORE = "sort_Mark"
    private const val SUBSCRIBERS = "sort_Number of subscribe"
    private const val SUBSCRIBING = "sort_SubscriptionAccount"
    private const val AMOUNT_FOLLOWING =  "sort_Amount Following"

    @JvmStatic
    fun getHistoryOfType(position: Int): String {
        return when (position) {
            1 -> ResUtils.getString(R.string.history_type1)
            2 -> ResUtils.getString(R.string.history_type2)
            3 -> ResUtils.getString(R.string.history_type6)
            4 -> ResUtils.getString(R.string.history_type3)
            5 -> ResUtils.getString(R.string.history_type4)
            6 -> ResUtils.getString(R.string.total)
            else -> ResUtils.getString(R.string.history_type0)
        }
    }

    @JvmStatic
    fun getOrderTypeTitle(position: Int): String {
        return if (position == 1) {
            ResUtils.getString(R.string.followtraders_by_order_sort)
        } else {
            ResUtils.getString(R.string.followtraders_by_symbol_sort);
        }
    }

    @JvmStatic
    fun getSortOfTitle(position: Int): CharSequence {
        return when (position) {
            1 -> {
                SpanUtils()
                    .append(ResUtils.getString(R.string.followtraders_subscriber_revenuen_follower))
                    .append(if (MultiLanguageUtil.isEnglish()) " " else "")
                    .append(ResUtils.getString(R.string.nity_day)).setBold()
                    .create()
            }
            2 -> {
                SpanUtils()
                    .append(ResUtils.getString(R.string.followtraders_subscriber_revenuen_follower))
                    .append(if (MultiLanguageUtil.isEnglish()) " " else "")
                    .append(ResUtils.getString(R.string.third_hundred_sisty_day)).setBold()
                    .create()
            }
            3 -> {
                SpanUtils()
                    .append(ResUtils.getString(R.string.followtraders_subscriber_revenuen_follower))
                    .append(if (MultiLanguageUtil.isEnglish()) " " else "")
                    .append(ResUtils.getString(R.string.total_single)).setBold()
                    .create()
            }
            4 -> {
                SpanUtils()
                    .append(ResUtils.getString(R.string.followtraders_traderProfits))
                    .append(if (MultiLanguageUtil.isEnglish()) " " else "")
                    .append(ResUtils.getString(R.string.thirty_day)).setBold()
                    .create()
            }
            5 -> {
                SpanUtils()
                    .append(ResUtils.getString(R.string.followtraders_traderProfits))
                    .append(if (MultiLanguageUtil.isEnglish()) " " else "")
                    .append(ResUtils.getString(R.string.nity_day)).setBold()
                    .create()
            }
            6 -> {
                SpanUtils()
                    .append(ResUtils.getString(R.string.followtraders_traderProfits))
                    .append(if (MultiLanguageUtil.isEnglish()) " " else "")
                    .append(ResUtils.getString(R.string.third_hundred_sisty_day)).setBold()
                    .create()
            }
            7 -> {
                SpanUtils()
                    .append(ResUtils.getString(R.string.followtraders_traderProfits))
                    .append(if (MultiLanguageUtil.isEnglish()) " " else "")
                    .append(ResUtils.getString(R.string.total_single)).setBold()
                    .create()
            }
            8 -> {
                // Positions 8 to 12 return plain strings with no span styling.
                ResUtils.getString(R.string.subscribe_fee)
            }
            9 -> {
                ResUtils.getString(R.string.followtraders_account_score)
            }
            10->{
                ResUtils.getString(R.string.followtraders_total_subscribe)
            }
            //正在跟單
            11-> ResUtils.getString(R.string.is_subscribe)
            12->ResUtils.getString(R.string.followtrader_subscribe_total2);
            else -> {
                SpanUtils()
                    .append(ResUtils.getString(R.string.followtraders_subscriber_revenuen_follower))
                    .append(if (MultiLanguageUtil.isEnglish()) " " else "")
                    .append(ResUtils.getString(R.string.thirty_day)).setBold()
                    .create()
            }
        }
    }

    @JvmStatic
    fun getTimeByTypeOfChart(selectTimeType: Int): LongArray {
        // Read once and passed both to the range lookup and to toZonedMillisPair, so the range and
        // its conversion use the same argument.
        val userLevel = UserManager.getUserLevel()
        // Every branch overwrites both slots, so the zeros here are never returned.
        val times = longArrayOf(0, 0)
        when (selectTimeType) {
            7 -> {
                TimeUtils.getWeekRangeInZone(userLevel).toZonedMillisPair(userLevel).let {
                    times[0] = it.first
                    times[1] = it.second
                }
            }
            30 -> {
                TimeUtils.getMonthRangeEndInZone(userLevel).toZonedMillisPair(userLevel).let {
                    times[0] = it.first
                    times[1] = it.second
                }
            }
            90 -> {
                TimeUtils.getRecentMonthsRangeInZone(3, userLevel).toZonedMillisPair(userLevel).let {
                    times[0] = it.first
                    times[1] = it.second
                }
            }
            180 -> {
                TimeUtils.getRecentMonthsRangeInZone(6, userLevel).toZonedMillisPair(userLevel).let {
                    times[0] = it.first
                    times[1] = it.second
                }
            }
            else -> {
                times[0] = 1
                times[1] = TimeUtils.getTodayRange()[1]
            }

        }
        return times
    }

    @JvmStatic
    fun getTimeByTypeOfHistory(selectTimeType: Int): LongArray {
        val times = longArrayOf(0, 0)
        when (selectTimeType) {
            0 -> {
                times[0] = TimeUtils.getTodayRange()[0]
                times[1] = TimeUtils.getTodayRange()[1]
            }
            1 -> {
                times[0] = TimeUtils.getYesterdayRange()[0]
                times[1] = TimeUtils.getYesterdayRange()[1]
            }
            2 -> {
                times[0] = TimeUtils.getThisWeekRange()[0]
                times[1] = TimeUtils.getThisWeekRange()[1]
            }
            3 -> {
                times[0] = TimeUtils.getThisMonthRange()[0]
                times[1] = TimeUtils.getThisMonthRange()[1]
            }
            4 -> {
                // starts at the range's beginning, ends at the end of today
                times[0] = TimeUtils.getLastThreeMonthsRange()[0]
                times[1] = TimeUtils.getTodayRange()[1]
            }
            5 -> {
                times[0] = TimeUtils.getLastMonthRange()[0]
                times[1] = TimeUtils.getLastMonthRange()[1]
            }
            6 -> {
                // Position 6 uses the same open-ended range as the chart fallback: start 1, end of
                // today.
                times[0] = 1
                times[1] = TimeUtils.getTodayRange()[1]
            }
        }
        return times
    }

    @JvmStatic
    fun getSortOfBurryName(position: Int): String {
        return when (position) {
            1 -> SUBSCRIBERPROFITSQUARTER
            2 -> SUBSCRIBERPROFITSYEAR
            3 -> SUBSCRIBERPROFITS
            4 -> TRADERPROFITS_MONTH
            5 -> TRADERPROFITS_QUARTER
            6 -> TRADERPROFITS_YEAR
            7 -> TRADERPROFITS
            8 -> PRICE
            9 -> SCORE
            10 -> SUBSCRIBERS
            11 -> SUBSCRIBING
            12 -> AMOUNT_FOLLOWING
            else -> SUBSCRIBERPROFITSMONTH
        }
    }

    @JvmStatic
    fun getSortOfType(position: Int): String {
        return when (position) {
            1 -> "subscriberProfitsQuarter"
            2 -> "subscriberProfitsYear"
            3 -> "subscriberProfits"
            4 -> "traderProfitsMonth"
            5 -> "traderProfitsQuarter"
            6 -> "traderProfitsYear"
            7 -> "traderProfits"
            8 -> "price"
            9 -> "score"
            10 -> "subscribers"
            11 -> "runningSubscribers"
            12 -> "subscriberProfitsMoney"
            else -> "subscriberProfitsMonth"
        }
    }
    @JvmStatic
    fun getChartTimeTitle(key: String): String {
       return when (key) {
            "1" -> "M1"
            "5" -> "M5"
            "15" -> "M15"
            "30" -> "M30"
            "60" -> "1H"
            "240" -> "4H"
            "D" -> "1D"
            "W" -> "1W"
            else -> "MO"
        }
    }
}
