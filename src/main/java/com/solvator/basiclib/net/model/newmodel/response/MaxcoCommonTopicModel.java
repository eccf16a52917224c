/*
 * Carries one topic entry, with its ids, text fields, counters, flags and brand information, and
 * lets it travel through an Android Parcel. writeToParcel writes nineteen of the twenty-one
 * fields, and the Parcel constructor reads the same nineteen in the same order. BrandInfo and
 * UserListForLastComment are left out, so an instance rebuilt from a Parcel has both as null. The
 * only constructor reads from a Parcel, and CREATOR calls it when the platform unparcels an
 * instance.
 */
package com.solvator.basiclib.net.model.newmodel.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.solvator.basiclib.net.model.newmodel.response.feed.MaxcoBrandInfoBean;

import java.util.List;

public class MaxcoCommonTopicModel implements Parcelable {

    private int Id;
    private int Category;
    private String Title;
    private String Intro;
    private String Area;
    private String ContentId;
    private String Icon;
    private String Cover;
    private String CreateTime;
    private int UserId;
    private int ReadCount;
    private int CommentCount;
    private int FollowedCount;
    private boolean IsFollowed;
    private boolean IsNew;
    private boolean IsTop;
    private int BlogCount;
    /**
     * Not part of the Parcel form, so it must be set again on an instance read back from a Parcel.
     */
    private MaxcoBrandInfoBean BrandInfo;
    private int LabelClassification;
    /**
     * A long, paired with writeLong and readLong in the two Parcel methods; both sides must use
     * the same width or the value is misread.
     */
    private long SettledPermissions;
    /**
     * The element type is left open as List<?>, and this list is not written to the Parcel.
     */
    private List<?> UserListForLastComment;

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A new field must be added
     * at the same position in both methods, or every later value is read from the wrong slot.
     */
    protected MaxcoCommonTopicModel(Parcel in) {
        Id = in.readInt();
        Category = in.readInt();
        Title = in.readString();
        Intro = in.readString();
        Area = in.readString();
        ContentId = in.readString();
        Icon = in.readString();
        Cover = in.readString();
        CreateTime = in.readString();
        UserId = in.readInt();
        ReadCount = in.readInt();
        CommentCount = in.readInt();
        FollowedCount = in.readInt();
        // Each boolean travels as one byte; any nonzero byte reads back as true, so the 1 and 0
        // written for true and false round-trip.
        IsFollowed = in.readByte() != 0;
        IsNew = in.readByte() != 0;
        IsTop = in.readByte() != 0;
        BlogCount = in.readInt();
        LabelClassification = in.readInt();
        SettledPermissions = in.readLong();
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public int getCategory() {
        return Category;
    }

    public void setCategory(int Category) {
        this.Category = Category;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getIntro() {
        return Intro;
    }

    public void setIntro(String Intro) {
        this.Intro = Intro;
    }

    public String getArea() {
        return Area;
    }

    public void setArea(String Area) {
        this.Area = Area;
    }

    public String getContentId() {
        return ContentId;
    }

    public void setContentId(String ContentId) {
        this.ContentId = ContentId;
    }

    public String getIcon() {
        return Icon;
    }

    public void setIcon(String Icon) {
        this.Icon = Icon;
    }

    public String getCover() {
        return Cover;
    }

    public void setCover(String Cover) {
        this.Cover = Cover;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int UserId) {
        this.UserId = UserId;
    }

    public int getReadCount() {
        return ReadCount;
    }

    public void setReadCount(int ReadCount) {
        this.ReadCount = ReadCount;
    }

    public int getCommentCount() {
        return CommentCount;
    }

    public void setCommentCount(int CommentCount) {
        this.CommentCount = CommentCount;
    }

    public int getFollowedCount() {
        return FollowedCount;
    }

    public void setFollowedCount(int FollowedCount) {
        this.FollowedCount = FollowedCount;
    }

    public boolean isFollowed() {
        return IsFollowed;
    }

    public void setFollowed(boolean Followed) {
        IsFollowed = Followed;
    }

    public boolean isNew() {
        return IsNew;
    }

    public void setNew(boolean aNew) {
        IsNew = aNew;
    }

    public boolean isTop() {
        return IsTop;
    }

    public void setTop(boolean Top) {
        IsTop = Top;
    }

    public int getBlogCount() {
        return BlogCount;
    }

    public void setBlogCount(int BlogCount) {
        this.BlogCount = BlogCount;
    }

    public MaxcoBrandInfoBean getBrandInfo() {
        return BrandInfo;
    }

    public void setBrandInfo(MaxcoBrandInfoBean brandInfo) {
        this.BrandInfo = brandInfo;
    }

    public int getLabelClassification() {
        return LabelClassification;
    }

    public void setLabelClassification(int LabelClassification) {
        this.LabelClassification = LabelClassification;
    }

    public long getSettledPermissions() {
        return SettledPermissions;
    }

    public void setSettledPermissions(long SettledPermissions) {
        this.SettledPermissions = SettledPermissions;
    }

    public List<?> getUserListForLastComment() {
        return UserListForLastComment;
    }

    public void setUserListForLastComment(List<?> UserListForLastComment) {
        this.UserListForLastComment = UserListForLastComment;
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.Id);
        dest.writeInt(this.Category);
        dest.writeString(this.Title);
        dest.writeString(this.Intro);
        dest.writeString(this.Area);
        dest.writeString(this.ContentId);
        dest.writeString(this.Icon);
        dest.writeString(this.Cover);
        dest.writeString(this.CreateTime);
        dest.writeInt(this.UserId);
        dest.writeInt(this.ReadCount);
        dest.writeInt(this.CommentCount);
        dest.writeInt(this.FollowedCount);
        // Each flag becomes byte 1 or 0, to match the readByte() != 0 test in the constructor.
        dest.writeByte(this.IsFollowed ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsNew ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsTop ? (byte) 1 : (byte) 0);
        dest.writeInt(this.BlogCount);
        dest.writeInt(this.LabelClassification);
        dest.writeLong(this.SettledPermissions);
    }

    /**
     * Android uses this to rebuild instances from a Parcel. newArray returns an array of the
     * requested size with every slot null.
     */
    public static final Creator<MaxcoCommonTopicModel> CREATOR = new Creator<MaxcoCommonTopicModel>() {
        @Override
        public MaxcoCommonTopicModel createFromParcel(Parcel in) {
            return new MaxcoCommonTopicModel(in);
        }

        @Override
        public MaxcoCommonTopicModel[] newArray(int size) {
            return new MaxcoCommonTopicModel[size];
        }
    };
}
