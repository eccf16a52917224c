/*
 * Carries extra display data for one contact and makes it Parcelable so Android can pass it
 * between components. The data is a contact type, a sort order, a nickname, a remark name and the
 * last message. writeToParcel and the protected Parcel constructor must handle the fields in the
 * same order. Android rebuilds instances through CREATOR, which calls that constructor.
 */
package com.solvator.basiclib.net.model.newmodel.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import cn.wildfirechat.message.MessageContent;

public class MaxcoContactMoreDataModel implements Parcelable {
    private int contactType = 0;
    private int sortOrder = 0;
    private String nickname = "";
    private String remarkName = "";
    /**
     * This field is passed to writeParcelable, so MessageContent must be Parcelable. A null value
     * is written as null and read back as null.
     */
    private MessageContent lastMessage = null;

    public MaxcoContactMoreDataModel() {
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getRemarkName() {
        return remarkName;
    }

    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
    }

    public MessageContent getLastMessage() {
        return lastMessage;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public int getContactType() {
        return contactType;
    }

    public void setLastMessage(MessageContent lastMessage) {
        this.lastMessage = lastMessage;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setContactType(int contactType) {
        this.contactType = contactType;
    }

    @Override
    public int describeContents() {
        // Returning 0 means the parcelled contents contain no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the parcel layout: int, int, string, string, parcelable. If this order
        // and the constructor's read order differ, every later field is read at the wrong
        // position.
        dest.writeInt(this.contactType);
        dest.writeInt(this.sortOrder);
        dest.writeString(this.nickname);
        dest.writeString(this.remarkName);
        dest.writeParcelable(this.lastMessage, flags);
    }

    protected MaxcoContactMoreDataModel(Parcel in) {
        this.contactType = in.readInt();
        this.sortOrder = in.readInt();
        // readString returns null when null was written, for example after setNickname(null). The
        // empty-string defaults are therefore not guaranteed after unparcelling.
        this.nickname = in.readString();
        this.remarkName = in.readString();
        // Passing MessageContent's class loader lets readParcelable find the concrete message
        // class that was written.
        this.lastMessage = in.readParcelable(MessageContent.class.getClassLoader());
    }

    public static final Parcelable.Creator<MaxcoContactMoreDataModel> CREATOR = new Parcelable.Creator<MaxcoContactMoreDataModel>() {
        @Override
        public MaxcoContactMoreDataModel createFromParcel(Parcel source) {
            return new MaxcoContactMoreDataModel(source);
        }

        @Override
        public MaxcoContactMoreDataModel[] newArray(int size) {
            return new MaxcoContactMoreDataModel[size];
        }
    };
}
