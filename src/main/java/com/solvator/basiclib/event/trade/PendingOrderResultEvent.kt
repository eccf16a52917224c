package com.solvator.basiclib.event.trade

/**
 * 挂单交易
 *
 */
class PendingOrderResultEvent(var requestId: String, var result: Boolean, var title: String, var content: String)
