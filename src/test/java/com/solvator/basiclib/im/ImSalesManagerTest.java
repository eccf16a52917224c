/*
 * Checks the sales popup on the main screen. It appears only after the messages tab is opened, and
 * it shows the sender's name and text. Tapping its text opens the sales chat, and closing it
 * leaves a system message for the user. salesPopupOnMain sets up the whole path: a fresh logged-in
 * user, a sales message on the server, in-app IM notices off, the manager's singleton state reset,
 * then MainActivity. ImSalesManager and ChatManagerHolder are shared by all tests in the JVM, so
 * the @After method puts them back.
 */
package com.solvator.basiclib.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.selveria.dcfx.ui.MainActivity;
import com.solvator.basiclib.R;
import com.solvator.basiclib.manager.ChatTestSupport;
import com.solvator.basiclib.manager.HttpManager;
import com.solvator.basiclib.manager.SequenceExecutorManager;
import com.solvator.basiclib.net.model.kvb.request.KGetSystemMessageRequest;
import com.solvator.basiclib.net.model.kvb.request.KPageBean;
import com.solvator.basiclib.net.model.kvb.response.KSystemMessageBean;
import com.solvator.basiclib.widget.popupwindow.ImSalesPop;
import com.solvator.componentchat.newim.ui.activity.ConversationActivity;
import com.solvator.stubserver.StubServer;
import com.solvator.basiclib.base.FragmentHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import cn.wildfirechat.model.Conversation;

/** The sales popup as the main screen raises it once the sales contact has written to the user. */
@RunWith(RobolectricTestRunner.class)
public class ImSalesManagerTest {

    @After
    public void inAppNoticesBackOn() {
        // JUnit runs @After even when an assertion failed, so later tests always start with
        // notices on and the manager reset.
        ChatManagerHolder.INSTANCE.setInnerImNotification(true);
        ImSalesManager.INSTANCE.reset();
    }

    /** A new user whose sales contact has written, with in-app IM notices off, opens the main screen. */
    private static ImSalesPop salesPopupOnMain(String sales) {
        int member = ChatTestSupport.newLoggedInUser("sales");
        StubServer.addSalesMessage(member, sales, "Anna", "Welcome! I am your account manager.");
        // As MessageSettingActivity's switch turns in-app IM notices off; a log-out resets the manager.
        ChatManagerHolder.INSTANCE.setInnerImNotification(false);
        // Both the in-memory flag and the stored preference are set, so whichever one is read sees
        // notices off.
        SPUtils.getInstance().put("inner_im_notification", false);
        ImSalesManager.INSTANCE.reset();
        // Clears tasks queued by earlier tests, so they cannot run in this test's sequence.
        SequenceExecutorManager.INSTANCE.clearQueue();
        // The main screens of earlier tests in this JVM are gone.
        ImSalesManager.INSTANCE.getFragments().clear();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The popup waits for the conversation list, which loads when the user opens the messages tab.
        assertTrue(ChatTestSupport.waitFor(() -> ImSalesManager.INSTANCE.getSalesMessage() != null));
        assertNull(FragmentHost.find(main.getWindow().getDecorView(), ImSalesPop.class));
        main.selectTab(2, false);
        ImSalesPop[] pop = new ImSalesPop[1];
        // Each lookup is stored in the one-slot array, so the popup found by the wait is still at
        // hand afterwards.
        assertTrue(ChatTestSupport.waitFor(() -> (pop[0] = FragmentHost.find(main.getWindow().getDecorView(), ImSalesPop.class)) != null));
        assertEquals("Anna", ((TextView) pop[0].findViewById(R.id.tv_nickname)).getText().toString());
        assertEquals("Welcome! I am your account manager.", ((TextView) pop[0].findViewById(R.id.contentTextView)).getText().toString());
        return pop[0];
    }

    @Test
    public void salesMessageBringsThePopupWhichOpensTheChat() {
        // System.nanoTime makes the sales id unique, so the chat target found below can only come
        // from this test's message.
        String sales = "uid_sales" + System.nanoTime();
        ImSalesPop pop = salesPopupOnMain(sales);
        Application app = RuntimeEnvironment.getApplication();
        // Drains the start queue, so the next read is the intent started by the tap.
        while (Shadows.shadowOf(app).getNextStartedActivity() != null) {
            // screens started before the tap
        }
        pop.findViewById(R.id.contentTextView).performClick();
        Intent chat = Shadows.shadowOf(app).getNextStartedActivity();
        assertNotNull(chat);
        assertEquals(ConversationActivity.class.getName(), chat.getComponent().getClassName());
        // The chat's target is the sales id the message came from.
        assertEquals(sales, ((Conversation) chat.getParcelableExtra("conversation")).target);
    }

    @Test
    public void closingThePopupAsksTheSalesToWriteLater() {
        String sales = "uid_sales" + System.nanoTime();
        salesPopupOnMain(sales).findViewById(R.id.iv_close).performClick();
        // The close is confirmed on the server. Each round fetches the first page of up to 100
        // system messages until one is titled "Message from" plus the sales id.
        assertTrue(ChatTestSupport.waitFor(() -> {
            KGetSystemMessageRequest request = new KGetSystemMessageRequest();
            request.pager = new KPageBean();
            request.pager.pageIndex = 1;
            request.pager.pageSize = 100;
            // Each poll is a blocking network call on the test thread, made between looper rounds.
            for (KSystemMessageBean m : HttpManager.socialApi.getSystemMessage(request).blockingFirst().getData().getList()) {
                if (("Message from " + sales).equals(m.title)) return true;
            }
            return false;
        }));
    }
}
