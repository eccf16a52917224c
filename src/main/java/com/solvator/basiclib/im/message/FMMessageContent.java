/*
 * Base for these message contents that adds a sharing flag, which moves only through writeToParcel
 * and the Parcel constructor, since none of the encode methods here put it in the payload.
 */
package com.solvator.basiclib.im.message;

import android.os.Parcel;

import cn.wildfirechat.message.MessageContent;

public abstract class FMMessageContent extends MessageContent {

    private boolean isSharing;

    public FMMessageContent() {
    }

    public boolean isSharing() {
        return isSharing;
    }

    public void setSharing(boolean sharing) {
        isSharing = sharing;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Stored as one byte, and any nonzero byte reads back as true.
        dest.writeByte(this.isSharing ? (byte) 1 : (byte) 0);
    }

    protected FMMessageContent(Parcel in) {
        super(in);
        this.isSharing = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
