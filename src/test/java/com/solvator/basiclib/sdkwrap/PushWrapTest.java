package com.solvator.basiclib.sdkwrap;

import static org.junit.Assert.assertTrue;

import com.solvator.basiclib.manager.ChatTestSupport;
import com.solvator.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PushWrapTest {

    @Test
    public void tokenIsRegisteredForTheUserAndCancelled() {
        int member = ChatTestSupport.newLoggedInUser("token");
        String token = "fcm-" + System.nanoTime();
        PushWrap.setToken(token);
        PushWrap.enablePush(true);
        assertTrue(ChatTestSupport.waitFor(() -> Integer.valueOf(member).equals(StubServer.pushTokenMember(token))));
        PushWrap.enablePush(false);
        assertTrue(ChatTestSupport.waitFor(() -> StubServer.pushTokenMember(token) == null));
    }
}
