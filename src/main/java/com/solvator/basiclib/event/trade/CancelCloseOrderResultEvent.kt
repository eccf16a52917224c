package com.solvator.basiclib.event.trade

/**
 * 取消平仓
 *
 */
class CancelCloseOrderResultEvent(var requestId: String, var result: Boolean, var title: String, var content: String)
