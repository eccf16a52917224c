/*
 * Carries the settings for a keyword search in the feed: column, tag and window ids, the keyword
 * text, a sort key with a descending flag, and page index and size. As in the article request, the
 * fields are public and mirrored by getters and setters.
 */
package com.solvator.basiclib.net.model.newmodel.request;

public class FeedSearchRequest {
    /**
     * ColumnId : 1000
     * TagId : 0
     * WindowId : 4594845
     * OrderBy : "WeeklyHits"
     * Desc : true
     * KeyWorld : "string"
     * PageIndex : 1
     * PageSize : 15
     */

    public int columnId;
    public int tagId;
    public long windowId;
    public String orderBy = null;
    public boolean isDesc = true;
    /**
     * Starts null. orderBy and keyWorld are the only reference fields, so they are the ones left
     * null when unset, while paging defaults to page 1 of 15 in descending order.
     */
    public String keyWorld;
    public int pageIndex = 1;
    public int pageSize = 15;

    public int getColumnId() {
        return columnId;
    }

    public String getKeyWorld() {
        return keyWorld;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTagId() {
        return tagId;
    }

    public long getWindowId() {
        return windowId;
    }

    public boolean isDesc() {
        return isDesc;
    }

    public void setColumnId(int columnId) {
        this.columnId = columnId;
    }

    public void setDesc(boolean desc) {
        isDesc = desc;
    }

    public void setKeyWorld(String keyWorld) {
        this.keyWorld = keyWorld;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public void setWindowId(long windowId) {
        this.windowId = windowId;
    }
}
