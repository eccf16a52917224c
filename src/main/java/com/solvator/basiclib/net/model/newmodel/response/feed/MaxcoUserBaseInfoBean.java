/*
 * Basic profile of a user found by search, held as three strings with getters and setters. userId
 * is a String, not a number. Any field left unset is null, so check avatarUrl before loading it.
 */
package com.solvator.basiclib.net.model.newmodel.response.feed;

/**
 * Basic profile of a user found by search: id, nickname and avatar.
 */
public class MaxcoUserBaseInfoBean {

    private String userId;
    private String nickName;
    private String avatarUrl;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }
}
