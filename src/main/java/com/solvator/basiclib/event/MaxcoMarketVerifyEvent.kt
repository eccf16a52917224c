package com.solvator.basiclib.event

/**
 * 行情验证事件
 * 验证后重新加载行情
 *
 */
class MaxcoMarketVerifyEvent
