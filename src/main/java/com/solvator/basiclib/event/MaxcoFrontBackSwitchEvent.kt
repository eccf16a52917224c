package com.solvator.basiclib.event

/**
 * 前后台切换发送事件
 *
 */
class MaxcoFrontBackSwitchEvent(var diffTime: Long)
