/*
 * Holds an app-update record parsed from the server and passes it between components as a
 * Parcelable. Only isUpdate, forceUpdate, apkUrl, updateDesc and newVersion are parceled, so
 * showVersion is null in a copy rebuilt from a Parcel.
 */
package com.solvator.basiclib.net.model.newmodel.response;

import android.os.Parcel;
import android.os.Parcelable;

public class MaxcoUpdateVersionModel implements Parcelable {

    /**
     * {"newVersion":"V1.0.2",
     * "isUpdate":true,
     * "forceUpdate":false,
     * "updateDesc":"更新内容；\n1.调整交易记录展示内容； \n2.优化App联网功能。"}
     */

    //评估版本
    private String showVersion;
    private String newVersion;
    /**
     * Two getters, isIsUpdate and isUpdate, and two setters, setIsUpdate and setUpdate, all read
     * or write this one field.
     */
    private boolean isUpdate;
    private boolean forceUpdate;
    private String apkUrl;
    private String updateDesc;

    public MaxcoUpdateVersionModel() {
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public String getNewVersion() {
        return newVersion;
    }

    public String getShowVersion() {
        return showVersion;
    }

    public String getUpdateDesc() {
        return updateDesc;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public boolean isIsUpdate() {
        return isUpdate;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }


    public void setIsUpdate(boolean isUpdate) {
        this.isUpdate = isUpdate;
    }

    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
    }

    public void setShowVersion(String showVersion) {
        this.showVersion = showVersion;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }

    public void setUpdateDesc(String updateDesc) {
        this.updateDesc = updateDesc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is isUpdate, forceUpdate, apkUrl, updateDesc, newVersion. The Parcel
        // constructor must read in the same order.
        dest.writeByte(this.isUpdate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.forceUpdate ? (byte) 1 : (byte) 0);
        dest.writeString(this.apkUrl);
        dest.writeString(this.updateDesc);
        dest.writeString(this.newVersion);
    }

    /**
     * Reads mirror writeToParcel. showVersion is left at null because it is never written.
     */
    protected MaxcoUpdateVersionModel(Parcel in) {
        this.isUpdate = in.readByte() != 0;
        this.forceUpdate = in.readByte() != 0;
        this.apkUrl = in.readString();
        this.updateDesc = in.readString();
        this.newVersion = in.readString();
    }

    public static final Creator<MaxcoUpdateVersionModel> CREATOR = new Creator<MaxcoUpdateVersionModel>() {
        @Override
        public MaxcoUpdateVersionModel createFromParcel(Parcel source) {
            return new MaxcoUpdateVersionModel(source);
        }

        @Override
        public MaxcoUpdateVersionModel[] newArray(int size) {
            return new MaxcoUpdateVersionModel[size];
        }
    };
}
