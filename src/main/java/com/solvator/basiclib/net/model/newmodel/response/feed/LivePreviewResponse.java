/*
 * One live stream of the live column, held as plain fields with getters and setters. beginTime and
 * endTime are epoch seconds, so multiply them by 1000 for millisecond APIs.
 */
package com.solvator.basiclib.net.model.newmodel.response.feed;

/**
 * A live stream of the live column: article, title, speaker, cover, begin and end time (epoch seconds, end 0 while not ended), and whether the user asked to be reminded.
 */
public class LivePreviewResponse {

    private long articleId;
    private String title;
    private String speaker;
    private String cover;
    private long beginTime;
    /**
     * 0 while the stream has not ended, so test for 0 before formatting it as a time; formatting 0
     * would show the epoch itself.
     */
    private long endTime;
    /**
     * False by default; true once the user asked to be reminded.
     */
    private boolean haveNotice;

    public long getArticleId() {
        return articleId;
    }

    public void setArticleId(long articleId) {
        this.articleId = articleId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSpeaker() {
        return speaker;
    }

    public void setSpeaker(String speaker) {
        this.speaker = speaker;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public boolean getHaveNotice() {
        return haveNotice;
    }

    public void setHaveNotice(boolean haveNotice) {
        this.haveNotice = haveNotice;
    }
}
