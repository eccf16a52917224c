// Stand-in for the wildfirechat client's cn.wildfirechat.message.notification.GroupPrivateChatNotificationContent (the library is not
// served): the notice that private chat among members was allowed (type 0) or forbidden. Fields are those the app reads (MessageNotificationHelper); they travel as JSON.
package cn.wildfirechat.message.notification;

import android.os.Parcel;
import android.text.TextUtils;
import org.json.JSONException;
import org.json.JSONObject;
import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;

@ContentTag(type = 115, flag = PersistFlag.Persist)
public class GroupPrivateChatNotificationContent extends NotificationMessageContent {
    public String groupId;
    public String operator;
    public int type;

    public GroupPrivateChatNotificationContent() {
    }

    @Override
    public MessagePayload encode() {
        MessagePayload payload = super.encode();
        // This stub writes the fields as JSON with full names into payload.content, while the
        // wildfirechat class writes keys g, o and n into payload.binaryContent and keeps type as a
        // string.
        try {
            JSONObject json = new JSONObject();
            json.put("groupId", groupId);
            json.put("operator", operator);
            json.put("type", type);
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
            operator = json.optString("operator", null);
            type = json.optInt("type");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String digest(Message message) {
        // A fixed text here, while the wildfirechat class builds it from the operator's name and
        // the type.
        return "Group private chat setting changed";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(groupId);
        dest.writeString(operator);
        dest.writeInt(type);
    }

    protected GroupPrivateChatNotificationContent(Parcel in) {
        super(in);
        groupId = in.readString();
        operator = in.readString();
        type = in.readInt();
    }

    public static final Creator<GroupPrivateChatNotificationContent> CREATOR = new Creator<GroupPrivateChatNotificationContent>() {
        @Override
        public GroupPrivateChatNotificationContent createFromParcel(Parcel source) {
            return new GroupPrivateChatNotificationContent(source);
        }

        @Override
        public GroupPrivateChatNotificationContent[] newArray(int size) {
            return new GroupPrivateChatNotificationContent[size];
        }
    };
}
