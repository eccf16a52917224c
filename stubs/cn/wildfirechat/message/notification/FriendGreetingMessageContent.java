// Stand-in for the wildfirechat client's cn.wildfirechat.message.notification.FriendGreetingMessageContent (the library is not
// served): the greeting notice after a friend was added. Fields are those the app reads (MessageNotificationHelper); they travel as JSON.
package cn.wildfirechat.message.notification;

import android.os.Parcel;
import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;

@ContentTag(type = 93, flag = PersistFlag.Persist)
public class FriendGreetingMessageContent extends NotificationMessageContent {
    public FriendGreetingMessageContent() {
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
        return "Say hello to your new friend";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected FriendGreetingMessageContent(Parcel in) {
        super(in);
    }

    public static final Creator<FriendGreetingMessageContent> CREATOR = new Creator<FriendGreetingMessageContent>() {
        @Override
        public FriendGreetingMessageContent createFromParcel(Parcel source) {
            return new FriendGreetingMessageContent(source);
        }

        @Override
        public FriendGreetingMessageContent[] newArray(int size) {
            return new FriendGreetingMessageContent[size];
        }
    };
}
