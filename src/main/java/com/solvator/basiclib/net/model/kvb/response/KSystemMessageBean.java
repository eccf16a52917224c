/*
 * Gson fills one message record from capitalized keys: ids, Type, Status, the text fields, and
 * CreatedTime and ReadTime as longs.
 */
package com.solvator.basiclib.net.model.kvb.response;

import com.google.gson.annotations.SerializedName;

/** @Description: system message */
public class KSystemMessageBean {
  @SerializedName("Id")
  public int id;

  @SerializedName("MessageId")
  public int messageId;

  @SerializedName("Type")
  public int type;

  @SerializedName("Title")
  public String title;

  @SerializedName("Comment")
  public String comment;

  @SerializedName("Content")
  public String content;

  @SerializedName("FromUserId")
  public int fromUserId;

  @SerializedName("ToUserId")
  public int toUserId;

  /**
   * Both times are primitive longs, so an absent value reads as 0 and cannot be told apart from a
   * real 0.
   */
  @SerializedName("CreatedTime")
  public long createdTime;

  @SerializedName("Status")
  public int status;

  @SerializedName("ReadTime")
  public long readTime;
}
