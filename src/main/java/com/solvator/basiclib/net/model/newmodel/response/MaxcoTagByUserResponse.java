/*
 * Holds one tag record as plain mutable fields and carries it across Android Parcels. The getters
 * and setters read and write the fields directly with no checks, so any String may be null and any
 * int may be 0. writeToParcel flattens the fields in one fixed order. The Parcel constructor,
 * reached through CREATOR, reads them back in that same order, so the two lists must always change
 * together.
 */
package com.solvator.basiclib.net.model.newmodel.response;

import android.os.Parcel;
import android.os.Parcelable;

public class MaxcoTagByUserResponse implements Parcelable {

    private String Id;
    private String NameInChinese;
    private String NameInEnglish;
    private int UserCount;
    private String Picture;
    private String Operator;
    private String CreateTime;
    private String ModifyTime;
    private String Creator;
    private int Type;
    private int Status;
    private String PictureInHomePage;
    private String PictureInHomePageColor;
    private String Name;
    /**
     * Unset until setPictureRes runs, so it reads as 0. It is the last value written to the parcel
     * and the last one read back.
     */
    private int pictureRes;


    /**
     * An instance built here has every String null and every int 0 until the setters run.
     */
    public MaxcoTagByUserResponse() {
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getCreator() {
        return Creator;
    }

    public String getId() {
        return Id;
    }

    public String getModifyTime() {
        return ModifyTime;
    }

    public String getName() {
        return Name;
    }

    public String getNameInChinese() {
        return NameInChinese;
    }

    public String getNameInEnglish() {
        return NameInEnglish;
    }

    public String getOperator() {
        return Operator;
    }

    public String getPicture() {
        return Picture;
    }

    public String getPictureInHomePage() {
        return PictureInHomePage;
    }

    public String getPictureInHomePageColor() {
        return PictureInHomePageColor;
    }

    public int getPictureRes() {
        return pictureRes;
    }

    public int getStatus() {
        return Status;
    }

    public int getType() {
        return Type;
    }

    public int getUserCount() {
        return UserCount;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setCreator(String creator) {
        Creator = creator;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setModifyTime(String modifyTime) {
        ModifyTime = modifyTime;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setNameInChinese(String nameInChinese) {
        NameInChinese = nameInChinese;
    }

    public void setNameInEnglish(String nameInEnglish) {
        NameInEnglish = nameInEnglish;
    }

    public void setOperator(String operator) {
        Operator = operator;
    }

    public void setPicture(String picture) {
        Picture = picture;
    }

    public void setPictureInHomePage(String pictureInHomePage) {
        PictureInHomePage = pictureInHomePage;
    }

    public void setPictureInHomePageColor(String pictureInHomePageColor) {
        PictureInHomePageColor = pictureInHomePageColor;
    }

    public void setPictureRes(int pictureRes) {
        this.pictureRes = pictureRes;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setType(int type) {
        Type = type;
    }

    public void setUserCount(int userCount) {
        UserCount = userCount;
    }

    /**
     * Returns 0 because no field is a file descriptor, so no content bits are flagged.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Values go into the parcel by position, not by name, and the flags argument is ignored.
     * Adding, removing or reordering a line here without the same change in the Parcel constructor
     * shifts every later read. For example, swapping UserCount and Picture would make the
     * constructor read an int where a string was written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString returns null for it, so unset strings survive
        // the round trip.
        dest.writeString(this.Id);
        dest.writeString(this.NameInChinese);
        dest.writeString(this.NameInEnglish);
        dest.writeInt(this.UserCount);
        dest.writeString(this.Picture);
        dest.writeString(this.Operator);
        dest.writeString(this.CreateTime);
        dest.writeString(this.ModifyTime);
        dest.writeString(this.Creator);
        dest.writeInt(this.Type);
        dest.writeInt(this.Status);
        dest.writeString(this.PictureInHomePage);
        dest.writeString(this.PictureInHomePageColor);
        dest.writeString(this.Name);
        dest.writeInt(this.pictureRes);
    }

    /**
     * Reads fifteen values, eleven strings and four ints, in exactly the sequence writeToParcel
     * wrote them.
     */
    protected MaxcoTagByUserResponse(Parcel in) {
        this.Id = in.readString();
        this.NameInChinese = in.readString();
        this.NameInEnglish = in.readString();
        this.UserCount = in.readInt();
        this.Picture = in.readString();
        this.Operator = in.readString();
        this.CreateTime = in.readString();
        this.ModifyTime = in.readString();
        this.Creator = in.readString();
        this.Type = in.readInt();
        this.Status = in.readInt();
        this.PictureInHomePage = in.readString();
        this.PictureInHomePageColor = in.readString();
        this.Name = in.readString();
        this.pictureRes = in.readInt();
    }

    /**
     * Here Creator names the Parcelable.Creator interface, not the String field of the same name.
     * Java keeps type names and field names apart, so both resolve. Android looks up this public
     * static CREATOR field by name to rebuild instances.
     */
    public static final Creator<MaxcoTagByUserResponse> CREATOR = new Creator<MaxcoTagByUserResponse>() {
        @Override
        public MaxcoTagByUserResponse createFromParcel(Parcel source) {
            return new MaxcoTagByUserResponse(source);
        }

        @Override
        public MaxcoTagByUserResponse[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new MaxcoTagByUserResponse[size];
        }
    };
}
