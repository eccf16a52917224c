/*
 * Result event for one request id; toString renders all four properties, quoting the strings.
 */
package com.solvator.basiclib.event.trade

/**
 * 市价开仓
 *
 */
class OpenOrderResultEvent(var requestId: String, var result: Boolean, var title: String, var content: String) {
    override fun toString(): String {
        return "OpenOrderResultEvent(requestId='$requestId', result=$result, title='$title', content='$content')"
    }
}
