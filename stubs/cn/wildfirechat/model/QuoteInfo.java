// Stand-in for the wildfirechat client's cn.wildfirechat.model.QuoteInfo (the library is not served): the quoted
// message a text reply carries (its uid, the quoted user's name and a digest). Parcelable so contents can carry it.
package cn.wildfirechat.model;

import android.os.Parcel;
import android.os.Parcelable;

public class QuoteInfo implements Parcelable {
    public long messageUid;
    public String userId;
    public String userDisplayName;
    public String messageDigest;

    public QuoteInfo() {
    }

    protected QuoteInfo(Parcel in) {
        messageUid = in.readLong();
        userId = in.readString();
        userDisplayName = in.readString();
        messageDigest = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(messageUid);
        dest.writeString(userId);
        dest.writeString(userDisplayName);
        dest.writeString(messageDigest);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<QuoteInfo> CREATOR = new Creator<QuoteInfo>() {
        @Override
        public QuoteInfo createFromParcel(Parcel source) {
            return new QuoteInfo(source);
        }

        @Override
        public QuoteInfo[] newArray(int size) {
            return new QuoteInfo[size];
        }
    };
}
