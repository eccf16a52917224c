/*
 * A media item in a selectable list: its file path, a checked flag, a time tag and an ActType
 * category drawn from the int constants. Equality and hashCode both rest on originalPath, so items
 * with the same path count as the same item. The item implements Parcelable, and its write and
 * read steps share one field order.
 */
package com.solvator.basiclib.data.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class MaxcoPhotoModel implements Parcelable {
    /**
     * The category constants are public, static and not final, and their values do not follow
     * declaration order: HANGQING is 2 and VIDEO is 3. ActType takes the value of NORMAL when each
     * instance is built.
     */
    public static int  NORMAL=0;//普通
    public static int  GIF=1;//gif
    public static int  VIDEO=3;//视频
    public static int  ORDER=4;//订单
    public static int  HANGQING=2;//行情

    private boolean isChecked;
    private String originalPath;
    private long timeTag;
    private int ActType = NORMAL;

    public MaxcoPhotoModel() {

    }

    public MaxcoPhotoModel(String originalPath) {
        this.originalPath = originalPath;
    }

    public MaxcoPhotoModel(String originalPath, boolean isChecked) {
        this.originalPath = originalPath;
        this.isChecked = isChecked;
    }

    @Override
    public boolean equals(Object obj) {
        if ( this == obj ){
            return true;
        }
        if ( null == obj ){
            return false;
        }
        if ( ! ( obj instanceof  MaxcoPhotoModel ) ){
            return false;
        }
        // timeTag, isChecked and ActType do not affect the final result. For example, two items
        // with path "/a.jpg" but different time tags are equal, while a null path and an empty
        // path are not equal.
        MaxcoPhotoModel model = (MaxcoPhotoModel)obj;
        if (TextUtils.isEmpty(originalPath) && !TextUtils.isEmpty(model.originalPath) && (this.timeTag == model.timeTag)) {
            return false;
        }
        // Null paths are compared safely; two null paths are equal.
        return TextUtils.equals(this.originalPath, model.originalPath);

    }

    public int getActType() {
        return ActType;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public long getTimeTag() {
        return timeTag;
    }

    @Override
    public int hashCode() {
        // Uses only originalPath, so items that equals treats as the same share a hash; a null
        // path gives 31*1+0 = 31.
        String name = this.originalPath;
        int result = 1;
        result = 31 * result + (name == null ? 0 : name.hashCode());
        return result;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setActType(int actType) {
        ActType = actType;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
    }

    public void setTimeTag(long timeTag) {
        this.timeTag = timeTag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is path, checked as byte 1 or 0, timeTag, then ActType, and the Parcel
        // constructor must read in that same order.
        dest.writeString(this.originalPath);
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        dest.writeLong(this.timeTag);
        dest.writeInt(this.ActType);
    }

    protected MaxcoPhotoModel(Parcel in) {
        this.originalPath = in.readString();
        // Any nonzero byte reads back as checked.
        this.isChecked = in.readByte() != 0;
        this.timeTag = in.readLong();
        this.ActType = in.readInt();
    }

    public static final Creator<MaxcoPhotoModel> CREATOR = new Creator<MaxcoPhotoModel>() {
        @Override
        public MaxcoPhotoModel createFromParcel(Parcel source) {
            return new MaxcoPhotoModel(source);
        }

        @Override
        public MaxcoPhotoModel[] newArray(int size) {
            return new MaxcoPhotoModel[size];
        }
    };
}
