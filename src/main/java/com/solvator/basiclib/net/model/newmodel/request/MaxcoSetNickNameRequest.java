/*
 * Request body that sets the nickname and avatar together. Both are plain strings with getters and
 * setters, and either stays null if its setter is never called.
 */
package com.solvator.basiclib.net.model.newmodel.request;

/**
 * Sets the user's nickname and avatar.
 */
public class MaxcoSetNickNameRequest {

    private String nickname;
    private String avatar;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
