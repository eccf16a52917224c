// Stand-in for the wildfirechat client's cn.wildfirechat.message.notification.QuitGroupVisibleNotificationContent (the library is not
// served): the notice, shown to everyone, that a member left a group. Fields are those the app reads (MessageNotificationHelper); they travel as JSON.
package cn.wildfirechat.message.notification;

import android.os.Parcel;
import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;

@ContentTag(type = 121, flag = PersistFlag.Persist)
public class QuitGroupVisibleNotificationContent extends NotificationMessageContent {
    /**
     * Unlike the library's class, which records who left which group, this stub carries no group
     * or operator fields.
     */
    public QuitGroupVisibleNotificationContent() {
    }

    @Override
    public MessagePayload encode() {
        MessagePayload payload = super.encode();
        return payload;
    }

    @Override
    public void decode(MessagePayload payload) {
        mentionedType = payload.mentionedType;
        mentionedTargets = payload.mentionedTargets;
        extra = payload.extra;
    }

    @Override
    public String digest(Message message) {
        return "A member left the group";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected QuitGroupVisibleNotificationContent(Parcel in) {
        super(in);
    }

    public static final Creator<QuitGroupVisibleNotificationContent> CREATOR = new Creator<QuitGroupVisibleNotificationContent>() {
        @Override
        public QuitGroupVisibleNotificationContent createFromParcel(Parcel source) {
            return new QuitGroupVisibleNotificationContent(source);
        }

        @Override
        public QuitGroupVisibleNotificationContent[] newArray(int size) {
            return new QuitGroupVisibleNotificationContent[size];
        }
    };
}
