package com.solvator.basiclib.widget.popupwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.solvator.basiclib.R;
import com.solvator.basiclib.manager.ChatTestSupport;
import com.solvator.basiclib.manager.HttpManager;
import com.solvator.basiclib.net.model.kvb.request.KGetSystemMessageRequest;
import com.solvator.basiclib.net.model.kvb.request.KPageBean;
import com.solvator.basiclib.net.model.kvb.response.KSystemMessageBean;
import com.solvator.basiclib.net.model.newmodel.response.im.ImSalesMessageModel;
import com.solvator.basiclib.widget.popupwindow.xpop.XPopup;
import com.solvator.componentchat.newim.ui.activity.ConversationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import cn.wildfirechat.model.Conversation;

@RunWith(RobolectricTestRunner.class)
public class ImSalesPopTest {

    private static boolean serverHasMessageFrom(String sales) {
        KGetSystemMessageRequest request = new KGetSystemMessageRequest();
        request.pager = new KPageBean();
        request.pager.pageIndex = 1;
        request.pager.pageSize = 100;
        for (KSystemMessageBean m : HttpManager.socialApi.getSystemMessage(request).blockingFirst().getData().getList()) {
            if (("Message from " + sales).equals(m.title)) return true;
        }
        return false;
    }

    @Test
    public void salesPopupOpensTheChatOrAsksTheSalesToWriteLater() {
        ChatTestSupport.newLoggedInUser("sales");
        String sales = "uid_sales" + System.nanoTime();
        ImSalesMessageModel model = new Gson().fromJson("{\"targetUser\":\"" + sales + "\",\"message\":{\"payload\":"
                + "{\"type\":1,\"searchableContent\":\"Welcome! I am your account manager.\"}}}", ImSalesMessageModel.class);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Application app = RuntimeEnvironment.getApplication();

        ImSalesPop pop = new ImSalesPop(host).data(model);
        new XPopup.Builder(host).asCustom(pop).show();
        ShadowLooper.idleMainLooper();
        pop.findViewById(R.id.contentTextView).performClick();
        ShadowLooper.idleMainLooper();
        Intent chat = Shadows.shadowOf(app).getNextStartedActivity();
        assertNotNull(chat);
        assertEquals(ConversationActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(sales, ((Conversation) chat.getParcelableExtra("conversation")).target);

        ImSalesPop closing = new ImSalesPop(host).data(model);
        new XPopup.Builder(host).asCustom(closing).show();
        ShadowLooper.idleMainLooper();
        closing.findViewById(R.id.iv_close).performClick();
        assertTrue(ChatTestSupport.waitFor(() -> serverHasMessageFrom(sales)));
    }
}
