/*
 * Tests LoginActivity opened with an account extra. A code log-in through the email-code method
 * must open MainActivity and log the user in. Tapping log-in with the password empty must make no
 * /user/login request and start nothing.
 */
package com.selveria.componentuser.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.selveria.componentuser.databinding.UserActivityLoginBinding;
import com.solvator.basiclib.manager.UserManager;
import com.solvator.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private LoginActivity open(String email) {
        // The account extra fills the account field, so the tests never type the email.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("account", email);
        return Robolectric.buildActivity(LoginActivity.class, i).setup().get();
    }

    /**
     * Counts the stub log lines that contain the path, so calls before and after a tap can be
     * compared.
     */
    private static long calls(String path) {
        return StubServer.log().stream().filter(l -> l.contains(path)).count();
    }

    @Test
    public void emailCodeLoginOpensMain() {
        String email = UserScreens.unique("code");
        StubServer.addUser(email, "secret1");
        LoginActivity a = open(email);
        UserActivityLoginBinding b = a.getBinding();
        // Switches the page from password to email-code log-in, which brings up the code input
        // used next.
        b.tvChangeLoginMethod.performClick();
        b.commonCodeInputView.getVerifyGetText().performClick();
        UserScreens.waitFor(() -> StubServer.lastCodeFor(email) != null);
        b.commonCodeInputView.setCode(StubServer.lastCodeFor(email));
        b.tvLogin.performClick();

        assertEquals("com.selveria.dcfx.ui.MainActivity", UserScreens.nextStarted(a).getComponent().getClassName());
        assertTrue(UserManager.isLoggedIn());
        assertEquals(email, UserManager.getEmail());
    }

    @Test
    public void emptyPasswordIsRefusedBeforeAnyCall() {
        String email = UserScreens.unique("empty");
        StubServer.addUser(email, "secret1");
        LoginActivity a = open(email);
        // Taken before the tap, so any earlier /user/login requests in the shared log do not
        // count.
        long before = calls("/user/login");
        a.getBinding().tvLogin.performClick();
        UserScreens.waitFor(() -> true);

        assertEquals(before, calls("/user/login"));
        assertNull(Shadows.shadowOf(a).getNextStartedActivity());
    }
}
