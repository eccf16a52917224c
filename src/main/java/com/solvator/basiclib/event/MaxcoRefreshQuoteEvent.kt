package com.solvator.basiclib.event

/**
 * 刷新行情列表事件
 */
class MaxcoRefreshQuoteEvent
