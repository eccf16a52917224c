// Stand-in for the wildfirechat client's cn.wildfirechat.message.notification.NotificationMessageContent (the
// library is not served): the base of the group and friend notices; fromSelf says the current user caused it.
// Notices travel as JSON in the payload content (this stand-in's own encoding).
package cn.wildfirechat.message.notification;

import android.os.Parcel;

import cn.wildfirechat.message.MessageContent;

/**
 * Unlike the library, declares no abstract formatNotification(Message) for notices to implement.
 */
public abstract class NotificationMessageContent extends MessageContent {
    /** True when the signed-in user caused this notice. Not encoded: the receiver works it out. */
    public boolean fromSelf;

    public NotificationMessageContent() {
    }

    protected NotificationMessageContent(Parcel in) {
        super(in);
        this.fromSelf = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte(fromSelf ? (byte) 1 : (byte) 0);
    }
}
