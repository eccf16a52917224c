/*
 * Declares typed references to the twenty-two views of the chat_followme_view_conversation_input
 * layout, among them an EditText, an EmojiView and a KeyboardHeightFrameLayout. Each field is
 * final and is set once by the protected constructor, which a concrete subclass calls with views
 * it has looked up. The bind overloads wrap an existing view, and the inflate overloads build one
 * from the layout. Each short overload forwards DataBindingUtil's default component to a
 * deprecated overload that performs the cast to this type.
 */
package com.solvator.componentchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvator.componentchat.R;
import com.solvator.componentchat.newim.ui.widget.KeyboardHeightFrameLayout;
import com.solvator.widget.emoji.EmojiView;

public abstract class ChatFollowmeViewConversationInputBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clInput;

    @NonNull
    public final ConstraintLayout clQuote;

    /**
     * Holds the root view of the layout, not a child; the subclass passes its slot 0 entry here.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final EmojiView emojiView;

    @NonNull
    public final EditText etInput;

    @NonNull
    public final FrameLayout flInput;

    @NonNull
    public final ImageView ivAudio;

    @NonNull
    public final ImageView ivEmoji;

    @NonNull
    public final ImageView ivPicOrSend;

    @NonNull
    public final ImageView ivSend;

    @NonNull
    public final KeyboardHeightFrameLayout klEmoji;

    @NonNull
    public final TextView tvAudio;

    @NonNull
    public final TextView tvQuoteContent;

    @NonNull
    public final TextView tvQuoteDigest;

    @NonNull
    public final TextView tvQuoteName;

    @NonNull
    public final TextView tvQuoteUserName;

    @NonNull
    public final View viewAudioClick;

    @NonNull
    public final View viewClearClick;

    @NonNull
    public final View viewDivider;

    @NonNull
    public final View viewDividerQuote;

    @NonNull
    public final View viewEmojiClick;

    @NonNull
    public final View viewSendClick;

    /**
     * Parameters are positional, and several share a type (five Views, five TextViews, three
     * ConstraintLayouts). A reorder that still compiles would silently swap fields.
     */
    protected ChatFollowmeViewConversationInputBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout clInput, ConstraintLayout clQuote,
            ConstraintLayout rootLayout, EmojiView emojiView, EditText etInput,
            FrameLayout flInput, ImageView ivAudio, ImageView ivEmoji, ImageView ivPicOrSend,
            ImageView ivSend, KeyboardHeightFrameLayout klEmoji, TextView tvAudio,
            TextView tvQuoteContent, TextView tvQuoteDigest, TextView tvQuoteName,
            TextView tvQuoteUserName, View viewAudioClick, View viewClearClick, View viewDivider,
            View viewDividerQuote, View viewEmojiClick, View viewSendClick) {
        // Passes the component, root and field count to ViewDataBinding before any view field is
        // stored. The Impl passes 0 for the count.
        super(_bindingComponent, _root, _localFieldCount);
        this.clInput = clInput;
        this.clQuote = clQuote;
        this.rootLayout = rootLayout;
        this.emojiView = emojiView;
        this.etInput = etInput;
        this.flInput = flInput;
        this.ivAudio = ivAudio;
        this.ivEmoji = ivEmoji;
        this.ivPicOrSend = ivPicOrSend;
        this.ivSend = ivSend;
        this.klEmoji = klEmoji;
        this.tvAudio = tvAudio;
        this.tvQuoteContent = tvQuoteContent;
        this.tvQuoteDigest = tvQuoteDigest;
        this.tvQuoteName = tvQuoteName;
        this.tvQuoteUserName = tvQuoteUserName;
        this.viewAudioClick = viewAudioClick;
        this.viewClearClick = viewClearClick;
        this.viewDivider = viewDivider;
        this.viewDividerQuote = viewDividerQuote;
        this.viewEmojiClick = viewEmojiClick;
        this.viewSendClick = viewSendClick;
    }

    /**
     * Returns a binding for a view that already holds this layout. The default component is
     * whatever DataBindingUtil holds and may be null.
     */
    public static ChatFollowmeViewConversationInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatFollowmeViewConversationInputBinding bind(@NonNull View view, @Nullable
            Object component) {
        // The cast holds only when view is the root of a chat_followme_view_conversation_input
        // tree.
        return (ChatFollowmeViewConversationInputBinding) bind(component, view, R.layout.chat_followme_view_conversation_input);
    }

    @NonNull
    public static ChatFollowmeViewConversationInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is detached and its layout_ attributes get
        // no LayoutParams from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChatFollowmeViewConversationInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root, the inflated views take LayoutParams from it; attachToRoot decides
        // whether they are also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatFollowmeViewConversationInputBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ChatFollowmeViewConversationInputBinding) inflateInternal(inflater, R.layout.chat_followme_view_conversation_input, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ChatFollowmeViewConversationInputBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Every inflate path ends here or at the two-argument form. Both name the same layout id,
        // so the library builds the matching subclass.
        return (ChatFollowmeViewConversationInputBinding) inflateInternal(inflater, R.layout.chat_followme_view_conversation_input, root, attachToRoot, component);
    }
}
