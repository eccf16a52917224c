/*
 * Holds one chat user's id, time, nickname, status, role and head letter, and can be passed
 * between Android components as a Parcelable. The head letter is set apart from the nickname, and
 * it is the only value compareTo reads, so sorting these users groups them by that letter with '#'
 * entries last. writeToParcel and the Parcel constructor must handle the six fields in the same
 * order, because a Parcel is read back strictly in sequence.
 */
package com.solvator.basiclib.net.model.newmodel.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class MaxcoChatUser implements Comparable, Parcelable {

    private int ID;
    private long time;
    private String NickName;
    private int Status;
    private int Role;

    public int getRole() {
        return Role;
    }

    public void setRole(int role) {
        Role = role;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        this.NickName = nickName;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public MaxcoChatUser() {
    }

    public MaxcoChatUser(String nickName) {
        setNickName(nickName);
    }

    /**
     * Stays the char zero until setHeadLetter is called. The nickname constructor does not fill
     * it, and zero sorts ahead of every letter.
     */
    private char headLetter;

    public char getHeadLetter() {
        return headLetter;
    }

    public void setHeadLetter(char headLetter) {
        this.headLetter = headLetter;
    }

    /**
     * Orders users by head letter alone. '#' goes after every other letter, and equal letters give
     * 0 whatever the other fields hold. For example, 'A' against 'C' gives -1, 'Z' against '#'
     * gives -1, and '#' against '#' gives 0. An argument that is not a MaxcoChatUser throws
     * ClassCastException.
     */
    @Override
    public int compareTo(@NonNull Object o) {
        if (!(o instanceof MaxcoChatUser)) throw new ClassCastException();
        MaxcoChatUser otherUser = (MaxcoChatUser) o;
        if (getHeadLetter() == '#') {
            if (otherUser.getHeadLetter() == '#')
                return 0;
            else
                return 1;
        }
        if (otherUser.getHeadLetter() == '#')
            return -1;
        if (otherUser.getHeadLetter() > getHeadLetter()) return -1;
        else if (otherUser.getHeadLetter() == getHeadLetter()) return 0;
        else return 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ID);
        dest.writeLong(this.time);
        dest.writeString(this.NickName);
        dest.writeInt(this.Status);
        dest.writeInt(this.Role);
        // The char travels as an int and the constructor casts it back to char.
        dest.writeInt(this.headLetter);
    }

    protected MaxcoChatUser(Parcel in) {
        this.ID = in.readInt();
        this.time = in.readLong();
        this.NickName = in.readString();
        this.Status = in.readInt();
        this.Role = in.readInt();
        this.headLetter = (char) in.readInt();
    }

    public static final Parcelable.Creator<MaxcoChatUser> CREATOR = new Parcelable.Creator<MaxcoChatUser>() {
        @Override
        public MaxcoChatUser createFromParcel(Parcel source) {
            return new MaxcoChatUser(source);
        }

        @Override
        public MaxcoChatUser[] newArray(int size) {
            return new MaxcoChatUser[size];
        }
    };
}
