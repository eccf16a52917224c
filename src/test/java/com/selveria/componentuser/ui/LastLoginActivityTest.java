/*
 * Tests the last-login screen, which opens on a remembered email from user_info. With the right
 * password it must open MainActivity and leave the user logged in with a trading account. With a
 * wrong password it must show the stub's error text and start nothing.
 */
package com.selveria.componentuser.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.selveria.componentuser.databinding.UserActivityLastLoginBinding;
import com.solvator.basiclib.manager.AccountManager;
import com.solvator.basiclib.manager.UserManager;
import com.solvator.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class LastLoginActivityTest {

    /**
     * Writes user_info with commit set to true, so the stored email is in place before the
     * activity reads it on create.
     */
    private LastLoginActivity open(String email) {
        SPUtils.getInstance().put("user_info", "{\"Email\":\"" + email + "\"}", true);
        return Robolectric.buildActivity(LastLoginActivity.class).setup().get();
    }

    @Test
    public void rememberedEmailLogsInWithPasswordAndOpensMain() {
        String email = UserScreens.unique("last");
        StubServer.addUser(email, "secret1");
        LastLoginActivity a = open(email);
        UserActivityLastLoginBinding b = a.getBinding();
        // With a remembered email the button reads as a plain log-in.
        assertEquals(a.getString(com.selveria.componentuser.R.string.user_login), b.loginButton.getText().toString());
        b.passwordInput.setText("secret1");
        b.loginButton.performClick();

        Intent main = UserScreens.nextStarted(a);
        assertEquals("com.selveria.dcfx.ui.MainActivity", main.getComponent().getClassName());
        assertTrue(UserManager.isLoggedIn());
        assertEquals(email, UserManager.getEmail());
        // A positive mTAccount shows that log-in also loaded a current trading account.
        assertTrue(AccountManager.getCurrentAccount().mTAccount > 0);
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStays() {
        String email = UserScreens.unique("lastbad");
        StubServer.addUser(email, "secret1");
        // The error text loaded here is what the toast is compared with below.
        UserScreens.loadErrorMessages();
        LastLoginActivity a = open(email);
        a.getBinding().passwordInput.setText("wrong99");
        a.getBinding().loginButton.performClick();
        UserScreens.waitFor(() -> UserScreens.lastToast() != null);

        assertEquals("Account or password is incorrect", UserScreens.lastToast());
        assertEquals(null, Shadows.shadowOf(a).getNextStartedActivity());
    }
}
