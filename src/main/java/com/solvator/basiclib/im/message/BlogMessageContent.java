/*
 * Carries a shared post as a chat message, holding its identity, text, images, author details,
 * link and an integer content kind. encode flattens these into JSON in payload.content along with
 * the mention fields, and decode reads them back, using defaults for missing keys. writeToParcel
 * and the Parcel constructor move the same values in a fixed order. digest builds the preview line
 * by choosing title or body and passing it through the StringFormatHelper steps before prefixing a
 * localized label.
 */
package com.solvator.basiclib.im.message;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;

import com.solvator.basiclib.R;
import com.solvator.basiclib.expand.utils.ResUtils;
import com.solvator.basiclib.utils.StringFormatHelper;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

@ContentTag(type = 1003, flag = PersistFlag.Persist_And_Count)
public class BlogMessageContent extends FMMessageContent {

    private String weiboId;

    private String title;

    private String content;

    private String imageUrl;

    private String cover;

    //头像
    private String portraitUrl;

    //nickname
    private String nickname;

    private String weiboLink;

    /**
     * A plain int with no range enforced here, and a payload without the key decodes to 0 through
     * optInt.
     */
    private int contentType;

    /**
     * All fields stay null until decode, a setter or the Parcel constructor fills them.
     */
    public BlogMessageContent() {
    }


    @Override
    public void decode(MessagePayload payload) {
        this.mentionedType = payload.mentionedType;
        this.mentionedTargets = payload.mentionedTargets;
        // With an empty payload.content nothing is parsed and every field keeps its current value.
        if (!TextUtils.isEmpty(payload.content)) {
            try {
                JSONObject jsonObject = new JSONObject(payload.content);
                // optString and optInt do not throw for a missing key but return an empty string
                // or 0, so a partial object still decodes.
                weiboId = jsonObject.optString("weiboId");
                title = jsonObject.optString("title");
                this.content = jsonObject.optString("content");
                imageUrl = jsonObject.optString("imageUrl");
                cover = jsonObject.optString("cover");
                portraitUrl = jsonObject.optString("portraitUrl");
                nickname = jsonObject.optString("nickname");
                weiboLink = jsonObject.optString("weiboLink");
                contentType = jsonObject.optInt("contentType");
            } catch (JSONException e) {
                // On malformed JSON the fields are left as they were, and only the stack trace is
                // printed.
                e.printStackTrace();
            }
        }
    }

    @Override
    public String digest(Message message) {
        // Falls back from title to content and then to an empty string, so the helpers below never
        // receive null; for example a null title with content "Hello" yields "Hello".
        String digest = title;
        if (TextUtils.isEmpty(digest)) {
            digest = content;
        }
        if (TextUtils.isEmpty(digest)) {
            digest = "";
        }
        ArrayList<String> tmp = new ArrayList<>();
        tmp.add("7");
        tmp.add("8");
        tmp.add("21");
        digest = StringFormatHelper.filterFml(digest, tmp);
        // formatDataWithoutLink works on the already filtered text, and addEmotions then edits the
        // builder in place, so the result reflects filter, then format, then emotions.
        StringFormatHelper.FormatData formatData = StringFormatHelper.formatDataWithoutLink(digest, true, true);
        SpannableStringBuilder spannableString = new SpannableStringBuilder(formatData.formatedContent);
        StringFormatHelper.addEmotions(spannableString);

        // String concatenation uses the builder's toString, so the returned digest is plain text
        // following the bracketed localized label.
        return "[" + ResUtils.getString2(R.string.chat_followme_link) + "]" + spannableString;
    }

    @Override
    public MessagePayload encode() {
        MessagePayload payload = super.encode();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("weiboId", weiboId);
            jsonObject.put("title", title);
            jsonObject.put("content", this.content);
            jsonObject.put("imageUrl", this.imageUrl);
            jsonObject.put("cover", cover);
            jsonObject.put("portraitUrl", portraitUrl);
            jsonObject.put("nickname", nickname);
            jsonObject.put("weiboLink", weiboLink);
            // contentType is written as a JSON number. Null strings among the fields above are
            // dropped from the object by put, and decode turns their absence into empty strings.
            jsonObject.put("contentType", contentType);
            payload.content = jsonObject.toString();
        } catch (JSONException e) {
            // A put failure leaves payload.content empty, so a receiver's decode parses nothing
            // and its fields keep their current values.
            payload.content = "";
            e.printStackTrace();
        }
        payload.mentionedType = this.mentionedType;
        payload.mentionedTargets = this.mentionedTargets;
        return payload;
    }

    public String getContent() {
        return content;
    }

    public int getContentType() {
        return contentType;
    }

    public String getCover() {
        return cover;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getNickName() {
        return nickname;
    }

    public String getPortraitUrl() {
        return portraitUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getWeiboId() {
        return weiboId;
    }

    public String getWeiboLink() {
        return weiboLink;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setNickName(String nickname) {
        this.nickname = nickname;
    }

    public void setPortraitUrl(String portraitUrl) {
        this.portraitUrl = portraitUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWeiboId(String weiboId) {
        this.weiboId = weiboId;
    }

    public void setWeiboLink(String weiboLink) {
        this.weiboLink = weiboLink;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor field for
        // field, with contentType last as an int; any mismatch shifts every later value.
        super.writeToParcel(dest, flags);
        dest.writeString(this.weiboId);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.imageUrl);
        dest.writeString(this.cover);
        dest.writeString(this.portraitUrl);
        dest.writeString(this.nickname);
        dest.writeString(this.weiboLink);
        dest.writeInt(contentType);
    }

    protected BlogMessageContent(Parcel in) {
        super(in);
        this.weiboId = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.imageUrl = in.readString();
        this.cover = in.readString();
        this.portraitUrl = in.readString();
        this.nickname = in.readString();
        this.weiboLink = in.readString();
        this.contentType = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<BlogMessageContent> CREATOR = new Parcelable.Creator<BlogMessageContent>() {
        @Override
        public BlogMessageContent createFromParcel(Parcel source) {
            return new BlogMessageContent(source);
        }

        @Override
        public BlogMessageContent[] newArray(int size) {
            return new BlogMessageContent[size];
        }
    };
}
