package com.solvator.basiclib.event

/**
 * 交易 socket 数据加载完成事件
 */
class MaxcoSocketLoadDataSucccessEvent
