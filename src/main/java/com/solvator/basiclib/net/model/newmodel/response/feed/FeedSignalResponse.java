/*
 * A trade signal held as plain fields with getters and setters: the order id, symbol, cmd and
 * digits, the open and close times and prices, take profit, stop loss and profit. No field is
 * computed; profit is stored as received and is not derived from the prices.
 */
package com.solvator.basiclib.net.model.newmodel.response.feed;

/**
 * A trade signal: the order (id, symbol, cmd, digits), open and close time (epoch seconds) and prices, take profit, stop loss and profit.
 */
public class FeedSignalResponse {

    private long id;
    private String symbol;
    private int cmd;
    private int digits;
    /**
     * Epoch seconds, like closeTime; multiply by 1000 for java.util.Date or other millisecond
     * APIs.
     */
    private long openTime;
    private long closeTime;
    private double openPrice;
    private double closePrice;
    /**
     * tp and sl are 0.0 when not set, so a zero here cannot be told apart from a missing value.
     */
    private double tp;
    private double sl;
    private double profit;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public int getCmd() {
        return cmd;
    }

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public int getDigits() {
        return digits;
    }

    public void setDigits(int digits) {
        this.digits = digits;
    }

    public long getOpenTime() {
        return openTime;
    }

    public void setOpenTime(long openTime) {
        this.openTime = openTime;
    }

    public long getCloseTime() {
        return closeTime;
    }

    public void setCloseTime(long closeTime) {
        this.closeTime = closeTime;
    }

    public double getOpenPrice() {
        return openPrice;
    }

    public void setOpenPrice(double openPrice) {
        this.openPrice = openPrice;
    }

    public double getClosePrice() {
        return closePrice;
    }

    public void setClosePrice(double closePrice) {
        this.closePrice = closePrice;
    }

    public double getTp() {
        return tp;
    }

    public void setTp(double tp) {
        this.tp = tp;
    }

    public double getSl() {
        return sl;
    }

    public void setSl(double sl) {
        this.sl = sl;
    }

    public double getProfit() {
        return profit;
    }

    public void setProfit(double profit) {
        this.profit = profit;
    }
}
