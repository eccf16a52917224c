/*
 * Response listing chart bars, one Chart per date, each with the profit of positions opened and of
 * positions closed that day. MaxcoTradeCloseOpenResponse extends it with no changes. date is in
 * epoch milliseconds, so it can be passed directly to new java.util.Date(long). charts is null if
 * never set.
 */
package com.solvator.basiclib.net.model.newmodel.response.chart;

import java.util.List;

/**
 * Profit of opened and of closed positions, per date.
 */
public class TradeCloseOpenResponse {

    private List<Chart> charts;

    public List<Chart> getCharts() {
        return charts;
    }

    public void setCharts(List<Chart> charts) {
        this.charts = charts;
    }

    /**
     * One bar: profit of the positions opened and of those closed on a date (epoch milliseconds).
     */
    public static class Chart {
        private double open;
        private double close;
        private long date;

        public double getOpen() {
            return open;
        }

        public void setOpen(double open) {
            this.open = open;
        }

        public double getClose() {
            return close;
        }

        public void setClose(double close) {
            this.close = close;
        }

        public long getDate() {
            return date;
        }

        public void setDate(long date) {
            this.date = date;
        }
    }

}
