/*
 * Holds a record of ids, counts, owner details, announcement details and four boolean flags as
 * mutable fields, and carries it across Android Parcels. The accessors read and write the fields
 * directly with no checks. writeToParcel writes all seventeen fields in a fixed order, with each
 * boolean as a single byte. The Parcel constructor, reached through CREATOR, reads them back in
 * that same order, so both methods must change in step.
 */
package com.solvator.basiclib.net.model.newmodel.response;

import android.os.Parcel;
import android.os.Parcelable;

public class MaxcoTeamInfoModel implements Parcelable {

    /**
     * id is a long, while ownerId and announcementEditorUserId are ints. Each is written and read
     * with its matching width, so changing a type here means changing both parcel methods.
     */
    private long id;
    private int memberCount;
    private int ownerId;
    private String name;
    private String ownerName;
    private String icon;
    private String introduction;
    private String ownerAvatar;
    private boolean isInGroup;
    private boolean audit;
    private String announcement;
    private int announcementEditorUserId;
    private String announcementEditorNickName;
    private String announcementEditorAvatar;
    private boolean canInvite;
    private boolean canDelete;
    /**
     * This field is read by getCreateTime and written by setCreateTime. No accessor carries the
     * field's own name.
     */
    private long announcementCreateTime;

    /**
     * Returns the same CREATOR instance as the public field and adds no behaviour.
     */
    public static Creator<MaxcoTeamInfoModel> getCREATOR() {
        return CREATOR;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public String getAnnouncementEditorAvatar() {
        return announcementEditorAvatar;
    }

    public String getAnnouncementEditorNickName() {
        return announcementEditorNickName;
    }

    public int getAnnouncementEditorUserId() {
        return announcementEditorUserId;
    }

    public long getCreateTime() {
        return announcementCreateTime;
    }

    public String getIcon() {
        return icon;
    }

    public long getId() {
        return id;
    }

    public String getIntroduction() {
        return introduction;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public String getName() {
        return name;
    }

    public String getOwnerAvatar() {
        return ownerAvatar;
    }

    public int getOwnerId() {
        return ownerId;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public boolean isAudit() {
        return audit;
    }

    public boolean isCanDelete() {
        return canDelete;
    }

    public boolean isCanInvite() {
        return canInvite;
    }

    public boolean isInGroup() {
        return isInGroup;
    }

    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }

    public void setAnnouncementEditorAvatar(String announcementEditorAvatar) {
        this.announcementEditorAvatar = announcementEditorAvatar;
    }

    public void setAnnouncementEditorNickName(String announcementEditorNickName) {
        this.announcementEditorNickName = announcementEditorNickName;
    }

    public void setAnnouncementEditorUserId(int announcementEditorUserId) {
        this.announcementEditorUserId = announcementEditorUserId;
    }

    public void setAudit(boolean audit) {
        this.audit = audit;
    }

    public void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
    }

    public void setCanInvite(boolean canInvite) {
        this.canInvite = canInvite;
    }

    public void setCreateTime(long announcementCreateTime) {
        this.announcementCreateTime = announcementCreateTime;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * The setter for the isInGroup field drops the "is" prefix, so the accessor pair does not
     * share the field's exact name.
     */
    public void setInGroup(boolean inGroup) {
        isInGroup = inGroup;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOwnerAvatar(String ownerAvatar) {
        this.ownerAvatar = ownerAvatar;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeInt(this.memberCount);
        dest.writeInt(this.ownerId);
        dest.writeString(this.name);
        dest.writeString(this.ownerName);
        dest.writeString(this.icon);
        dest.writeString(this.introduction);
        dest.writeString(this.ownerAvatar);
        // Each flag is written as one byte: true becomes 1 and false becomes 0. The constructor
        // turns any nonzero byte back into true.
        dest.writeByte(this.isInGroup ? (byte) 1 : (byte) 0);
        dest.writeByte(this.audit ? (byte) 1 : (byte) 0);
        dest.writeString(this.announcement);
        dest.writeInt(this.announcementEditorUserId);
        dest.writeString(this.announcementEditorNickName);
        dest.writeString(this.announcementEditorAvatar);
        dest.writeByte(this.canInvite ? (byte) 1 : (byte) 0);
        dest.writeByte(this.canDelete ? (byte) 1 : (byte) 0);
        // Written last, so it must stay paired with the constructor's final readLong.
        dest.writeLong(this.announcementCreateTime);
    }

    /**
     * Every field starts at 0, false or null until it is set.
     */
    public MaxcoTeamInfoModel() {
    }

    /**
     * Mirrors writeToParcel value for value: a long, two ints, five strings, two flag bytes, a
     * string, an int, two strings, two flag bytes and a long. Reading a long where an int was
     * written would misalign every value after it.
     */
    protected MaxcoTeamInfoModel(Parcel in) {
        this.id = in.readLong();
        this.memberCount = in.readInt();
        this.ownerId = in.readInt();
        this.name = in.readString();
        this.ownerName = in.readString();
        this.icon = in.readString();
        this.introduction = in.readString();
        this.ownerAvatar = in.readString();
        // For example, a true flag arrives as byte 1, and 1 != 0 gives true. Any other nonzero
        // byte would also read as true.
        this.isInGroup = in.readByte() != 0;
        this.audit = in.readByte() != 0;
        this.announcement = in.readString();
        this.announcementEditorUserId = in.readInt();
        this.announcementEditorNickName = in.readString();
        this.announcementEditorAvatar = in.readString();
        this.canInvite = in.readByte() != 0;
        this.canDelete = in.readByte() != 0;
        this.announcementCreateTime = in.readLong();
    }

    /**
     * Android finds this public static field by name when unparcelling. createFromParcel delegates
     * to the Parcel constructor, and newArray returns an array whose slots are all null.
     */
    public static final Creator<MaxcoTeamInfoModel> CREATOR = new Creator<MaxcoTeamInfoModel>() {
        @Override
        public MaxcoTeamInfoModel createFromParcel(Parcel source) {
            return new MaxcoTeamInfoModel(source);
        }

        @Override
        public MaxcoTeamInfoModel[] newArray(int size) {
            return new MaxcoTeamInfoModel[size];
        }
    };
}
