/*
 * Mutable request object for an IM report: it holds a group id, a target user, an integer location
 * and an integer user id, each set and read through plain accessors with no validation, so any
 * field never set stays null for strings or 0 for ints.
 */
package com.solvator.basiclib.net.model.newmodel.request.im;

//userLog st=101开始，st=201离开
public class MaxcoImReportRequest {

    public static final int APP_ENTER = 101;
    public static final int APP_LEAVE = 201;
    private String groupId;
    private String targetUser;
    private int location;
    private int userId;

    public String getGroupId() {
        return groupId;
    }

    public int getLocation() {
        return location;
    }

    public String getTargetUser() {
        return targetUser;
    }

    public int getUserId() {
        return userId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public void setTargetUser(String targetUser) {
        this.targetUser = targetUser;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
