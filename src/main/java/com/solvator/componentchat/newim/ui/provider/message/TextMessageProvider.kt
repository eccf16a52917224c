package com.solvator.componentchat.newim.ui.provider.message

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.im.message.FMTextMessageContent
import com.solvator.basiclib.utils.MaxcoCustomToastUtils
import com.solvator.basiclib.utils.StringFormatHelper
import com.solvator.basiclib.webview.WebviewUrlHelper
import com.solvator.basiclib.widget.span.MaxcoNoUnderlineColorSpan
import com.solvator.basiclib.widget.textview.MaxcoEllipsizingTextView
import com.solvator.basiclib.widget.textview.MaxcoLinkTextViewMovementMethod
import com.solvator.componentchat.R
import com.solvator.componentchat.newim.annotation.MessageMenuItem
import com.solvator.componentchat.newim.model.datamodel.UiMessageDataModel
import com.solvator.componentchat.newim.ui.adpter.MessageContentAdapter

open class TextMessageProvider : NormalMessageContentProvider() {

    private val noUnderlineColorSpan = MaxcoNoUnderlineColorSpan()

    init {
        // Registering the text view for long clicks is what routes them to onChildLongClick and
        // the message menu.
        addChildLongClickViewIds(R.id.contentTextView)
    }

    override fun getItemViewType(): Int {
        return 1
    }

    override fun getReceiveLayoutId(): Int {
        return R.layout.conversation_item_text_receive
    }

    override fun getSendLayoutId(): Int {
        return R.layout.conversation_item_text_send
    }

    override fun getMenuItemInfo(context: Context?, tag: String?): Pair<String, Int> {
        // Only the "clip" tag gets the copy label and icon; every other tag falls back to the
        // parent's menu info.
        return if (tag == "clip") Pair(
            ResUtils.getString2(com.solvator.basiclib.R.string.im_copy),
            R.mipmap.im_copy
        ) else super.getMenuItemInfo(context, tag)
    }

    /**
     * The tag here must match the "clip" string checked in getMenuItemInfo.
     */
    @MessageMenuItem(confirm = false, tag = "clip", priority = 1)
    fun copyText(itemView: View?, message: UiMessageDataModel) {
        // Without a clipboard service, both the copy and the toast are skipped.
        val clipboardManager =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                ?: return
        val textMessageContent = message.message?.content as? FMTextMessageContent
        clipboardManager.setPrimaryClip(
            ClipData.newPlainText(
                "wfc_im_tag_",
                textMessageContent?.content ?: ""
            )
        )

        val messageAdapter = adapter as? MessageContentAdapter
        // The toast needs the fragment's activity. If any link in the chain is null, no toast is
        // shown, but the copy has already happened.
        messageAdapter?.fragment?.activityInstance?.let {
            MaxcoCustomToastUtils.showCustomShortView(
                it,
                ResUtils.getString2(com.solvator.basiclib.R.string.chat_followme_copy_tip)
            )
        }
    }

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    override fun bindContent(helper: BaseViewHolder, uiMessage: UiMessageDataModel) {
        val textMessageContent =
            uiMessage.message?.content as? FMTextMessageContent

        textMessageContent?.let { content ->

            helper.getViewOrNull<TextView>(R.id.contentTextView)?.let { it ->
                var textContent = content.content ?: ""

                val validEmoticonKeys: MutableList<String?> = mutableListOf("7", "8", "21")
                // Filtering runs before formatting and addEmotions, so only the filtered text gets
                // spans.
                textContent = StringFormatHelper.filterFml(textContent, validEmoticonKeys)

                val formatResult = StringFormatHelper.formatDataWithoutLink(textContent, true, true)
                val stringBld = SpannableStringBuilder(formatResult.formatedContent)
                StringFormatHelper.addEmotions(stringBld)
                it.text = stringBld

                val text = it.text
                // The span covers the whole text from 0 to its length. INCLUSIVE_EXCLUSIVE lets it
                // grow with text inserted at the start.
                if (text is Spannable) {
                    text.setSpan(
                        noUnderlineColorSpan,
                        0,
                        text.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }

                // Link taps open in the in-app web view. Returning true marks the tap as handled.
                it.movementMethod = MaxcoLinkTextViewMovementMethod { url, span ->
                    WebviewUrlHelper.openUrl(context, url)
                    true
                }
            }

            helper.getView<MaxcoEllipsizingTextView>(R.id.refTextView)
                .setMaxLines(4)
            helper.setText(
                R.id.refTextView,
                SpanUtils()
                    .appendLine("${content.quoteInfo?.userDisplayName ?: ""}:")
                    .append(content.quoteInfo?.messageDigest ?: "")
                    .create()
            )

                .setGone(
                    R.id.cl_ref,
                    !((content.quoteInfo?.messageUid ?: 0L) > 0L
                            && !content.quoteInfo?.messageDigest.isNullOrBlank())
                )
                .setGone(
                    R.id.refTextView,
                    !((content.quoteInfo?.messageUid ?: 0L) > 0L
                            && !content.quoteInfo?.messageDigest.isNullOrBlank())
                )
        }
    }

    override fun onChildLongClick(
        helper: BaseViewHolder,
        view: View,
        data: UiMessageDataModel,
        position: Int
    ): Boolean {
        // Only the text view opens the menu, and returning true consumes the long click.
        return if (view.id == R.id.contentTextView) {
            showLongClickMenu(helper, view, data)
            true
        } else {
            super.onChildLongClick(helper, view, data, position)
        }
    }

}
