/*
 * Resets a password starting from the last-login screen. Forgot password opens the verify page
 * with the email already filled in. The emailed code leads to the set-password page, and
 * submitting a new password returns to last login. Then the old password must be refused and the
 * new one must open MainActivity. The stub holds the account's password throughout, so each step's
 * result can be read from it.
 */
package com.selveria.componentuser.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.selveria.componentuser.databinding.UserActivitySetPasswordBinding;
import com.selveria.componentuser.databinding.UserActivityVerifyBinding;
import com.solvator.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Forgot password on the last-login screen → verify the email → set a new one; only the new one logs in. */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordTest {

    /**
     * Stores user_info with commit so each new last-login screen opens on this email.
     */
    private static LastLoginActivity lastLogin(String email) {
        SPUtils.getInstance().put("user_info", "{\"Email\":\"" + email + "\"}", true);
        return Robolectric.buildActivity(LastLoginActivity.class).setup().get();
    }

    @Test
    public void resetPasswordReplacesTheOldOne() {
        String email = UserScreens.unique("reset");
        StubServer.addUser(email, "Old12345");
        LastLoginActivity last = lastLogin(email);
        last.getBinding().forgotPassword.performClick();
        Intent toVerify = Shadows.shadowOf(last).getNextStartedActivity();

        VerifyActivity verify = Robolectric.buildActivity(VerifyActivity.class, toVerify).setup().get();
        UserActivityVerifyBinding v = verify.getBinding();
        // The verify page takes the email from the last-login screen, so the code goes to that
        // account.
        assertEquals(email, v.cvInputEmail.getText());
        v.comInputCode.getVerifyGetText().performClick();
        UserScreens.waitFor(() -> StubServer.lastCodeFor(email) != null);
        UserScreens.typeCode(v.comInputCode, StubServer.lastCodeFor(email));
        UserScreens.waitFor(v.tvNext::isClickable);
        v.tvNext.performClick();

        SetPasswordActivity set = Robolectric.buildActivity(SetPasswordActivity.class,
                UserScreens.nextStarted(verify)).setup().get();
        UserActivitySetPasswordBinding s = set.getBinding();
        s.emailInput.getEditText().setText("New12345");
        s.passwordInput.getEditText().setText("New12345");
        s.submitButton.performClick();
        // After a reset the flow goes back to last login rather than logging in.
        assertEquals(LastLoginActivity.class.getName(), UserScreens.nextStarted(set).getComponent().getClassName());
        assertEquals("New12345", StubServer.passwordOf(email));

        // Loaded only here, where the refusal text is first compared.
        UserScreens.loadErrorMessages();
        LastLoginActivity old = lastLogin(email);
        old.getBinding().passwordInput.setText("Old12345");
        old.getBinding().loginButton.performClick();
        UserScreens.waitFor(() -> "Account or password is incorrect".equals(UserScreens.lastToast()));

        // A new screen for each attempt, so the failed try leaves nothing behind in the fields.
        LastLoginActivity again = lastLogin(email);
        again.getBinding().passwordInput.setText("New12345");
        again.getBinding().loginButton.performClick();
        assertEquals("com.selveria.dcfx.ui.MainActivity", UserScreens.nextStarted(again).getComponent().getClassName());
    }
}
