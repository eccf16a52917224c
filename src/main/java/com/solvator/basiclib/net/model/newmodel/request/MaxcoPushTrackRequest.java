/*
 * Carries one push tracking report: an int event code and a track id string, which stay 0 and null
 * until their setters run.
 */
package com.solvator.basiclib.net.model.newmodel.request;

/**
 * 上报推送track
 */
public class MaxcoPushTrackRequest {
    private int event;
    private String trackId;

    public int getEvent() {
        return event;
    }

    public String getTrackId() {
        return trackId;
    }

    public void setEvent(int event) {
        this.event = event;
    }

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }

}
