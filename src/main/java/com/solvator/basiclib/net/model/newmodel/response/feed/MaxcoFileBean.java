/*
 * A file attached to a post, given as a URL plus its MIME content type. A contentType starting
 * with image/ or video/ tells the two kinds apart.
 */
package com.solvator.basiclib.net.model.newmodel.response.feed;

/**
 * A file attached to a post: its URL and MIME content type (image/..., video/...).
 */
public class MaxcoFileBean {

    private String url;
    private String contentType;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }
}
