/*
 * Carries group data from JSON (name, avatar, icon, status, invite id, operator uid and name,
 * group id) as public fields, with a getter and setter pair for most of them.
 */
package com.solvator.basiclib.net.model.newmodel.response.im;

import com.google.gson.annotations.SerializedName;

public class MaxcoGroupCustomBean {
    /**
     * Gson maps snake_case keys such as "group_name" onto these camelCase fields; avatar and
     * status carry no annotation, so they match keys spelled exactly like the field.
     */
    @SerializedName("group_name")
    public String groupName;
    public String avatar;
    /**
     * Unlike the other fields, groupIcon has no getter or setter, so callers read and write the
     * public field directly.
     */
    @SerializedName("group_icon")
    public String groupIcon;
    public String status;
    @SerializedName("invite_id")
    public String inviteId;
    @SerializedName("operator_uid")
    public String operatorUid;
    @SerializedName("operator_name")
    public String operatorName;
    @SerializedName("group_id")
    public String groupId;

    public String getAvatar() {
        return avatar;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getInviteId() {
        return inviteId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getOperatorUid() {
        return operatorUid;
    }

    public String getStatus() {
        return status;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setInviteId(String inviteId) {
        this.inviteId = inviteId;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setOperatorUid(String operatorUid) {
        this.operatorUid = operatorUid;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
