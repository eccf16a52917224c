/*
 * Sits between the conversation screen and ChatManager. Loads and received batches pass through
 * wrap, so each stored message id maps to one UiMessageDataModel. Resend, update and replace all
 * delete the old message and send its content as a new one. Deleted ids are remembered so later
 * loads and batches skip them. Downloads run on a shared background executor, and one MediaPlayer
 * in player plays the row held in playingMessage.
 */
package com.solvator.componentchat.newim.model.viewmodel

import android.app.Application
import android.media.MediaPlayer
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import cn.wildfirechat.message.Message
import cn.wildfirechat.message.MessageContent
import cn.wildfirechat.message.core.MessageDirection
import cn.wildfirechat.message.core.MessageStatus
import cn.wildfirechat.model.Conversation
import cn.wildfirechat.remote.ChatManager
import cn.wildfirechat.remote.SendMessageCallback
import com.solvator.basiclib.im.message.FMImageMessageContent
import com.solvator.basiclib.im.message.FMMediaMessageContent
import com.solvator.basiclib.im.message.FMSoundMessageContent
import com.solvator.componentchat.newim.model.datamodel.UiMessageDataModel
import com.solvator.componentchat.newim.utils.UIUtils
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

/**
 * Messages of the open conversation: loading, sending (text, image, voice), resending, deleting,
 * recalling, saving the draft, and downloading and playing voice messages.
 *
 * Rows are published as UiMessageDataModel: messageLiveData for a message that arrived or was
 * sent, messageUpdateLiveData for a row whose state changed, messageRemovedLiveData for a row to
 * drop. One UiMessageDataModel is kept per message id, so row state (playing, progress) survives
 * reloads.
 */
class MessageViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Companion state is shared by every instance in the process, so a message deleted on one
     * screen stays hidden when another instance loads the same conversation.
     */
    companion object {
        /**
         * Ids of messages deleted or recalled in this process. The in-memory chat client cannot
         * delete, so loads leave these out instead.
         */
        private val deletedMessageIds: MutableSet<Long> = ConcurrentHashMap.newKeySet()

        /**
         * One thread serves all instances, so downloads run one after another, never in parallel.
         */
        private val downloadExecutor = Executors.newSingleThreadExecutor()
    }

    val messageLiveData = MutableLiveData<UiMessageDataModel>()
    val messageUpdateLiveData = MutableLiveData<UiMessageDataModel>()
    val messageRemovedLiveData = MutableLiveData<UiMessageDataModel>()

    /**
     * Keyed by messageId. wrap fills it for ids above 0, and deleteMessage removes entries.
     */
    private val uiMessages = HashMap<Long, UiMessageDataModel>()
    /**
     * Written from the download thread as well as the caller's, hence a concurrent set. add
     * returning false is what stops a second download of the same message.
     */
    private val downloading: MutableSet<Long> = ConcurrentHashMap.newKeySet()
    private var player: MediaPlayer? = null
    private var playingMessage: UiMessageDataModel? = null

    /**
     * Sets messageLiveData once for each message that is not deleted. The value setter delivers to
     * active observers at once, so each message reaches them in turn, and this must run on the
     * main thread.
     */
    private val onMessages: (List<Message>) -> Unit = { messages ->
        messages.filter { it.messageId !in deletedMessageIds }
            .forEach { messageLiveData.value = wrap(it) }
    }

    init {
        ReceiveMessageRelay.add(onMessages)
    }

    private fun wrap(message: Message): UiMessageDataModel {
        // Ids of 0 or below have not been stored yet, so they get a throwaway wrapper that is not
        // cached. Caching them would make unrelated unsaved messages share one row.
        if (message.messageId <= 0) {
            return UiMessageDataModel(message)
        }
        val known = uiMessages[message.messageId]
        if (known != null) {
            // The same instance comes back, so a row object an adapter already holds is updated in
            // place with only the Message reference swapped.
            known.message = message
            return known
        }
        return UiMessageDataModel(message).also { uiMessages[message.messageId] = it }
    }

    private fun publishUpdate(uiMessage: UiMessageDataModel) {
        // Posts to the UI thread because the download executor calls this from its own thread, and
        // a LiveData value may only be set on the main thread.
        UIUtils.runOnUiThread { messageUpdateLiveData.value = uiMessage }
    }

    /**
     * Up to count messages older than fromMessageId (0 for the newest), oldest first, without the
     * deleted ones.
     */
    fun getMessages(conversation: Conversation?, fromMessageId: Long, count: Int): List<UiMessageDataModel> {
        if (conversation == null) {
            return emptyList()
        }
        // true asks for messages before fromMessageId. Deleted ids are filtered after the query,
        // so a page can hold fewer than count items.
        return ChatManager.Instance().getMessages(conversation, fromMessageId, true, count)
            .filter { it.messageId !in deletedMessageIds }
            .map { wrap(it) }
    }

    /** Sends the content as a new message; it comes back through messageLiveData once stored. */
    fun sendMessage(conversation: Conversation?, content: MessageContent?) {
        if (conversation == null || content == null) {
            return
        }
        val message = Message()
        message.conversation = conversation
        message.content = content
        send(message)
    }

    private fun send(message: Message) {
        ChatManager.Instance().sendMessage(message, object : SendMessageCallback {
            override fun onPrepare(messageId: Long, savedTime: Long) {
            }

            override fun onSuccess(messageUid: Long, timestamp: Long) {
                // The row is looked up by messageId only when the callback runs. If nothing has
                // wrapped the message by then, no update is published.
                uiMessages[message.messageId]?.let { publishUpdate(it) }
            }

            override fun onFail(errorCode: Int) {
                // The failure status is written onto the Message itself. wrap then publishes it
                // through the cached row, or through a new uncached one.
                message.status = MessageStatus.Send_Failure
                publishUpdate(wrap(message))
            }
        })
    }

    fun sendImage(conversation: Conversation?, uri: Uri?) {
        val path = pathOf(uri) ?: return
        sendMessage(conversation, FMImageMessageContent(path))
    }

    fun sendAudio(conversation: Conversation?, uri: Uri?, duration: Int) {
        val path = pathOf(uri) ?: return
        val content = FMSoundMessageContent(path)
        content.duration = duration
        sendMessage(conversation, content)
    }

    /** Sends the recording at uri again as a new voice message (resend of a failed one). */
    fun playAudio(conversation: Conversation?, uri: Uri?, duration: Int) {
        sendAudio(conversation, uri, duration)
    }

    private fun pathOf(uri: Uri?): String? {
        if (uri == null) {
            return null
        }
        return uri.path ?: uri.toString()
    }

    /** Keeps the unsent input with the conversation; an empty draft clears it. */
    fun saveDraft(conversation: Conversation, draft: String?) {
        ChatManager.Instance().getConversation(conversation).draft = draft
    }

    /** Removes the message from the conversation shown in this process. */
    fun deleteMessage(message: Message?) {
        if (message == null) {
            return
        }
        if (playingMessage?.message?.messageId == message.messageId) {
            stopPlaying()
        }
        deletedMessageIds.add(message.messageId)
        // For a row that was never wrapped, a new wrapper is built so removal observers still get
        // one carrying the message.
        val uiMessage = uiMessages.remove(message.messageId) ?: UiMessageDataModel(message)
        UIUtils.runOnUiThread { messageRemovedLiveData.value = uiMessage }
    }

    /**
     * Takes back a message this user sent. The in-memory client has no recall, so the message is
     * taken out of the conversation as by deleteMessage.
     */
    fun recallMessage(message: Message?) {
        if (message == null || message.direction != MessageDirection.Send) {
            return
        }
        deleteMessage(message)
    }

    /** Sends a failed message again as a new message, and drops the failed one. */
    fun resendMessage(message: Message?) {
        if (message == null) {
            return
        }
        // Deleting first makes the failed row leave the list before the new one is published. The
        // same content object is reused under a new Message.
        deleteMessage(message)
        sendMessage(message.conversation, message.content)
    }

    /** As resendMessage, for the newest message of the list (it stays the newest). */
    fun resendLatestMessage(message: Message?) {
        resendMessage(message)
    }

    /** Sends an image whose upload failed again from the local file at uri. */
    fun updateImageMessage(message: Message?, uri: Uri?) {
        if (message == null) {
            return
        }
        deleteMessage(message)
        sendImage(message.conversation, uri)
    }

    /** Resends a voice message that never got a remote address, from its recording at uri. */
    fun playFromUri(message: Message?, uri: Uri?) {
        // A null or non-voice message stops here. The old content's duration carries over into the
        // new voice message.
        val content = message?.content as? FMSoundMessageContent ?: return
        deleteMessage(message)
        playAudio(message.conversation, uri, content.duration)
    }

    /** Queues the failed message to be replaced: it leaves the list before its resend arrives. */
    fun enqueueMessage(message: Message?) {
        deleteMessage(message)
    }

    fun updateMessageStatus(messageId: Long, status: MessageStatus) {
        val uiMessage = uiMessages[messageId] ?: return
        if (uiMessage.message.status == status) {
            return
        }
        uiMessage.message.status = status
        publishUpdate(uiMessage)
    }

    /** Uploads finish while sending with the in-memory client, so none is ever running. */
    fun isUploading(message: Message?): Boolean = false

    fun isDownloading(message: Message?): Boolean {
        return message != null && message.messageId in downloading
    }

    /**
     * File of a media message: its local file when that exists, else where its download is kept;
     * null when there is neither a local file nor a remote address.
     */
    fun getMediaFile(message: Message?): File? {
        val content = message?.content as? FMMediaMessageContent ?: return null
        val localPath = content.localPath
        // A path that is set but whose file is gone falls through to the download location.
        if (!localPath.isNullOrBlank() && File(localPath).exists()) {
            return File(localPath)
        }
        val remote = remoteUrlOf(content)
        if (remote.isNullOrBlank()) {
            return null
        }
        val dir = File(getApplication<Application>().cacheDir, "im_media")
        // Named by the server uid when the message has one, otherwise by the remote address's
        // hashCode. Example: uid 123 on a voice message gives im_media/123.mp4 in the cache
        // directory.
        val name = if (message.messageUid > 0) message.messageUid.toString() else remote.hashCode().toString()
        val extension = if (content is FMSoundMessageContent) ".mp4" else ""
        return File(dir, name + extension)
    }

    private fun remoteUrlOf(content: FMMediaMessageContent): String? {
        // For voice content a non-blank remoteMediaUrl wins over the generic remoteUrl.
        if (content is FMSoundMessageContent && !content.remoteMediaUrl.isNullOrBlank()) {
            return content.remoteMediaUrl
        }
        return content.remoteUrl
    }

    /**
     * Downloads the message's media into file. When done, progress is 100 (the row then plays it)
     * and the content points at the file; on failure the row just stops waiting.
     */
    fun downloadMedia(uiMessage: UiMessageDataModel, file: File) {
        val message = uiMessage.message
        val content = message.content as? FMMediaMessageContent ?: return
        val remote = remoteUrlOf(content)
        // A second call while the id is still in downloading returns without starting another
        // download.
        if (remote.isNullOrBlank() || !downloading.add(message.messageId)) {
            return
        }
        uiMessage.isDownloadPending = true
        uiMessage.progress = 0
        publishUpdate(uiMessage)
        downloadExecutor.execute {
            var success = false
            try {
                file.parentFile?.mkdirs()
                val connection = URL(remote).openConnection() as HttpURLConnection
                try {
                    connection.inputStream.use { input ->
                        FileOutputStream(file).use { output -> input.copyTo(output) }
                    }
                    // Read after the body is copied, so only a 2xx response counts as success.
                    success = connection.responseCode in 200..299
                } finally {
                    connection.disconnect()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Runs after either outcome, so the id is released and a later call can try again.
            downloading.remove(message.messageId)
            uiMessage.isDownloadPending = false
            if (success) {
                content.localPath = file.absolutePath
                uiMessage.progress = 100
            } else {
                // Deletes any partial file so that playMessage's exists check cannot find a
                // half-finished download.
                file.delete()
            }
            publishUpdate(uiMessage)
        }
    }

    /**
     * Plays a voice message, or stops it when it is the one playing. Only one plays at a time; a
     * received one is marked Played.
     */
    fun playMessage(uiMessage: UiMessageDataModel) {
        // The comparison is by identity: the wrapper already playing toggles off, and any other
        // row replaces the current playback below.
        if (playingMessage === uiMessage && uiMessage.isPlaying) {
            stopPlaying()
            return
        }
        stopPlaying()
        val file = getMediaFile(uiMessage.message)
        // A missing file returns without playing anything, so the download has to finish first.
        if (file == null || !file.exists()) {
            return
        }
        val mediaPlayer = MediaPlayer()
        try {
            mediaPlayer.setDataSource(file.absolutePath)
            // stopPlaying clears isPlaying and publishes the row, so the row resets when the audio
            // ends.
            mediaPlayer.setOnCompletionListener { stopPlaying() }
            mediaPlayer.prepare()
            mediaPlayer.start()
        } catch (e: Exception) {
            e.printStackTrace()
            // After a setup failure the player is released and no field is changed, so nothing is
            // left marked as playing.
            mediaPlayer.release()
            return
        }
        player = mediaPlayer
        playingMessage = uiMessage
        uiMessage.isPlaying = true
        if (uiMessage.message.direction == MessageDirection.Receive) {
            uiMessage.message.status = MessageStatus.Played
        }
        publishUpdate(uiMessage)
    }

    private fun stopPlaying() {
        player?.let {
            try {
                it.stop()
            } catch (e: IllegalStateException) {
                // Already stopped or never started.
            }
            it.release()
        }
        // Both fields are cleared even when no player existed, so stopPlaying can be called any
        // number of times.
        player = null
        playingMessage?.let {
            it.isPlaying = false
            publishUpdate(it)
        }
        playingMessage = null
    }

    override fun onCleared() {
        super.onCleared()
        ReceiveMessageRelay.remove(onMessages)
        // Releases the MediaPlayer when the view model goes away.
        stopPlaying()
    }
}
