/*
 * Mutable bean for one group notification row, filled through setters and read by the row. Some
 * getters read other fields instead of their own. getOperatorName returns title, and only for
 * notifyType 160005 and 160006. getStatus returns target, so writing target also sets the status
 * text of an answered row.
 */
package com.solvator.componentchat.newim.model.datamodel;

/**
 * A row of the group notification list (categories 160001-160006): who acted, on which group, the
 * action text and, for invitations and applications, whether it still waits for an answer
 * (mentioned) or how it was answered (target).
 */
public class GroupNotificationDataModel {
    private String avatar;
    private String title;
    private String content;
    private String time;
    private String groupName;
    /**
     * Stays 0 until setNotifyType is called, which matches no category, so getOperatorName returns
     * null.
     */
    private int notifyType;
    private String extra;
    private boolean mentioned;
    /**
     * The answer to the row, also returned by getStatus.
     */
    private String target;
    private String imageUrl;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Who invited (160005) or applied (160006): for those the title holds the operator's name.
     * Null for the other categories.
     */
    public String getOperatorName() {
        // Example: with notifyType 160006 and title set to the applicant's name, the name comes
        // back. With 160001 the result is null even though title is set.
        if (notifyType == 160005 || notifyType == 160006) {
            return title;
        }
        return null;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /** Id of the group the notification is about. */
    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /** Server category, 160001-160006. */
    public int getNotifyType() {
        return notifyType;
    }

    public void setNotifyType(int notifyType) {
        this.notifyType = notifyType;
    }

    /** Invitation or application id, for answering it. */
    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    /** Waiting for an answer: the row shows agree and refuse instead of the status. */
    public boolean isMentioned() {
        return mentioned;
    }

    public void setMentioned(boolean mentioned) {
        this.mentioned = mentioned;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    /** Status text of an answered row: the answer kept in target ("agreed", "refused"). */
    public String getStatus() {
        // Reads the same field as getTarget, so status and target always agree.
        return target;
    }

    /** For applications (160006) this holds the applicant's uid. */
    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
