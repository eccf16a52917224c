/*
 * Gson model of a paged reply whose data object holds a list of items, three string markers
 * (LastId, Timestamp, MinBlogId) and a count, with no page index or size. Keys missing from the
 * reply leave the strings and the list null and the count 0.
 */
package com.solvator.basiclib.net.model.basemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 带分页的消息体
 */

public class ResponsePage2<T> extends BaseResponse {

    @SerializedName(value = "data", alternate = {"Data", })
    private ResponsePageData<T> data;

    public ResponsePageData<T> getData() {
        return data;
    }

    public void setData(ResponsePageData<T> data) {
        this.data = data;
    }

    public int getCount(){
        return 0;
    }

    public void setCount(int count) {

    }

    public static class ResponsePageData<T>{

        @SerializedName(value = "Items", alternate = {"items", })
        private List<T> Items;
        /**
         * LastId is filled from LastId, LastBlogId or LastDynamicsId, and is kept as a String.
         */
        @SerializedName(value = "LastId", alternate = {"LastBlogId", "LastDynamicsId"})
        private String LastId;
        /**
         * Timestamp and MinBlogId have no SerializedName, so Gson matches them by field name under
         * its naming policy, which by default is the exact name.
         */
        private String Timestamp;
        private String MinBlogId;
        /**
         * count reads count or TotalCount; its primary key is lowercase, unlike Items and LastId.
         */
        @SerializedName(value = "count", alternate = {"TotalCount", })
        private int count;

        public int getCount() {
            return count;
        }

        public List<T> getItems() {
            return Items;
        }

        public String getLastId() {
            return LastId;
        }

        public String getMinBlogId() {
            return MinBlogId;
        }

        public String getTimestamp() {
            return Timestamp;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setItems(List<T> items) {
            Items = items;
        }

        public void setLastId(String lastId) {
            LastId = lastId;
        }

        public void setMinBlogId(String minBlogId) {
            MinBlogId = minBlogId;
        }

        public void setTimestamp(String timestamp) {
            Timestamp = timestamp;
        }
    }
}
