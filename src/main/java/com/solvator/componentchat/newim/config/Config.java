/*
 * Holds the IM kit's static settings, read directly by other classes; it is never instantiated.
 */
package com.solvator.componentchat.newim.config;

/**
 * Constants of the IM kit: the IM server host used outside the test and demo environments, and
 * how long a sent message may be recalled.
 */
public class Config {

    /**
     * Host the chat client connects to in production; WfcUIKit picks a beta host for test and
     * demo builds.
     */
    public static final String IM_HOST = "im.example";

    /**
     * Recall limit. The message menu compares a message's age with RECALL_TIME_LIMIT * 2000 ms,
     * so 60 keeps recall available for two minutes.
     */
    public static final int RECALL_TIME_LIMIT = 60;

    private Config() {
    }
}
