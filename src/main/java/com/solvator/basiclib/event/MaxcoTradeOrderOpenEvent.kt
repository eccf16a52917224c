package com.solvator.basiclib.event

/**
 * 用户开始下单事件
 */
class MaxcoTradeOrderOpenEvent
