// Stand-in for the wildfirechat client's cn.wildfirechat.message.notification.TipNotificationContent (the library is not
// served): a plain tip line shown in the chat (the app also puts an error code in extra). Fields are those the app reads (MessageNotificationHelper); they travel as JSON.
package cn.wildfirechat.message.notification;

import android.os.Parcel;
import android.text.TextUtils;
import org.json.JSONException;
import org.json.JSONObject;
import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;

@ContentTag(type = 90, flag = PersistFlag.Persist)
public class TipNotificationContent extends NotificationMessageContent {
    public String tip;

    public TipNotificationContent() {
    }

    @Override
    public MessagePayload encode() {
        MessagePayload payload = super.encode();
        try {
            JSONObject json = new JSONObject();
            json.put("tip", tip);
            payload.content = json.toString();
        } catch (JSONException e) {
            payload.content = "";
        }
        payload.searchableContent = tip;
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
            tip = json.optString("tip", null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String digest(Message message) {
        return tip == null ? "" : tip;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(tip);
    }

    protected TipNotificationContent(Parcel in) {
        super(in);
        tip = in.readString();
    }

    public static final Creator<TipNotificationContent> CREATOR = new Creator<TipNotificationContent>() {
        @Override
        public TipNotificationContent createFromParcel(Parcel source) {
            return new TipNotificationContent(source);
        }

        @Override
        public TipNotificationContent[] newArray(int size) {
            return new TipNotificationContent[size];
        }
    };
}
