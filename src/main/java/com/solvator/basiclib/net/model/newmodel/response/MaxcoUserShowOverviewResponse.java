/*
 * Holds an account-overview snapshot of balances, profits and drawdown figures as plain mutable
 * fields, read and written through getters and setters with no computation or validation of its
 * own. Every field starts at 0, 0.0 or null until it is set.
 */
package com.solvator.basiclib.net.model.newmodel.response;

public class MaxcoUserShowOverviewResponse {

    private double moneyRat;
    /**
     * brokerId, account and orders are doubles rather than integers, so callers needing whole
     * numbers must convert; for example, (int) getOrders() turns 12.0 into 12 and would drop any
     * fraction.
     */
    private double brokerId;
    private double account;
    private double equity;
    private double balance;
    private double withdraw;
    private double money;
    private double deposit;
    private double orders;
    private double rateProfit;
    private double weeks;
    /**
     * timezone and maxDeclineDays are the only int fields; lastOpenTime is a long, giving it the
     * full 64-bit range.
     */
    private int timezone;
    private double maxRetracement;
    /**
     * Unlike maxRetracement, this rate is kept as a String, so it is returned exactly as set and
     * any arithmetic on it needs parsing by the caller; it is null when unset.
     */
    private String maxRetracementRate;
    private int maxDeclineDays;
    private double avgLossMoney;
    private double avgProfitMoney;
    private double possitionProfit;
    /**
     * Stored as a long; this class applies no unit or time-zone conversion, including from the
     * timezone field.
     */
    private long lastOpenTime;

    public double getAccount() {
        return account;
    }

    public double getAvgLossMoney() {
        return avgLossMoney;
    }

    public double getAvgProfitMoney() {
        return avgProfitMoney;
    }

    public double getBalance() {
        return balance;
    }

    public double getBrokerId() {
        return brokerId;
    }

    public double getDeposit() {
        return deposit;
    }

    public double getEquity() {
        return equity;
    }

    public long getLastOpenTime() {
        return lastOpenTime;
    }

    public int getMaxDeclineDays() {
        return maxDeclineDays;
    }

    public double getMaxRetracement() {
        return maxRetracement;
    }

    public String getMaxRetracementRate() {
        return maxRetracementRate;
    }

    public double getMoney() {
        return money;
    }

    /**
     * moneyRat and rateProfit are returned exactly as stored; no percentage scaling happens here.
     */
    public double getMoneyRat() {
        return moneyRat;
    }

    public double getOrders() {
        return orders;
    }

    public double getPossitionProfit() {
        return possitionProfit;
    }

    public double getRateProfit() {
        return rateProfit;
    }

    public int getTimezone() {
        return timezone;
    }

    public double getWeeks() {
        return weeks;
    }

    public double getWithdraw() {
        return withdraw;
    }

    public void setAccount(double account) {
        this.account = account;
    }

    public void setAvgLossMoney(double avgLossMoney) {
        this.avgLossMoney = avgLossMoney;
    }

    public void setAvgProfitMoney(double avgProfitMoney) {
        this.avgProfitMoney = avgProfitMoney;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setBrokerId(double brokerId) {
        this.brokerId = brokerId;
    }

    public void setDeposit(double deposit) {
        this.deposit = deposit;
    }

    public void setEquity(double equity) {
        this.equity = equity;
    }

    public void setLastOpenTime(long lastOpenTime) {
        this.lastOpenTime = lastOpenTime;
    }

    public void setMaxDeclineDays(int maxDeclineDays) {
        this.maxDeclineDays = maxDeclineDays;
    }

    public void setMaxRetracement(double maxRetracement) {
        this.maxRetracement = maxRetracement;
    }

    public void setMaxRetracementRate(String maxRetracementRate) {
        // Accepts null or any text without checks.
        this.maxRetracementRate = maxRetracementRate;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setMoneyRat(double moneyRat) {
        this.moneyRat = moneyRat;
    }

    public void setOrders(double orders) {
        this.orders = orders;
    }

    public void setPossitionProfit(double possitionProfit) {
        this.possitionProfit = possitionProfit;
    }

    public void setRateProfit(double rateProfit) {
        this.rateProfit = rateProfit;
    }

    public void setTimezone(int timezone) {
        this.timezone = timezone;
    }

    /**
     * weeks is a double, so fractional values such as 2.5 are kept as set.
     */
    public void setWeeks(double weeks) {
        this.weeks = weeks;
    }

    public void setWithdraw(double withdraw) {
        this.withdraw = withdraw;
    }
}
