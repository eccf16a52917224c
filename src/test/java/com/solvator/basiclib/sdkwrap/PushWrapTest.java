/*
 * Follows one push token through log-out and log-in. Once the token is set and push is enabled, it
 * is registered for the member. Logging out removes it on the server, and a password log-in from
 * LastLoginActivity registers it again for the same member. StubServer.pushTokenMember tells which
 * member a token is registered to, or null.
 */
package com.solvator.basiclib.sdkwrap;

import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.SPUtils;
import com.selveria.componentuser.ui.LastLoginActivity;
import com.solvator.basiclib.application.FollowMeApp;
import com.solvator.basiclib.manager.ChatTestSupport;
import com.solvator.basiclib.manager.UserManager;
import com.solvator.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PushWrapTest {

    @Test
    public void tokenIsCancelledAtLogOutAndRegisteredAgainAtLogIn() {
        int member = ChatTestSupport.newLoggedInUser("token");
        String email = UserManager.getEmail();
        // A unique token, so the server lookups see only this test's registration.
        String token = "fcm-" + System.nanoTime();
        PushWrap.setToken(token);
        PushWrap.enablePush(true);
        assertTrue(ChatTestSupport.waitFor(() -> Integer.valueOf(member).equals(StubServer.pushTokenMember(token))));
        FollowMeApp.Companion.getInstance().logout(false);
        assertTrue(ChatTestSupport.waitFor(() -> StubServer.pushTokenMember(token) == null));

        // The stored user_info supplies the email LastLoginActivity logs in with, which is why
        // only the password is typed.
        SPUtils.getInstance().put("user_info", "{\"Email\":\"" + email + "\"}", true);
        LastLoginActivity login = Robolectric.buildActivity(LastLoginActivity.class).setup().get();
        // Secret123 is the password ChatTestSupport gives every user it registers.
        login.getBinding().passwordInput.setText("Secret123");
        login.getBinding().loginButton.performClick();
        assertTrue(ChatTestSupport.waitFor(() -> Integer.valueOf(member).equals(StubServer.pushTokenMember(token))));
    }
}
