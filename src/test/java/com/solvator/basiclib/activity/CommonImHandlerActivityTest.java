/*
 * Checks that a group QR link tapped in a chat reaches CommonImHandlerActivity, and that the
 * handler opens that group's conversation, or opens nothing for a group the server does not know.
 * openLink drives the link from a bare FragmentActivity through WebviewUrlHelper.openUrl. It
 * resolves the started VIEW intent against the package manager, builds the resolved handler with
 * that intent and waits until the handler finishes. The test then reads what the handler started
 * from the same shadow application queue.
 */
package com.solvator.basiclib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import androidx.fragment.app.FragmentActivity;

import com.solvator.basiclib.manager.ChatTestSupport;
import com.solvator.basiclib.webview.WebviewUrlHelper;
import com.solvator.componentchat.newim.ui.activity.ConversationActivity;
import com.solvator.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import cn.wildfirechat.model.Conversation;

@RunWith(RobolectricTestRunner.class)
public class CommonImHandlerActivityTest {

    /** The chat's link tap (WebviewUrlHelper.openUrl) hands the link to the system, which starts the handler. */
    private static CommonImHandlerActivity openLink(String link) {
        Application app = RuntimeEnvironment.getApplication();
        FragmentActivity chat = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Drains the application's queue of started intents, so the next read returns the intent
        // openUrl starts and not one left from setup or an earlier step.
        while (Shadows.shadowOf(app).getNextStartedActivity() != null) {
            // earlier starts
        }
        WebviewUrlHelper.openUrl(chat, link);
        Intent view = Shadows.shadowOf(app).getNextStartedActivity();
        // Resolving through the manifest's intent filters proves the link is routed to the
        // handler, rather than building the handler directly.
        ResolveInfo handler = app.getPackageManager().resolveActivity(view, 0);
        assertEquals(CommonImHandlerActivity.class.getName(), handler.activityInfo.name);
        CommonImHandlerActivity activity = Robolectric.buildActivity(CommonImHandlerActivity.class, view).setup().get();
        // The handler finishes itself when done, so waiting for isFinishing means any chat it
        // starts is already queued when the caller reads the queue.
        assertTrue(ChatTestSupport.waitFor(activity::isFinishing));
        return activity;
    }

    @Test
    public void groupQrLinkOpensTheGroupsChatAndAnUnknownOneNothing() {
        long id = StubServer.addGroup("Scalpers", ChatTestSupport.newLoggedInUser("qrgroup"));
        Application app = RuntimeEnvironment.getApplication();

        openLink("maxcoapp://im/group?token=" + id);
        Intent chat = Shadows.shadowOf(app).getNextStartedActivity();
        assertNotNull(chat);
        assertEquals(ConversationActivity.class.getName(), chat.getComponent().getClassName());
        Conversation group = chat.getParcelableExtra("conversation");
        assertEquals(Conversation.ConversationType.Group, group.type);
        // The conversation target is the group id as a string, the same number that went into the
        // token.
        assertEquals(String.valueOf(id), group.target);

        // A token the server knows no group for (not found) closes the handler without opening a chat.
        openLink("maxcoapp://im/group?token=" + (id + 1000));
        // openLink has already taken its own VIEW intent off the queue, so a null here means the
        // handler itself started nothing for id + 1000.
        assertNull(Shadows.shadowOf(app).getNextStartedActivity());
    }
}
