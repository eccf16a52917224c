package com.solvator.basiclib.event.trade

/**
 * 多平
 *
 */
class MultiCloseOrderResultEvent(var multiId: String, var result: Boolean, var title: String, var content: String)
