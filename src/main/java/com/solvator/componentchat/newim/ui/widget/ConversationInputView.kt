/*
 * Implements a chat input bar that switches between typing, an emoji panel and hold-to-talk
 * recording, and sends text, image and audio messages for one bound conversation. The current mode
 * is stored as drawable resource ids in the tags of the audio, emoji and pic/send icons, and the
 * click and toggle methods branch on those tags. bindConversation must run before sending or draft
 * handling, because it supplies the conversation, the ViewModels and the root layout. Mentions
 * live in the text as MentionSpans, which a TextWatcher keeps consistent while editing and which
 * the send path turns into mention targets. Quote state sits in quoteInfo and is shared by the
 * quote bar, the send path and the draft save.
 */
package com.solvator.componentchat.newim.ui.widget

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import cn.wildfirechat.message.Message
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.model.ConversationInfo
import cn.wildfirechat.model.QuoteInfo
import cn.wildfirechat.model.UserInfo

import com.selveria.dcfx.ui.ViewCacheFactory
import com.solvator.basiclib.R as BasicR
import com.solvator.basiclib.bridge.ServiceBridgeManager
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.expand.view.setVisibleIfTrue
import com.solvator.basiclib.im.ChatManagerHolder
import com.solvator.basiclib.im.message.FMTextMessageContent
import com.solvator.basiclib.manager.PermissionManager
import com.solvator.basiclib.net.model.newmodel.viewmodel.MaxcoContactMoreDataModel
import com.solvator.basiclib.utils.InputMethodUtil
import com.solvator.basiclib.utils.MaxcoCustomToastUtils
import com.solvator.basiclib.utils.ToastUtils
import com.solvator.componentchat.R
import com.solvator.componentchat.databinding.ChatFollowmeViewConversationInputBinding
import com.solvator.componentchat.newim.conversation.Draft
import com.solvator.componentchat.newim.conversation.mention.MentionSpan
import com.solvator.componentchat.newim.model.viewmodel.ConversationViewModel
import com.solvator.componentchat.newim.model.viewmodel.GroupViewModel
import com.solvator.componentchat.newim.model.viewmodel.MessageViewModel
import com.solvator.componentchat.newim.utils.UIUtils
import com.solvator.widget.emoji.EmojiListener

import java.io.File

/**
 * The class registers itself as the click handler for the bar's buttons, as the record listener of
 * the ConversationAudioView, and as the emoji panel's listener.
 */
class ConversationInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener, ConversationAudioView.OnRecordListener, EmojiListener {

    private val binding: ChatFollowmeViewConversationInputBinding
    private var messageViewModel: MessageViewModel? = null
    private var conversation: Conversation? = null
    private var rootLayout: InputAwareLayout? = null
    private var groupViewModel: GroupViewModel? = null
    private var conversationViewModel: ConversationViewModel? = null
    /**
     * The pending quote. It is set by setQuoteInfo, setQuoteFromMessage or restoreDraft, attached
     * to the next text message, saved into the draft, and cleared by clearQuoteAndText.
     */
    private var quoteInfo: QuoteInfo? = null
    private var audioView: ConversationAudioView? = null
    private var toastView: TextView? = null
    /**
     * Holds the restored draft text only until the first group text change after restoreDraft,
     * which sets it back to an empty string. It stops that programmatic setText from opening the
     * contact flow or stripping a mention at index 0.
     */
    private var draftText: String? = null
    /**
     * Backing map for findCachedView, keyed by view id.
     */
    @JvmField
    var viewCache: MutableMap<Int, View> = ViewCacheFactory.newViewCache(context, "context")


    /**
     * Notified when the bar expands (keyboard or emoji panel) and when it collapses into audio
     * mode.
     */
    private var listener: ConversationInputViewListener? = null

    interface ConversationInputViewListener {
        fun onInputViewExpanded()
        fun onInputViewCollapsed()
    }


    /**
     * The binding must be inflated first, because initViews and registerAudioListener both
     * dereference it.
     */
    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.chat_followme_view_conversation_input,
            this,
            true
        )
        initViews()
        registerAudioListener()

    }


    private fun openContactDetail() {
        val ac = context
        if (ac is Activity) {
            val maxcoContactMoreDataModel = MaxcoContactMoreDataModel()
            maxcoContactMoreDataModel.remarkName = conversation?.target
            maxcoContactMoreDataModel.contactType=5
        }
    }

    /**
     * Inserts a mention span for userInfo at the cursor and then makes sure the text field is
     * showing. Any exception is caught and printed, so a failed insert leaves the text as it was
     * at the failure point.
     */
    fun insertMention(userInfo: UserInfo?) {
        try {
            val editText = binding.etInput
            val mentionText = "@${userInfo?.displayName ?: ""}"

            // Skips inserting the same user twice. With name "Ann" and text "hi @Ann @", the stray
            // trailing "@" is removed and nothing is inserted. The check is a plain substring
            // test, so "@Ann" also matches inside "@Anna".
            if (editText.editableText.contains(mentionText)) {
                if (editText.editableText.endsWith("@")) {
                    editText.editableText.replace(
                        editText.editableText.length - 1,
                        editText.editableText.length, ""
                    )
                }
                return
            }

            // A null userInfo still produces the span text "@ ", with a MentionSpan whose uid is
            // null.
            val mentionedSpanString = buildMentionSpan(userInfo)

            // 光标前是@时替换该@符号
            val selectionStart = editText.selectionEnd
            // When the user typed "@" to start the mention, that "@" is replaced, so "hi @|"
            // becomes "hi @Ann |" rather than "hi @@Ann ".
            if (selectionStart > 0 && editText.editableText[selectionStart - 1] == '@') {
                editText.editableText.replace(
                    if (selectionStart > 0) selectionStart - 1 else 0,
                    selectionStart, mentionedSpanString
                )
            } else {
                // A placeholder space is inserted and then replaced by the span, so the net effect
                // is the span inserted at the cursor and the cursor moved one place forward.
                editText.editableText.replace(selectionStart, selectionStart, " ")
                editText.setSelection(selectionStart + 1)
                editText.editableText.replace(
                    selectionStart,
                    selectionStart + 1,
                    mentionedSpanString
                )
            }
            // isKeyboardShowing is true in audio mode. Toggling leaves audio mode and opens the
            // keyboard. Otherwise the keyboard is opened after 100 ms.
            if (isKeyboardShowing()) {
                toggleAudioInput()
            } else {
                editText.postDelayed({
                    showKeyboardInput()
                }, 100)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun buildMentionSpan(userInfo: UserInfo?): SpannableString {
        val mentionedSpanString = SpannableString("@${userInfo?.displayName ?: ""} ")
        val mentionedSpan = MentionSpan(userInfo?.uid)
        mentionedSpanString.setSpan(
            mentionedSpan,
            0,
            mentionedSpanString.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return mentionedSpanString

    }

    /**
     * Hides the soft keyboard and the emoji panel without touching the icon tags.
     */
    fun hideInput() {
        InputMethodUtil.hiddenInputMethod(context, binding.etInput)
        binding.emojiView.visibility = GONE
        binding.etInput.clearFocus()
    }

    /**
     * Closes the keyboard and the emoji panel, putting the emoji icon back.
     */
    fun closeInputPanel() {
        hideInput()
        resetToEmojiIcon()
    }

    fun getListener(): ConversationInputViewListener? {
        return listener
    }

    fun setListener(listener: ConversationInputViewListener?) {
        this.listener = listener
    }

    /**
     * Hides the emoji panel and resets the emoji icon and its tag, so the next emoji click opens
     * the panel again.
     */
    fun resetToEmojiIcon() {
        binding. emojiView.visibility = GONE
        binding. ivEmoji.setImageResource(BasicR.mipmap.chat_icon_conversation_emoji)
        binding. ivEmoji.tag = BasicR.mipmap.chat_icon_conversation_emoji
    }

    /**
     * Public entry point for persisting the current text and quote as the conversation draft.
     */
    fun saveDraftNow() {
        saveDraft()
    }

    /**
     * Clears only the quote bar and quoteInfo. The typed text is left in place.
     */
    private fun clearQuoteAndText() { //清除引用
        quoteInfo = null
        binding.tvQuoteName.text = ""
        binding.tvQuoteDigest.text = ""
        binding.clQuote.visibility = GONE
    }

    private fun registerAudioListener() {
        binding. emojiView.setEmojiListener(this)
    }

    /**
     * Sets up the icon tags, the text watcher and the click targets. The initial tags place the
     * bar in text mode with the picture button showing.
     */
    private fun initViews() {

        audioView = ConversationAudioView(context)
        audioView?.setRecordListener(this)

        binding.ivAudio.tag = R.mipmap.chat_icon_conversation_audio

        binding.ivEmoji.tag = BasicR.mipmap.chat_icon_conversation_emoji

        binding.ivPicOrSend.tag = BasicR.mipmap.chat_icon_conversation_pic

        // Tapping the field always leaves emoji or audio mode and shows the keyboard.
        binding.etInput.setOnClickListener { showKeyboardInput() }
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Mention upkeep and the "@" trigger run only for group conversations, so the rest
                // of this watcher is skipped for other types.
                if (conversation?.type == Conversation.ConversationType.Group) {
                    // A single typed "@" starts contact selection, unless it is the "@" draft
                    // being restored.
                    if (before == 0 && count == 1 && s?.get(start) == '@' && draftText != "@") {
                        openContactDetail()
                    }
                    // 删除一个字符时，若紧贴@提及则整段删除
                    if (before == 1 && count == 0) {
                        // Deleting one character is handled in two ways. If it removes the
                        // character just after a span, the whole mention is deleted. If it falls
                        // inside a span, the span is dropped so the text becomes plain.
                        val editable = binding.etInput.text
                        val spans =
                            editable.getSpans(0, editable.length, MentionSpan::class.java)
                        if (spans != null) {
                            for (span in spans) {
                                // Example with "@Ann " spanning 0..5: backspace at 5 deletes the
                                // space, so start is 4 and the span shrinks to 0..4. The span end
                                // equals start and index 3 is 'n', so "@Ann" is deleted. Only
                                // spans whose flags are exactly INCLUSIVE_EXCLUSIVE get whole
                                // deletion.
                                if (editable.getSpanEnd(span) == start && start > 0 && editable[start - 1] != ' ' && editable.getSpanFlags(
                                        span
                                    ) == Spanned.SPAN_INCLUSIVE_EXCLUSIVE) {
                                    editable.delete(
                                        editable.getSpanStart(span),
                                        editable.getSpanEnd(span)
                                    )
                                    editable.removeSpan(span)
                                    break
                                } else if (start >= editable.getSpanStart(span) && start < editable.getSpanEnd(
                                        span
                                    )
                                ) {
                                    // Example: deleting the 'n' at index 3 leaves "@An " with
                                    // start 3 inside the span, so only the span is removed.
                                    editable.removeSpan(span)
                                    break
                                }
                            }
                        }
                    }
                    // Typing inside a mention, or at its first character, drops the span, so a
                    // partly edited name is not sent as a mention. Typing right after its end
                    // keeps it.
                    if (before == 0 && count > 0) {
                        // During restoreDraft, setText reports an insertion at 0. Without this
                        // check, a draft starting with a mention would lose its span.
                        if (draftText?.startsWith("@") != true) {
                            val editable = binding.etInput.text
                            val spans =
                                editable.getSpans(0, editable.length, MentionSpan::class.java)
                            if (spans != null) {
                                for (span in spans) {
                                    if (start >= editable.getSpanStart(span) && start < editable.getSpanEnd(
                                            span
                                        )
                                    ) {
                                        editable.removeSpan(span)
                                        break
                                    }
                                }
                            }
                        }
                    }
                    // Runs after each group text change, so the restore guards apply to one change
                    // only.
                    draftText = ""
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // The tag records whether the right button sends or picks an image. onClick reads it,
            // so the tag must change together with the icon.
            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(s)) {
                    binding.ivPicOrSend.setImageResource(BasicR.mipmap.chat_icon_conversation_pic)
                    binding.ivPicOrSend.tag = BasicR.mipmap.chat_icon_conversation_pic
                } else {
                    binding.ivPicOrSend.setImageResource(R.mipmap.chat_icon_conversation_send)
                    binding.ivPicOrSend.tag = R.mipmap.chat_icon_conversation_send
                }
            }
        })
        binding.viewAudioClick.setOnClickListener(this)
        binding.tvAudio.setOnClickListener(this)
        binding.viewEmojiClick.setOnClickListener(this)
        binding.viewSendClick.setOnClickListener(this)
        binding.viewClearClick.setOnClickListener(this)
    }


    /**
     * Must be called before use. The ViewModels come from the fragment's scope, so they are the
     * instances that fragment's other callers get. The draft is restored before the toast view is
     * prepared.
     */
    fun bindConversation(fragment: Fragment, conversation: Conversation, rootLinearLayout: InputAwareLayout?) {
        this.conversation = conversation
        this.rootLayout = rootLinearLayout
        groupViewModel = ViewModelProviders.of(fragment).get(GroupViewModel::class.java)

        messageViewModel = ViewModelProviders.of(fragment).get(MessageViewModel::class.java)
        conversationViewModel = ViewModelProviders.of(fragment).get(ConversationViewModel::class.java)
        restoreDraft()

        // The toast layout is used only if its root is a TextView. Otherwise toastView stays null
        // and text-based toasts are skipped.
        val view = fragment.layoutInflater.inflate(BasicR.layout.layout_toast_feed, null)
        toastView = if(view is TextView) view else null
    }

    /**
     * Rebuilds the text, quote and mention spans from the saved draft. Spans left from a previous
     * binding are removed first, so they cannot end up on the restored text.
     */
    private fun restoreDraft() {
        // clear spans
        val spans = binding.etInput.text.getSpans(0, binding.etInput.text.length, MentionSpan::class.java)
        if (spans != null) {
            for (span in spans) {
                binding.etInput.text.removeSpan(span)
            }
        }

        // Nothing is restored unless the stored draft is non-empty and parses to text or a quote.
        val info : ConversationInfo? = conversationViewModel?.getConversationInfo(conversation)
        if (info != null && !TextUtils.isEmpty(info.draft)) {
            val draft: Draft? = Draft.parse(info.draft)
            if (draft != null && (!TextUtils.isEmpty(draft.text) || draft.quoteInfo != null)) {
                draftText = draft.text
                quoteInfo = draft.quoteInfo
                if(quoteInfo != null)
                    setQuoteInfo(quoteInfo!!)
                // Each mention is re-created as a span at its saved start, end and flags.
                // Mention-all entries get a MentionSpan(true), the others a span carrying the uid.
                val stringBuilder = SpannableStringBuilder(draftText)
                val mentions = draft.mentions
                if (mentions != null) {
                    for (mention in mentions) {
                        if (mention.isAll()) {
                            val mentionSpan = MentionSpan(true)
                            stringBuilder.setSpan(
                                mentionSpan,
                                mention.getStart(),
                                mention.getEnd(),
                                mention.getFlags()
                            )
                        } else {
                            val mentionSpan = MentionSpan(mention.getUid())
                            stringBuilder.setSpan(
                                mentionSpan,
                                mention.getStart(),
                                mention.getEnd(),
                                mention.getFlags()
                            )
                        }
                    }
                }
                // setText fires the text watcher, and draftText, set just above, guards that call.
                binding.etInput.setText(stringBuilder)
                binding.etInput.requestFocus()
            }
        }
    }

    /**
     * Switches between audio mode and text mode. An audio-icon tag means text mode is active, so
     * the branch enters audio mode. Otherwise it returns to the keyboard and restores the pic/send
     * icon from the current text.
     */
    fun toggleAudioInput() {
        if (binding.ivAudio.getTag() == R.mipmap.chat_icon_conversation_audio) {
            binding.ivAudio.setImageResource(R.mipmap.chat_icon_conversation_keyboard)
            binding.ivAudio.setTag(R.mipmap.chat_icon_conversation_keyboard)
            binding.ivEmoji.setImageResource(BasicR.mipmap.chat_icon_conversation_emoji)
            binding.ivEmoji.setTag(BasicR.mipmap.chat_icon_conversation_emoji)
            binding.ivPicOrSend.setImageResource(BasicR.mipmap.chat_icon_conversation_pic)
            binding.ivPicOrSend.setTag(BasicR.mipmap.chat_icon_conversation_pic)
            // Entering audio mode always shows the picture icon, even when text is present, until
            // the text changes again.
            collapseInput()
        } else {
            binding.ivAudio.setImageResource(R.mipmap.chat_icon_conversation_audio)
            binding.ivAudio.setTag(R.mipmap.chat_icon_conversation_audio)
            binding.ivEmoji.setImageResource(BasicR.mipmap.chat_icon_conversation_emoji)
            binding.ivEmoji.setTag(BasicR.mipmap.chat_icon_conversation_emoji)
            if (TextUtils.isEmpty(binding.etInput.text)) {
                binding.ivPicOrSend.setImageResource(BasicR.mipmap.chat_icon_conversation_pic)
                binding.ivPicOrSend.setTag(BasicR.mipmap.chat_icon_conversation_pic)
            } else {
                binding.ivPicOrSend.setImageResource(R.mipmap.chat_icon_conversation_send)
                binding.ivPicOrSend.setTag(R.mipmap.chat_icon_conversation_send)
            }
            // Leaving audio mode detaches the recorder from its views after the keyboard is shown.
            showKeyboardInput()
            audioView?.unbindViews()
        }
    }

    /**
     * Hides the text field and emoji panel and shows the hold-to-talk label. The recorder is then
     * bound to rootLayout and that label, so bindConversation should have supplied rootLayout
     * first.
     */
    private fun collapseInput() { //折叠键盘和输入框
        binding.etInput.visibility = GONE
        binding.etInput.clearFocus()
        binding.emojiView.visibility = GONE
        binding.tvAudio.visibility = VISIBLE
        InputMethodUtil.hiddenInputMethod(context, binding.etInput)
        audioView?.bindViews(rootLayout, binding.tvAudio)
        listener?.onInputViewCollapsed()
    }

    /**
     * Shows the text field without focus and hides the keyboard.
     */
    private fun hideKeyboardThenExpand() { //收起键盘后展开表情面板
        binding.etInput.visibility = VISIBLE
        binding.etInput.clearFocus()
        binding.tvAudio.visibility = GONE
        InputMethodUtil.hiddenInputMethod(context, binding.etInput)
        // The panel appears and the listener fires 100 ms after the keyboard hide request, not in
        // the same frame.
        postDelayed({
            binding.emojiView.visibility = VISIBLE
            listener?.onInputViewExpanded()
        }, 100)
    }

    /**
     * Common path back to typing. It shows and focuses the field, hides the other panels, resets
     * the emoji icon and reports the bar as expanded.
     */
    private fun showKeyboardInput(){
        binding.etInput.visibility = VISIBLE
        binding.etInput.requestFocus()
        binding.emojiView.visibility = GONE
        binding.tvAudio.visibility = GONE
        InputMethodUtil.showInputMethod(context, binding.etInput)
        binding.ivEmoji.setImageResource(BasicR.mipmap.chat_icon_conversation_emoji)
        binding.ivEmoji.tag = BasicR.mipmap.chat_icon_conversation_emoji
        listener?.onInputViewExpanded()
    }

    /**
     * Routes the bar's click targets. The audio targets are gated by the record permission, and
     * the send target branches on the pic/send tag.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            // Audio mode toggles only after RECORD_AUDIO is granted. A denial shows a toast and
            // leaves the mode unchanged.
            R.id.view_audio_click,R.id.tv_audio -> { PermissionManager.getInstanceLazy().requestPermission(context,
                Manifest.permission.RECORD_AUDIO
            ){
                if(it){
                    toggleAudioInput()
                }
                else{
                    ToastUtils.show(ResUtils.getString2(BasicR.string.permission_deny_message))
                }
            }


            }
            R.id.view_emoji_click -> {
                toggleEmojiKeyboard()
            }
            R.id.view_send_click -> {
                // The tag is the source of truth here: the send icon means a text message is sent,
                // and any other tag opens the image picker.
                if (binding.ivPicOrSend.getTag() == R.mipmap.chat_icon_conversation_send) {
                    val text = binding.etInput.text
                    // Whitespace-only input is rejected when toastView exists: the toast is shown
                    // and the field is emptied.
                    if (TextUtils.isEmpty(text.trim())) {
                        toastView?.let {
                            it.text = ResUtils.getString2(R.string.chat_followme_cannot_send_empty_message)
                            MaxcoCustomToastUtils.showCustomShortView(toastView)
                            binding.etInput.setText("")
                            return
                        }

                    }
                    // text is the live Editable, so its string and spans must be read here, before
                    // setText("") below empties it.
                    val payload = FMTextMessageContent(text.toString())
                    quoteInfo?.let { payload.quoteInfo = it }
                    // The quote is consumed by this message only.
                    clearQuoteAndText()
                    if (conversation?.type == Conversation.ConversationType.Group) {
                        // Mention type 1 sends the deduplicated uids. A mention-all span switches
                        // the type to 2, and the targets are then not set. Example: spans for A, B
                        // and A give targets [A, B].
                        val spans = text.getSpans(0, text.length, MentionSpan::class.java)
                        if (spans != null && spans.isNotEmpty()) {
                            payload.mentionedType = 1
                            val targets = ArrayList<String>()
                            for (span in spans) {
                                if (!targets.contains(span.uid)) {
                                    targets.add(span.uid)
                                }
                                if (span.isMentionAll) {
                                    payload.mentionedType = 2
                                    break
                                }
                            }
                            if (payload.mentionedType == 1) {
                                payload.mentionedTargets = targets
                            }
                        }

                    }
                    messageViewModel?.let { it.sendMessage(conversation, payload) }

                    // Clearing the field fires afterTextChanged, which turns the button back into
                    // the picture icon.
                    binding.etInput.setText("")

                } else {
                    //发送图片
                    ServiceBridgeManager.photoBridge?.startOfOneImage(context as Activity)
                }
            }
            // The clear target removes only the quote bar, not the typed text.
            R.id.view_clear_click -> { //清空按钮
                clearQuoteAndText()

            }


        }
    }

    /**
     * Opens the emoji panel when the emoji icon is shown, and otherwise returns to the keyboard.
     * Opening the panel also leaves audio mode by resetting the audio icon.
     */
    private fun toggleEmojiKeyboard() {
        if (binding.ivEmoji.getTag() == BasicR.mipmap.chat_icon_conversation_emoji) {
            binding. ivAudio.setImageResource(R.mipmap.chat_icon_conversation_audio)
            binding.ivAudio.tag = R.mipmap.chat_icon_conversation_audio
            binding. ivEmoji.setImageResource(R.mipmap.chat_icon_conversation_keyboard)
            binding. ivEmoji.tag = R.mipmap.chat_icon_conversation_keyboard
            // The pic/send icon is recomputed because audio mode may have forced the picture icon
            // while text was present.
            if (TextUtils.isEmpty(binding. etInput.getText())) {
                binding.  ivPicOrSend.setImageResource(BasicR.mipmap.chat_icon_conversation_pic)
                binding.  ivPicOrSend.tag = BasicR.mipmap.chat_icon_conversation_pic
            } else {
                binding. ivPicOrSend.setImageResource(R.mipmap.chat_icon_conversation_send)
                binding. ivPicOrSend.tag = R.mipmap.chat_icon_conversation_send
            }
            // The text field is made visible again here, since audio mode may have hidden it.
            hideKeyboardThenExpand()
        } else {
            binding.ivAudio.setImageResource(R.mipmap.chat_icon_conversation_audio)
            binding.ivAudio.setTag(R.mipmap.chat_icon_conversation_audio)
            binding.ivEmoji.setImageResource(BasicR.mipmap.chat_icon_conversation_emoji)
            binding.ivEmoji.setTag(BasicR.mipmap.chat_icon_conversation_emoji)
            if (TextUtils.isEmpty(binding.etInput.text)) {
                binding.ivPicOrSend.setImageResource(BasicR.mipmap.chat_icon_conversation_pic)
                binding.ivPicOrSend.setTag(BasicR.mipmap.chat_icon_conversation_pic)
            } else {
                binding.ivPicOrSend.setImageResource(R.mipmap.chat_icon_conversation_send)
                binding.ivPicOrSend.setTag(R.mipmap.chat_icon_conversation_send)
            }
            showKeyboardInput()
        }
    }

    /**
     * True while the audio icon's tag is the keyboard drawable, which toggleAudioInput sets on
     * entering audio mode.
     */
    fun isKeyboardShowing(): Boolean {
        return binding.ivAudio.tag == R.mipmap.chat_icon_conversation_keyboard
    }

    /**
     * The emoji panel's delete key sends a DEL key-down to the field, so the deletion reaches the
     * text watcher like a real backspace and the mention rules still apply.
     */
    override fun onDeleteClick() {
        val event = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL) //模拟一个删除按键
        binding.etInput.dispatchKeyEvent(event)
    }

    /**
     * Inserts the emoji at the selection start, as plain text with no span.
     */
    override fun onEmojiClick(emoji: String?) {
        val editable: Editable? = binding.etInput.text
        editable?.insert(binding.etInput.selectionStart, emoji)
    }

    /**
     * Maps recorder states to the label text: 1 shows cancel-send, 2 shows hold-to-talk, and 0
     * shows release-to-send. Other values leave the label unchanged.
     */
    override fun onRecordStateChange(state: Int) {
        when (state) {
            1 -> {
                binding.tvAudio.setText(ResUtils.getString2(R.string.chat_followme_audio_cancel_send))
            }
            2 -> {
                binding.tvAudio.setText(ResUtils.getString2(R.string.chat_followme_hold_to_talk))
            }
            0 -> {
                binding.tvAudio.setText(ResUtils.getString2(R.string.chat_followme_audio_release_to_send))
            }
        }
    }

    /**
     * Sends only when the path is non-blank and the file exists on disk.
     */
    override fun onRecordSuccess(audioFile: String?, duration: Int) {
        if (!audioFile.isNullOrBlank()) {
            if(File(audioFile).exists())
                messageViewModel?.let { it.sendAudio(conversation, Uri.parse(audioFile), duration) }
        }
    }

    /**
     * On timeout the audio is sent with a fixed duration of 60. The timeout toast is shown
     * whenever the path is non-blank, even if the file is missing.
     */
    override fun onRecordTimeOut(audioFile: String?) {
        if (!audioFile.isNullOrBlank()) {
            if(File(audioFile).exists())
                messageViewModel?.let { it.sendAudio(conversation, Uri.parse(audioFile), 60) }
            toastView?.let { it.text = ResUtils.getString2(R.string.chat_followme_audio_time_out) }
            MaxcoCustomToastUtils.showCustomShortView(toastView)
        }
    }

    /**
     * Does nothing before bindConversation sets a conversation. Build or save errors are caught
     * and printed.
     */
    private fun saveDraft() {
       conversation?.let {
           try {
               // The draft stores the text with its spans and the pending quote, which
               // restoreDraft reads back.
               val draftString = Draft.build(binding.etInput.text, 0, quoteInfo)
               messageViewModel?.let { it2 -> it2.saveDraft(it, draftString) }
           } catch (e: Exception) {
               e.printStackTrace()
           }
       }
    }

    /**
     * Shows the quote bar for the given quote. A null quote, or a null display name, renders the
     * name as just ":".
     */
    @SuppressLint("SetTextI18n")
    fun setQuoteInfo(quoteInfo: QuoteInfo?) {
        this.quoteInfo = quoteInfo
        binding.tvQuoteName.text = "${quoteInfo?.userDisplayName ?: ""}:"
        binding.tvQuoteDigest.text =quoteInfo?.messageDigest
        binding.clQuote.setVisibleIfTrue(true)

    }

    /**
     * Derives the quote from a message through the IM bridge. If that bridge is absent, quoteInfo
     * becomes null but the bar is still shown.
     */
    @SuppressLint("SetTextI18n")
    fun setQuoteFromMessage(message: Message?) {
        quoteInfo =ServiceBridgeManager.imBridge?.getQuoteWithMessage(message)
        binding.tvQuoteName.text = "${quoteInfo?.userDisplayName ?: ""}:"
        binding.tvQuoteDigest.text =quoteInfo?.messageDigest
        binding.clQuote.setVisibleIfTrue(true)
    }

    /**
     * Expects the picked user's id under the "userId" extra and inserts a mention for that user. A
     * null intent is ignored.
     */
    fun onUserSelected(data: Intent?) {
        if (data != null) {
            val userId = data.getStringExtra("userId")
            insertMention(
                ChatManagerHolder.chatManager?.getUserInfo(userId, false)
            )
        }
    }

    /**
     * Sends one image message per photo returned by the bridge, on the UI thread, using each
     * original path after URI decoding.
     */
    fun onPhotoResult(data: Intent?) {
        ServiceBridgeManager.photoBridge?.onResult(data)?.forEach {maxcoPhotoModel->
            UIUtils.runOnUiThread {
                messageViewModel?.sendImage(
                    conversation,
                    Uri.parse(Uri.decode(maxcoPhotoModel.originalPath))
                )
            }
        }
    }

    /**
     * Looks up a view by id and caches hits in viewCache. Misses are not cached, so a missing id
     * searches the hierarchy again on each call.
     */
    fun findCachedView(resId: Int): View? {
        var view: View? = viewCache[resId]
        if (view == null) {
            view = findViewById(resId)
            if (view != null) {
                viewCache[resId] = view
            }
        }
        return view
    }

    /**
     * Empties the cache, so later lookups go back to findViewById.
     */
    fun clearCachedViews() {
        viewCache.clear()
    }

}
