// Stand-in for the wildfirechat client's cn.wildfirechat.message.notification.FriendAddedMessageContent (the library is not
// served): the notice that a friend was added. Fields are those the app reads (MessageNotificationHelper); they travel as JSON.
package cn.wildfirechat.message.notification;

import android.os.Parcel;
import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;

@ContentTag(type = 92, flag = PersistFlag.Persist)
public class FriendAddedMessageContent extends NotificationMessageContent {
    public FriendAddedMessageContent() {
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
        return "You are now friends";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected FriendAddedMessageContent(Parcel in) {
        super(in);
    }

    public static final Creator<FriendAddedMessageContent> CREATOR = new Creator<FriendAddedMessageContent>() {
        @Override
        public FriendAddedMessageContent createFromParcel(Parcel source) {
            return new FriendAddedMessageContent(source);
        }

        @Override
        public FriendAddedMessageContent[] newArray(int size) {
            return new FriendAddedMessageContent[size];
        }
    };
}
