/*
 * Plain data holder for one subscription bill: an id, creation and update times, a status, an
 * activity id, remarks, a refund setting stored as int, start and end times, and two amounts. It
 * has only getters and setters and no validation; for example, endAt is not checked to be after
 * startAt, and payedAmount is not compared with payPrice.
 */
package com.solvator.basiclib.net.model.newmodel.response;

public class MaxcoSubscriptionDetailBillModel {

    private long id;
    private long createdAt;
    private long updatedAt;
    /**
     * status and enabledRefund are bare ints whose values are not defined in this class, so
     * callers must agree on what each number means.
     */
    private int status;
    private int activityId;
    private String remarks;
    private int enabledRefund;
    private long startAt;
    private long endAt;
    /**
     * payedAmount and payPrice are doubles, so sums of them can carry binary rounding; for
     * example, 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double payedAmount;
    private double payPrice;

    public int getActivityId() {
        return activityId;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public int getEnabledRefund() {
        return enabledRefund;
    }

    public long getEndAt() {
        return endAt;
    }

    public long getId() {
        return id;
    }

    public double getPayPrice() {
        return payPrice;
    }

    public double getPayedAmount() {
        return payedAmount;
    }

    public String getRemarks() {
        return remarks;
    }

    public long getStartAt() {
        return startAt;
    }

    public int getStatus() {
        return status;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setEnabledRefund(int enabledRefund) {
        this.enabledRefund = enabledRefund;
    }

    public void setEndAt(long endAt) {
        this.endAt = endAt;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPayPrice(double payPrice) {
        this.payPrice = payPrice;
    }

    public void setPayedAmount(double payedAmount) {
        this.payedAmount = payedAmount;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setStartAt(long startAt) {
        this.startAt = startAt;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }
}
