/*
 * Drives the contact-detail change flows end to end against StubServer. Each test logs in a fresh
 * user, opens the screens with Robolectric and clicks the send-code view. It waits until the stub
 * has issued a code for the target address, types that code and submits, then waits for the
 * success toast. The email test checks that the stub moved the password to the new email and
 * dropped the old one, and that an already-open login info page and a new contact page both show
 * the new email. The phone test verifies the old number first, follows the start of
 * ChangePhoneActivity, changes the number and checks the contact page's phone line.
 */
package com.selveria.componentuser.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.selveria.componentuser.databinding.UserActivityChangePhoneBinding;
import com.selveria.componentuser.databinding.UserActivityVerifyPhoneBinding;

import com.selveria.componentuser.databinding.UserActivityChangeEmailBinding;
import com.solvator.basiclib.base.FragmentHost;
import com.solvator.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Contact details: change the account's email or phone with a code sent to the new address (codeVerify, updateBindInfo); the login info and contact pages show the new email, the contact page the new phone. */
@RunWith(RobolectricTestRunner.class)
public class ChangeEmailActivityTest {

    @Test
    public void newEmailIsBoundAfterItsCode() {
        // Unique names keep this user apart from the users of other tests that share the same
        // stub.
        String old = UserScreens.unique("before");
        String now = UserScreens.unique("after");
        UserScreens.logIn(old, "secret1");
        Robolectric.buildActivity(com.selveria.dcfx.ui.MainActivity.class).setup();
        // Built before the change and kept open, so the later check shows this page refreshing
        // itself rather than reading the new email when it is created.
        LoginInfoActivity info = Robolectric.buildActivity(LoginInfoActivity.class).setup().get();
        ChangeEmailActivity a = Robolectric.buildActivity(ChangeEmailActivity.class).setup().get();
        UserActivityChangeEmailBinding b = a.getBinding();
        b.inputEmail.getEditText().setText(now);
        b.inputCode.getSendCodeView().performClick();
        // The code exists only once the stub has sent it, so typing waits until lastCodeFor
        // returns non-null for the new address.
        UserScreens.waitFor(() -> StubServer.lastCodeFor(now) != null);
        UserScreens.typeCode(b.inputCode, StubServer.lastCodeFor(now));
        // Done becomes clickable only after the code has been typed, and a click before that would
        // do nothing.
        UserScreens.waitFor(b.tvDone::isClickable);
        b.tvDone.performClick();
        UserScreens.waitFor(() -> a.getString(com.selveria.componentuser.R.string.user_setting_login_info_change_email_success)
                .equals(UserScreens.lastToast()));

        // The stub keys passwords by address: "secret1" under the new email and null under the old
        // one shows the account moved rather than being copied.
        assertEquals("secret1", StubServer.passwordOf(now));
        assertNull(StubServer.passwordOf(old));

        // The login info page still open under the change re-reads the user; the contact page opened next shows it too.
        assertTrue(FragmentHost.until(() -> now.equals(info.getBinding().tvEmail.getText().toString()), 100));
        ContactDetailActivity contact = Robolectric.buildActivity(ContactDetailActivity.class).setup().get();
        UserScreens.waitFor(() -> now.equals(contact.getBinding().tvEmail.getText().toString()));
    }

    @Test
    public void phoneIsVerifiedThenChangedAndShown() {
        UserScreens.logIn(UserScreens.unique("phone"), "secret1");
        Robolectric.buildActivity(com.selveria.dcfx.ui.MainActivity.class).setup();
        // The remainder keeps each run's numbers apart and has no leading zeros, so a remainder of
        // 42 gives "770042" and 123456 gives "7700123456".
        String old = "7700" + System.nanoTime() % 1_000_000;
        String now = "9000" + System.nanoTime() % 1_000_000;
        // nation 44 and twoCode GB describe the old number being verified, not the area the change
        // page starts on.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), VerifyPhoneActivity.class)
                .putExtra("nation", 44).putExtra("twoCode", "GB").putExtra("mobile", old);
        VerifyPhoneActivity v = Robolectric.buildActivity(VerifyPhoneActivity.class, open).setup().get();
        UserActivityVerifyPhoneBinding vb = v.getBinding();
        vb.codeInput.getSendCodeView().performClick();
        UserScreens.waitFor(() -> StubServer.lastCodeFor(old) != null);
        UserScreens.typeCode(vb.codeInput, StubServer.lastCodeFor(old));
        UserScreens.waitFor(vb.tvNext::isClickable);
        vb.tvNext.performClick();
        // Next on the verify page starts the change page for result; the page is then built from
        // that same intent so it receives the extras the verify page put on it.
        UserScreens.waitFor(() -> Shadows.shadowOf(v).peekNextStartedActivityForResult() != null);
        Intent change = Shadows.shadowOf(v).getNextStartedActivityForResult().intent;
        assertEquals(ChangePhoneActivity.class.getName(), change.getComponent().getClassName());

        ChangePhoneActivity c = Robolectric.buildActivity(ChangePhoneActivity.class, change).setup().get();
        UserActivityChangePhoneBinding cb = c.getBinding();
        // No area picked: the code goes out for the country the field shows.
        assertEquals("+62", cb.phoneInput.getMBinding().areaCode.getText().toString());
        cb.phoneInput.getEditText().setText(now);
        cb.codeInput.getSendCodeView().performClick();
        UserScreens.waitFor(() -> StubServer.lastCodeFor(now) != null);
        UserScreens.typeCode(cb.codeInput, StubServer.lastCodeFor(now));
        UserScreens.waitFor(cb.tvDone::isClickable);
        cb.tvDone.performClick();
        UserScreens.waitFor(() -> c.getString(com.selveria.componentuser.R.string.user_setting_login_info_change_phone_success)
                .equals(UserScreens.lastToast()));
        // The stub now returns the password under the new number, so the account answers to it.
        assertEquals("secret1", StubServer.passwordOf(now));

        ContactDetailActivity contact = Robolectric.buildActivity(ContactDetailActivity.class).setup().get();
        // The contact page joins the area code and number with one space, for example "+62
        // 9000123456".
        UserScreens.waitFor(() -> ("+62 " + now).equals(contact.getBinding().tvPhone.getText().toString()));
    }
}
