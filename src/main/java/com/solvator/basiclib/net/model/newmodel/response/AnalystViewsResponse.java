/*
 * Response model for one analyst view on a traded symbol: identity, text, image links, language,
 * term, trend and timing fields, plus a star flag, all held as private fields with matching
 * getters and setters. The thumbnail links sit in a nested bean holding a dark and a light
 * variant, so one item carries both image choices.
 */
package com.solvator.basiclib.net.model.newmodel.response;

public class AnalystViewsResponse {

    /**
     * Nested object rather than a string; it stays null until set, so callers reading getDark or
     * getLight through it must check it first.
     */
    private ThumbnailUrlsBean thumbnailUrls;
    private int id;
    private String productType;
    private String symbol;
    private String title;
    private String summary;
    private String content;
    private String imageUrl;
    private String language;
    private String term;
    private int trend;
    /**
     * Publish time is kept as a long, while createTime and updateTime are strings, so the three
     * cannot be compared directly without converting one form.
     */
    private long publishTime;
    private String author;
    private String createTime;
    private String updateTime;
    /**
     * Primitive boolean, so an unset star reads false; its getter takes the is prefix and is named
     * isStar.
     */
    private boolean star;

    public String getAuthor() {
        return author;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLanguage() {
        return language;
    }

    public String getProductType() {
        return productType;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public String getSummary() {
        return summary;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getTerm() {
        return term;
    }

    /**
     * Returns the stored object itself, so a change made through it, such as setDark, alters this
     * response.
     */
    public ThumbnailUrlsBean getThumbnailUrls() {
        return thumbnailUrls;
    }

    public String getTitle() {
        return title;
    }

    public int getTrend() {
        return trend;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public boolean isStar() {
        return star;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public void setStar(boolean star) {
        this.star = star;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public void setThumbnailUrls(ThumbnailUrlsBean thumbnailUrls) {
        this.thumbnailUrls = thumbnailUrls;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTrend(int trend) {
        this.trend = trend;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Static nested class, so it can be created without an AnalystViewsResponse instance and
     * filled separately before being passed to setThumbnailUrls.
     */
    public static class ThumbnailUrlsBean {

        private String dark;
        private String light;

        public String getDark() {
            return dark;
        }

        public String getLight() {
            return light;
        }

        public void setDark(String dark) {
            this.dark = dark;
        }

        public void setLight(String light) {
            this.light = light;
        }
    }
}
