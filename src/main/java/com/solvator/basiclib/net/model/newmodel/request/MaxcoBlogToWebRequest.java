/*
 * Article holder with five strings that can cross Android Parcel boundaries. writeToParcel writes
 * title, content, time, name and avatarUrl in that order. The Parcel constructor, reached through
 * CREATOR, reads them back in the same order. Parcel.writeString accepts null, so null fields
 * survive the round trip.
 */
package com.solvator.basiclib.net.model.newmodel.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The article shown on the blog detail page: title, content, author name and avatar, and time. Passed inside MaxcoBlogDetailModel, so it is Parcelable.
 */
public class MaxcoBlogToWebRequest implements Parcelable {

    private String title;
    private String content;
    private String time;
    private String name;
    private String avatarUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public MaxcoBlogToWebRequest() {
    }

    /**
     * The read order must match writeToParcel exactly. Swapping two reads would put values in the
     * wrong fields with no error.
     */
    protected MaxcoBlogToWebRequest(Parcel in) {
        title = in.readString();
        content = in.readString();
        time = in.readString();
        name = in.readString();
        avatarUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(time);
        dest.writeString(name);
        dest.writeString(avatarUrl);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Android looks up this field by the name CREATOR when unparcelling, so it must stay public
     * and static under that name.
     */
    public static final Creator<MaxcoBlogToWebRequest> CREATOR = new Creator<MaxcoBlogToWebRequest>() {
        @Override
        public MaxcoBlogToWebRequest createFromParcel(Parcel in) {
            return new MaxcoBlogToWebRequest(in);
        }

        @Override
        public MaxcoBlogToWebRequest[] newArray(int size) {
            // Returns an array of the given size filled with nulls, used when Parcelable arrays
            // are unparcelled.
            return new MaxcoBlogToWebRequest[size];
        }
    };

}
