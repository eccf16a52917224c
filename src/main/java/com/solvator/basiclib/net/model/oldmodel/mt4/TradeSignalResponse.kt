package com.solvator.basiclib.net.model.oldmodel.mt4

/**
 * 交易 socket 推送的订单动作（见 Constants.OrdersOfFollowTrade.TradeAction），通过 EventBus 分发
 */
class TradeSignalResponse(var action: Int)
