/*
 * Gson model of one activity entry, with dates, ids and an embedded CMS article. The boxed Boolean
 * and Long fields stay null when their keys are missing, while userActivityStatus, a primitive
 * int, falls back to 0. Callers must therefore null-check the boxed fields before unboxing them.
 */
package com.solvator.basiclib.net.model.kvb.response;

import com.google.gson.annotations.SerializedName;

public class KActivityListResponse {

    @SerializedName("ApplyEnable")
    public Boolean applyEnable;
    @SerializedName("CmsContent")
    public CmsContentBean cmsContent;
    @SerializedName("StartDate")
    public Long startDate;
    @SerializedName("EndDate")
    public Long endDate;
    @SerializedName("MtAccount")
    public Long mtAccount;
    @SerializedName("UserActivityStatus")
    public int userActivityStatus;
    @SerializedName("ActivityId")
    public Long activityId;
    @SerializedName("UID")
    public Long uID;

    /**
     * Nested article content, where the int fields articleStatus and relatedActivityId default to
     * 0 when absent and the strings stay null.
     */
    public static class CmsContentBean {
        @SerializedName("Title")
        public String title;
        @SerializedName("Id")
        public Long id;
        @SerializedName("Summary")
        public String summary;
        @SerializedName("ThumbnailPath")
        public String thumbnailPath;
        @SerializedName("Content")
        public String content;
        @SerializedName("SEOKey")
        public String sEOKey;
        @SerializedName("ArticleStatus")
        public int articleStatus;
        @SerializedName("RelatedActivityId")
        public int relatedActivityId;
    }
}
