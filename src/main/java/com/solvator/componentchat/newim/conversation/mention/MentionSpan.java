/*
 * Holds what one mention points at: a user's uid, or the everyone flag with uid left null. Both
 * fields are final, so a span keeps its target once built.
 */
package com.solvator.componentchat.newim.conversation.mention;

/**
 * Marks an "@name " run in the message input as a mention, either of one user (by chat uid) or of
 * the whole group. The span carries no styling; the input reads it back when sending and when a
 * draft is saved.
 */
public class MentionSpan {
    private final String uid;
    private final boolean mentionAll;

    public MentionSpan(String uid) {
        this.uid = uid;
        this.mentionAll = false;
    }

    /**
     * Passing false gives a span with neither a uid nor the everyone flag.
     */
    public MentionSpan(boolean mentionAll) {
        this.uid = null;
        this.mentionAll = mentionAll;
    }

    /** Chat uid of the mentioned user; null for a mention of everyone. */
    public String getUid() {
        return uid;
    }

    public boolean isMentionAll() {
        return mentionAll;
    }
}
