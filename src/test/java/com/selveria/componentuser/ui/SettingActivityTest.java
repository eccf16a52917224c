/*
 * Drives the settings screen under Robolectric after a real log-in through UserScreens. Each test
 * signs a fresh email in, builds SettingActivity and clicks rows on its binding. It then checks
 * the screen started, the cache folder, the toast, the update dialog and the session. Work that
 * reaches the server finishes on other threads, so every check of its outcome goes through
 * UserScreens.waitFor or nextStarted, which run the main looper until the condition holds.
 */
package com.selveria.componentuser.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.solvator.basiclib.manager.UserManager;
import com.solvator.stubserver.StubServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** Settings: the rows open their screens (router methods goLanguage, goResetPassword); clear cache, version check, log out. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * nextStarted removes each intent from the queue as it reads it, so the reset assertions see
     * only the second start and not the language one.
     */
    @Test
    public void languageAndResetRowsOpenTheirScreens() {
        // unique appends System.nanoTime, so this run registers an address no earlier test used,
        // and the reset intent's email can be matched against it exactly.
        String email = UserScreens.unique("settings");
        UserScreens.logIn(email, "secret1");
        // The screen is built only after logIn has stored the session, because the reset row
        // passes on the logged-in account's email.
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();

        a.getBinding().settingLanguage.performClick();
        assertEquals(ChooseLanguageActivity.class.getName(), UserScreens.nextStarted(a).getComponent().getClassName());

        a.getBinding().settingResetPassword.performClick();
        Intent reset = UserScreens.nextStarted(a);
        assertEquals(VerifyActivity.class.getName(), reset.getComponent().getClassName());
        // The verify screen is opened with the account's own email and the action "reset", the
        // pair that tells it to run a password reset.
        assertEquals(email, reset.getStringExtra("email"));
        assertEquals("reset", reset.getStringExtra("action"));
    }

    @Test
    public void clearCacheVersionCheckAndLogOut() throws IOException {
        // The address isn't kept, because this test only needs some signed-in user whose session
        // log-out can end.
        UserScreens.logIn(UserScreens.unique("logout"), "secret1");
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // A 4096-byte file gives clear-cache something to delete, so the label reading "0B"
        // afterwards shows the folder was emptied rather than already empty.
        File junk = new File(a.getCacheDir(), "junk.bin");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[4096]);
        }
        a.getBinding().settingClearCache.performClick();
        assertFalse(junk.exists());
        assertEquals("0B", a.getBinding().settingClearCache.getContent());
        assertEquals(a.getString(com.solvator.basiclib.R.string.clear_cache_success), UserScreens.lastToast());

        // A latest version above the app's makes the version row find an update and open the
        // update dialog. The finally puts 1.0.0 back even if the wait times out, so later tests
        // see no update.
        StubServer.setLatestVersion("99.0.0");
        try {
            a.getBinding().settingVersion.performClick();
            UserScreens.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        } finally {
            StubServer.setLatestVersion("1.0.0");
        }
        // The failure message passes the actual text, so a mismatch shows which version the dialog
        // named.
        Dialog update = ShadowDialog.getLatestDialog();
        TextView version = update.findViewById(com.solvator.basiclib.R.id.versionTextV);
        assertTrue(version.getText().toString(), version.getText().toString().contains("99.0.0"));
        update.dismiss();

        // Log-out asks for confirmation first, and its confirm button appears in the activity's
        // window only later, so it is waited for before the click.
        a.getBinding().settingLogout.performClick();
        View decor = a.getWindow().getDecorView();
        UserScreens.waitFor(() -> decor.findViewById(com.solvator.basiclib.R.id.tv_confirm) != null);
        decor.findViewById(com.solvator.basiclib.R.id.tv_confirm).performClick();
        // The log-in screen is looked for in the application's queue of started activities rather
        // than this activity's.
        UserScreens.waitFor(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(LastLoginActivity.class.getName(),
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // Confirming clears the stored user response and finishes the settings screen itself.
        assertNull(UserManager.getUserResponse());
        assertTrue(a.isFinishing());
    }
}
