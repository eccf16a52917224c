/*
 * Holds the filters for a paged order query: account and broker id, a close-time range, a command,
 * sort settings, paging, and related and target accounts with their broker ids. Every member is a
 * plain field with a getter and setter, and no setter validates its argument.
 */
package com.solvator.basiclib.net.model.newmodel.request;

public class MaxcoTradeOrderPositionRequest {

   private String Account;
   private int BrokerID;
   /**
    * The close times are longs, unlike the int expiration times in the trade requests, and both
    * are 0 when no range is set.
    */
   private long CloseBeginTime;
   private long CloseEndTime;
   private int Cmd;
   private int OrderBy;
   private int OrderField;
   private int OrderFilter;
   /**
    * PageIndex and PageSize both start at 0 when not set.
    */
   private int PageIndex;
   private int PageSize;
   /**
    * RelatedAccount and TargetAccount start as empty strings, while Account starts as null. The
    * two optional accounts therefore hold "" rather than null unless a caller sets null
    * explicitly.
    */
   private String RelatedAccount = "";
   /**
    * The related and target broker ids are ints that default to 0, paired with the two accounts
    * above.
    */
   private int RelatedBrokerID;
   private String TargetAccount = "";
   private int TargetBrokerID;
   private int Type;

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

    public int getCmd() {
        return Cmd;
    }

    public int getOrderBy() {
        return OrderBy;
    }

    public int getOrderField() {
        return OrderField;
    }

    public int getOrderFilter() {
        return OrderFilter;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public String getRelatedAccount() {
        return RelatedAccount;
    }

    public int getRelatedBrokerID() {
        return RelatedBrokerID;
    }

    public String getTargetAccount() {
        return TargetAccount;
    }

    public int getTargetBrokerID() {
        return TargetBrokerID;
    }

    public int getType() {
        return Type;
    }

    public void setAccount(String account) {
        Account = account;
    }

    public void setBrokerID(int brokerID) {
        BrokerID = brokerID;
    }

    public void setCloseBeginTime(long closeBeginTime) {
        CloseBeginTime = closeBeginTime;
    }

    public void setCloseEndTime(long closeEndTime) {
        CloseEndTime = closeEndTime;
    }

    public void setCmd(int cmd) {
        Cmd = cmd;
    }

    public void setOrderBy(int orderBy) {
        OrderBy = orderBy;
    }

    public void setOrderField(int orderField) {
        OrderField = orderField;
    }

    public void setOrderFilter(int orderFilter) {
        OrderFilter = orderFilter;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public void setRelatedAccount(String relatedAccount) {
        RelatedAccount = relatedAccount;
    }

    public void setRelatedBrokerID(int relatedBrokerID) {
        RelatedBrokerID = relatedBrokerID;
    }

    public void setTargetAccount(String targetAccount) {
        TargetAccount = targetAccount;
    }

    public void setTargetBrokerID(int targetBrokerID) {
        TargetBrokerID = targetBrokerID;
    }

    public void setType(int type) {
        Type = type;
    }
}
