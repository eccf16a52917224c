/*
 * Carries the paging and filter settings for a pending order query: account, broker id, type, a
 * command code, sort field and direction, and page index and size. It matches the history order
 * request except that Cmd replaces the close-time range.
 */
package com.solvator.basiclib.net.model.newmodel.request;

public class MaxcoPendingOrderRequest {

    private String Account;
    private int BrokerID;
    private int Type;
    private int OrderField;
    private int OrderBy;
    private int PageIndex;
    private int PageSize;
    /**
     * Like the other int fields, it reads 0 until its setter is called, so an untouched request
     * holds Cmd 0, PageIndex 0 and PageSize 0.
     */
    private int Cmd;

    public String getAccount() {
        return Account;
    }

    public int getBrokerID() {
        return BrokerID;
    }

    public int getCmd() {
        return Cmd;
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

    public void setCmd(int Cmd) {
        this.Cmd = Cmd;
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
