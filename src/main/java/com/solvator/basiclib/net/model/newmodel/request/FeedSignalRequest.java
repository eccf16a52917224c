/*
 * Mutable request body with paging fields, an optional time range and an order key. The caller
 * sets each field before sending, and any unset field keeps its Java default.
 */
package com.solvator.basiclib.net.model.newmodel.request;

/**
 * One page of the trade-signal feed; windowId is the cursor of the last item already shown (0 for the first page).
 */
public class FeedSignalRequest {

    /**
     * pageIndex, pageSize and windowId start at 0 until they are set.
     */
    private int pageIndex;
    private int pageSize;
    private long windowId;
    /**
     * Reuses the nested TimeRangeBean of SignalReportRequest, so both requests share one shape for
     * time ranges. It stays null until set.
     */
    private SignalReportRequest.TimeRangeBean timeRange;
    /**
     * Stays null unless set.
     */
    private String orderBy;

    public SignalReportRequest.TimeRangeBean getTimeRange() {
        return timeRange;
    }

    public void setTimeRange(SignalReportRequest.TimeRangeBean timeRange) {
        this.timeRange = timeRange;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public long getWindowId() {
        return windowId;
    }

    public void setWindowId(long windowId) {
        this.windowId = windowId;
    }
}
