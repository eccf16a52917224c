/*
 * Holds a commission summary: balance, daily earnings, applied, follow return and paid amounts as
 * doubles, plus a flag for whether an application is possible, each behind a getter and setter.
 */
package com.solvator.basiclib.net.model.newmodel.request;

public class MaxcoCommissionSummary
{
    /**
     * Balance : 1000
     * Daily : 1000
     * Applied : 1000
     * FollowReturnAmount : 1000
     * PaidAmount : 1000
     * Appliable :
     */

    private double Balance;//可提余额
    private double Daily;  //今日收益
    private double Applied;//申诉金额
    private double FollowReturnAmount;//o单返佣
    private double PaidAmount;//已提金额

    /**
     * Defaults to false, so the summary reports no application possible until it is set to true.
     */
    private boolean Appliable;//是否可申请

    public double getApplied() {
        return Applied;
    }

    public double getBalance() {
        return Balance;
    }

    public double getDaily() {
        return Daily;
    }

    public double getFollowReturnAmount() {
        return FollowReturnAmount;
    }

    public double getPaidAmount() {
        return PaidAmount;
    }

    public boolean isAppliable() {
        return Appliable;
    }

    public void setAppliable(boolean appliable) {
        Appliable = appliable;
    }

    public void setApplied(double applied) {
        Applied = applied;
    }

    public void setBalance(double balance) {
        Balance = balance;
    }

    public void setDaily(double daily) {
        Daily = daily;
    }

    public void setFollowReturnAmount(double followReturnAmount) {
        FollowReturnAmount = followReturnAmount;
    }

    /**
     * Takes an int, which widens to double on assignment, so only whole amounts can be set through
     * this setter.
     */
    public void setPaidAmount(int paidAmount) {
        PaidAmount = paidAmount;
    }
}
