/*
 * Carries the parameters of a candle data query: symbol, time frame, a from/to range and a count.
 */
package com.solvator.basiclib.net.model.newmodel.request;

/**
 * kline入参
 */
public class MaxcoKlineRequest {

    /**
     * Symbol : BTC
     * TimeFrame : 15
     * From : 123456789
     * To : 123456789000
     * Count : 1000
     */

    private String Symbol;
    private int TimeFrame;
    private long From;
    private long To;
    /**
     * Starts at 1000 and is left untouched by the constructor, so only setCount changes it.
     */
    private long Count = 1000;

    public MaxcoKlineRequest(String symbol, String timeFrame, long from, long to) {
        Symbol = symbol;
        // Parses the time frame text, so "15" becomes 15, while null or text such as "15m" throws
        // NumberFormatException out of the constructor.
        TimeFrame = Integer.parseInt(timeFrame);
        From = from;
        To = to;
    }

    public long getCount() {
        return Count;
    }

    public long getFrom() {
        return From;
    }

    public String getSymbol() {
        return Symbol;
    }

    public int getTimeFrame() {
        return TimeFrame;
    }

    public long getTo() {
        return To;
    }

    public void setCount(long count) {
        Count = count;
    }

    public void setFrom(long from) {
        From = from;
    }

    public void setSymbol(String symbol) {
        Symbol = symbol;
    }

    public void setTimeFrame(int timeFrame) {
        TimeFrame = timeFrame;
    }

    public void setTo(long to) {
        To = to;
    }
}
