package com.solvator.basiclib.service.googlepush

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.solvator.basiclib.R
import com.solvator.basiclib.bridge.ServiceBridgeManager
import com.solvator.basiclib.sdkwrap.PushWrap
import com.solvator.basiclib.utils.LogUtils
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

/**
 * Description: 接收fcm推送和token
 */
class GoogleFirebaseMessagingService : FirebaseMessagingService() {

    companion object {
        private const val TAG = "GoogleFirebaseMessaging"
    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from FCM.
     *  data不为空时按data处理，否则显示notification的标题和内容
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d(TAG, "From: ${remoteMessage.from}")

        // Runs before the payload is inspected, so the IM bridge hears of every push, including IM
        // pushes that show no notification here.
        notifyBridgeOnPush()
        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            handleDataMessage(remoteMessage)
        } else if (remoteMessage.notification != null) {
            handleNow(remoteMessage.notification)
        }
    }

    private fun handleDataMessage(remoteMessage: RemoteMessage) {
        val googleMessage = GoogleMessage(remoteMessage)
        LogUtils.e("FCM收到推送："+googleMessage)
        // IM推送(pushType为"1")不在这里显示通知
        if (googleMessage.pushType != "1") {
            showNotification(
                googleMessage,
                googleMessage.notificationTitle,
                googleMessage.notificationBody
            )
        }
    }

    private fun handleNow(data: RemoteMessage.Notification?) {
        Log.d(TAG, "Message Notification Body: ${data?.body}")
        // No GoogleMessage is attached, so a tap on this notification opens
        // PushClickHandleActivity with no model and it does nothing.
        showNotification(null, data?.title, data?.body)
    }

    /**
     * Called if the FCM registration token is updated.
     */
    override fun onNewToken(token: String) {
        Log.d(TAG, "Refreshed token: $token")
        reportToken(token)
    }

    /**
     * Saves a non-empty token and syncs it.
     *
     * @param token The new token.
     */
    private fun reportToken(token: String?) {
        // A null or empty token is not stored, but syncToken is still called with it.
        if (!token.isNullOrEmpty()){
            PushWrap.setToken(token)
        }
        PushWrap.syncToken(true, token)
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param messageBody FCM message body received.
     */
    private fun showNotification(data: GoogleMessage?, title: String?, messageBody: String?) {
        val intent = Intent(this, PushClickHandleActivity::class.java)
        if (data != null) {
            intent.putExtra(PushClickHandleActivity.EXTRA_MODEL_KEY, data)
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Request code 0 and the same target make every call reuse one PendingIntent;
        // FLAG_UPDATE_CURRENT puts this push's extras into it, as the notification it opens from
        // replaces the previous one.
        val pendingIntent = PendingIntent.getActivity(
            this, 0 /* Request code */, intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // The channel id "google" must match the channel created below, or the notification is
        // dropped on Android O and later.
        val notificationBuilder = NotificationCompat.Builder(this, "google")
            .setSmallIcon(R.mipmap.icon_push_notification_default_small)
            .setContentTitle(title)
            .setContentText(messageBody)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "google",
                "Acme push",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            // Creating an existing channel again has no effect, so calling this on every message
            // is harmless.
            notificationManager.createNotificationChannel(channel)
        }

        // A fixed id of 0 means each new push replaces the previous notification instead of
        // stacking.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build())
    }


    private fun notifyBridgeOnPush() {
        ServiceBridgeManager.imBridge?.onPush()
    }
}
