/*
 * Holds a profit chart in two parts: an Overview with summary figures and a list of Charts points,
 * each a date string with a profit. The two parts are independent and nothing recomputes the
 * Overview from the points, so a caller showing both relies on both being filled.
 */
package com.solvator.basiclib.net.model.newmodel.response.chart;

import java.util.List;

/**
 * <p>收益图表</p>
 */

public class MaxcoUserShowProfitChartResponse {

    /**
     * overview and charts each stay null until set, so check both before use.
     */
    private Overview overview;
    private List<Charts> charts;

    public Overview getOverview() {
        return overview;
    }

    public void setOverview(Overview overview) {
        this.overview = overview;
    }

    public List<Charts> getCharts() {
        return charts;
    }

    public void setCharts(List<Charts> charts) {
        this.charts = charts;
    }

    public static class Overview {

        private double avgLossMoney;
        private double avgPossessionTime;
        private double avgProfitMoney;
        /**
         * isHavePositionOrder is read through getIsHavePositionOrder() rather than an is-prefixed
         * getter. Accessor-based tools therefore infer the same property name,
         * isHavePositionOrder, from both the getter and the setter.
         */
        private boolean isHavePositionOrder;
        /**
         * orders is the only int in Overview; the averages and profits are doubles. No division
         * here ties a value such as avgProfitMoney to orders.
         */
        private int orders;
        /**
         * possitionProfit and profit are separate fields, and neither is derived from the other or
         * from the chart points.
         */
        private double possitionProfit;
        private double profit;
        private double rateProfit;

        public double getAvgLossMoney() {
            return avgLossMoney;
        }

        public void setAvgLossMoney(double avgLossMoney) {
            this.avgLossMoney = avgLossMoney;
        }

        public double getAvgPossessionTime() {
            return avgPossessionTime;
        }

        public void setAvgPossessionTime(double avgPossessionTime) {
            this.avgPossessionTime = avgPossessionTime;
        }

        public double getAvgProfitMoney() {
            return avgProfitMoney;
        }

        public void setAvgProfitMoney(double avgProfitMoney) {
            this.avgProfitMoney = avgProfitMoney;
        }

        public boolean getIsHavePositionOrder() {
            return isHavePositionOrder;
        }

        public void setIsHavePositionOrder(boolean isHavePositionOrder) {
            this.isHavePositionOrder = isHavePositionOrder;
        }

        public int getOrders() {
            return orders;
        }

        public void setOrders(int orders) {
            this.orders = orders;
        }

        public double getPossitionProfit() {
            return possitionProfit;
        }

        public void setPossitionProfit(double possitionProfit) {
            this.possitionProfit = possitionProfit;
        }

        public double getProfit() {
            return profit;
        }

        public void setProfit(double profit) {
            this.profit = profit;
        }

        public double getRateProfit() {
            return rateProfit;
        }

        public void setRateProfit(double rateProfit) {
            this.rateProfit = rateProfit;
        }
    }

    /**
     * This Charts has the same two fields as MaxcoOrderProfitChartResponse.Charts but is a
     * distinct type. A list of one cannot be assigned to the other without copying each element.
     */
    public static class Charts {

        private String date;
        private double profit;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public double getProfit() {
            return profit;
        }

        public void setProfit(double profit) {
            this.profit = profit;
        }
    }
}
