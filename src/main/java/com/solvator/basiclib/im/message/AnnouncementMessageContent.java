/*
 * Carries an announcement chat message made of a title and a body string. Sending goes through
 * encode, which packs both into a JSON object in payload.content next to the mention fields.
 * Receiving goes through decode, which reads them back. writeToParcel, the Parcel constructor and
 * CREATOR move an instance between components inside the app. digest ignores both fields and
 * returns only a bracketed localized label for previews.
 */
package com.solvator.basiclib.im.message;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;

import com.solvator.basiclib.R;
import com.solvator.basiclib.expand.utils.ResUtils;

import org.json.JSONException;
import org.json.JSONObject;

@ContentTag(type = 1042, flag = PersistFlag.Persist_And_Count)
public class AnnouncementMessageContent extends FMMessageContent {
    private String title;
    private String content;

    public AnnouncementMessageContent() {
    }

    /**
     * Leaves title null. encode then omits the title key, because JSONObject.put with a null value
     * removes the mapping, and a later decode turns the missing key into an empty title.
     */
    public AnnouncementMessageContent(String content) {
        this.content = content;
    }

    @Override
    public void decode(MessagePayload payload) {
        this.mentionedType = payload.mentionedType;
        this.mentionedTargets = payload.mentionedTargets;
        // An empty or null payload.content leaves title and content at whatever they held before,
        // for example null on a fresh instance.
        if (!TextUtils.isEmpty(payload.content)) {
            try {
                JSONObject jsonObject = new JSONObject(payload.content);
                title = jsonObject.optString("title");
                this.content = jsonObject.optString("content");
            } catch (JSONException e) {
                // Malformed JSON resets both fields to empty strings instead of leaving earlier
                // values in place.
                title = "";
                content = "";
                e.printStackTrace();
            }
        }
    }

    @Override
    public String digest(Message message) {
        return "[" + ResUtils.getString2(R.string.chat_followme_announcement) + "]";
    }

    @Override
    public MessagePayload encode() {
        MessagePayload payload = super.encode();
        JSONObject jsonObject = new JSONObject();
        try {
            // Example: title "Notice" and content "Hi" give {"title":"Notice","content":"Hi"},
            // while a null field is left out of the object.
            jsonObject.put("title", title);
            jsonObject.put("content", this.content);
            payload.content = jsonObject.toString();
        } catch (JSONException e) {
            payload.content = "";
            e.printStackTrace();
        }
        payload.mentionedType = this.mentionedType;
        payload.mentionedTargets = this.mentionedTargets;
        return payload;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent fields are written first, then title, then content, and the Parcel constructor
        // reads them in that same order, so any added field must change in both places in step.
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeString(this.content);
    }

    protected AnnouncementMessageContent(Parcel in) {
        super(in);
        this.title = in.readString();
        this.content = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AnnouncementMessageContent> CREATOR = new Parcelable.Creator<AnnouncementMessageContent>() {
        @Override
        public AnnouncementMessageContent createFromParcel(Parcel source) {
            return new AnnouncementMessageContent(source);
        }

        @Override
        public AnnouncementMessageContent[] newArray(int size) {
            return new AnnouncementMessageContent[size];
        }
    };
}
