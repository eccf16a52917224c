package com.solvator.basiclib.event

/**
 * 交易 socket 连接成功事件
 */
class MaxcoSocketOnConnectEvent
