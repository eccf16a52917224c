/*
 * Data holder pairing an int event type with a content string; the fields are public and also
 * reachable through getters and setters, and toString prints both, showing a missing content as
 * 'null'.
 */
package com.solvator.basiclib.net.model.kvb.model;

public class NewEventMessageModel {

    public int EventType;
    public String Content;

    public String getContent() {
        return Content;
    }

    public int getEventType() {
        return EventType;
    }

    public void setContent(String content) {
        Content = content;
    }

    public void setEventType(int eventType) {
        EventType = eventType;
    }

    @Override
    public String toString() {
        return "NewEventMessageModel{" +
                "EventType=" + EventType +
                ", Content='" + Content + '\'' +
                '}';
    }
}
