/*
 * Turns the data payload of a Firebase RemoteMessage into fixed string fields plus a read-only map
 * of the remaining keys, and carries it across a Parcel. The first six entries of reservedKeys
 * fill fields, and all seven are kept out of extras. push_type, content, jump_target, jump_type
 * and sender are read into fields but are not reserved, so they also stay in extras.
 * matchesEnvironment compares serverEnvironment with the environment chosen in Config.
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.solvator.basiclib.service.googlepush;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.ArrayMap;

import com.solvator.basiclib.config.Config;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class GoogleMessage implements Parcelable {

    /**
     * Parcelable requires this; each instance is rebuilt through the protected Parcel constructor,
     * and newArray returns an array of nulls.
     */
    public static final Creator<GoogleMessage> CREATOR = new Creator<GoogleMessage>() {
        @Override
        public GoogleMessage createFromParcel(Parcel in) {
            return new GoogleMessage(in);
        }

        @Override
        public GoogleMessage[] newArray(int size) {
            return new GoogleMessage[size];
        }
    };
    /**
     * Order matters: the constructor reads the first six entries by index into fields, so
     * inserting or reordering entries changes which key fills which field. Every entry, the last
     * included, is left out of extras.
     */
    private static final String[] reservedKeys = new String[]{
            "android_title",
            "android_body",
            "android_action",
            "android_msg_id",
            "server_environment",
            "send_range",
            "fucker"
    };
    public final String notificationTitle;
    public final String notificationBody;
    public final String action;
    public final String msgId;
    public final String serverEnvironment;
    public final String sendRange;
    public final String pushType;
    public final String content;
    public final String jumpTarget;
    public final String jumpType;
    public final String sender;
    public final Map<String, String> extras;

    public GoogleMessage(RemoteMessage remoteMessage) {
        // Any key missing from the payload leaves its field null.
        Map<String, String> data = remoteMessage.getData();
        this.notificationTitle = data.get(reservedKeys[0]);
        this.notificationBody = data.get(reservedKeys[1]);
        this.action = data.get(reservedKeys[2]);
        this.msgId = data.get(reservedKeys[3]);
        this.serverEnvironment = data.get(reservedKeys[4]);
        this.sendRange = data.get(reservedKeys[5]);
        this.pushType = data.get("push_type");
        this.content = data.get("content");
        this.jumpTarget = data.get("jump_target");
        this.jumpType = data.get("jump_type");
        this.sender = data.get("sender");

        // Example: data {android_title: "Hi", push_type: "2", foo: null} gives notificationTitle
        // "Hi", pushType "2" and extras {push_type: "2", foo: ""}.
        final Map<String, String> extras = new ArrayMap<>();
        for (String key : data.keySet()) {
            if (contains(key, reservedKeys)) {
                continue;
            }
            String value = data.get(key);
            // Null values become "", so extras built here never holds a null value.
            if (value == null) {
                value = "";
            }
            extras.put(key, value);
        }
        // Wrapped so callers cannot change extras after construction.
        this.extras = Collections.unmodifiableMap(extras);
    }

    /**
     * Linear scan using equals; a null key matches no entry and gives false.
     */
    private static boolean contains(String key, String[] keys) {
        for (String k : keys) {
            if (k.equals(key)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps Config.BaseUrlManager.getEnv() to a label: 0 needs "prod", 1 needs "beta", and 2 or any
     * other value needs "dev". A null serverEnvironment never matches.
     */
    public boolean matchesEnvironment() {
        final int env = Config.BaseUrlManager.getEnv();
        switch (env) {
            case 0:
                return "prod".equals(serverEnvironment);
            case 1:
                return "beta".equals(serverEnvironment);
            case 2:
            default:
                return "dev".equals(serverEnvironment);
        }
    }

    @Override
    public String toString() {
        return "GoogleMessage{" +
                "notificationTitle='" + notificationTitle + '\'' +
                ", notificationBody='" + notificationBody + '\'' +
                ", action='" + action + '\'' +
                ", msgId='" + msgId + '\'' +
                ", serverEnvironment='" + serverEnvironment + '\'' +
                ", sendRange='" + sendRange + '\'' +
                ", pushType='" + pushType + '\'' +
                ", content='" + content + '\'' +
                ", jumpTarget='" + jumpTarget + '\'' +
                ", jumpType='" + jumpType + '\'' +
                ", sender='" + sender + '\'' +
                ", extras=" + extras +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.notificationTitle);
        dest.writeString(this.notificationBody);
        dest.writeString(this.action);
        dest.writeString(this.msgId);
        dest.writeString(this.serverEnvironment);
        dest.writeString(this.sendRange);
        dest.writeString(this.pushType);
        dest.writeString(this.content);
        dest.writeString(this.jumpTarget);
        dest.writeString(this.jumpType);
        dest.writeString(this.sender);
        // Writes the count first and then key and value pairs in iteration order; the Parcel
        // constructor reads back that many pairs.
        final Map<String, String> extras = this.extras;
        dest.writeInt(extras.size());
        final Iterator<Map.Entry<String, String>> it = extras.entrySet().iterator();
        while (it.hasNext()) {
            final Map.Entry<String, String> entry = it.next();
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
    }

    /**
     * Reads in exactly the order writeToParcel wrote, so a change on one side must be made on the
     * other. extras here is a plain HashMap sized to the count, not wrapped as in the
     * RemoteMessage constructor.
     */
    protected GoogleMessage(Parcel in) {
        this.notificationTitle = in.readString();
        this.notificationBody = in.readString();
        this.action = in.readString();
        this.msgId = in.readString();
        this.serverEnvironment = in.readString();
        this.sendRange = in.readString();
        this.pushType = in.readString();
        this.content = in.readString();
        this.jumpTarget = in.readString();
        this.jumpType = in.readString();
        this.sender = in.readString();
        final int size = in.readInt();
        final Map<String, String> extras = new HashMap<>(size);
        for (int i = 0; i < size; i++) {
            // The key is read before the value because Java evaluates arguments left to right.
            extras.put(in.readString(), in.readString());
        }
        this.extras = extras;
    }
}
