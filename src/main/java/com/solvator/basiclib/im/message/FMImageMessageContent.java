/*
 * Describes an image chat message on top of the shared media fields, adding pixel size, a
 * thumbnail address and a GIF flag. Building from a local path reads the size and GIF flag
 * straight from the file. encode lets the parent set the payload media fields, then writes these
 * details and the remote address as JSON in payload.content, and decode reverses that. The Parcel
 * path carries the same values except the remote address, which the parent already writes.
 */
package com.solvator.basiclib.im.message;

import android.graphics.BitmapFactory;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.MessageContentMediaType;
import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;

import com.solvator.basiclib.R;
import com.solvator.basiclib.expand.utils.ResUtils;
import com.solvator.basiclib.utils.FileUtil;

import org.json.JSONException;
import org.json.JSONObject;

@ContentTag(type = 1011, flag = PersistFlag.Persist_And_Count)
public class FMImageMessageContent extends FMMediaMessageContent {
    public int width;
    public int height;
    public String thumbnailUrl;

    public boolean isGif;

    public FMImageMessageContent() {
        this.mediaType = MessageContentMediaType.IMAGE;
    }

    /**
     * Calls getSize at once, so width, height and isGif reflect the file at construction time.
     */
    public FMImageMessageContent(String path) {
        this.localPath = path;
        this.mediaType = MessageContentMediaType.IMAGE;

        getSize();
    }

    //解析当图片时获得图片宽高
    public void getSize() {
        // With inJustDecodeBounds set, decodeFile reads only the header and allocates no bitmap
        // while filling outWidth and outHeight, which come back as -1 if the file cannot be
        // decoded. An empty path leaves all three fields unchanged.
        if (!TextUtils.isEmpty(localPath)) {
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(localPath, options);
                width = options.outWidth;
                height = options.outHeight;

                isGif = FileUtil.isGif(localPath);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void decode(MessagePayload payload) {
        // super.decode sets localPath, remoteUrl and mediaType from the payload first. The
        // remoteUrl read below then replaces that value, and a missing key gives an empty string.
        super.decode(payload);
        String content = payload.content;
        if (!TextUtils.isEmpty(content)) {
            try {
                JSONObject jsonObject = new JSONObject(content);
                width = jsonObject.optInt("width");
                height = jsonObject.optInt("height");
                isGif = jsonObject.optBoolean("isGif");
                thumbnailUrl = jsonObject.optString("thumbnailUrl");
                remoteUrl = jsonObject.optString("remoteUrl");

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public MessagePayload encode() {

        // super.encode has already set the payload's media fields, so this JSON only adds the
        // image details and a second copy of remoteUrl.
        MessagePayload payload = super.encode();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("width", width);
            jsonObject.put("height", height);
            jsonObject.put("isGif", isGif);
            jsonObject.put("thumbnailUrl", thumbnailUrl);
            jsonObject.put("remoteUrl", remoteUrl);
            payload.content = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return payload;
    }

    @Override
    public String digest(Message message) {
        return "[" + ResUtils.getString2(R.string.de_plugins_image) + "]";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeString(this.thumbnailUrl);
        // isGif travels as 1 or 0, and the Parcel constructor treats only 1 as true.
        dest.writeInt(this.isGif ? 1 : 0);

    }

    protected FMImageMessageContent(Parcel in) {
        super(in);
        this.width = in.readInt();
        this.height = in.readInt();
        this.thumbnailUrl = in.readString();
        this.isGif = in.readInt() == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<FMImageMessageContent> CREATOR = new Parcelable.Creator<FMImageMessageContent>() {
        @Override
        public FMImageMessageContent createFromParcel(Parcel source) {
            return new FMImageMessageContent(source);
        }

        @Override
        public FMImageMessageContent[] newArray(int size) {
            return new FMImageMessageContent[size];
        }
    };
}
