// Stand-in for the wildfirechat client's cn.wildfirechat.message.MessageContent (the library is not served):
// the base of every message content. Written from the app's own contents (com.solvator.basiclib.im.message.*):
// they override decode/encode/digest, call super.encode() for a payload carrying the type and mention fields,
// and chain writeToParcel / the Parcel constructor.
package cn.wildfirechat.message;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;

public abstract class MessageContent implements Parcelable {
    /** 0 none, 1 the users in mentionedTargets, 2 everyone. */
    public int mentionedType;
    public List<String> mentionedTargets = new ArrayList<>();
    public String extra;

    public MessageContent() {
    }

    protected MessageContent(Parcel in) {
        this.mentionedType = in.readInt();
        this.mentionedTargets = in.createStringArrayList();
        this.extra = in.readString();
    }

    /** Fills this content from a payload. */
    public abstract void decode(MessagePayload payload);

    /** Text shown for this content in lists and notifications. */
    public abstract String digest(Message message);

    /** A payload with the type from @ContentTag and the mention and extra fields; subclasses add their data. */
    public MessagePayload encode() {
        MessagePayload payload = new MessagePayload();
        payload.type = getMessageContentType();
        payload.mentionedType = mentionedType;
        payload.mentionedTargets = mentionedTargets;
        payload.extra = extra;
        return payload;
    }

    /** The type number from this class's @ContentTag, or 0 without one. */
    public int getMessageContentType() {
        ContentTag tag = getClass().getAnnotation(ContentTag.class);
        return tag == null ? 0 : tag.type();
    }

    /** The persist flag from this class's @ContentTag, or No_Persist without one. */
    public PersistFlag getPersistFlag() {
        ContentTag tag = getClass().getAnnotation(ContentTag.class);
        return tag == null ? PersistFlag.No_Persist : tag.flag();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mentionedType);
        dest.writeStringList(mentionedTargets);
        dest.writeString(extra);
    }
}
