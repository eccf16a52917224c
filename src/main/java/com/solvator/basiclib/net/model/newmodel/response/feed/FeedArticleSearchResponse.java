/*
 * One page of search results: the articles, windowId as the cursor of the last one, the total
 * count, and the per-column counts in sum. totalCount, sum and the fields of SumBean have getters
 * but no setters, so code outside these classes cannot set them.
 */
package com.solvator.basiclib.net.model.newmodel.response.feed;

import java.util.List;

/**
 * One page of search results, with the cursor (windowId) of its last item.
 */
public class FeedArticleSearchResponse {

    private List<FeedArticleResponse> items;
    private long windowId;
    private int totalCount;
    /**
     * One entry per column. For example, two SumBeans with counts 3 and 5 mean 8 results across
     * those two columns.
     */
    private List<SumBean> sum;

    public int getTotalCount() {
        return totalCount;
    }

    public List<SumBean> getSum() {
        return sum;
    }

    /**
     * The number of results in one column.
     */
    public static class SumBean {
        private int columnId;
        private int count;

        public int getColumnId() {
            return columnId;
        }

        public int getCount() {
            return count;
        }
    }

    public List<FeedArticleResponse> getItems() {
        return items;
    }

    public void setItems(List<FeedArticleResponse> items) {
        this.items = items;
    }

    public long getWindowId() {
        return windowId;
    }

    public void setWindowId(long windowId) {
        this.windowId = windowId;
    }
}
