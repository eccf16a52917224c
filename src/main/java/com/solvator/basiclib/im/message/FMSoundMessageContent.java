/*
 * Represents a voice chat message on the shared media fields, adding a duration and its own remote
 * address string. encode lets the parent fill the payload media fields, then stores both extras as
 * JSON in payload.content, and decode reads them back. The Parcel path writes them after the
 * parent's data in the same order the Parcel constructor reads them.
 */
package com.solvator.basiclib.im.message;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.MessageContentMediaType;
import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;

import com.solvator.basiclib.R;
import com.solvator.basiclib.expand.utils.ResUtils;

import org.json.JSONException;
import org.json.JSONObject;

@ContentTag(type = 1012, flag = PersistFlag.Persist_And_Count)
public class FMSoundMessageContent extends FMMediaMessageContent {
    private int duration;
    /**
     * Kept apart from the inherited remoteUrl: it travels under its own JSON key and Parcel slot,
     * and setting one does not change the other.
     */
    public String remoteMediaUrl;

    public FMSoundMessageContent() {
        this.mediaType = MessageContentMediaType.VOICE;
    }

    public FMSoundMessageContent(String path) {
        this.localPath = path;
        this.mediaType = MessageContentMediaType.VOICE;
    }

    @Override
    public void decode(MessagePayload payload) {
        // The media fields come from super.decode even when content is empty, and only the JSON
        // extras are skipped then.
        super.decode(payload);
        String content = payload.content;
        try {
            if (!TextUtils.isEmpty(content)) {
                JSONObject jsonObject = new JSONObject(content);
                // A payload without duration decodes to 0, and one without remoteMediaUrl decodes
                // to an empty string.
                duration = jsonObject.optInt("duration");
                remoteMediaUrl = jsonObject.optString("remoteMediaUrl");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String digest(Message message) {
        return "[" + ResUtils.getString2(R.string.audio) + "]";
    }

    @Override
    public MessagePayload encode() {
        MessagePayload payload = super.encode();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("duration", duration);
            // A null remoteMediaUrl is dropped from the object by put, so the receiver sees the
            // key as absent.
            jsonObject.put("remoteMediaUrl", remoteMediaUrl);
            payload.content = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return payload;
    }

    /**
     * 获取语音时长
     */
    public int getDuration() {
        return duration;
    }

    public String getRemoteMediaUrl() {
        return remoteMediaUrl;
    }

    /**
     * 设置语音时长
     */
    public void setDuration(int length) {
        // Stores the value unchanged, and no unit or range is checked here.
        this.duration = length;
    }

    public void setRemoteMediaUrl(String remoteMediaUrl) {
        this.remoteMediaUrl = remoteMediaUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.duration);
        dest.writeString(this.remoteMediaUrl);
    }

    protected FMSoundMessageContent(Parcel in) {
        super(in);
        this.duration = in.readInt();
        this.remoteMediaUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<FMSoundMessageContent> CREATOR = new Parcelable.Creator<FMSoundMessageContent>() {
        @Override
        public FMSoundMessageContent createFromParcel(Parcel source) {
            return new FMSoundMessageContent(source);
        }

        @Override
        public FMSoundMessageContent[] newArray(int size) {
            return new FMSoundMessageContent[size];
        }
    };
}
