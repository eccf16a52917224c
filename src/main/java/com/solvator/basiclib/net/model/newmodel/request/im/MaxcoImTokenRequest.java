/*
 * Request for an IM token that pairs a client id with an integer platform code; it can be built
 * empty and filled by setters, or filled at once by the two-argument constructor.
 */
package com.solvator.basiclib.net.model.newmodel.request.im;

public class MaxcoImTokenRequest {

    private String clientId;

    private int platform;

    public MaxcoImTokenRequest() {

    }

    public String getClientId() {
        return clientId;
    }

    public int getPlatform() {
        return platform;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public MaxcoImTokenRequest(String clientId, int platform) {
        this.clientId = clientId;
        this.platform = platform;
    }
}
