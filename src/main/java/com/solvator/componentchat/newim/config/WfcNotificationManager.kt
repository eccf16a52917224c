/*
 * A lazily created singleton tracks the ids it has posted in shownIds, and every access to that
 * set is synchronized on it. handleReceiveMessage keeps the newest message per conversation and
 * posts it under an id derived from the conversation. handleRecallMessage cancels one such id, and
 * onAppForeground cancels all tracked ids. Posting a conversation's id again replaces its
 * notification instead of adding one.
 */
package com.solvator.componentchat.newim.config

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import cn.wildfirechat.message.Message
import cn.wildfirechat.model.Conversation
import com.solvator.basiclib.im.ChatManagerHolder
import com.solvator.componentchat.newim.ui.activity.ConversationActivity

/**
 * System notifications for IM messages that arrive while the app is in the background: one
 * notification per conversation, showing the latest message, which opens that conversation.
 * A recalled message takes its conversation's notification away, and coming back to the
 * foreground clears them all.
 */
class WfcNotificationManager private constructor() {

    companion object {
        /**
         * The channel is created under this id on first use; NotificationCompat.Builder must use
         * the same id.
         */
        private const val CHANNEL_ID = "im_message"
        private const val CHANNEL_NAME = "Messages"

        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls to getInstance still
         * share one instance.
         */
        private val manager: WfcNotificationManager by lazy { WfcNotificationManager() }

        @JvmStatic
        fun getInstance(): WfcNotificationManager = manager
    }

    /** Ids of the notifications currently shown, so the foreground can clear exactly those. */
    private val shownIds = mutableSetOf<Int>()

    /**
     * Cancels only ids this class posted, not other notifications of the app.
     */
    fun onAppForeground(context: Context) {
        val manager = NotificationManagerCompat.from(context)
        synchronized(shownIds) {
            shownIds.forEach { manager.cancel(it) }
            shownIds.clear()
        }
    }

    /**
     * A null message or one without a conversation is ignored.
     */
    fun handleRecallMessage(context: Context, message: Message?) {
        val conversation = message?.conversation ?: return
        val id = notificationId(conversation)
        NotificationManagerCompat.from(context).cancel(id)
        synchronized(shownIds) { shownIds.remove(id) }
    }

    /** Shows the newest message of each conversation in the list. */
    fun handleReceiveMessage(context: Context, messages: List<Message>?) {
        if (messages.isNullOrEmpty()) {
            return
        }
        // Later messages of a conversation overwrite earlier ones, and insertion order keeps the
        // first-seen order of conversations. For A1, B1, A2 the result is A to A2 and B to B1,
        // giving two notifications. Keys match by Conversation's equals and hashCode.
        val latest = LinkedHashMap<Conversation, Message>()
        for (message in messages) {
            val conversation = message.conversation ?: continue
            // Messages without content are skipped, because the notification text comes from
            // content.digest.
            if (message.content == null) continue
            latest[conversation] = message
        }
        latest.values.forEach { showNotification(context, it) }
    }

    private fun showNotification(context: Context, message: Message) {
        val conversation = message.conversation
        // Uses the application label when the sender's name is null or empty.
        val title = ChatManagerHolder.getUserNameById(message.sender)
            ?.takeIf { it.isNotEmpty() } ?: context.applicationInfo.loadLabel(context.packageManager).toString()
        // A digest that fails or returns null gives empty text rather than losing the
        // notification.
        val text = try {
            message.content.digest(message) ?: ""
        } catch (e: Exception) {
            ""
        }
        // Android 8+ drops notifications posted to a channel that does not exist, so the channel
        // is made sure of before each post.
        ensureChannel(context)
        val intent = Intent(context, ConversationActivity::class.java)
            .putExtra("conversation", conversation)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val id = notificationId(conversation)
        // The notification id is also the request code, so each conversation has its own
        // PendingIntent. FLAG_UPDATE_CURRENT swaps in the latest extras, and FLAG_IMMUTABLE is
        // required when targeting Android 12+.
        val pendingIntent = PendingIntent.getActivity(
            context, id, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(title)
            .setContentText(text)
            .setAutoCancel(true)
            .setWhen(message.serverTime)
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .build()
        try {
            NotificationManagerCompat.from(context).notify(id, notification)
            // Tracked only after notify returns, so a refused post is never cancelled later.
            synchronized(shownIds) { shownIds.add(id) }
        } catch (e: Exception) {
            // Not permitted (Android 13+ without POST_NOTIFICATIONS) or refused by the system, e.g.
            // for want of an app icon: nothing is shown.
            e.printStackTrace()
        }
    }

    /**
     * Equal conversations give equal ids, which is what lets a new message replace the
     * conversation's earlier notification.
     */
    private fun notificationId(conversation: Conversation): Int = conversation.hashCode()

    /**
     * Below Android 8 channels do not exist and nothing is done; otherwise the channel is created
     * once, when missing.
     */
    private fun ensureChannel(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(
                    NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH)
                )
            }
        }
    }
}
