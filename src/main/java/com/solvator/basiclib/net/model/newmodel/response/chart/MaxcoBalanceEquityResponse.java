/*
 * Holds a series of chart points, one Charts object per entry. Each point carries a date string,
 * balance, deposit, equity, profit and withdraw amounts, and an isConnect flag. The outer class
 * only wraps the list, and no value is derived from another; for example, equity is not computed
 * from balance and profit here.
 */
package com.solvator.basiclib.net.model.newmodel.response.chart;

import java.util.List;

public class MaxcoBalanceEquityResponse {

    private List<Charts> charts;

    public List<Charts> getCharts() {
        return charts;
    }

    public void setCharts(List<Charts> charts) {
        this.charts = charts;
    }

    public static class Charts {

        private double balance;
        private String date;
        private double deposit;
        private double equity;
        /**
         * isConnect is read through isConnect() but written through setIsConnect(). Tools that
         * infer property names from accessors therefore see "connect" from the getter and
         * "isConnect" from the setter.
         */
        private boolean isConnect;
        private double profit;
        private double withdraw;

        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public double getDeposit() {
            return deposit;
        }

        public void setDeposit(double deposit) {
            this.deposit = deposit;
        }

        public double getEquity() {
            return equity;
        }

        public void setEquity(double equity) {
            this.equity = equity;
        }

        public boolean isConnect() {
            return isConnect;
        }

        public void setIsConnect(boolean isConnect) {
            this.isConnect = isConnect;
        }

        public double getProfit() {
            return profit;
        }

        public void setProfit(double profit) {
            this.profit = profit;
        }

        public double getWithdraw() {
            return withdraw;
        }

        public void setWithdraw(double withdraw) {
            this.withdraw = withdraw;
        }
    }
}
