/*
 * Gson model of one announcement article: ids, text, publishing and language settings, targeting
 * lists and a reader count. The Boolean fields are boxed and stay null when absent, whereas the
 * int fields default to 0. publishTime is kept as an unparsed string.
 */
package com.solvator.basiclib.net.model.kvb.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class KAnnouncementBean {

    @SerializedName("Id")
    public int id;
    @SerializedName("AppId")
    public String appId;
    @SerializedName("Title")
    public String title;
    @SerializedName("Author")
    public String author;
    @SerializedName("PublishTime")
    public String publishTime;
    @SerializedName("ThumbnailPath")
    public String thumbnailPath;
    @SerializedName("ArticleCategoryId")
    public int articleCategoryId;
    @SerializedName("Summary")
    public String summary;
    @SerializedName("Content")
    public String content;
    @SerializedName("Top")
    public Boolean top;
    @SerializedName("ArticleStatus")
    public int articleStatus;
    @SerializedName("IsMultiLanguage")
    public Boolean isMultiLanguage;
    @SerializedName("LanguageType")
    public int languageType;
    @SerializedName("RelatedId")
    public String relatedId;
    @SerializedName("Terminal")
    public int terminal;
    /**
     * PlatformType and CustomerType are lists of integer codes; a missing key leaves the list null
     * rather than empty.
     */
    @SerializedName("PlatformType")
    public List<Integer> platformType;
    @SerializedName("CustomerType")
    public List<Integer> customerType;
    @SerializedName("ReaderCount")
    public int readerCount;
    @SerializedName("DefaultLanguageType")
    public int defaultLanguageType;
    @SerializedName("SEOKey")
    public String sEOKey;
    @SerializedName("EnableNewTag")
    public Boolean enableNewTag;
}
