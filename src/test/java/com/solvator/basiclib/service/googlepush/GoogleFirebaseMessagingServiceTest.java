/*
 * Hands RemoteMessage data straight to GoogleFirebaseMessagingService.onMessageReceived and checks
 * what is posted and where a tap leads. A normal push posts a notification, and a later one
 * replaces it even with a different msg id. Its content intent opens PushClickHandleActivity,
 * which passes the link on to the splash screen and reports the open to the server. An IM push
 * posts nothing, and a tap intent built by hand for it opens the single chat with its jump_target.
 */
package com.solvator.basiclib.service.googlepush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.selveria.dcfx.ui.SplashActivity;
import com.solvator.basiclib.manager.ChatTestSupport;
import com.solvator.componentchat.newim.ui.activity.ConversationActivity;
import com.solvator.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import cn.wildfirechat.model.Conversation;

@RunWith(RobolectricTestRunner.class)
public class GoogleFirebaseMessagingServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds a message from a data bundle alone, as a data-only push arrives. Example: push("a",
     * "1", "b", "2") puts a=1 and b=2.
     */
    private static RemoteMessage push(String... keyValues) {
        Bundle data = new Bundle();
        for (int i = 0; i < keyValues.length; i += 2) data.putString(keyValues[i], keyValues[i + 1]);
        return new RemoteMessage(data);
    }

    /**
     * Empties the started-activity queue, so the next read is what the tap starts.
     */
    private void dropStarted() {
        while (Shadows.shadowOf(app).getNextStartedActivity() != null) {
            // earlier starts
        }
    }

    @Test
    public void laterPushReplacesTheNotificationAndItsTapOpensTheLaterLink() {
        ChatTestSupport.newLoggedInUser("push");
        String track = "track" + System.nanoTime();
        // create runs the service's onCreate before any message is passed in.
        GoogleFirebaseMessagingService service = Robolectric.buildService(GoogleFirebaseMessagingService.class).create().get();
        service.onMessageReceived(push("android_title", "Oil is flat", "android_body", "USOIL unchanged",
                "android_action", "maxcoapp://calendar", "android_msg_id", "first" + track, "push_type", "2"));
        service.onMessageReceived(push("android_title", "Gold is moving", "android_body", "XAUUSD up 2%",
                "android_action", "maxcoapp://quotes", "android_msg_id", track, "push_type", "2"));

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = Shadows.shadowOf(nm).getAllNotifications();
        // Two pushes leave one notification, so the second replaced the first even though their
        // msg ids differ.
        assertEquals(1, posted.size());
        Notification n = posted.get(0);
        assertEquals("Gold is moving", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("XAUUSD up 2%", n.extras.getString(Notification.EXTRA_TEXT));

        // The tap opens PushClickHandleActivity, which reports the open and (the app not running
        // yet) goes through the splash screen with the link.
        Intent tap = Shadows.shadowOf(n.contentIntent).getSavedIntent();
        // getSavedIntent gives the intent the PendingIntent was made with, so the tap can be
        // replayed without the system.
        assertEquals(PushClickHandleActivity.class.getName(), tap.getComponent().getClassName());
        dropStarted();
        // Building the activity with that intent plays the tap; idling the looper lets it start
        // the next screen.
        Robolectric.buildActivity(PushClickHandleActivity.class, tap).setup();
        ShadowLooper.idleMainLooper();
        Intent splash = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        // The later push's link, not the first one's, is handed on as customUrl.
        assertEquals("maxcoapp://quotes", splash.getStringExtra("customUrl"));
        // The open is reported asynchronously, so the wait polls the server log for this track
        // id's entry.
        assertTrue(ChatTestSupport.waitFor(() -> StubServer.log().contains("push track " + track + " event 3")));
    }

    @Test
    public void imPushShowsNoNotificationAndItsTapOpensTheChat() {
        ChatTestSupport.newLoggedInUser("impush");
        RemoteMessage im = push("push_type", "1", "jump_type", "0", "jump_target", "uid_sales7", "content", "Hi");
        GoogleFirebaseMessagingService service = Robolectric.buildService(GoogleFirebaseMessagingService.class).create().get();
        service.onMessageReceived(im);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(Shadows.shadowOf(nm).getAllNotifications().isEmpty());

        dropStarted();
        // No notification exists to tap, so the intent is built by hand, with a GoogleMessage
        // wrapping the same RemoteMessage as the handler's extra.
        Intent tap = new Intent(app, PushClickHandleActivity.class).putExtra(PushClickHandleActivity.EXTRA_MODEL_KEY, new GoogleMessage(im));
        Robolectric.buildActivity(PushClickHandleActivity.class, tap).setup();
        ShadowLooper.idleMainLooper();
        Intent chat = Shadows.shadowOf(app).getNextStartedActivity();
        // The handler may start other screens first. The queue is read until a
        // ConversationActivity intent or its end, skipping intents with no component.
        while (chat != null && (chat.getComponent() == null || !ConversationActivity.class.getName().equals(chat.getComponent().getClassName()))) {
            chat = Shadows.shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(chat);
        Conversation c = chat.getParcelableExtra(ConversationActivity.EXTRA_CONVERSATION);
        // Conversation equality is used, so both type and target must match: a single chat with
        // the jump_target user.
        assertEquals(new Conversation(Conversation.ConversationType.Single, "uid_sales7"), c);
    }
}
