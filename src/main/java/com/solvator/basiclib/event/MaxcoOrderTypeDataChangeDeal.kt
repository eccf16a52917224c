package com.solvator.basiclib.event

/**
 * 自选品种列表变化事件
 */
class MaxcoOrderTypeDataChangeDeal(val isSuccess: Boolean = true)
