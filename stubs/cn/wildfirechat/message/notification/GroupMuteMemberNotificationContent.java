// Stand-in for the wildfirechat client's cn.wildfirechat.message.notification.GroupMuteMemberNotificationContent (the library is not
// served): the notice that members were muted (type 1) or unmuted (type 0). Fields are those the app reads (MessageNotificationHelper); they travel as JSON.
package cn.wildfirechat.message.notification;

import android.os.Parcel;
import android.text.TextUtils;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;

@ContentTag(type = 118, flag = PersistFlag.Persist)
public class GroupMuteMemberNotificationContent extends NotificationMessageContent {
    public String groupId;
    public String operator;
    public int type;
    public List<String> memberIds = new ArrayList<>();

    public GroupMuteMemberNotificationContent() {
    }

    @Override
    public MessagePayload encode() {
        MessagePayload payload = super.encode();
        try {
            JSONObject json = new JSONObject();
            json.put("groupId", groupId);
            json.put("operator", operator);
            json.put("type", type);
            json.put("memberIds", new JSONArray(memberIds == null ? new ArrayList<String>() : memberIds));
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
            operator = json.optString("operator", null);
            type = json.optInt("type");
            memberIds = new ArrayList<>();
            JSONArray memberIdsJson = json.optJSONArray("memberIds");
            if (memberIdsJson != null) {
                for (int i = 0; i < memberIdsJson.length(); i++) {
                    memberIds.add(memberIdsJson.optString(i));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String digest(Message message) {
        // This stub always gives this text, even for an unmute (type 0); wildfirechat's class
        // builds it from the message and the users' names.
        return "Group members muted";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(groupId);
        dest.writeString(operator);
        dest.writeInt(type);
        dest.writeStringList(memberIds);
    }

    protected GroupMuteMemberNotificationContent(Parcel in) {
        super(in);
        groupId = in.readString();
        operator = in.readString();
        type = in.readInt();
        memberIds = in.createStringArrayList();
    }

    public static final Creator<GroupMuteMemberNotificationContent> CREATOR = new Creator<GroupMuteMemberNotificationContent>() {
        @Override
        public GroupMuteMemberNotificationContent createFromParcel(Parcel source) {
            return new GroupMuteMemberNotificationContent(source);
        }

        @Override
        public GroupMuteMemberNotificationContent[] newArray(int size) {
            return new GroupMuteMemberNotificationContent[size];
        }
    };
}
