package com.solvator.basiclib.event

/**
 * 下单弹窗需要提示错误信息的事件
 */
class MaxcoShowOnlineOrderPopupWindowEvent(val message: String)
