/*
 * Parcelable holder for an image's width, height and path, so it can pass between Android
 * components inside a Parcel.
 */
package com.solvator.basiclib.net.model.kvb.model;

import android.os.Parcel;
import android.os.Parcelable;

public class KWebViewImageBean implements Parcelable {

    public int imageWidth = 0;
    public int imageHeight = 0;
    public String imagePath = "";

    public KWebViewImageBean(int imageWidth, int imageHeight, String imagePath) {
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.imagePath = imagePath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.imageWidth);
        dest.writeInt(this.imageHeight);
        dest.writeString(this.imagePath);
    }

    /**
     * Reads the fields back in writeToParcel's order; a null path written there comes back as null
     * rather than the empty default.
     */
    protected KWebViewImageBean(Parcel in) {
        this.imageWidth = in.readInt();
        this.imageHeight = in.readInt();
        this.imagePath = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild beans, and arrays of them, from a
     * Parcel.
     */
    public static final Parcelable.Creator<KWebViewImageBean> CREATOR = new Parcelable.Creator<KWebViewImageBean>() {
        @Override
        public KWebViewImageBean createFromParcel(Parcel source) {
            return new KWebViewImageBean(source);
        }

        @Override
        public KWebViewImageBean[] newArray(int size) {
            return new KWebViewImageBean[size];
        }
    };
}
