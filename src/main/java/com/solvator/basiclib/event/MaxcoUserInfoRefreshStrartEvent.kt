package com.solvator.basiclib.event

/**
 * 用户信息需要重新获取事件
 */
class MaxcoUserInfoRefreshStrartEvent
