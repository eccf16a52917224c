/*
 * Event carrying a failure message in msg, empty by default.
 */
package com.solvator.basiclib.event

/**
 * 自定义排序失败
 *
 */
class MaxcoCustomListFailedEvent {
    var msg = ""
}
