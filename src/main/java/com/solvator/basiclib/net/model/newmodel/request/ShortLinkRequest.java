/*
 * Request body asking for a short link. It carries the long url and the columnId the link is
 * shared from; columnId is an int, so it is 0 when unset.
 */
package com.solvator.basiclib.net.model.newmodel.request;

/**
 * Asks for a short link of url, for the column it is shared from.
 */
public class ShortLinkRequest {

    private String url;
    private int columnId;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getColumnId() {
        return columnId;
    }

    public void setColumnId(int columnId) {
        this.columnId = columnId;
    }
}
