package com.solvator.basiclib.event

import com.solvator.basiclib.net.model.oldmodel.mt4.PriceEventResponse

/**
 * 用最新报价重置品种图表的事件
 */
class MaxcoResetChartEvent(val response: PriceEventResponse?)
