/*
 * Carries the settings for a recommendation query around one article: article and column ids, tag
 * ids, sort key and direction, and page index and size, all private behind getters and setters.
 */
package com.solvator.basiclib.net.model.newmodel.request;

import java.util.List;

public class FeedRecommendRequest {

    private long articleId;
    private int columnId;
    private boolean isDesc = true;
    private String orderBy;
    /**
     * An Integer rather than an int, so it stays null until setPageIndex is called, whereas
     * pageSize starts at 0.
     */
    private Integer pageIndex;
    private int pageSize;
    /**
     * Stored by reference: setTagIds keeps the caller's list and getTagIds hands back that same
     * list, so later edits to it show through.
     */
    private List<Integer> tagIds;

    public long getArticleId() {
        return articleId;
    }

    public int getColumnId() {
        return columnId;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public Integer getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public List<Integer> getTagIds() {
        return tagIds;
    }

    public boolean isIsDesc() {
        return isDesc;
    }

    public void setArticleId(long articleId) {
        this.articleId = articleId;
    }

    public void setColumnId(int columnId) {
        this.columnId = columnId;
    }

    public void setIsDesc(boolean isDesc) {
        this.isDesc = isDesc;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTagIds(List<Integer> tagIds) {
        this.tagIds = tagIds;
    }
}
