/*
 * Holds one system message: the sender and target, each as a uid plus nickname, an avatar URL, the
 * content, the action and content type codes, and references to a blog, comment, cover, title and
 * pictures. Every field is private with a matching getter and setter and no logic, so values come
 * back exactly as stored.
 */
package com.solvator.basiclib.net.model.newmodel.response.im;

public class MaxcoSystemMessageBean {
	/**
	 * Sender and target fields come in uid and nickname pairs that are set independently; nothing
	 * keeps a pair consistent.
	 */
	private String senderNickname;

	private String senderUid;

	private String targetNickname;

	private String targetUid;

	private String avatarUrl;

	/**
	 * A primitive int, so it reads as 0 when never set; code that compares action codes cannot
	 * tell 0 from absent. The same holds for contentType.
	 */
	private int actionType;

	private String content;

	private String blogId;

	/**
	 * Kept as a single string; any splitting into separate pictures happens outside this class.
	 */
	private String pics;

	private String commentId;

	private String cover;

	private String title;

	private int contentType;

	public int getActionType() {
		return actionType;
	}

	public String getAvatarUrl() {
		return avatarUrl;
	}

	public String getBlogId() {
		return blogId;
	}

	public String getCommentId() {
		return commentId;
	}

	public String getContent() {
		return content;
	}

	public int getContentType() {
		return contentType;
	}

	public String getCover() {
		return cover;
	}

	public String getPics() {
		return pics;
	}

	public String getSenderNickname() {
		return senderNickname;
	}

	public String getSenderUid() {
		return senderUid;
	}

	public String getTargetNickname() {
		return targetNickname;
	}

	public String getTargetUid() {
		return targetUid;
	}

	public String getTitle() {
		return title;
	}

	public void setActionType(int actionType) {
		this.actionType = actionType;
	}

	public void setAvatarUrl(String avatarUrl) {
		this.avatarUrl = avatarUrl;
	}

	public void setBlogId(String blogId) {
		this.blogId = blogId;
	}

	public void setCommentId(String commentId) {
		this.commentId = commentId;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setContentType(int contentType) {
		this.contentType = contentType;
	}

	public void setCover(String cover) {
		this.cover = cover;
	}

	public void setPics(String pics) {
		this.pics = pics;
	}

	public void setSenderNickname(String senderNickname) {
		this.senderNickname = senderNickname;
	}

	public void setSenderUid(String senderUid) {
		this.senderUid = senderUid;
	}

	public void setTargetNickname(String targetNickname) {
		this.targetNickname = targetNickname;
	}

	public void setTargetUid(String targetUid) {
		this.targetUid = targetUid;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
