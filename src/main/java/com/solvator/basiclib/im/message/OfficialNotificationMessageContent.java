/*
 * Official-account notice content: encode and decode move title, body, photo and blog_id through
 * one JSON object in the payload content, and the parcel methods carry the same four strings after
 * the inherited fields. The title doubles as searchable content and as the digest shown in lists.
 */
package com.solvator.basiclib.im.message;

import android.os.Parcel;
import android.text.TextUtils;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 官方通知: a notice from the official account (type 1031) with a title, a body, an optional
 * photo and the id of the blog it opens; the fields travel as a JSON object in the payload content.
 */
@ContentTag(type = 1031, flag = PersistFlag.Persist_And_Count)
public class OfficialNotificationMessageContent extends FMMessageContent {
    private String title;
    private String body;
    private String photo;
    private String blog_id;

    public OfficialNotificationMessageContent() {
    }

    @Override
    public void decode(MessagePayload payload) {
        // Only the mentions are copied here; extra is not read.
        this.mentionedType = payload.mentionedType;
        this.mentionedTargets = payload.mentionedTargets;
        // Empty content leaves all four fields null; malformed JSON is printed and sets none of
        // them.
        if (!TextUtils.isEmpty(payload.content)) {
            try {
                JSONObject jsonObject = new JSONObject(payload.content);
                // optString turns a missing key into "", so fields decoded from JSON are never
                // null.
                title = jsonObject.optString("title");
                body = jsonObject.optString("body");
                photo = jsonObject.optString("photo");
                blog_id = jsonObject.optString("blog_id");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public MessagePayload encode() {
        MessagePayload payload = super.encode();
        JSONObject jsonObject = new JSONObject();
        try {
            // org.json drops keys put with a null value, so unset fields are left out and decode
            // back as "".
            jsonObject.put("title", title);
            jsonObject.put("body", body);
            jsonObject.put("photo", photo);
            jsonObject.put("blog_id", blog_id);
            payload.content = jsonObject.toString();
        } catch (JSONException e) {
            // Empty content on failure decodes to four null fields.
            payload.content = "";
            e.printStackTrace();
        }
        // Search matches the title only, not the body.
        payload.searchableContent = title;
        return payload;
    }

    @Override
    public String digest(Message message) {
        // A null title previews as empty.
        return title == null ? "" : title;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getPhoto() {
        return photo;
    }

    /**
     * After decode this is "" when the payload had no blog id.
     */
    public String getBlog_id() {
        return blog_id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The four strings must be written in the order the Parcel constructor reads them.
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeString(this.body);
        dest.writeString(this.photo);
        dest.writeString(this.blog_id);
    }

    protected OfficialNotificationMessageContent(Parcel in) {
        super(in);
        this.title = in.readString();
        this.body = in.readString();
        this.photo = in.readString();
        this.blog_id = in.readString();
    }

    public static final Creator<OfficialNotificationMessageContent> CREATOR = new Creator<OfficialNotificationMessageContent>() {
        @Override
        public OfficialNotificationMessageContent createFromParcel(Parcel source) {
            return new OfficialNotificationMessageContent(source);
        }

        @Override
        public OfficialNotificationMessageContent[] newArray(int size) {
            return new OfficialNotificationMessageContent[size];
        }
    };
}
