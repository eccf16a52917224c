/*
 * Holds a user's profile and their nested account, and carries them between Android components
 * through Parcelable; it is also marked Serializable. writeToParcel, the Parcel constructor and
 * readFromParcel all handle the same 25 fields in one fixed sequence, and that sequence is the
 * parcel layout. A field added to one of them must go in at the same position in all three, or
 * every later read gets the wrong value. copy overwrites this object's profile fields from another
 * user but leaves account as it was.
 */
package com.solvator.basiclib.data.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.solvator.basiclib.net.model.newmodel.response.MaxcoAccountListModel;

import java.io.Serializable;

public class MaxcoUserModel implements Parcelable, Serializable {


    private int accountStatus;
    private String bigAvatarUrl;
    private String avatarUrl;
    /**
     * birthday and createTime are boxed Long, so they can be null; they go through
     * writeValue/readValue, which carry a type tag, so null survives the round trip.
     */
    private Long birthday;
    private String coverUrl;
    private Long createTime;
    private String email;
    private int gender;
    private int id;
    private String introduction;
    private int inviteCode;
    private String mobile;
    private int nation;
    private String nickName;
    private int parentInviteCode;
    private String smallAvatarUrl;
    private int updateTime;
    private String userName;
    private String realName;
    private String token;
    private int userRole;
    /**
     * The nested account travels as its own Parcelable through writeParcelable/readParcelable, and
     * copy never touches it.
     */
    private MaxcoAccountListModel account;
    private String countryCode;
    private int timeZone;
    private String backupContact;

    /**
     * Rebuilds a user for CREATOR by reading in exactly the order writeToParcel wrote. The parcel
     * must start at this object's first field.
     */
    protected MaxcoUserModel(Parcel in) {
        accountStatus = in.readInt();
        bigAvatarUrl = in.readString();
        avatarUrl = in.readString();
        // readValue returns the stored Long, or null when null was written; the cast matches the
        // writeValue(birthday) call.
        birthday = (Long) in.readValue(Long.class.getClassLoader());
        coverUrl = in.readString();
        createTime = (Long) in.readValue(Long.class.getClassLoader());
        email = in.readString();
        gender = in.readInt();
        id = in.readInt();
        introduction = in.readString();
        inviteCode = in.readInt();
        mobile = in.readString();
        nation = in.readInt();
        nickName = in.readString();
        parentInviteCode = in.readInt();
        smallAvatarUrl = in.readString();
        updateTime = in.readInt();
        userName = in.readString();
        // token is read before realName, in the order writeToParcel writes them, not the order the
        // fields are declared; swapping these two reads would swap the values.
        token = in.readString();
        realName = in.readString();
        userRole = in.readInt();
        // Yields null if writeParcelable was given a null account; otherwise
        // MaxcoAccountListModel's class loader is used to find its creator.
        account = in.readParcelable(MaxcoAccountListModel.class.getClassLoader());
        countryCode = in.readString();
        timeZone = in.readInt();
        backupContact = in.readString();
    }

    /**
     * Parcelable needs this static CREATOR to rebuild instances. newArray builds typed arrays of
     * the requested size with all slots null.
     */
    public static final Creator<MaxcoUserModel> CREATOR = new Creator<MaxcoUserModel>() {
        @Override
        public MaxcoUserModel createFromParcel(Parcel in) {
            return new MaxcoUserModel(in);
        }

        @Override
        public MaxcoUserModel[] newArray(int size) {
            return new MaxcoUserModel[size];
        }
    };

    /**
     * Field-by-field assignment from userModel into this instance, covering every field but
     * account, which keeps its current value. A null userModel throws NullPointerException on the
     * first assignment. String and Long values end up shared by reference between the two objects.
     */
    public void copy(MaxcoUserModel userModel) {
        this.accountStatus = userModel.accountStatus;
        this.bigAvatarUrl = userModel.bigAvatarUrl;
        this.avatarUrl = userModel.avatarUrl;
        this.birthday = userModel.birthday;
        this.coverUrl = userModel.coverUrl;
        this.createTime = userModel.createTime;
        this.email = userModel.email;
        this.gender = userModel.gender;
        this.id = userModel.id;
        this.introduction = userModel.introduction;
        this.inviteCode = userModel.inviteCode;
        this.mobile = userModel.mobile;
        this.nation = userModel.nation;
        this.nickName = userModel.nickName;
        this.parentInviteCode = userModel.parentInviteCode;
        this.smallAvatarUrl = userModel.smallAvatarUrl;
        this.updateTime = userModel.updateTime;
        this.userName = userModel.userName;
        this.token = userModel.token;
        this.userRole = userModel.userRole;
        this.realName = userModel.realName;
        this.countryCode = userModel.countryCode;
        this.timeZone = userModel.timeZone;
        this.backupContact = userModel.backupContact;
    }

    public MaxcoAccountListModel getAccount() {
        return account;
    }

    public void setAccount(MaxcoAccountListModel account) {
        this.account = account;
    }

    public int getAccountStatus() {
        return accountStatus;
    }

    public void setAccountStatus(int accountStatus) {
        this.accountStatus = accountStatus;
    }

    public String getBigAvatarUrl() {
        return bigAvatarUrl;
    }

    public void setBigAvatarUrl(String bigAvatarUrl) {
        this.bigAvatarUrl = bigAvatarUrl;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public Long getBirthday() {
        return birthday;
    }

    public void setBirthday(Long birthday) {
        this.birthday = birthday;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public int getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(int inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getNation() {
        return nation;
    }

    public void setNation(int nation) {
        this.nation = nation;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getParentInviteCode() {
        return parentInviteCode;
    }

    public void setParentInviteCode(int parentInviteCode) {
        this.parentInviteCode = parentInviteCode;
    }

    public String getSmallAvatarUrl() {
        return smallAvatarUrl;
    }

    public void setSmallAvatarUrl(String smallAvatarUrl) {
        this.smallAvatarUrl = smallAvatarUrl;
    }

    public int getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(int updateTime) {
        this.updateTime = updateTime;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Leaves all object fields null and all int fields 0.
     */
    public MaxcoUserModel() {
    }


    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public int getUserRole() {
        return userRole;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }


    public String getCountryCode() {
        return countryCode;
    }

    public int getTimeZone() {
        return timeZone;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setTimeZone(int timeZone) {
        this.timeZone = timeZone;
    }

    public String getBackupContact() {
        return backupContact;
    }

    public void setBackupContact(String backupContact) {
        this.backupContact = backupContact;
    }

    /**
     * 0 means the flattened content holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the sequence that both the Parcel constructor and readFromParcel read
     * back, so all three must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(accountStatus);
        dest.writeString(bigAvatarUrl);
        dest.writeString(avatarUrl);
        // writeValue, unlike writeLong, accepts a null Long; that is why birthday and createTime
        // use it.
        dest.writeValue(birthday);
        dest.writeString(coverUrl);
        dest.writeValue(createTime);
        dest.writeString(email);
        dest.writeInt(gender);
        dest.writeInt(id);
        dest.writeString(introduction);
        dest.writeInt(inviteCode);
        dest.writeString(mobile);
        dest.writeInt(nation);
        dest.writeString(nickName);
        dest.writeInt(parentInviteCode);
        dest.writeString(smallAvatarUrl);
        dest.writeInt(updateTime);
        dest.writeString(userName);
        dest.writeString(token);
        dest.writeString(realName);
        dest.writeInt(userRole);
        // Writes the account's class name and then its contents, passing flags on; a null account
        // is written as a null marker.
        dest.writeParcelable(account, flags);
        dest.writeString(countryCode);
        dest.writeInt(timeZone);
        dest.writeString(backupContact);
    }

    /**
     * Overwrites this existing instance from a parcel with the same read sequence as the Parcel
     * constructor, including account. The parcel must be positioned where this object's data
     * begins.
     */
    public void readFromParcel(Parcel in) {
        accountStatus = in.readInt();
        bigAvatarUrl = in.readString();
        avatarUrl = in.readString();
        birthday = (Long) in.readValue(Long.class.getClassLoader());
        coverUrl = in.readString();
        createTime = (Long) in.readValue(Long.class.getClassLoader());
        email = in.readString();
        gender = in.readInt();
        id = in.readInt();
        introduction = in.readString();
        inviteCode = in.readInt();
        mobile = in.readString();
        nation = in.readInt();
        nickName = in.readString();
        parentInviteCode = in.readInt();
        smallAvatarUrl = in.readString();
        updateTime = in.readInt();
        userName = in.readString();
        token = in.readString();
        realName = in.readString();
        userRole = in.readInt();
        account = in.readParcelable(MaxcoAccountListModel.class.getClassLoader());
        countryCode = in.readString();
        timeZone = in.readInt();
        backupContact = in.readString();
    }
}
