package com.solvator.basiclib.event

/**
 * 行情页顶部显示开户提示事件
 */
class ShowQuoteTopOpenAccountEvent
