package com.solvator.basiclib.event

/**
 * 图表横竖屏切换事件
 */
class MaxcoChangeScreenStatus
