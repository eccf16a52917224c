/*
 * Wraps a chat Message together with per-row flags that the Message itself does not hold. message
 * is a var, so one holder can take a newer copy of the same message. The read-only properties
 * below read through to whichever message is current, so they never go stale after that swap.
 */
package com.solvator.componentchat.newim.model.datamodel

import cn.wildfirechat.message.Message
import cn.wildfirechat.message.MessageContent
import cn.wildfirechat.message.core.MessageDirection
import cn.wildfirechat.message.core.MessageStatus
import cn.wildfirechat.model.Conversation
import com.solvator.basiclib.im.message.FMMediaMessageContent

/**
 * A message as one row of the conversation list, with the row's own state (playing, download
 * progress, highlight) kept next to the chat message it shows.
 */
class UiMessageDataModel(var message: Message) {

    /** Audio of this row is playing. */
    var isPlaying: Boolean = false

    /** A download of this row's media has started and not finished yet. */
    var isDownloadPending: Boolean = false

    /** Download progress in percent; 100 asks the row to start playing once bound. */
    var progress: Int = 0

    /** The row flashes once when bound (e.g. after jumping to a searched message). */
    var highlighted: Boolean = false

    /** Sent from this device and not yet confirmed by the client. */
    var pending: Boolean = false

    /** Free slot for the row's own use. */
    var tag: Any? = null

    /**
     * Each of these reads message on every access rather than copying a value at construction.
     */
    val sender: String? get() = message.sender

    val status: MessageStatus? get() = message.status

    val direction: MessageDirection? get() = message.direction

    val serverTime: Long get() = message.serverTime

    val conversation: Conversation? get() = message.conversation

    /**
     * The two media properties below use a safe cast, so text or other non-media content yields
     * null instead of throwing.
     */
    val content: MessageContent? get() = message.content

    /** Local file of a media message, or null for other contents. */
    val localPath: String? get() = (message.content as? FMMediaMessageContent)?.localPath

    /** Remote address of a media message, or null for other contents. */
    val remoteUrl: String? get() = (message.content as? FMMediaMessageContent)?.remoteUrl
}
