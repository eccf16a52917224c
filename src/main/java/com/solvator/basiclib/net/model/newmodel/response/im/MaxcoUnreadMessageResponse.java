/*
 * Pairs a message category or entrance code with its unread count and the latest message, which is
 * parsed into a MaxcoSystemMessageResponse.
 */
package com.solvator.basiclib.net.model.newmodel.response.im;

import com.google.gson.annotations.SerializedName;

public class MaxcoUnreadMessageResponse {

	@SerializedName(value = "category")
	public int CategoryOrEntrance;

	@SerializedName(value = "unreadCount")
	public int Unread;

	/**
	 * Carries no annotation, so it matches a key spelled lastMsg; it stays null when that key is
	 * absent.
	 */
	public MaxcoSystemMessageResponse lastMsg;

	public int getCategoryOrEntrance() {
		return CategoryOrEntrance;
	}

	public MaxcoSystemMessageResponse getLastMsg() {
		return lastMsg;
	}

	public int getUnread() {
		return Unread;
	}

	public void setCategoryOrEntrance(int categoryOrEntrance) {
		CategoryOrEntrance = categoryOrEntrance;
	}

	public void setLastMsg(MaxcoSystemMessageResponse lastMsg) {
		this.lastMsg = lastMsg;
	}

	public void setUnread(int unread) {
		Unread = unread;
	}
}
