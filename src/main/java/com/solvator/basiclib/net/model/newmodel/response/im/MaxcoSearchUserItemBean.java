/*
 * Describes one user found by search as a nested base-info object plus activity counters. Most
 * counters are kept as strings and handed back unchanged, while popularity and recommend reason
 * are nullable Integers. Only plain getters and setters are offered, with no conversion.
 */
package com.solvator.basiclib.net.model.newmodel.response.im;

import com.solvator.basiclib.net.model.newmodel.response.feed.MaxcoUserBaseInfoBean;

public class MaxcoSearchUserItemBean {

    /**
     * A nested object from the feed package; it stays null when the input has no base info.
     */
    private MaxcoUserBaseInfoBean BaseInfo;

    /**
     * The counters from here to VisitCount are strings, so callers must parse them before doing
     * arithmetic and must handle null or non-numeric text.
     */
    private java.lang.String AttentionCount;

    private java.lang.String BlogCount;

    private java.lang.String FansCount;

    private java.lang.String FavoriteCount;

    private java.lang.String LikeCount;

    private java.lang.String TopicCount;

    private java.lang.String VisitCount;

    /**
     * An Integer rather than an int, so an absent value stays null instead of becoming 0; unboxing
     * it into an int throws on null.
     */
    private Integer PopularityCount;

    /**
     * Also a nullable Integer, passed through as received with no range check.
     */
    private Integer RecommendReason;

    public MaxcoUserBaseInfoBean getBaseInfo() {
        return BaseInfo;
    }

    public void setBaseInfo(MaxcoUserBaseInfoBean baseInfo) {
        BaseInfo = baseInfo;
    }

    public java.lang.String getAttentionCount() {
        return AttentionCount;
    }

    public void setAttentionCount(java.lang.String attentionCount) {
        AttentionCount = attentionCount;
    }

    public java.lang.String getBlogCount() {
        return BlogCount;
    }

    public void setBlogCount(java.lang.String blogCount) {
        BlogCount = blogCount;
    }

    public java.lang.String getFansCount() {
        return FansCount;
    }

    public void setFansCount(java.lang.String fansCount) {
        FansCount = fansCount;
    }

    public java.lang.String getFavoriteCount() {
        return FavoriteCount;
    }

    public void setFavoriteCount(java.lang.String favoriteCount) {
        FavoriteCount = favoriteCount;
    }

    public java.lang.String getLikeCount() {
        return LikeCount;
    }

    public void setLikeCount(java.lang.String likeCount) {
        LikeCount = likeCount;
    }

    public java.lang.String getTopicCount() {
        return TopicCount;
    }

    public void setTopicCount(java.lang.String topicCount) {
        TopicCount = topicCount;
    }

    public java.lang.String getVisitCount() {
        return VisitCount;
    }

    public void setVisitCount(java.lang.String visitCount) {
        VisitCount = visitCount;
    }

    public Integer getPopularityCount() {
        return PopularityCount;
    }

    public void setPopularityCount(Integer popularityCount) {
        PopularityCount = popularityCount;
    }

    public Integer getRecommendReason() {
        return RecommendReason;
    }

    public void setRecommendReason(Integer recommendReason) {
        RecommendReason = recommendReason;
    }
}
