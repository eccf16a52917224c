/*
 * Fields are set one by one after construction; type starts at 0, identity and data at null, and
 * data takes any object.
 */
package com.solvator.basiclib.net.model.socketmodel

/**
 * A frame sent on the trade socket: the action (MaxcoActionType value), the account it is for,
 * and its data (symbol names, or the accounts of a status check).
 */
class MaxcoWebSocketRequest {

    var type: Int = 0

    var identity: Mt4Account? = null

    var data: Any? = null

    /**
     * A trading account on a broker; equal when both match, so a set holds each account once.
     */
    data class Mt4Account(val brokerID: Int, val account: String)
}
