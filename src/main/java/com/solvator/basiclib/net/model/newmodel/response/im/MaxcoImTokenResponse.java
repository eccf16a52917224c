/*
 * Carries a token, an id, a list of server strings and an image resize parameter as plain
 * properties, and renders itself as JSON through Gson in toString.
 */
package com.solvator.basiclib.net.model.newmodel.response.im;

import com.google.gson.Gson;

import java.util.List;

public class MaxcoImTokenResponse {

    private String token;

    private String id;

    /**
     * Stays null when no value was set or parsed, so callers must check it before iterating.
     */
    private List<String> servers;

    private String imageResizeParam;

    public String getId() {
        return id;
    }

    public String getImageResizeParam() {
        return imageResizeParam;
    }

    public List<String> getServers() {
        return servers;
    }

    public String getToken() {
        return token;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageResizeParam(String imageResizeParam) {
        this.imageResizeParam = imageResizeParam;
    }

    public void setServers(List<String> servers) {
        this.servers = servers;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        // Serializes this object with Gson; the rest of the class relies only on field names
        // matching the JSON keys.
        return new Gson().toJson(this);
    }
}
