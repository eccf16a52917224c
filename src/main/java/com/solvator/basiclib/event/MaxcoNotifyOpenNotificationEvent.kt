package com.solvator.basiclib.event

/**
 * 提示用户打开通知权限的事件
 *
 * @param message 提示内容
 * @param spKey 记录上次提示时间的 SharedPreferences 键
 */
class MaxcoNotifyOpenNotificationEvent(val message: String, val spKey: String)
