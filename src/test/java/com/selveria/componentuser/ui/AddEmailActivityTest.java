/*
 * Tests AddEmailActivity with Robolectric, opened with a mobile number and country extras. An
 * empty address keeps Next disabled. A unique address then gets a code from StubServer, the code
 * is typed in, and Next sends the lead that StubServer logs.
 */
package com.selveria.componentuser.ui;

import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.selveria.componentuser.databinding.UserActivityAddEmailBinding;
import com.solvator.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Contact details: an email is added to a mobile with a code sent to it (checkAccountExist, codeVerify, userLeads); no address, no next. */
@RunWith(RobolectricTestRunner.class)
public class AddEmailActivityTest {

    @Test
    public void emailIsAddedAfterItsCode() {
        // The remainder has up to six digits and is not padded: 123456 gives "7711123456", and 42
        // gives "771142".
        String mobile = "7711" + System.nanoTime() % 1_000_000;
        String email = UserScreens.unique("added");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AddEmailActivity.class)
                .putExtra("mobile", mobile).putExtra("nation", 44).putExtra("countryCode", "GB");
        AddEmailActivity a = Robolectric.buildActivity(AddEmailActivity.class, open).setup().get();
        UserActivityAddEmailBinding b = a.getBinding();
        b.emailInputView.getEditText().setText("");
        assertFalse(b.tvNext.isEnabled());

        b.emailInputView.getEditText().setText(email);
        b.codeInputView.getSendCodeView().performClick();
        // The code is read from StubServer only after it has been issued.
        UserScreens.waitFor(() -> StubServer.lastCodeFor(email) != null);
        UserScreens.typeCode(b.codeInputView, StubServer.lastCodeFor(email));
        UserScreens.waitFor(b.tvNext::isEnabled);
        b.tvNext.performClick();
        // Ends when StubServer has logged step 2 of the lead for this mobile number and address.
        UserScreens.waitFor(() -> StubServer.log().contains("lead " + mobile + " step 2 " + email));
    }
}
