/*
 * Describes one group found by search and can pass between Android components as a Parcelable.
 * writeToParcel writes the fields in a fixed order, the Parcel constructor reads them back in that
 * same order, and CREATOR builds instances from it. Nullable wrappers are encoded with a leading
 * marker byte so that null survives the round trip.
 */
package com.solvator.basiclib.net.model.newmodel.response.im;

import android.os.Parcel;
import android.os.Parcelable;

public class MaxcoSearchGroupItemBean implements Parcelable {


	private Boolean Audit;

	private Integer Category;

	private java.lang.String GroupId;

	private java.lang.String GroupName;

	private java.lang.String Icon;

	private java.lang.String Introduction;

	private Integer MemberCount;

	private java.lang.String OwnerAvatar;

	private java.lang.String OwnerNickname;

	public MaxcoSearchGroupItemBean() {
	}

	public Boolean getAudit() {
		return Audit;
	}

	public void setAudit(Boolean audit) {
		Audit = audit;
	}

	public Integer getCategory() {
		return Category;
	}

	public void setCategory(Integer category) {
		Category = category;
	}

	public java.lang.String getGroupId() {
		return GroupId;
	}

	public void setGroupId(java.lang.String groupId) {
		GroupId = groupId;
	}

	public java.lang.String getGroupName() {
		return GroupName;
	}

	public void setGroupName(java.lang.String groupName) {
		GroupName = groupName;
	}

	public java.lang.String getIcon() {
		return Icon;
	}

	public void setIcon(java.lang.String icon) {
		Icon = icon;
	}

	public java.lang.String getIntroduction() {
		return Introduction;
	}

	public void setIntroduction(java.lang.String introduction) {
		Introduction = introduction;
	}

	public Integer getMemberCount() {
		return MemberCount;
	}

	public void setMemberCount(Integer memberCount) {
		MemberCount = memberCount;
	}

	public java.lang.String getOwnerAvatar() {
		return OwnerAvatar;
	}

	public void setOwnerAvatar(java.lang.String ownerAvatar) {
		OwnerAvatar = ownerAvatar;
	}

	public java.lang.String getOwnerNickname() {
		return OwnerNickname;
	}

	public void setOwnerNickname(java.lang.String ownerNickname) {
		OwnerNickname = ownerNickname;
	}

	public Integer getStatus() {
		return Status;
	}

	public void setStatus(Integer status) {
		Status = status;
	}

	/**
	 * Although it is declared after the accessors, Status is still written and read last in the
	 * parcel, after OwnerNickname.
	 */
	private Integer Status;

	@Override
	public int describeContents() {
		// Returns 0 because no field holds a file descriptor.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Audit packs three states into one byte: 0 for null, 1 for true, 2 for false.
		dest.writeByte((byte) (this.Audit == null ? 0 : this.Audit ? 1 : 2));
		// Each Integer gets a flag byte, 0 for null or 1 followed by the int; for Category 5 the
		// parcel holds flag 1 and then int 5.
		if (this.Category == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(this.Category);
		}
		dest.writeString(this.GroupId);
		dest.writeString(this.GroupName);
		dest.writeString(this.Icon);
		dest.writeString(this.Introduction);
		if (this.MemberCount == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(this.MemberCount);
		}
		dest.writeString(this.OwnerAvatar);
		dest.writeString(this.OwnerNickname);
		if (this.Status == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(this.Status);
		}
	}

	/**
	 * Must read in exactly the order writeToParcel wrote; swapping any two reads shifts every
	 * later value.
	 */
	protected MaxcoSearchGroupItemBean(Parcel in) {
		byte tmpAudit = in.readByte();
		// Any marker other than 0 or 1, including the 2 written for false, yields false here.
		this.Audit = tmpAudit == 0 ? null : tmpAudit == 1;
		if (in.readByte() == 0) {
			this.Category = null;
		} else {
			this.Category = in.readInt();
		}
		this.GroupId = in.readString();
		this.GroupName = in.readString();
		this.Icon = in.readString();
		this.Introduction = in.readString();
		if (in.readByte() == 0) {
			this.MemberCount = null;
		} else {
			this.MemberCount = in.readInt();
		}
		this.OwnerAvatar = in.readString();
		this.OwnerNickname = in.readString();
		if (in.readByte() == 0) {
			this.Status = null;
		} else {
			this.Status = in.readInt();
		}
	}

	/**
	 * Android uses this static CREATOR to rebuild single instances and arrays when unparceling.
	 */
	public static final Creator<MaxcoSearchGroupItemBean> CREATOR = new Creator<MaxcoSearchGroupItemBean>() {
		@Override
		public MaxcoSearchGroupItemBean createFromParcel(Parcel source) {
			return new MaxcoSearchGroupItemBean(source);
		}

		@Override
		public MaxcoSearchGroupItemBean[] newArray(int size) {
			return new MaxcoSearchGroupItemBean[size];
		}
	};
}
