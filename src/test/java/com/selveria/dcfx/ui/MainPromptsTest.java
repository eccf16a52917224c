/*
 * Checks which prompts MainActivity raises when it starts for a signed-in user, from settings
 * placed before the screen is built. The server's lowest allowed version decides whether a
 * NoticeUpdateDialog appears. The stored first-start day and start count decide whether the rating
 * popup, a SimpleTwoButtonPopupView, appears. Each test clears SequenceExecutorManager's queue
 * first, and the @After hook puts the lowest version back to 1.0.0 so no later test starts out of
 * date.
 */
package com.selveria.dcfx.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.solvator.basiclib.application.StubbedFollowMeApp;
import com.solvator.basiclib.data.sharepreference.MaxcoFirstFlagSharePreference;
import com.solvator.basiclib.manager.SequenceExecutorManager;
import com.solvator.basiclib.update.NoticeUpdateDialog;
import com.solvator.basiclib.widget.popupwindow.SimpleTwoButtonPopupView;
import com.solvator.stubserver.StubServer;
import com.solvator.basiclib.base.FragmentHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Date;

/** The prompts the main screen raises on start: the update check and the rating prompt. */
@RunWith(RobolectricTestRunner.class)
public class MainPromptsTest {

    @After
    public void allowAllVersions() {
        StubServer.setLowestVersion("1.0.0");
    }

    private static Dialog waitForDialog() {
        // The result of until is ignored, so a dialog that never comes shows up as a failed
        // instanceof check in the caller rather than as a timeout here.
        FragmentHost.until(() -> ShadowDialog.getLatestDialog() instanceof NoticeUpdateDialog, 0);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void outdatedVersionForcesUpdateAndLoyalUserIsAskedToRate() throws Exception {
        StubbedFollowMeApp.signIn("prompts@example.com");
        // The app is 2.6.3; the server now allows 3.0.0 and up.
        StubServer.setLowestVersion("3.0.0");
        // First start eight days ago, nine starts since; this start is the tenth.
        int eightDaysAgo = Integer.parseInt(new SimpleDateFormat("yyyyMMdd").format(new Date(System.currentTimeMillis() - 8 * 86_400_000L)));
        // The day is formatted as yyyyMMdd and parsed to an int, the form the "day" key holds. 8 *
        // 86,400,000 ms puts it eight days before now.
        MaxcoFirstFlagSharePreference.putInt(RuntimeEnvironment.getApplication(), "day", eightDaysAgo);
        MaxcoFirstFlagSharePreference.putInt(RuntimeEnvironment.getApplication(), "start_count", 9);
        // Cleared so the queue holds only what this start adds.
        SequenceExecutorManager.clearQueue();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog update = waitForDialog();

        // Both prompts are up at once: the rating popup in the window and the update dialog on
        // top. Showing the rating prompt raises dialog_show_count from 0 to 1.
        assertNotNull(FragmentHost.find(main.getWindow().getDecorView(), SimpleTwoButtonPopupView.class));
        assertEquals(1, (int) MaxcoFirstFlagSharePreference.getInt(RuntimeEnvironment.getApplication(), "dialog_show_count", 0));
        assertTrue(update instanceof NoticeUpdateDialog);
        assertTrue(update.isShowing());
        // Forced: the dialog can't be dismissed and offers no "later".
        assertFalse(Shadows.shadowOf(update).isCancelable());
        View ignore = update.findViewById(com.solvator.basiclib.R.id.ignoreTextV);
        assertNotNull(ignore);
        assertEquals(View.GONE, ignore.getVisibility());
    }

    @Test
    public void lowestVersionWithTwoDigitMinorForcesUpdate() throws Exception {
        StubbedFollowMeApp.signIn("prompts-minor@example.com");
        // 2.10.0 is newer than the app's 2.6.3.
        StubServer.setLowestVersion("2.10.0");
        // Compared as text, "2.10.0" would rank below "2.6.3". The forced dialog shows the
        // versions are compared part by part, with 10 above 6.
        SequenceExecutorManager.clearQueue();

        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog update = waitForDialog();

        assertTrue(update instanceof NoticeUpdateDialog);
        assertFalse(Shadows.shadowOf(update).isCancelable());
    }

    @Test
    public void currentVersionAndNewUserGetNoPrompts() throws Exception {
        StubbedFollowMeApp.signIn("prompts-new@example.com");
        SequenceExecutorManager.clearQueue();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // An absence can't be waited for, so the looper gets about two seconds of real time, 20
        // rounds of 100 ms, for any prompt to arrive before the checks.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }

        // Nothing is stored for this user, so neither prompt shows and start_count goes from its
        // absent default to 1.
        assertFalse(ShadowDialog.getLatestDialog() instanceof NoticeUpdateDialog);
        assertNull(FragmentHost.find(main.getWindow().getDecorView(), SimpleTwoButtonPopupView.class));
        // This start was counted towards the next prompt.
        assertEquals(1, (int) MaxcoFirstFlagSharePreference.getInt(RuntimeEnvironment.getApplication(), "start_count", 0));
    }
}
