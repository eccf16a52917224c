/*
 * Checks that a help page loaded in KWebActivity can open the LiveChat window through its
 * JavaScript bridge. The test logs in a user, loads the help page from the stub server and takes
 * the object that the web view exposes to script under the name "drive". It calls that object's
 * livechat method with a callback name, as page script would, and inspects the next activity the
 * application starts.
 */
package com.solvator.componentchat.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.livechatinc.inappchat.ChatWindowActivity;
import com.solvator.basiclib.R;
import com.solvator.basiclib.manager.ChatTestSupport;
import com.solvator.basiclib.mvp.base.KWebPresenter;
import com.solvator.basiclib.webview.KWebActivity;
import com.solvator.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ChatServiceTest {

    @Test
    public void webPageLiveChatOpensTheChatWindow() {
        ChatTestSupport.newLoggedInUser("live");
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, KWebActivity.class).putExtra("url", StubServer.baseUrl() + "/h5/help");
        KWebActivity activity = Robolectric.buildActivity(KWebActivity.class, intent).setup().get();
        // Takes the bridge object from the shadow web view instead of running script, so the test
        // can call its methods directly.
        KWebPresenter drive = (KWebPresenter) Shadows.shadowOf((WebView) activity.findViewById(R.id.web_view)).getJavascriptInterface("drive");
        // Drains the activities started during login and setup, so the next intent read below can
        // only come from the livechat call.
        while (Shadows.shadowOf(app).getNextStartedActivity() != null) {
            // earlier starts
        }

        // The argument is JSON text in the form the page sends, naming the callback that should
        // receive the result.
        drive.livechat("{\"callBackName\":\"onChat\"}");
        ShadowLooper.idleMainLooper();
        Intent chat = Shadows.shadowOf(app).getNextStartedActivity();
        assertNotNull(chat);
        assertEquals(ChatWindowActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("10511302", chat.getStringExtra("KEY_LICENCE_NUMBER"));
        // Only the presence of a group id is checked, not its value.
        assertNotNull(chat.getStringExtra("KEY_GROUP_ID"));
    }
}
