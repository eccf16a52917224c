package com.solvator.basiclib.event

/**
 * 交易 socket 正在连接事件
 */
class MaxcoShowSocketConnectingProgressEvent
