package com.solvator.basiclib.event.trade

/**
 * 修改持仓单
 *
 */
class UpdatePositionOrderResultEvent(var requestId: String, var result: Boolean, var title: String, var content: String)
