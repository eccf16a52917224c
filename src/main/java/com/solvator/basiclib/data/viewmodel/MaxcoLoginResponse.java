/*
 * Holds the result of a login, a user model and a token string, with plain accessors.
 */
package com.solvator.basiclib.data.viewmodel;

public class MaxcoLoginResponse {
    private MaxcoUserModel user;
    private String token;

    public String getToken() {
        return token;
    }

    public MaxcoUserModel getUser() {
        return user;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUser(MaxcoUserModel user) {
        this.user = user;
    }
}
