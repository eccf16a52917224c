/*
 * Holds position-time chart data in two parts. The first is a list of ChartsBean points, each with
 * duration, pips, profit and standardLots; the second is one PositionBean summary with average,
 * loss and profit. Both parts are set and read independently, and nothing here derives the summary
 * from the points.
 */
package com.solvator.basiclib.net.model.newmodel.response.chart;

import java.util.List;

/**
 * 持仓时间
 */
public class MaxcoPositionTimeResponse {

    private List<ChartsBean> charts;
    /**
     * position stays null until set even when charts is filled, so callers must check each part
     * separately.
     */
    private PositionBean position;

    public List<ChartsBean> getCharts() {
        return charts;
    }

    public void setCharts(List<ChartsBean> charts) {
        this.charts = charts;
    }

    public PositionBean getPosition() {
        return position;
    }

    public void setPosition(PositionBean position) {
        this.position = position;
    }

    public static class ChartsBean {

        /**
         * duration is a double, so fractional values are kept. This class fixes no time unit for
         * it.
         */
        private double duration;
        private double pips;
        private double profit;
        private double standardLots;

        public double getDuration() {
            return duration;
        }

        public void setDuration(double duration) {
            this.duration = duration;
        }

        public double getPips() {
            return pips;
        }

        public void setPips(double pips) {
            this.pips = pips;
        }

        public double getProfit() {
            return profit;
        }

        public void setProfit(double profit) {
            this.profit = profit;
        }

        public double getStandardLots() {
            return standardLots;
        }

        public void setStandardLots(double standardLots) {
            this.standardLots = standardLots;
        }
    }

    public static class PositionBean {

        /**
         * average, loss and profit in the summary are stored as separate values. average is not
         * computed from the chart points, nor from loss and profit.
         */
        private double average;
        private double loss;
        private double profit;

        public double getAverage() {
            return average;
        }

        public void setAverage(double average) {
            this.average = average;
        }

        public double getLoss() {
            return loss;
        }

        public void setLoss(double loss) {
            this.loss = loss;
        }

        public double getProfit() {
            return profit;
        }

        public void setProfit(double profit) {
            this.profit = profit;
        }
    }
}
