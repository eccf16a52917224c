/*
 * Walks the app screen by screen under Robolectric, with native graphics at a fixed 360x760dp
 * xhdpi size, and draws each reached screen's decor view into a PNG in DIR. Each phase starts at
 * the launcher: fromLauncher builds SplashActivity, saves it and returns the intent it started,
 * which the test checks and then builds. Between steps, settle lets the main looper and background
 * threads run in real time, because network and socket work finish off the main thread. A tab or
 * the symbol page that fails is recorded and printed instead of stopping the walk, so one bad
 * screen still leaves the other pictures.
 */
package com.selveria.dcfx.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.selveria.componentuser.ui.ApplyAccountActivity;
import com.selveria.componentuser.ui.LastLoginActivity;
import com.solvator.basiclib.base.FragmentHost;
import com.solvator.basiclib.application.StubbedFollowMeApp;
import com.solvator.basiclib.manager.OnlineOrderDataManager;
import com.solvator.basiclib.manager.UserManager;
import com.solvator.basiclib.widget.bottomlayout.MaxcoBottomTabLayout;
import com.solvator.basiclib.widget.popupwindow.MaxcoFinalChangeAccountPop;
import com.solvator.componenttrade.ui.activity.SymbolTradeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The start command (see README, "Start"): the app from its launcher against the stand-in server,
 * as a new user, signed in (the five tabs, the account list popup, the drawer, a symbol page) and
 * logged out again (the log-in screen), with a PNG of each screen it reaches saved to target/screens
 * (or -Dscreens.dir). Left out of the default test run; run it with -Dtest=AppTour.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class AppTour {

    /**
     * Read once when the class loads; a relative path resolves against the test's working
     * directory.
     */
    private static final File DIR = new File(System.getProperty("screens.dir", "target/screens"));

    /** Lets the main looper and the io threads (network, socket) run for a while. */
    private static void settle(long millis) throws InterruptedException {
        // Idles the looper after every 100 ms of real sleep. A settle of 1500 runs 15 rounds plus
        // the final idle, 50 runs one round, and 0 runs only the final idle.
        for (long waited = 0; waited < millis; waited += 100) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        ShadowLooper.idleMainLooper();
    }

    private static void save(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, so the screen must already be laid out
        // by setup; a zero width or height is rejected by createBitmap.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // mkdirs runs on every save and does nothing once the folder exists. The callers'
        // two-digit name prefixes keep the files in tour order.
        DIR.mkdirs();
        File file = new File(DIR, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[AppTour] " + activity.getClass().getSimpleName() + " -> " + file);
        // An empty file means compress wrote nothing, and that fails the tour.
        assertTrue(file.length() > 0);
    }

    private static Intent fromLauncher(String picture) throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash is settled so it has time to start its next screen. If it hasn't, the
        // returned intent is null and the caller's getComponent throws.
        settle(200);
        save(splash, picture);
        return Shadows.shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void tour() throws Exception {
        // A new user: launcher, then account opening.
        UserManager.logout();
        // With the session ended and no user stored, the launcher must route to account opening.
        Intent apply = fromLauncher("01-splash");
        assertEquals(ApplyAccountActivity.class.getName(), apply.getComponent().getClassName());
        Activity applyAccount = Robolectric.buildActivity(ApplyAccountActivity.class, apply).setup().get();
        settle(1000);
        save(applyAccount, "02-apply-account");

        // Signed in: launcher, then the main screen and each of its tabs.
        StubbedFollowMeApp.signIn("tour@example.com");
        // The symbols and favourites, which a process that starts signed in loads at start-up.
        OnlineOrderDataManager.getInstance().refresh();
        Intent main = fromLauncher("03-splash-signed-in");
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MainActivity mainActivity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        settle(3000);
        // The names follow bottomTabs indexes 0 to 4 and label pictures 04 to 08.
        String[] tabs = {"home", "quotes", "messages", "social", "orders"};
        MaxcoBottomTabLayout bottomTabs = mainActivity.findViewById(com.selveria.dcfx.R.id.bottomTabLayout);
        List<String> failed = new ArrayList<>();
        for (int i = 0; i < tabs.length; i++) {
            // A tab that fails to show is reported and the tour goes on to the next one.
            try {
                bottomTabs.performClick(i);
                settle(1500);
            } catch (RuntimeException e) {
                failed.add(tabs[i] + ": " + e);
                System.out.println("[AppTour] tab " + tabs[i] + " failed: " + e);
            }
            // The picture is saved even after a failed click, so it shows the screen as it was at
            // that point. %02d turns 4 + i into 04 through 08.
            save(mainActivity, String.format("%02d-main-%s", 4 + i, tabs[i]));
        }

        // Over the home tab: its account list popup, then the drawer.
        bottomTabs.performClick(0);
        settle(1000);
        // text_view13 belongs to the home tab and opens the account list popup, which is why the
        // home tab is selected again just before.
        mainActivity.findViewById(com.solvator.basiclib.R.id.text_view13).performClick();
        settle(1500);
        save(mainActivity, "09-main-account-list");
        // The popup is found in the decor view and dismissed so the drawer is drawn without it on
        // top.
        FragmentHost.find(mainActivity.getWindow().getDecorView(), MaxcoFinalChangeAccountPop.class).dismiss();
        settle(500);
        mainActivity.openDrawer();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // lets the drawer slide all the way in
        save(mainActivity, "10-main-drawer");
        mainActivity.closeDrawer(false);

        // A symbol the stand-in quotes.
        Activity symbol = Robolectric.buildActivity(SymbolTradeActivity.class,
                new Intent(mainActivity, SymbolTradeActivity.class).putExtra("selectSymbol", "EURUSD")).setup().get();
        settle(2000);
        // Only the drawing is guarded; an exception while building the symbol page still ends the
        // tour.
        try {
            save(symbol, "11-symbol-EURUSD");
        } catch (RuntimeException e) {
            failed.add("symbol page: " + e);
            System.out.println("[AppTour] symbol page failed to draw: " + e);
        }

        // Logged out, the launcher remembers the user and opens the log-in screen.
        UserManager.logout();
        // After logging out again, the launcher now picks the log-in screen because a user was
        // signed in before.
        Intent lastLogin = fromLauncher("12-splash-logged-out");
        assertEquals(LastLoginActivity.class.getName(), lastLogin.getComponent().getClassName());
        save(Robolectric.buildActivity(LastLoginActivity.class, lastLogin).setup().get(), "13-last-login");
        // Failed screens are only printed. The tour passes as long as every launcher route matches
        // and every PNG has content.
        System.out.println("[AppTour] done, pictures in " + DIR + (failed.isEmpty() ? "" : "; screens that failed: " + failed));
    }
}
