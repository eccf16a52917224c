/*
 * Holds a url with display options (prefetch, background, showTitle), a list of named request
 * URLs, and code and msg status fields, all filled from JSON by field name.
 */
package com.solvator.basiclib.net.model.newmodel.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MaxcoUrlModel {

    /**
     * prefetch : true
     * code : 0
     * msg : success
     */

    private String url;
    private boolean prefetch;
    private String code;
    private String msg;
    private String background;
    /**
     * Defaults to true. The class has an implicit no-arg constructor, so a Gson parse that finds
     * no showTitle key keeps true.
     */
    private boolean showTitle = true;
    private List<RequestUrlBean> requestUrl;

    public String getBackground() {
        return background;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * getPrefetch and isPrefetch both return the same field.
     */
    public boolean getPrefetch() {
        return prefetch;
    }

    public List<RequestUrlBean> getRequestUrl() {
        return requestUrl;
    }

    public String getUrl() {
        return url;
    }

    public boolean isPrefetch() {
        return prefetch;
    }

    public boolean isShowTitle() {
        return showTitle;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPrefetch(boolean prefetch) {
        this.prefetch = prefetch;
    }

    public void setRequestUrl(List<RequestUrlBean> requestUrl) {
        this.requestUrl = requestUrl;
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public static class RequestUrlBean {

        private String name;
        /**
         * The JSON key "url" is stored here as urlX.
         */
        @SerializedName("url")
        private String urlX;

        public String getName() {
            return name;
        }

        public String getUrlX() {
            return urlX;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUrlX(String urlX) {
            this.urlX = urlX;
        }
    }
}
