/*
 * One page of feed articles with windowId, the cursor of its last item; it has the same shape as
 * FeedArticleSearchResponse without the counts. items is null and windowId is 0 when unset.
 */
package com.solvator.basiclib.net.model.newmodel.response.feed;

import java.util.List;

/**
 * One page of articles, with the cursor (windowId) of its last item.
 */
public class FeedArticleSumResponse {

    private List<FeedArticleResponse> items;
    private long windowId;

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
