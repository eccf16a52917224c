package com.solvator.basiclib.event.trade

/**
 * 平仓
 *
 */
class CloseOrderResultEvent(var requestId: String, var result: Boolean, var title: String, var content: String)
