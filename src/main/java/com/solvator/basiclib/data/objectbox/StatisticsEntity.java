/*
 * Holds one statistics event record as an ObjectBox entity: the feed item and its type, event and
 * action codes, the event timestamp, source page, posting IP and device, a source id and a user
 * id. The constructors fill it, and StatisticsEntityCursor reads every getter on put and writes
 * the store's key back through setId.
 */
package com.solvator.basiclib.data.objectbox;

import android.text.TextUtils;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class StatisticsEntity {
    /**
     * Key managed by ObjectBox; it stays 0 until the first put, and the cursor then stores the
     * assigned value here.
     */
    @Id
    private long id;
    private int FeedId;  //动态Id
    private int FeedType; //Post类型
    private int Event; //上报事件
    private int Action; //操作类型
    private long EventTime; //事件操作时间戳
    /**
     * The three string fields start as empty strings, so an entity built through either
     * constructor never holds null in them; only the setters can store null.
     */
    private String SourcePage = ""; //来源页面
    private String PostIP = "";
    private String PostDevice = "";
    private int SourceId;
    private int UserId;

    public StatisticsEntity() {
    }

    /**
     * Delegates the six shared fields to the shorter constructor first, then applies the optional
     * ones.
     */
    public StatisticsEntity(int feedId, int feedType, int event, int action, long eventTime, String sourcePage, String postIP, String postDevice, int sourceId, int userId) {
        this(feedId, feedType, event, action, eventTime, userId);
        // A string argument replaces the default only when non-empty, so passing null or "" for
        // sourcePage leaves SourcePage as "", while "home" is stored.
        if(!TextUtils.isEmpty(sourcePage)) SourcePage = sourcePage;
        if(!TextUtils.isEmpty(postIP)) PostIP = postIP;
        if(!TextUtils.isEmpty(postDevice)) PostDevice = postDevice;
        SourceId = sourceId;
    }
    /**
     * Leaves SourcePage, PostIP and PostDevice at "" and SourceId at 0.
     */
    public StatisticsEntity(int feedId, int feedType, int event, int action, long eventTime, int userId) {
        FeedId = feedId;
        FeedType = feedType;
        Event = event;
        Action = action;
        EventTime = eventTime;
        UserId = userId;
    }


    public int getAction() {
        return Action;
    }

    public int getEvent() {
        return Event;
    }

    public long getEventTime() {
        return EventTime;
    }

    public int getFeedId() {
        return FeedId;
    }

    public int getFeedType() {
        return FeedType;
    }

    public long getId() {
        return id;
    }

    public String getPostDevice() {
        return PostDevice;
    }

    public String getPostIP() {
        return PostIP;
    }

    public int getSourceId() {
        return SourceId;
    }

    public String getSourcePage() {
        return SourcePage;
    }

    public int getUserId() {
        return UserId;
    }

    public void setAction(int action) {
        Action = action;
    }

    public void setEvent(int event) {
        Event = event;
    }

    public void setEventTime(long eventTime) {
        EventTime = eventTime;
    }

    public void setFeedId(int feedId) {
        FeedId = feedId;
    }

    public void setFeedType(int feedType) {
        FeedType = feedType;
    }

    /**
     * Called by the cursor after a put to record the key the store chose.
     */
    public void setId(long id) {
        this.id = id;
    }

    public void setPostDevice(String postDevice) {
        PostDevice = postDevice;
    }

    public void setPostIP(String postIP) {
        PostIP = postIP;
    }

    public void setSourceId(int sourceId) {
        SourceId = sourceId;
    }

    public void setSourcePage(String sourcePage) {
        SourcePage = sourcePage;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    /**
     * Renders every field, including id, which shows 0 for an entity that has not been put yet.
     */
    @Override
    public String toString() {
        return "StatisticsEntity{" +
                "id=" + id +
                ", FeedId=" + FeedId +
                ", FeedType=" + FeedType +
                ", Event=" + Event +
                ", Action=" + Action +
                ", EventTime=" + EventTime +
                ", SourcePage='" + SourcePage + '\'' +
                ", PostIP='" + PostIP + '\'' +
                ", PostDevice='" + PostDevice + '\'' +
                ", SourceId=" + SourceId +
                ", UserId=" + UserId +
                '}';
    }
}
