/*
 * Holds one response of account figures in three lists: per-date money and lot rows, per-date
 * equity and balance rows, and per-month rows of money, lots and pips, each with Self and Follow
 * parts. The outer class only stores the three lists, and each nested static class only stores its
 * own row values. Nothing here computes totals, checks values or rounds them. Dates and months
 * stay strings exactly as set, and each list stays null until its setter is called.
 */
package com.solvator.basiclib.net.model.newmodel.response;

import java.util.List;

/**
 * 账户每日净值
 */
public class MaxcoDayAccountMoneyAndEquityResponse {

    /**
     * Rows of MoneyListBean. No sorting or de-duplication by Date is done here, so row order is
     * whatever the caller sets.
     */
    private List<MoneyListBean> MoneyList;
    private List<DailyListBean> DailyList;
    /**
     * Monthly rows, kept apart from the daily lists; nothing links a month to the dates in the
     * other two lists.
     */
    private List<MonthMoneyListBean> MonthMoneyList;

    public List<MoneyListBean> getMoneyList() {
        return MoneyList;
    }

    public void setMoneyList(List<MoneyListBean> moneyList) {
        MoneyList = moneyList;
    }

    public List<DailyListBean> getDailyList() {
        return DailyList;
    }

    public void setDailyList(List<DailyListBean> dailyList) {
        DailyList = dailyList;
    }

    public List<MonthMoneyListBean> getMonthMoneyList() {
        return MonthMoneyList;
    }

    public void setMonthMoneyList(List<MonthMoneyListBean> monthMoneyList) {
        MonthMoneyList = monthMoneyList;
    }

    /**
     * One dated row with Money and Standardlots, plus Total fields in three groups: unprefixed,
     * Follow and Self, each for money, lots and pips. The class does not check that Self and
     * Follow add up to the unprefixed total; each setter stores its value as given.
     */
    public static class MoneyListBean {

        /**
         * Kept as text. Nothing here parses or validates its format.
         */
        private String Date;
        private double Money;
        private double Standardlots;
        private double TotalMoney;
        private double TotalStandardlots;
        private double TotalFollowMoney;
        private double TotalFollowStandardlots;
        private double TotalPips;
        private double TotalFollowPips;
        private double TotalSelfMoney;
        private double TotalSelfStandardlots;
        private double TotalSelfPips;

        public double getTotalSelfMoney() {
            return TotalSelfMoney;
        }

        public void setTotalSelfMoney(double totalSelfMoney) {
            TotalSelfMoney = totalSelfMoney;
        }

        public double getTotalSelfStandardlots() {
            return TotalSelfStandardlots;
        }

        public void setTotalSelfStandardlots(double totalSelfStandardlots) {
            TotalSelfStandardlots = totalSelfStandardlots;
        }

        public double getTotalSelfPips() {
            return TotalSelfPips;
        }

        public void setTotalSelfPips(double totalSelfPips) {
            TotalSelfPips = totalSelfPips;
        }

        public double getTotalPips() {
            return TotalPips;
        }

        public void setTotalPips(double totalPips) {
            TotalPips = totalPips;
        }

        public double getTotalFollowPips() {
            return TotalFollowPips;
        }

        public void setTotalFollowPips(double totalFollowPips) {
            TotalFollowPips = totalFollowPips;
        }

        public String getDate() {
            return Date;
        }

        public void setDate(String date) {
            Date = date;
        }

        public double getMoney() {
            return Money;
        }

        public void setMoney(double mMoney) {
            Money = mMoney;
        }

        public double getStandardlots() {
            return Standardlots;
        }

        public void setStandardlots(double mStandardlots) {
            Standardlots = mStandardlots;
        }

        public double getTotalMoney() {
            return TotalMoney;
        }

        public void setTotalMoney(double totalMoney) {
            TotalMoney = totalMoney;
        }

        public double getTotalStandardlots() {
            return TotalStandardlots;
        }

        /**
         * Despite its parameter name, this setter stores the value in TotalStandardlots.
         */
        public void setTotalStandardlots(double totalMoney) {
            TotalStandardlots = totalMoney;
        }

        public double getTotalFollowMoney() {
            return TotalFollowMoney;
        }

        public void setTotalFollowMoney(double followMoney) {
            TotalFollowMoney = followMoney;
        }

        public double getTotalFollowStandardlots() {
            return TotalFollowStandardlots;
        }

        public void setTotalFollowStandardlots(double followStandardlots) {
            TotalFollowStandardlots = followStandardlots;
        }
    }

    /**
     * One dated pair of Equity and Balance as doubles; no relation between the two is enforced.
     */
    public static class DailyListBean {

        private String Date;
        private double Equity;
        private double Balance;

        public String getDate() {
            return Date;
        }

        public void setDate(String date) {
            Date = date;
        }

        public double getEquity() {
            return Equity;
        }

        public void setEquity(double equity) {
            Equity = equity;
        }

        public double getBalance() {
            return Balance;
        }

        public void setBalance(double balance) {
            Balance = balance;
        }
    }


    /**
     * One month's figures. Money, Standardlots and Pips each have Self and Follow counterparts,
     * and all of them are stored independently as doubles.
     */
    public static class MonthMoneyListBean {
        private String Month;
        private double Money;
        private double SelfMoney;// 自己的收益额
        private double FollowMoney;// 跟单的收益额
        private double Standardlots;// 标准手
        private double SelfStandardlots;//自己的标准手
        private double FollowStandardlots;//跟单的标准手
        /**
         * Pips, SelfPips and FollowPips are plain doubles with no arithmetic linking them, so a
         * caller that needs them to agree must set all three.
         */
        private double Pips;
        private double SelfPips;
        private double FollowPips;

        public double getSelfMoney() {
            return SelfMoney;
        }

        public void setSelfMoney(double selfMoney) {
            SelfMoney = selfMoney;
        }

        public double getFollowMoney() {
            return FollowMoney;
        }

        public void setFollowMoney(double followMoney) {
            FollowMoney = followMoney;
        }

        public double getSelfStandardlots() {
            return SelfStandardlots;
        }

        public void setSelfStandardlots(double selfStandardlots) {
            SelfStandardlots = selfStandardlots;
        }

        public double getFollowStandardlots() {
            return FollowStandardlots;
        }

        public void setFollowStandardlots(double followStandardlots) {
            FollowStandardlots = followStandardlots;
        }

        public double getPips() {
            return Pips;
        }

        public void setPips(double pips) {
            Pips = pips;
        }

        public double getSelfPips() {
            return SelfPips;
        }

        public void setSelfPips(double selfPips) {
            SelfPips = selfPips;
        }

        public double getFollowPips() {
            return FollowPips;
        }

        public void setFollowPips(double followPips) {
            FollowPips = followPips;
        }

        public String getMonth() {
            return Month;
        }

        public void setMonth(String month) {
            Month = month;
        }

        public double getMoney() {
            return Money;
        }

        public void setMoney(double money) {
            Money = money;
        }

        public double getStandardlots() {
            return Standardlots;
        }

        public void setStandardlots(double standardlots) {
            Standardlots = standardlots;
        }
    }
}
