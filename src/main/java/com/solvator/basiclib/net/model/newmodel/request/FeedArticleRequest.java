/*
 * Carries the paging, sorting and filter settings for an article feed query: category, column and
 * window ids, a sort key with a descending flag, page index and size, and an important flag. The
 * fields are public and are also mirrored by getters and setters, so callers can set them either
 * way with the same effect.
 */
package com.solvator.basiclib.net.model.newmodel.request;

public class FeedArticleRequest {
    /**
     * CategoryId : 50
     * ColumnId : 1000
     * WindowId : 0
     * OrderBy : "WeeklyHits"
     * Desc : true
     * PageIndex : 1
     * PageSize : 15
     * Important: true
     */

    public int categoryId;
    public int columnId;
    public long windowId;
    /**
     * Defaults give page 1 of 15 items in descending order with no sort key; categoryId, columnId
     * and windowId start at 0 and important at false unless set.
     */
    public String orderBy = null;
    public boolean isDesc = true;
    public int pageIndex = 1;
    public int pageSize = 15;
    public boolean important;

    public int getCategoryId() {
        return categoryId;
    }

    public int getColumnId() {
        return columnId;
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

    public long getWindowId() {
        return windowId;
    }

    public boolean isDesc() {
        return isDesc;
    }

    public boolean isImportant() {
        return important;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setColumnId(int columnId) {
        this.columnId = columnId;
    }

    public void setDesc(boolean desc) {
        isDesc = desc;
    }

    public void setImportant(boolean important) {
        this.important = important;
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

    public void setWindowId(long windowId) {
        this.windowId = windowId;
    }
}
