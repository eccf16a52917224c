/*
 * Recall notice content for the chat library: encode writes the operator id and message uid as
 * JSON into the payload content, decode reads them back, and the Parcel constructor and
 * writeToParcel carry the same two fields in the same order. digest builds the list preview from
 * the current user id and the operator's cached display name.
 */
package com.solvator.basiclib.im.message;

import android.os.Parcel;
import android.text.TextUtils;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;
import cn.wildfirechat.message.notification.NotificationMessageContent;
import cn.wildfirechat.model.UserInfo;
import cn.wildfirechat.remote.ChatManager;

import com.solvator.basiclib.R;
import com.solvator.basiclib.expand.utils.ResUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Takes the place of a recalled message (type 80): who recalled it and the uid of the message;
 * the digest names the operator, or "you" for the current user.
 */
@ContentTag(type = 80, flag = PersistFlag.Persist)
public class FMRecallMessageContent extends NotificationMessageContent {
    private String operatorId;
    private long messageUid;

    public FMRecallMessageContent() {
    }

    public FMRecallMessageContent(String operatorId, long messageUid) {
        this.operatorId = operatorId;
        this.messageUid = messageUid;
    }

    @Override
    public void decode(MessagePayload payload) {
        // Empty content leaves both fields as they were; malformed JSON is printed and changes
        // nothing, since the JSONObject constructor throws before any field is set.
        if (!TextUtils.isEmpty(payload.content)) {
            try {
                JSONObject jsonObject = new JSONObject(payload.content);
                // Missing keys give "" and 0 rather than null.
                operatorId = jsonObject.optString("operatorId");
                messageUid = jsonObject.optLong("messageUid");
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
            // org.json drops a key put with a null value, so a null operator id is left out and
            // decodes back as "".
            jsonObject.put("operatorId", operatorId);
            jsonObject.put("messageUid", messageUid);
            payload.content = jsonObject.toString();
        } catch (JSONException e) {
            // On failure the content is empty, which decode treats as nothing to read.
            payload.content = "";
            e.printStackTrace();
        }
        return payload;
    }

    @Override
    public String digest(Message message) {
        // TextUtils.equals is null-safe, so the comparison works before either id is set.
        if (TextUtils.equals(operatorId, ChatManager.Instance().getUserId())) {
            return ResUtils.getString2(R.string.chat_recall_by_you);
        }
        UserInfo userInfo = ChatManager.Instance().getUserInfo(operatorId, false);
        // A missing user or display name gives an empty name in the formatted text rather than
        // "null".
        String name = userInfo == null || userInfo.displayName == null ? "" : userInfo.displayName;
        return ResUtils.getFormattedString(R.string.chat_recall_by_other, name);
    }

    public String getOperatorId() {
        return operatorId;
    }

    public long getMessageUid() {
        return messageUid;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor below.
        super.writeToParcel(dest, flags);
        dest.writeString(this.operatorId);
        dest.writeLong(this.messageUid);
    }

    protected FMRecallMessageContent(Parcel in) {
        super(in);
        this.operatorId = in.readString();
        this.messageUid = in.readLong();
    }

    public static final Creator<FMRecallMessageContent> CREATOR = new Creator<FMRecallMessageContent>() {
        @Override
        public FMRecallMessageContent createFromParcel(Parcel source) {
            return new FMRecallMessageContent(source);
        }

        @Override
        public FMRecallMessageContent[] newArray(int size) {
            return new FMRecallMessageContent[size];
        }
    };
}
