/*
 * Renders voice messages whose content is FMSoundMessageContent and handles clicks, resends and
 * send status for them. Binding shows the duration, an unplayed indicator, a bubble width that
 * scales with the duration, and a frame animation driven by data.isPlaying. A click plays the
 * local media file through the view model, or downloads it first. Resend defers to the base class
 * when a remote URL exists; otherwise it plays the local file. The UiMessageDataModel flags
 * (isPlaying, progress, isDownloadPending) and the shared viewModel carry playback state between
 * these paths.
 */
package com.solvator.componentchat.newim.ui.provider.message

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import cn.wildfirechat.message.core.MessageStatus
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvator.basiclib.expand.qmui.createTipDialog
import com.solvator.basiclib.expand.qmui.showTime
import com.solvator.basiclib.expand.utils.ResUtils
import com.solvator.basiclib.expand.view.setVisibleIfTrue
import com.solvator.basiclib.im.message.FMSoundMessageContent
import com.solvator.componentchat.newim.model.datamodel.UiMessageDataModel
import com.solvator.widget.R
import java.io.File

class FMSoundMessageProvider : NormalMessageContentProvider() {

    /**
     * Both bounds are resolved once, when the provider is created, and reused by every bind.
     */
    private val minWidthPx = ResUtils.getDimensionPixelOffset2(R.dimen.x100)
    private val maxWidthPx = ResUtils.getDimensionPixelOffset2(R.dimen.x456)

    override val receiveLayoutId: Int get() {
        return com.solvator.componentchat.R.layout.conversation_item_audio_receive
    }

    override val sendLayoutId: Int get() {
        return com.solvator.componentchat.R.layout.conversation_item_audio_send
    }

    @SuppressLint("SetTextI18n")
    override fun bindContent(holder: BaseViewHolder, data: UiMessageDataModel) {
        val soundContent = data.message?.content as? FMSoundMessageContent
        if (soundContent != null) {
            // The indicator stays visible for every status except Played.
            holder.setText(com.solvator.componentchat.R.id.durationTextView, "${soundContent.duration}\"")
                .getViewOrNull<View>(com.solvator.componentchat.R.id.playStatusIndicator)
                ?.setVisibleIfTrue(data.message?.status != MessageStatus.Played)
            holder.getViewOrNull<View>(com.solvator.componentchat.R.id.audioContentLayout)?.apply {
                // bubble width grows linearly with the duration, clamped between 1 and 60 seconds
                val minimumWidth: Int = when {
                    // Example: a duration of 30 gives minWidthPx + 30/60 * (maxWidthPx -
                    // minWidthPx), the midpoint between the two bounds.
                    soundContent.duration <= 1 -> minWidthPx
                    soundContent.duration >= 60 -> maxWidthPx
                    else -> (minWidthPx +
                            soundContent.duration.toFloat() / 60 * (maxWidthPx - minWidthPx)).toInt()
                }
                // The local val shadows the View property, so this. is needed to assign it to the
                // view.
                this.minimumWidth = minimumWidth
            }
            val frameAnimation = holder.getView<ImageView>(com.solvator.componentchat.R.id.audioImageView)
                .background as? AnimationDrawable
            if (data.isPlaying) {
                // Starting only when not running keeps a rebind from restarting the animation. A
                // null drawable skips the start, because null == false is false.
                if (frameAnimation?.isRunning == false) {
                    frameAnimation.start()
                }
            } else {
                frameAnimation?.stop()
                // Frame 0 resets the icon to its resting frame after playback stops.
                frameAnimation?.selectDrawable(0)
            }

            // A progress of exactly 100 triggers playback. Resetting it to 0 first keeps later
            // binds from firing it again. Posting runs playMessage after the current bind returns,
            // not during it.
            if (data.progress == 100) {
                data.progress = 0
                holder.itemView.post { viewModel?.playMessage(data) }
            }
        }
    }

    override fun onContentClick(holder: BaseViewHolder, view: View, data: UiMessageDataModel) {
        val message = data.message
        val soundContent = message?.content
        if (soundContent is FMSoundMessageContent) {
            val file = viewModel?.getMediaFile(message)
            // When the view model yields no file, a tip dialog shows for 3000 ms, and only if the
            // context is an Activity.
            if (file == null) {
                (context as? Activity)?.apply {
                    createTipDialog(
                        this,
                        ResUtils.getString2(com.solvator.basiclib.R.string.opera_fail),
                        3
                    )?.showTime(3000)
                }
                return
            }

            if (file.exists()) {
                viewModel?.playMessage(data)
            } else {
                // A download already pending for this item is not started a second time.
                if (data.isDownloadPending) {
                    return
                }
                viewModel?.downloadMedia(data, file)
            }
        }
    }

    override fun resendMessage(data: UiMessageDataModel) {
        val message = data.message
        val soundContent = message?.content as? FMSoundMessageContent
        if (soundContent != null) {
            // A non-blank remote URL means the media is already uploaded, so the base resend flow
            // handles it.
            if (!soundContent.remoteMediaUrl.isNullOrBlank()) {
                super.resendMessage(data)
            } else {
                val file = File(soundContent.localPath)
                if (!file.exists()) {
                    (context as? Activity)?.apply {
                        createTipDialog(
                            this,
                            ResUtils.getString2(com.solvator.basiclib.R.string.opera_fail),
                            3
                        )?.showTime(3000)
                    }
                    return
                }
                // Only the adapter's last item counts as current, matched by messageId. That item
                // is played straight from its local URI. Any other message is enqueued and played
                // with its conversation and duration.
                val currentItem =
                    adapter?.data?.lastOrNull() as? UiMessageDataModel
                val isCurrentItem = adapter != null && adapter?.data != null &&
                        currentItem != null && currentItem.message != null &&
                        currentItem.message?.messageId == data.message?.messageId
                if (isCurrentItem) {
                    // The local path is decoded before parsing, so percent-escapes in it are
                    // resolved first.
                    viewModel?.playFromUri(data.message!!, Uri.parse(Uri.decode(soundContent.localPath)))
                } else {
                    viewModel?.enqueueMessage(data.message)
                    viewModel?.playAudio(
                        data.message!!.conversation,
                        Uri.parse(Uri.decode(soundContent.localPath)),
                        soundContent.duration
                    )
                }
            }
        }
    }

    override fun updateSendStatus(
        holder: BaseViewHolder,
        data: UiMessageDataModel,
        progressBar: ProgressBar?,
        errorView: View?
    ) {
        super.updateSendStatus(holder, data, progressBar, errorView)
        val message = data.message
        val soundContent = message?.content as? FMSoundMessageContent
        if (soundContent != null) {
            // This runs after the base class has updated the progress and error views. A Sending
            // message with no remote URL and no active download is switched to Send_Failure. A
            // null isDownloading result counts as not downloading.
            if (message?.status == MessageStatus.Sending &&
                viewModel?.isDownloading(data.message!!) != true &&
                soundContent.remoteUrl.isNullOrBlank()
            ) {
                viewModel?.updateMessageStatus(
                    data.message!!.messageId,
                    MessageStatus.Send_Failure
                )
            }
        }
    }

    override val itemViewType: Int get() {
        return 1012
    }
}
