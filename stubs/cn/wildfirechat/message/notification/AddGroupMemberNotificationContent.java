// Stand-in for the wildfirechat client's cn.wildfirechat.message.notification.AddGroupMemberNotificationContent (the library is not
// served): the notice that members were added to a group. Fields are those the app reads (MessageNotificationHelper); they travel as JSON.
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

@ContentTag(type = 105, flag = PersistFlag.Persist)
public class AddGroupMemberNotificationContent extends NotificationMessageContent {
    public String groupId;
    public String invitor;
    public List<String> invitees = new ArrayList<>();

    public AddGroupMemberNotificationContent() {
    }

    @Override
    public MessagePayload encode() {
        MessagePayload payload = super.encode();
        try {
            JSONObject json = new JSONObject();
            json.put("groupId", groupId);
            json.put("invitor", invitor);
            json.put("invitees", new JSONArray(invitees == null ? new ArrayList<String>() : invitees));
            // This stub puts the JSON in content under long keys; wildfirechat's class keeps it in
            // the payload's binary content.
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
            invitor = json.optString("invitor", null);
            invitees = new ArrayList<>();
            JSONArray inviteesJson = json.optJSONArray("invitees");
            if (inviteesJson != null) {
                for (int i = 0; i < inviteesJson.length(); i++) {
                    invitees.add(inviteesJson.optString(i));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String digest(Message message) {
        // This stub always gives a fixed English text; wildfirechat's class builds the digest from
        // the message and the users' names.
        return "Members joined the group";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(groupId);
        dest.writeString(invitor);
        dest.writeStringList(invitees);
    }

    protected AddGroupMemberNotificationContent(Parcel in) {
        super(in);
        groupId = in.readString();
        invitor = in.readString();
        invitees = in.createStringArrayList();
    }

    public static final Creator<AddGroupMemberNotificationContent> CREATOR = new Creator<AddGroupMemberNotificationContent>() {
        @Override
        public AddGroupMemberNotificationContent createFromParcel(Parcel source) {
            return new AddGroupMemberNotificationContent(source);
        }

        @Override
        public AddGroupMemberNotificationContent[] newArray(int size) {
            return new AddGroupMemberNotificationContent[size];
        }
    };
}
