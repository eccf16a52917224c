package com.solvator.basiclib.expand.kotlin

import com.solvator.basiclib.expand.utils.TimeUtils

/**
 * 将[Pair]的时间戳秒数转成毫秒数并转换成UTC时间戳
 */
fun Pair<Long, Long>.toZonedMillisPair(zone: Int?) = Pair(
        TimeUtils.getUtcAdjustedSeconds(first * 1000, zone),
        TimeUtils.getUtcAdjustedSeconds(second * 1000, zone))

/**
 * float转double，精度不丢失
 */
fun Float.floatToDouble(): Double = this.toString().toBigDecimal().toDouble()
