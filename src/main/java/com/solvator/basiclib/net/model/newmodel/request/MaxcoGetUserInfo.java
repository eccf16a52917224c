/*
 * Wraps a single MaxcoUserInfo under user, which is null until setUser is called.
 */
package com.solvator.basiclib.net.model.newmodel.request;

import com.solvator.basiclib.net.model.newmodel.response.MaxcoUserInfo;

public class MaxcoGetUserInfo {

    private MaxcoUserInfo user;

    public MaxcoUserInfo getUser() {
        return user;
    }

    public void setUser(MaxcoUserInfo user) {
        this.user = user;
    }
}
