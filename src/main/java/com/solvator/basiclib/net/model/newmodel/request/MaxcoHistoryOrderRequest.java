/*
 * Carries the paging and filter settings for a history order query: account, broker id, type, sort
 * field and direction, page index and size, and a close-time range. Fields are private with plain
 * getters and setters. The setter parameters reuse the capitalized field names, hence the this.
 * prefix on every assignment.
 */
package com.solvator.basiclib.net.model.newmodel.request;

public class MaxcoHistoryOrderRequest {

    private String Account;
    private int BrokerID;
    private int Type;
    private int OrderField;
    private int OrderBy;
    private int PageIndex;
    private int PageSize;
    /**
     * Held as long, unlike the int fields; both ends of the range start at 0, and no check keeps
     * CloseBeginTime at or before CloseEndTime.
     */
    private long CloseBeginTime;
    private long CloseEndTime;

    public String getAccount() {
        return Account;
    }

    public int getBrokerID() {
        return BrokerID;
    }

    public long getCloseBeginTime() {
        return CloseBeginTime;
    }

    public long getCloseEndTime() {
        return CloseEndTime;
    }

    public int getOrderBy() {
        return OrderBy;
    }

    public int getOrderField() {
        return OrderField;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public int getType() {
        return Type;
    }

    public void setAccount(String Account) {
        this.Account = Account;
    }

    public void setBrokerID(int BrokerID) {
        this.BrokerID = BrokerID;
    }

    public void setCloseBeginTime(long CloseBeginTime) {
        this.CloseBeginTime = CloseBeginTime;
    }

    public void setCloseEndTime(long CloseEndTime) {
        this.CloseEndTime = CloseEndTime;
    }

    public void setOrderBy(int OrderBy) {
        this.OrderBy = OrderBy;
    }

    public void setOrderField(int OrderField) {
        this.OrderField = OrderField;
    }

    public void setPageIndex(int PageIndex) {
        this.PageIndex = PageIndex;
    }

    public void setPageSize(int PageSize) {
        this.PageSize = PageSize;
    }

    public void setType(int Type) {
        this.Type = Type;
    }
}
