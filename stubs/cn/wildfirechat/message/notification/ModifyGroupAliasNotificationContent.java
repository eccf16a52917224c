// Stand-in for the wildfirechat client's cn.wildfirechat.message.notification.ModifyGroupAliasNotificationContent (the library is not
// served): the notice that a member changed their alias in a group. Fields are those the app reads (MessageNotificationHelper); they travel as JSON.
package cn.wildfirechat.message.notification;

import android.os.Parcel;
import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;

@ContentTag(type = 111, flag = PersistFlag.Persist)
public class ModifyGroupAliasNotificationContent extends NotificationMessageContent {
    /**
     * Unlike the library's class, which carries the group, operator and new alias, this stub has
     * no fields and encodes no content.
     */
    public ModifyGroupAliasNotificationContent() {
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
        return "A member changed their group alias";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected ModifyGroupAliasNotificationContent(Parcel in) {
        super(in);
    }

    public static final Creator<ModifyGroupAliasNotificationContent> CREATOR = new Creator<ModifyGroupAliasNotificationContent>() {
        @Override
        public ModifyGroupAliasNotificationContent createFromParcel(Parcel source) {
            return new ModifyGroupAliasNotificationContent(source);
        }

        @Override
        public ModifyGroupAliasNotificationContent[] newArray(int size) {
            return new ModifyGroupAliasNotificationContent[size];
        }
    };
}
