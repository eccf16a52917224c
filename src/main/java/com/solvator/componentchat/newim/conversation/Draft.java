/*
 * build turns the input's text, its MentionSpans and the quoted message into one JSON string, and
 * parse turns that string back into a Draft. Mention offsets are character positions in text, and
 * the span flags are stored so a restored span behaves as the original did while editing. parse
 * drops mentions that would not fit the text, and takes any string that is not a JSON object as
 * plain text. Neither method throws JSONException to its caller.
 */
package com.solvator.componentchat.newim.conversation;

import android.text.Spanned;
import android.text.TextUtils;

import com.solvator.componentchat.newim.conversation.mention.MentionSpan;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import cn.wildfirechat.model.QuoteInfo;

/**
 * The unsent input of a conversation, kept in ConversationInfo.draft as JSON: the text, the
 * mentions in it (position, span flags, uid or everyone) and the quoted message, so reopening the
 * chat restores all three.
 */
public class Draft {
    private String text;
    /**
     * Never null: parse only adds to it or clears it.
     */
    private List<Mention> mentions = new ArrayList<>();
    /**
     * Null when the draft quotes nothing.
     */
    private QuoteInfo quoteInfo;

    public String getText() {
        return text;
    }

    public List<Mention> getMentions() {
        return mentions;
    }

    public QuoteInfo getQuoteInfo() {
        return quoteInfo;
    }

    /**
     * The JSON for the input's current text. Mentions are read from the text's MentionSpans. Gives
     * an empty string when there is neither text nor quote, which clears the saved draft.
     *
     * @param reserved not used; callers pass 0
     */
    public static String build(CharSequence text, int reserved, QuoteInfo quoteInfo) {
        if (TextUtils.isEmpty(text) && quoteInfo == null) {
            return "";
        }
        try {
            JSONObject json = new JSONObject();
            // Text may be empty when only a quote is being kept, so the "text" key is always
            // written.
            json.put("text", text == null ? "" : text.toString());
            JSONArray mentionArray = new JSONArray();
            // Only Spanned text carries MentionSpans; a plain String gives an empty mentions
            // array.
            if (text instanceof Spanned) {
                Spanned spanned = (Spanned) text;
                MentionSpan[] spans = spanned.getSpans(0, spanned.length(), MentionSpan.class);
                if (spans != null) {
                    for (MentionSpan span : spans) {
                        JSONObject mention = new JSONObject();
                        // A null uid is stored as "", e.g. for a span that mentions everyone.
                        mention.put("uid", span.getUid() == null ? "" : span.getUid());
                        mention.put("all", span.isMentionAll());
                        // Offsets into text: in "hi @Ann" a span over "@Ann" is stored as start 3,
                        // end 7.
                        mention.put("start", spanned.getSpanStart(span));
                        mention.put("end", spanned.getSpanEnd(span));
                        mention.put("flags", spanned.getSpanFlags(span));
                        mentionArray.put(mention);
                    }
                }
            }
            json.put("mentions", mentionArray);
            if (quoteInfo != null) {
                JSONObject quote = new JSONObject();
                // Written as a JSON number, so parse must read it back with optLong.
                quote.put("messageUid", quoteInfo.messageUid);
                quote.put("userId", quoteInfo.userId == null ? "" : quoteInfo.userId);
                quote.put("userDisplayName", quoteInfo.userDisplayName == null ? "" : quoteInfo.userDisplayName);
                quote.put("messageDigest", quoteInfo.messageDigest == null ? "" : quoteInfo.messageDigest);
                json.put("quote", quote);
            }
            return json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Reads a draft saved by build. A draft that is not such JSON is taken as plain text with no
     * mentions; an empty one gives null.
     */
    public static Draft parse(String draftString) {
        if (TextUtils.isEmpty(draftString)) {
            return null;
        }
        Draft draft = new Draft();
        try {
            // Throws for anything that is not a JSON object, including a JSON array or older
            // plain-text drafts; the catch below handles them.
            JSONObject json = new JSONObject(draftString);
            // A missing "text" gives "", so the length check below always has a string to test.
            draft.text = json.optString("text", "");
            JSONArray mentionArray = json.optJSONArray("mentions");
            if (mentionArray != null) {
                for (int i = 0; i < mentionArray.length(); i++) {
                    JSONObject object = mentionArray.optJSONObject(i);
                    if (object == null) {
                        continue;
                    }
                    Mention mention = new Mention();
                    mention.uid = object.optString("uid", "");
                    mention.all = object.optBoolean("all", false);
                    // optInt gives 0 when the key is missing, so a mention without offsets has
                    // start 0 and end 0 and is dropped by the range check.
                    mention.start = object.optInt("start");
                    mention.end = object.optInt("end");
                    // Drafts that lack "flags" get SPAN_INCLUSIVE_EXCLUSIVE.
                    mention.flags = object.optInt("flags", Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    // A mention outside the text would make setSpan throw when the draft is shown.
                    if (mention.start >= 0 && mention.end <= draft.text.length() && mention.start < mention.end) {
                        // With text "hi @Ann" (length 7): 3..7 is kept, 3..9 runs past the end and
                        // 5..5 is empty, so both are dropped.
                        draft.mentions.add(mention);
                    }
                }
            }
            JSONObject quote = json.optJSONObject("quote");
            if (quote != null) {
                QuoteInfo info = new QuoteInfo();
                // optLong gives 0 when the key is missing.
                info.messageUid = quote.optLong("messageUid");
                info.userId = quote.optString("userId", "");
                info.userDisplayName = quote.optString("userDisplayName", "");
                info.messageDigest = quote.optString("messageDigest", "");
                draft.quoteInfo = info;
            }
        } catch (JSONException e) {
            // The whole string becomes the text. Mentions and quote are reset, so the result is
            // either wholly from JSON or plain text.
            draft.text = draftString;
            draft.mentions.clear();
            draft.quoteInfo = null;
        }
        return draft;
    }

    /** One mention in the draft text: its range, span flags, and whom it names. */
    public static class Mention {
        /**
         * "" for a mention of everyone, or when the saved uid was null.
         */
        private String uid;
        private boolean all;
        private int start;
        private int end;
        /**
         * The span flags given back to setSpan when the draft is shown again.
         */
        private int flags;

        public String getUid() {
            return uid;
        }

        /** Mentions the whole group rather than one user. */
        public boolean isAll() {
            return all;
        }

        public int getStart() {
            return start;
        }

        public int getEnd() {
            return end;
        }

        public int getFlags() {
            return flags;
        }
    }
}
