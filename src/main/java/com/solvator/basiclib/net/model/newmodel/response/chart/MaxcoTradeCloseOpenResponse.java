package com.solvator.basiclib.net.model.newmodel.response.chart;

/**
 * Profit of opened and of closed positions of a trading account, per date; the same shape as
 * TradeCloseOpenResponse.
 */
public class MaxcoTradeCloseOpenResponse extends TradeCloseOpenResponse {
}
