package com.solvator.basiclib.event

/**
 * 开始连接事件
 *
 */
class MaxcoStartConnectEvent
