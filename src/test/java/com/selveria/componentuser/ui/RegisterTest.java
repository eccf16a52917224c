/*
 * Walks apply account, then register, then set password. The test picks Japan as the region and
 * sends a code to a new email. It types that code, registers, and sets a password. It checks that
 * MainActivity opens, that the user is logged in with the stub holding that password, and that the
 * profile shows Japan. A second test types a wrong code and expects the stub's message with no
 * page started.
 */
package com.selveria.componentuser.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.selveria.componentuser.databinding.UserActivityRegisterBinding;
import com.selveria.componentuser.databinding.UserActivitySetPasswordBinding;
import com.solvator.basiclib.manager.UserManager;
import com.solvator.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Apply account → register (email, region, code) → set password: the new user is logged in, in the region picked. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    @Test
    public void newEmailRegistersAndLogsIn() {
        ApplyAccountActivity apply = Robolectric.buildActivity(ApplyAccountActivity.class).setup().get();
        apply.getBinding().btnApplyCount.performClick();
        Intent toRegister = Shadows.shadowOf(apply).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), toRegister.getComponent().getClassName());

        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class, toRegister).setup().get();
        UserActivityRegisterBinding r = reg.getBinding();
        // The region field is filled in after the page opens, so the test waits for it before
        // changing it.
        UserScreens.waitFor(() -> r.tvCountryCode.getText().length() > 0);
        r.tvCountryCode.performClick();
        UserScreens.pickRegion(reg, "Japan");
        String email = UserScreens.unique("new");
        r.emailInput.getEditText().setText(email);
        r.codeInput.getSendCodeView().performClick();
        UserScreens.waitFor(() -> StubServer.lastCodeFor(email) != null);
        UserScreens.typeCode(r.codeInput, StubServer.lastCodeFor(email));
        // Register is enabled only when the form is complete, including a typed code.
        UserScreens.waitFor(r.tvRegister::isEnabled);
        r.tvRegister.performClick();

        SetPasswordActivity set = Robolectric.buildActivity(SetPasswordActivity.class,
                UserScreens.nextStarted(reg)).setup().get();
        UserActivitySetPasswordBinding s = set.getBinding();
        // Both fields of the set-password page get the same text, so they match; the field named
        // emailInput takes the password here as well.
        s.emailInput.getEditText().setText("Abcd1234");
        s.passwordInput.getEditText().setText("Abcd1234");
        s.submitButton.performClick();

        assertEquals("com.selveria.dcfx.ui.MainActivity", UserScreens.nextStarted(set).getComponent().getClassName());
        assertTrue(UserManager.isLoggedIn());
        assertEquals(email, UserManager.getEmail());
        assertEquals("Abcd1234", StubServer.passwordOf(email));
        LoginInfoActivity info = Robolectric.buildActivity(LoginInfoActivity.class).setup().get();
        // The region picked on the register page is what the new account's profile shows.
        assertEquals("Japan", info.getBinding().tvRegion.getText().toString());
    }

    @Test
    public void wrongCodeShowsServerMessageAndStays() {
        // Loaded first so the refusal toast can be compared with the stub's text.
        UserScreens.loadErrorMessages();
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        UserActivityRegisterBinding r = reg.getBinding();
        UserScreens.waitFor(() -> r.tvCountryCode.getText().length() > 0);
        String email = UserScreens.unique("badcode");
        r.emailInput.getEditText().setText(email);
        r.codeInput.getSendCodeView().performClick();
        UserScreens.waitFor(() -> StubServer.lastCodeFor(email) != null);
        // Chooses a code that cannot equal the real one: "111111" if the stub sent "000000",
        // otherwise "000000".
        String wrong = StubServer.lastCodeFor(email).equals("000000") ? "111111" : "000000";
        UserScreens.typeCode(r.codeInput, wrong);
        UserScreens.waitFor(r.tvRegister::isEnabled);
        r.tvRegister.performClick();
        UserScreens.waitFor(() -> "Email code is incorrect".equals(UserScreens.lastToast()));

        assertEquals(null, Shadows.shadowOf(reg).getNextStartedActivity());
    }
}
