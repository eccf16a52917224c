package com.solvator.basiclib.event.trade

/**
 * 修改挂单
 *
 */
class UpdateLimitOrderResultEvent(var requestId: String, var result: Boolean, var title: String, var content: String)
