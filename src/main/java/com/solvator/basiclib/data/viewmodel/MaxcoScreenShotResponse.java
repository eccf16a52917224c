/*
 * A Parcelable result for a screenshot. It holds the file path, a long dataToken, and width and
 * height stored as longs, all in public mutable fields.
 */
package com.solvator.basiclib.data.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

public class MaxcoScreenShotResponse implements Parcelable {

    public String path;
    public long dataToken;
    public long width;
    public long height;

    public MaxcoScreenShotResponse(String path, long dataToken, long width, long height) {
        this.path = path;
        this.dataToken = dataToken;
        this.width = width;
        this.height = height;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.path);
        dest.writeLong(this.dataToken);
        dest.writeLong(this.width);
        dest.writeLong(this.height);
    }

    /**
     * Reads path, dataToken, width and height in the order they were written. The three longs
     * share a type, so a mismatched order would swap them without any error.
     */
    protected MaxcoScreenShotResponse(Parcel in) {
        this.path = in.readString();
        this.dataToken = in.readLong();
        this.width = in.readLong();
        this.height = in.readLong();
    }

    public static final Creator<MaxcoScreenShotResponse> CREATOR = new Creator<MaxcoScreenShotResponse>() {
        @Override
        public MaxcoScreenShotResponse createFromParcel(Parcel source) {
            return new MaxcoScreenShotResponse(source);
        }

        @Override
        public MaxcoScreenShotResponse[] newArray(int size) {
            return new MaxcoScreenShotResponse[size];
        }
    };
}
