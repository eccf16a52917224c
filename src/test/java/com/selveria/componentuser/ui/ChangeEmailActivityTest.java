package com.selveria.componentuser.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.selveria.componentuser.databinding.UserActivityChangeEmailBinding;
import com.solvator.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Contact details: change the account's email with a code sent to the new address (codeVerify, updateBindInfo). */
@RunWith(RobolectricTestRunner.class)
public class ChangeEmailActivityTest {

    @Test
    public void newEmailIsBoundAfterItsCode() {
        String old = UserScreens.unique("before");
        String now = UserScreens.unique("after");
        UserScreens.logIn(old, "secret1");
        ChangeEmailActivity a = Robolectric.buildActivity(ChangeEmailActivity.class).setup().get();
        UserActivityChangeEmailBinding b = a.getBinding();
        b.inputEmail.getEditText().setText(now);
        b.inputCode.getSendCodeView().performClick();
        UserScreens.waitFor(() -> StubServer.lastCodeFor(now) != null);
        UserScreens.typeCode(b.inputCode, StubServer.lastCodeFor(now));
        UserScreens.waitFor(b.tvDone::isClickable);
        b.tvDone.performClick();
        UserScreens.waitFor(() -> a.getString(com.selveria.componentuser.R.string.user_setting_login_info_change_email_success)
                .equals(UserScreens.lastToast()));

        assertEquals("secret1", StubServer.passwordOf(now));
        assertNull(StubServer.passwordOf(old));
    }
}
