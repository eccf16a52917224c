// Stand-in for the wildfirechat client's cn.wildfirechat.message.notification.CreateGroupNotificationContent (the library is not
// served): the notice that a group was created. Fields are those the app reads (MessageNotificationHelper); they travel as JSON.
package cn.wildfirechat.message.notification;

import android.os.Parcel;
import android.text.TextUtils;
import org.json.JSONException;
import org.json.JSONObject;
import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;

@ContentTag(type = 104, flag = PersistFlag.Persist)
public class CreateGroupNotificationContent extends NotificationMessageContent {
    public String groupId;
    public String creator;
    public String groupName;

    public CreateGroupNotificationContent() {
    }

    @Override
    public MessagePayload encode() {
        MessagePayload payload = super.encode();
        try {
            JSONObject json = new JSONObject();
            json.put("groupId", groupId);
            json.put("creator", creator);
            json.put("groupName", groupName);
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
            creator = json.optString("creator", null);
            groupName = json.optString("groupName", null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String digest(Message message) {
        // This stub always gives a fixed text; wildfirechat's class names the creator and the
        // group.
        return "Group created";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(groupId);
        dest.writeString(creator);
        dest.writeString(groupName);
    }

    protected CreateGroupNotificationContent(Parcel in) {
        super(in);
        groupId = in.readString();
        creator = in.readString();
        groupName = in.readString();
    }

    public static final Creator<CreateGroupNotificationContent> CREATOR = new Creator<CreateGroupNotificationContent>() {
        @Override
        public CreateGroupNotificationContent createFromParcel(Parcel source) {
            return new CreateGroupNotificationContent(source);
        }

        @Override
        public CreateGroupNotificationContent[] newArray(int size) {
            return new CreateGroupNotificationContent[size];
        }
    };
}
