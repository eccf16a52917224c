// Stand-in for the wildfirechat client's cn.wildfirechat.message.notification.KickoffGroupMemberVisibleNotificationContent (the library is not
// served): the notice, shown to everyone, that members were removed from a group. Fields are those the app reads (MessageNotificationHelper); they travel as JSON.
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

@ContentTag(type = 120, flag = PersistFlag.Persist)
public class KickoffGroupMemberVisibleNotificationContent extends NotificationMessageContent {
    public String groupId;
    public String operator;
    public List<String> kickedMembers = new ArrayList<>();

    public KickoffGroupMemberVisibleNotificationContent() {
    }

    @Override
    public MessagePayload encode() {
        MessagePayload payload = super.encode();
        try {
            JSONObject json = new JSONObject();
            json.put("groupId", groupId);
            json.put("operator", operator);
            json.put("kickedMembers", new JSONArray(kickedMembers == null ? new ArrayList<String>() : kickedMembers));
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
            kickedMembers = new ArrayList<>();
            JSONArray kickedMembersJson = json.optJSONArray("kickedMembers");
            if (kickedMembersJson != null) {
                for (int i = 0; i < kickedMembersJson.length(); i++) {
                    kickedMembers.add(kickedMembersJson.optString(i));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String digest(Message message) {
        // The wildfirechat client builds this digest from the message, naming the operator and the
        // removed members; this stub returns one fixed English sentence whatever the fields hold.
        return "Members were removed from the group";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(groupId);
        dest.writeString(operator);
        dest.writeStringList(kickedMembers);
    }

    protected KickoffGroupMemberVisibleNotificationContent(Parcel in) {
        super(in);
        groupId = in.readString();
        operator = in.readString();
        kickedMembers = in.createStringArrayList();
    }

    public static final Creator<KickoffGroupMemberVisibleNotificationContent> CREATOR = new Creator<KickoffGroupMemberVisibleNotificationContent>() {
        @Override
        public KickoffGroupMemberVisibleNotificationContent createFromParcel(Parcel source) {
            return new KickoffGroupMemberVisibleNotificationContent(source);
        }

        @Override
        public KickoffGroupMemberVisibleNotificationContent[] newArray(int size) {
            return new KickoffGroupMemberVisibleNotificationContent[size];
        }
    };
}
