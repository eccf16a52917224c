/*
 * One news-feed article, held as plain fields with getters and setters, plus the nested FileBean
 * for its attachments. publishTime is in epoch seconds, so multiply it by 1000 before building a
 * java.util.Date. readCount is a double, so a count such as 1200 arrives as 1200.0 and needs
 * formatting before display. files is null when never set.
 */
package com.solvator.basiclib.net.model.newmodel.response.feed;

import java.util.List;

/**
 * An article of the news feed: id, column, title, source site, publish time (epoch seconds), read count, cover and attached files.
 */
public class FeedArticleResponse {

    private long articleId;
    private int columnId;
    private String title;
    private String sourceWebsite;
    private long publishTime;
    /**
     * A double, not an integer count, so format it, for example to 1200 rather than 1200.0, before
     * showing it.
     */
    private double readCount;
    private String cover;
    private List<FileBean> files;

    public long getArticleId() {
        return articleId;
    }

    public void setArticleId(long articleId) {
        this.articleId = articleId;
    }

    public int getColumnId() {
        return columnId;
    }

    public void setColumnId(int columnId) {
        this.columnId = columnId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSourceWebsite() {
        return sourceWebsite;
    }

    public void setSourceWebsite(String sourceWebsite) {
        this.sourceWebsite = sourceWebsite;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public double getReadCount() {
        return readCount;
    }

    public void setReadCount(double readCount) {
        this.readCount = readCount;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public List<FileBean> getFiles() {
        return files;
    }

    public void setFiles(List<FileBean> files) {
        this.files = files;
    }

    /**
     * A file of the article; type 2 is a video (with its thumbnail and duration in seconds).
     */
    public static class FileBean {
        /**
         * Only the value 2 is known here, meaning a video. For a video, thumbnailUrl and duration
         * apply; a duration of 125 seconds shows as 2:05.
         */
        private int type;
        private String url;
        private String thumbnailUrl;
        /**
         * Seconds, not milliseconds; 0 when unset.
         */
        private long duration;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getThumbnailUrl() {
            return thumbnailUrl;
        }

        public void setThumbnailUrl(String thumbnailUrl) {
            this.thumbnailUrl = thumbnailUrl;
        }

        public long getDuration() {
            return duration;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }
    }

}
