/*
 * Signal profit report: the total profit and today's profit as doubles, and a list of ChartItem
 * bars with one bar per day.
 */
package com.solvator.basiclib.net.model.newmodel.response.feed;

import java.util.List;

/**
 * The signal profit report: total and today's profit, and the profit per day (time as yyyyMMdd).
 */
public class FeedSignalBarChartResponse {

    private double totalProfit;
    private double todayProfit;
    private List<ChartItem> chart;

    public double getTotalProfit() {
        return totalProfit;
    }

    public void setTotalProfit(double totalProfit) {
        this.totalProfit = totalProfit;
    }

    public double getTodayProfit() {
        return todayProfit;
    }

    public void setTodayProfit(double todayProfit) {
        this.todayProfit = todayProfit;
    }

    public List<ChartItem> getChart() {
        return chart;
    }

    public void setChart(List<ChartItem> chart) {
        this.chart = chart;
    }

    /**
     * Profit of one day; time is the day as the number yyyyMMdd.
     */
    public static class ChartItem {
        /**
         * The day as a number equal to year times 10000 plus month times 100 plus day. So time /
         * 10000 gives the year, (time / 100) % 100 the month and time % 100 the day. It is not an
         * epoch time and must not be passed to a Date constructor.
         */
        private long time;
        private double value;

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public double getValue() {
            return value;
        }

        public void setValue(double value) {
            this.value = value;
        }
    }

}
