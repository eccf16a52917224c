/*
 * Holds the query for a paged list of the user's orders: page and page size, sort field and
 * direction, an order-type filter, opening and closing time ranges, and a list of symbols. Each
 * field has a plain getter and setter with no validation.
 */
package com.solvator.basiclib.net.model.newmodel.request;

import java.util.List;

public class MaxcoUserOrderRequest {

   private int Page;                    //页码
   private int PageSize;                //  每页显示数量
   private int OrderBy;                  //  排序字段 1: 开仓时间  2：盈亏  3: 平仓时间  默认开仓
   //  排序方式 true 正序 false 反序 默认反序
   private boolean OrderAsc;
   private int OrderType;                // 订单类型 1:全部  2:止盈止损  3：手动 4：短期  5：中期 6：长期
   /**
    * The four time bounds are longs that start at 0 when not set, and nothing here checks that a
    * begin time comes before its end.
    */
   private long  OpenBeginTime;           // 开始时间
   private long  OpenEndTime;           // 结束时间
   private long  CloseBeginTime;           // 开始时间
   private long  CloseEndTime;     // 结束时间

   /**
    * Symbols stays null until setSymbols is called. The setter keeps the caller's list object
    * itself, so later changes to that list show up here.
    */
   private List<String> Symbols;  //  查询商品

    public long getCloseBeginTime() {
        return CloseBeginTime;
    }

    public long getCloseEndTime() {
        return CloseEndTime;
    }

    public long getOpenBeginTime() {
        return OpenBeginTime;
    }

    public long getOpenEndTime() {
        return OpenEndTime;
    }

    public int getOrderBy() {
        return OrderBy;
    }

    public int getOrderType() {
        return OrderType;
    }

    public int getPage() {
        return Page;
    }

    public int getPageSize() {
        return PageSize;
    }

    public List<String> getSymbols() {
        return Symbols;
    }

    public boolean isOrderAsc() {
        return OrderAsc;
    }

    public void setCloseBeginTime(long closeBeginTime) {
        CloseBeginTime = closeBeginTime;
    }

    public void setCloseEndTime(long closeEndTime) {
        CloseEndTime = closeEndTime;
    }

    public void setOpenBeginTime(long openBeginTime) {
        OpenBeginTime = openBeginTime;
    }

    public void setOpenEndTime(long openEndTime) {
        OpenEndTime = openEndTime;
    }

    public void setOrderAsc(boolean orderAsc) {
        OrderAsc = orderAsc;
    }

    public void setOrderBy(int orderBy) {
        OrderBy = orderBy;
    }

    public void setOrderType(int orderType) {
        OrderType = orderType;
    }

    public void setPage(int page) {
        Page = page;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public void setSymbols(List<String> symbols) {
        Symbols = symbols;
    }
}
