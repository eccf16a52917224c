/*
 * Holds the local path, remote address and media kind shared by media messages. It copies them to
 * and from the payload's dedicated media fields and the Parcel, so subclasses only add their own
 * extras.
 */
package com.solvator.basiclib.im.message;

import android.os.Parcel;

import cn.wildfirechat.message.MessageContentMediaType;
import cn.wildfirechat.message.core.MessagePayload;

public abstract class FMMediaMessageContent extends FMMessageContent {

    public String localPath; // 本地文件路径
    public String remoteUrl;
    public MessageContentMediaType mediaType;

    @Override
    public void decode(MessagePayload payload) {
        // Does not call super.decode, and these three payload fields are all that is read here.
        localPath = payload.localMediaPath;
        remoteUrl = payload.remoteMediaUrl;
        mediaType = payload.mediaType;
    }

    @Override
    public MessagePayload encode() {
        MessagePayload payload = super.encode();
        payload.localMediaPath = localPath;
        payload.remoteMediaUrl = remoteUrl;
        payload.mediaType = mediaType;
        return payload;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeString(this.localPath);
        dest.writeString(this.remoteUrl);

        // A null mediaType is written as -1. Otherwise its ordinal is written, and the Parcel
        // constructor indexes values() with it, so both sides rely on the same enum order.
        dest.writeInt(this.mediaType == null ? -1 : this.mediaType.ordinal());
    }

    protected FMMediaMessageContent(Parcel in) {
        super(in);
        this.localPath = in.readString();
        this.remoteUrl = in.readString();
        int tmpMediaType = in.readInt();
        this.mediaType = tmpMediaType == -1 ? null : MessageContentMediaType.values()[tmpMediaType];
    }

    public FMMediaMessageContent() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
