/*
 * Maps a system message record (id, category, content, status, send time, dynamic flag, custom
 * data, redirect URL and title) from lowercase JSON keys onto capitalized fields.
 */
package com.solvator.basiclib.net.model.newmodel.response.im;

import com.google.gson.annotations.SerializedName;

public class MaxcoSystemMessageResponse {

	/**
	 * The explicit names are needed because Gson otherwise matches keys to the capitalized field
	 * names exactly, so "id" would not fill Id.
	 */
	@SerializedName(value = "id")
	private int Id;

	@SerializedName(value = "category")
	private int Category;

	@SerializedName(value = "content")
	private String Content;

	/**
	 * Id, Category and Status are primitive ints that default to 0 when absent, whereas SendTime
	 * and IsDynamic are wrappers that stay null.
	 */
	@SerializedName(value = "status")
	private int Status;

	@SerializedName(value = "sendTime")
	private Long SendTime;

	@SerializedName(value = "isDynamic")
	private Boolean IsDynamic;

	@SerializedName(value = "customs")
	private String Customs;

	@SerializedName(value = "redirectUrl")
	private String RedirectUrl;

	@SerializedName(value = "title")
	private String Title;

	public int getCategory() {
		return Category;
	}

	public String getContent() {
		return Content;
	}

	public String getCustoms() {
		return Customs;
	}

	public int getId() {
		return Id;
	}

	public String getRedirectUrl() {
		return RedirectUrl;
	}

	public int getStatus() {
		return Status;
	}

	public Long getSendTime() {
		return SendTime;
	}

	public String getTitle() {
		return Title;
	}

	/**
	 * This accessor pair drops the "Is" prefix of the field, so its property name is dynamic.
	 */
	public Boolean getDynamic() {
		return IsDynamic;
	}

	public void setDynamic(Boolean dynamic) {
		IsDynamic = dynamic;
	}

	public void setCategory(int category) {
		Category = category;
	}

	public void setContent(String content) {
		Content = content;
	}

	public void setCustoms(String customs) {
		Customs = customs;
	}

	public void setId(int id) {
		Id = id;
	}

	public void setRedirectUrl(String redirectUrl) {
		RedirectUrl = redirectUrl;
	}

	public void setStatus(int status) {
		Status = status;
	}

	public void setSendTime(Long sendTime) {
		SendTime = sendTime;
	}

	public void setTitle(String title) {
		Title = title;
	}
}
