/*
 * Holds a profit chart: a list of Charts points, each pairing a date string with a profit, plus a
 * separate total.
 */
package com.solvator.basiclib.net.model.newmodel.response.chart;

import java.util.List;

public class MaxcoOrderProfitChartResponse {

    private List<Charts> charts;
    /**
     * total is stored as given and is not summed from charts here, so it can differ from the sum
     * of the listed profits. It reads 0.0 until set.
     */
    private double total;

    public List<Charts> getCharts() {
        return charts;
    }

    public double getTotal() {
        return total;
    }

    public void setCharts(List<Charts> charts) {
        this.charts = charts;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public static class Charts {

        private String date;
        private double profit;

        public String getDate() {
            return date;
        }

        public double getProfit() {
            return profit;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setProfit(double profit) {
            this.profit = profit;
        }
    }
}
