/*
 * Plain data holder for buy and sell statistics of one symbol: an order count and a lot total per
 * side, plus a lastUpdatedAt value held as an int. It derives nothing; a buy share, for example,
 * would be buyLots 3.0 / (3.0 + sellLots 1.0) = 0.75.
 */
package com.solvator.basiclib.net.model.newmodel.response;

public class MaxcoSymbolRateResponse {

    private String symbol;
    private int buyOrders;
    private double buyLots;
    private int sellOrders;
    private double sellLots;
    /**
     * Held as an int, unlike the long time fields in the other models here.
     */
    private int lastUpdatedAt;

    public double getBuyLots() {
        return buyLots;
    }

    public int getBuyOrders() {
        return buyOrders;
    }

    public int getLastUpdatedAt() {
        return lastUpdatedAt;
    }

    public double getSellLots() {
        return sellLots;
    }

    public int getSellOrders() {
        return sellOrders;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setBuyLots(double buyLots) {
        this.buyLots = buyLots;
    }

    public void setBuyOrders(int buyOrders) {
        this.buyOrders = buyOrders;
    }

    public void setLastUpdatedAt(int lastUpdatedAt) {
        this.lastUpdatedAt = lastUpdatedAt;
    }

    public void setSellLots(double sellLots) {
        this.sellLots = sellLots;
    }

    public void setSellOrders(int sellOrders) {
        this.sellOrders = sellOrders;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }
}
