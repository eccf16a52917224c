/*
 * Response model for one entry in an invite list, describing a user by ids, names, contact
 * details, avatar links, a markup pair and two timestamps; every field is private and exposed
 * through one getter and one setter.
 */
package com.solvator.basiclib.net.model.newmodel.response;

public class InviteListResponse {
    /**
     * Int fields default to 0 when never set, so a 0 status or userId cannot be told apart from a
     * missing value.
     */
    private int status;
    private int nation;
    private int userId;
    /**
     * The markup is carried twice, as a numeric id here and as a string in markup, and the two
     * setters are independent, so nothing keeps them in step.
     */
    private int markupId;
    private String realName;
    private String markup;
    private String mobile;
    private String smallAvatarUrl;
    private String nickName;
    private String avatarUrl;
    private String email;
    /**
     * Both timestamps are boxed Long and may stay null; unboxing one into a long, as in long t =
     * getTime(), then throws NullPointerException.
     */
    private Long lastActivityDate;
    private Long time;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getEmail() {
        return email;
    }

    public Long getLastActivityDate() {
        return lastActivityDate;
    }

    public String getMarkup() {
        return markup;
    }

    public int getMarkupId() {
        return markupId;
    }

    public String getMobile() {
        return mobile;
    }

    public int getNation() {
        return nation;
    }

    public String getNickName() {
        return nickName;
    }

    public String getRealName() {
        return realName;
    }

    public String getSmallAvatarUrl() {
        return smallAvatarUrl;
    }

    public int getStatus() {
        return status;
    }

    public Long getTime() {
        return time;
    }

    public int getUserId() {
        return userId;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLastActivityDate(Long lastActivityDate) {
        this.lastActivityDate = lastActivityDate;
    }

    public void setMarkup(String markup) {
        this.markup = markup;
    }

    public void setMarkupId(int markupId) {
        this.markupId = markupId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNation(int nation) {
        this.nation = nation;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSmallAvatarUrl(String smallAvatarUrl) {
        this.smallAvatarUrl = smallAvatarUrl;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
