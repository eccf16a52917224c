/*
 * Holds a list of per-symbol chart rows, each with long and short amounts, lots, profit and a
 * symbol. Gson's SerializedName annotation maps two of these fields to JSON keys that differ from
 * the field names.
 */
package com.solvator.basiclib.net.model.newmodel.response.chart;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MaxcoMarketListResponse {

    private List<ChartsBean> charts;

    public List<ChartsBean> getCharts() {
        return charts;
    }

    public void setCharts(List<ChartsBean> charts) {
        this.charts = charts;
    }

    public static class ChartsBean {

        @SerializedName("long")
        private double longX;
        private double lots;
        private double profit;
        @SerializedName("short")
        private double shortX;
        private String symbol;

        public double getLongX() {
            return longX;
        }

        public void setLongX(double longX) {
            this.longX = longX;
        }

        public double getLots() {
            return lots;
        }

        public void setLots(double lots) {
            this.lots = lots;
        }

        public double getProfit() {
            return profit;
        }

        public void setProfit(double profit) {
            this.profit = profit;
        }

        public double getShortX() {
            return shortX;
        }

        public void setShortX(double shortX) {
            this.shortX = shortX;
        }

        public String getSymbol() {
            return symbol;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }
    }
}
