package com.solvator.basiclib.event

/**
 * 交易 socket 断开事件
 */
class MaxcoSocketOnDisconnectEvent
