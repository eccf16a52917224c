/*
 * Drives the message centre. The setup seeds a server notice through StubServer and two local
 * conversations through ChatManager.insertMessage. The first test checks the rows in the
 * conversation and notification tabs. It then checks that opening a notice starts
 * WebViewDetailActivity and marks it read on the server, that a fresh MessageActivity shows the
 * notice as read, and that the read-all control empties the server's unread list. Server state is
 * read back through HttpManager.socialApi rather than through the UI. The second test turns
 * notifications off in the shadow NotificationManager and follows the popup's button to the app's
 * notification settings.
 */
package com.solvator.componentchat.newim.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.solvator.basiclib.im.message.FMTextMessageContent;
import com.solvator.basiclib.manager.ChatTestSupport;
import com.solvator.basiclib.manager.HttpManager;
import com.solvator.basiclib.net.model.kvb.request.KGetSystemMessageRequest;
import com.solvator.basiclib.net.model.kvb.request.KPageBean;
import com.solvator.basiclib.net.model.kvb.response.KSystemMessageBean;
import com.solvator.basiclib.webview.WebViewDetailActivity;
import com.solvator.componentchat.R;
import com.solvator.componentchat.newim.model.datamodel.NotificationDataModel;
import com.solvator.componentchat.newim.ui.adpter.NotificationAdapter;
import com.solvator.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.List;

import cn.wildfirechat.message.core.MessageStatus;
import cn.wildfirechat.message.notification.CreateGroupNotificationContent;
import cn.wildfirechat.model.Conversation;
import cn.wildfirechat.remote.ChatManager;

@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    /** The row of the list whose view with textId shows text, or null. */
    private static View row(RecyclerView list, int textId, String text) {
        // Only rows currently laid out are scanned, so a row scrolled off screen returns null.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(textId);
            if (t != null && text.equals(t.getText().toString())) return list.getChildAt(i);
        }
        return null;
    }

    /**
     * Asks the server for the first page of up to 100 messages with status 1, which is the set
     * this test counts as unread. blockingFirst waits for the reply on the calling thread.
     */
    private static List<KSystemMessageBean> unreadOnServer() {
        KGetSystemMessageRequest request = new KGetSystemMessageRequest();
        request.pager = new KPageBean();
        request.pager.pageIndex = 1;
        request.pager.pageSize = 100;
        request.status = 1;
        return HttpManager.socialApi.getSystemMessage(request).blockingFirst().getData().getList();
    }

    @Test
    public void conversationsAndNotificationsShowAndReadMarksAreKept() {
        int member = ChatTestSupport.newLoggedInUser("centre");
        StubServer.addMessage(member, "Maintenance", "Servers restart at 22:00");
        Conversation friend = new Conversation(Conversation.ConversationType.Single, "uid_friend" + System.nanoTime());
        // The message is inserted as Unread, so the conversation row shows an unread badge of "1".
        ChatManager.Instance().insertMessage(friend, friend.target, new FMTextMessageContent("Are you there?"),
                MessageStatus.Unread, false, System.currentTimeMillis());
        // A group's creation notice, arrived in its conversation, names the group.
        Conversation desk = new Conversation(Conversation.ConversationType.Group, "g" + System.nanoTime());
        // The creation notice carries groupName, and the group's conversation row shows that name.
        CreateGroupNotificationContent created = new CreateGroupNotificationContent();
        created.creator = friend.target;
        created.groupName = "Gold desk";
        ChatManager.Instance().insertMessage(desk, friend.target, created, MessageStatus.Unread, false, System.currentTimeMillis());

        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        RecyclerView conversations = activity.findViewById(R.id.recycler_view);
        // Conversation rows appear after an asynchronous load, so the test polls for the friend's
        // row before reading it.
        assertTrue(ChatTestSupport.waitFor(() -> row(conversations, R.id.tv_name, friend.target) != null));
        View conversationRow = row(conversations, R.id.tv_name, friend.target);
        assertEquals("Are you there?", ((TextView) conversationRow.findViewById(R.id.tv_message)).getText().toString());
        assertEquals("1", ((TextView) conversationRow.findViewById(R.id.tv_unread)).getText().toString());
        assertTrue(ChatTestSupport.waitFor(() -> row(conversations, R.id.tv_name, "Gold desk") != null));

        // The notification tab lists the system messages; opening one marks it read on the server.
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(1);
        // A one-element array lets the lambda hand back the notification list, which is found by
        // its "Maintenance" text rather than by id.
        RecyclerView[] notifications = new RecyclerView[1];
        assertTrue(ChatTestSupport.waitFor(() -> {
            notifications[0] = visibleNotificationList(activity);
            return notifications[0] != null && row(notifications[0], R.id.tv_title, "Maintenance") != null;
        }));
        // Taking the count before the click lets the check below demand exactly one fewer unread
        // message, not merely fewer.
        int before = unreadOnServer().size();
        row(notifications[0], R.id.tv_title, "Maintenance").performClick();
        // The detail intent is read from the activity's own queue, since the click starts it from
        // the activity.
        Intent detail = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull(detail);
        assertEquals(WebViewDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Marking the notice read happens asynchronously on the server, so the test polls until
        // the unread count drops by one.
        assertTrue(ChatTestSupport.waitFor(() -> unreadOnServer().size() == before - 1));
        for (KSystemMessageBean m : unreadOnServer()) {
            assertTrue(!"Maintenance".equals(m.title));
        }

        // The read mark is kept: the message centre opened again lists the notice as read.
        MessageActivity again = Robolectric.buildActivity(MessageActivity.class).setup().get();
        ((ViewPager) again.findViewById(R.id.viewpager)).setCurrentItem(1);
        assertTrue(ChatTestSupport.waitFor(() -> visibleNotificationList(again) != null));
        boolean read = false;
        for (NotificationDataModel n : ((NotificationAdapter) visibleNotificationList(again).getAdapter()).getData()) {
            // A status of 2 is what the adapter holds for a read notice. If several notices share
            // the title, the last one decides.
            if ("Maintenance".equals(n.getTitle())) read = n.getStatus() == 2;
        }
        assertTrue(read);

        // Mark all read, the worded button above the list, marks the other notices read on the server too.
        View readAll = again.findViewById(com.solvator.basiclib.R.id.action_layout);
        // The read-all control is recognised by its text among the views under action_layout.
        assertTrue(com.solvator.basiclib.base.FragmentHost.texts(readAll).contains(again.getString(R.string.chat_message_read_all)));
        readAll.performClick();
        assertTrue(ChatTestSupport.waitFor(() -> unreadOnServer().isEmpty()));
    }

    /**
     * Finds every view whose text contains "Maintenance" and walks up its parents to the first
     * RecyclerView. It returns null when no such view or ancestor exists, for example before the
     * tab has loaded.
     */
    private static RecyclerView visibleNotificationList(MessageActivity activity) {
        View root = activity.findViewById(android.R.id.content);
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        root.findViewsWithText(found, "Maintenance", View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            View p = v;
            while (p != null && !(p instanceof RecyclerView)) p = (View) p.getParent();
            if (p != null) return (RecyclerView) p;
        }
        return null;
    }

    @Test
    public void blockedNotificationsBringThePushPopupWhoseButtonOpensSettings() {
        ChatTestSupport.newLoggedInUser("popup");
        android.app.NotificationManager nm = (android.app.NotificationManager)
                org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        // With notifications reported as disabled, MessageActivity is expected to show the popup
        // asking the user to turn them on.
        Shadows.shadowOf(nm).setNotificationsEnabled(false);
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        View turnOn = null;
        // The popup may appear after posted work, so the test idles up to 50 times, stopping as
        // soon as the button is found.
        for (int i = 0; i < 50 && turnOn == null; i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            turnOn = activity.getWindow().getDecorView().findViewById(R.id.btn_turn_on);
        }
        assertNotNull(turnOn);
        turnOn.performClick();
        Intent settings = Shadows.shadowOf(activity).getNextStartedActivity();
        // Skips any other started intents until it reaches the app notification settings action;
        // ends at null if none was started.
        while (settings != null && !android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS.equals(settings.getAction())) {
            settings = Shadows.shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(settings);
    }
}
