/*
 * Text message content: decode takes the text from searchableContent and an optional quote from
 * JSON in content, encode writes them back the same way, and the parcel methods carry the text and
 * the QuoteInfo after the fields written by FMMessageContent. digest shows the raw text.
 */
package com.solvator.basiclib.im.message;

import android.os.Parcel;
import android.text.TextUtils;

import cn.wildfirechat.message.Message;
import cn.wildfirechat.message.core.ContentTag;
import cn.wildfirechat.message.core.MessagePayload;
import cn.wildfirechat.message.core.PersistFlag;
import cn.wildfirechat.model.QuoteInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Plain text message (type 1); the text is the searchable content, and a reply carries the quoted
 * message as a JSON object in the payload content.
 */
@ContentTag(type = 1, flag = PersistFlag.Persist_And_Count)
public class FMTextMessageContent extends FMMessageContent {
    private String content;
    /**
     * Stays null when the message is not a reply.
     */
    private QuoteInfo quoteInfo;

    public FMTextMessageContent() {
    }

    public FMTextMessageContent(String content) {
        this.content = content;
    }

    @Override
    public void decode(MessagePayload payload) {
        // Mentions and extra go to the fields inherited from FMMessageContent.
        this.mentionedType = payload.mentionedType;
        this.mentionedTargets = payload.mentionedTargets;
        this.extra = payload.extra;
        this.content = payload.searchableContent;
        // The content holds only {"quote": {...}}; without a "quote" object quoteInfo is left as
        // it was, null on a new instance.
        if (!TextUtils.isEmpty(payload.content)) {
            try {
                JSONObject quote = new JSONObject(payload.content).optJSONObject("quote");
                if (quote != null) {
                    quoteInfo = new QuoteInfo();
                    // Missing quote keys give 0 or "".
                    quoteInfo.messageUid = quote.optLong("messageUid");
                    quoteInfo.userId = quote.optString("userId");
                    quoteInfo.userDisplayName = quote.optString("userDisplayName");
                    quoteInfo.messageDigest = quote.optString("messageDigest");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public MessagePayload encode() {
        MessagePayload payload = super.encode();
        payload.searchableContent = content;
        // Without a quote, payload.content is left as super.encode set it.
        if (quoteInfo != null) {
            try {
                JSONObject quote = new JSONObject();
                quote.put("messageUid", quoteInfo.messageUid);
                quote.put("userId", quoteInfo.userId);
                quote.put("userDisplayName", quoteInfo.userDisplayName);
                quote.put("messageDigest", quoteInfo.messageDigest);
                // The result has the form
                // {"quote":{"messageUid":5,"userId":"u1","userDisplayName":"A","messageDigest":"hi"}},
                // matching what decode reads.
                payload.content = new JSONObject().put("quote", quote).toString();
            } catch (JSONException e) {
                // A JSON failure is printed and the payload goes out without the quote.
                e.printStackTrace();
            }
        }
        return payload;
    }

    @Override
    public String digest(Message message) {
        // A null text previews as an empty string.
        return content == null ? "" : content;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public QuoteInfo getQuoteInfo() {
        return quoteInfo;
    }

    public void setQuoteInfo(QuoteInfo quoteInfo) {
        this.quoteInfo = quoteInfo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor: inherited fields, text, then quote.
        super.writeToParcel(dest, flags);
        dest.writeString(this.content);
        // writeParcelable also writes a null quote, which reads back as null.
        dest.writeParcelable(this.quoteInfo, flags);
    }

    protected FMTextMessageContent(Parcel in) {
        super(in);
        this.content = in.readString();
        // The QuoteInfo class loader lets the Parcel rebuild that type.
        this.quoteInfo = in.readParcelable(QuoteInfo.class.getClassLoader());
    }

    public static final Creator<FMTextMessageContent> CREATOR = new Creator<FMTextMessageContent>() {
        @Override
        public FMTextMessageContent createFromParcel(Parcel source) {
            return new FMTextMessageContent(source);
        }

        @Override
        public FMTextMessageContent[] newArray(int size) {
            return new FMTextMessageContent[size];
        }
    };
}
