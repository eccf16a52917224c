/*
 * Request body carrying an article id and a boolean choice, serialized by field name.
 */
package com.solvator.basiclib.net.model.newmodel.request;

/**
 * Subscribes to (setNotice true) or unsubscribes from the notice of a live article.
 */
public class FeedLiveNoticeRequest {

    private long articleId;
    private boolean setNotice;

    public long getArticleId() {
        return articleId;
    }

    public void setArticleId(long articleId) {
        this.articleId = articleId;
    }

    /**
     * Because the getter is named getSetNotice, bean-based tools see a property called setNotice.
     */
    public boolean getSetNotice() {
        return setNotice;
    }

    public void setSetNotice(boolean setNotice) {
        this.setNotice = setNotice;
    }
}
