/*
 * Gson model of a paged reply: a BaseResponse whose data object holds one page of items with its
 * index, size, total row count and page count. Alternate SerializedName keys let one class read
 * replies that spell these keys differently. Absent numbers stay 0, and an absent list or data
 * stays null.
 */
package com.solvator.basiclib.net.model.basemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 带分页的消息体
 */

public class ResponsePage<T> extends BaseResponse {

    /**
     * Read from either data or Data; if the reply has neither, getData returns null, so callers
     * must check it before reading the page.
     */
    @SerializedName(value = "data", alternate = {"Data", })
    private ResponsePageData<T> data;

    public ResponsePageData<T> getData() {
        return data;
    }

    public void setData(ResponsePageData<T> data) {
        this.data = data;
    }

    public static class ResponsePageData<T>{

        /**
         * The item array may arrive under List, Items, items, list or orders.
         */
        @SerializedName(value = "List", alternate = {"Items", "items", "list", "orders"})
        private List<T> List;
        @SerializedName(value = "PageIndex", alternate = {"pageIndex"})
        private int PageIndex;
        @SerializedName(value = "PageSize", alternate = {"pageSize"})
        private int PageSize;
        /**
         * Six alternate keys, offset among them, all feed RowCount; if a reply holds more than
         * one, Gson keeps the last one it reads.
         */
        @SerializedName(value = "Total", alternate = {"RowCount", "total", "totalCount", "TotalCount", "count", "offset"})
        private int RowCount;
        @SerializedName(value = "TotalPage", alternate = {"TotalPages"})
        private int TotalPages;
        /**
         * Only the exact key windowId is read here, with no alternates; it is a long, unlike the
         * int paging fields.
         */
        @SerializedName(value = "windowId")
        private long windowId;

        public List<T> getList() {
            return List;
        }

        public int getPageIndex() {
            return PageIndex;
        }

        public int getPageSize() {
            return PageSize;
        }

        public int getRowCount() {
            return RowCount;
        }

        public int getTotalPages() {
            return TotalPages;
        }

        public void setList(List<T> list) {
            List = list;
        }

        public void setPageIndex(int pageIndex) {
            PageIndex = pageIndex;
        }

        public void setPageSize(int pageSize) {
            PageSize = pageSize;
        }

        public void setRowCount(int rowCount) {
            RowCount = rowCount;
        }

        public void setTotalPages(int totalPages) {
            TotalPages = totalPages;
        }

        public long getWindowId() {
            return windowId;
        }

        public void setWindowId(long windowId) {
            this.windowId = windowId;
        }
    }
}
