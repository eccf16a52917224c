// Stand-in for the wildfirechat client's cn.wildfirechat.message.notification.ChangeGroupPortraitNotificationContent (the library is not
// served): the notice that a group portrait changed. Fields are those the app reads (MessageNotificationHelper); they travel as JSON.
package cn.wildfirechat.message.notification;

import android.os.Parcel;
import android.text.TextUtils;
import org.json.JSONException;
import org.json.JSONObject;
import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;

@ContentTag(type = 112, flag = PersistFlag.Persist)
public class ChangeGroupPortraitNotificationContent extends NotificationMessageContent {
    public String groupId;
    public String operateUser;

    public ChangeGroupPortraitNotificationContent() {
    }

    @Override
    public MessagePayload encode() {
        MessagePayload payload = super.encode();
        try {
            JSONObject json = new JSONObject();
            json.put("groupId", groupId);
            json.put("operateUser", operateUser);
            // This stub writes the JSON into content; wildfirechat's class keeps it in the
            // payload's binary content.
            payload.content = json.toString();
        } catch (JSONException e) {
            payload.content = "";
        }
        return payload;
    }

    @Override
    public void decode(MessagePayload payload) {
        mentionedType = payload.mentionedType;
        mentionedTargets = payload.mentionedTargets;
        extra = payload.extra;
        if (TextUtils.isEmpty(payload.content)) {
            return;
        }
        try {
            JSONObject json = new JSONObject(payload.content);
            groupId = json.optString("groupId", null);
            operateUser = json.optString("operateUser", null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String digest(Message message) {
        // This stub always gives a fixed text; wildfirechat's class builds it from the message and
        // the operator's name.
        return "The group portrait changed";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(groupId);
        dest.writeString(operateUser);
    }

    protected ChangeGroupPortraitNotificationContent(Parcel in) {
        super(in);
        groupId = in.readString();
        operateUser = in.readString();
    }

    public static final Creator<ChangeGroupPortraitNotificationContent> CREATOR = new Creator<ChangeGroupPortraitNotificationContent>() {
        @Override
        public ChangeGroupPortraitNotificationContent createFromParcel(Parcel source) {
            return new ChangeGroupPortraitNotificationContent(source);
        }

        @Override
        public ChangeGroupPortraitNotificationContent[] newArray(int size) {
            return new ChangeGroupPortraitNotificationContent[size];
        }
    };
}
