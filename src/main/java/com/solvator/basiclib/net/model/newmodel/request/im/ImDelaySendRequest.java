/*
 * Request body for a delayed IM send, naming the sender and the receiver by IM user id. Both are
 * strings set through the setters, and each stays null if left unset.
 */
package com.solvator.basiclib.net.model.newmodel.request.im;

/**
 * Asks the server to send the sales message of fromUser to targetUser later (IM user ids).
 */
public class ImDelaySendRequest {

    private String fromUser;
    private String targetUser;

    public String getFromUser() {
        return fromUser;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    public String getTargetUser() {
        return targetUser;
    }

    public void setTargetUser(String targetUser) {
        this.targetUser = targetUser;
    }
}
