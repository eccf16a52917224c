/*
 * Tests where the launcher sends each kind of user, and how MainActivity picks tabs and pages from
 * its intent extras and from deep links. nextFromSplash builds SplashActivity, idles the looper
 * once and reads the intent it started; link does the same for WebviewUrlHelper.openUrl. Server
 * effects are counted from StubServer.log, and FragmentHost.until runs the looper until a count
 * moves or a config value arrives. socialPage reads the social tab's pager to tell which page is
 * shown.
 */
package com.selveria.dcfx.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.selveria.componentsocial.ui.fragment.CalendarFragment;
import com.selveria.componentsocial.ui.fragment.FireNewsFragment;
import com.selveria.componentsocial.ui.fragment.SocialMainFragment;
import com.selveria.componentuser.ui.ApplyAccountActivity;
import com.selveria.componentuser.ui.LastLoginActivity;
import com.solvator.basiclib.application.StubbedFollowMeApp;
import com.solvator.basiclib.base.FragmentHost;
import com.solvator.basiclib.manager.UserManager;
import com.solvator.basiclib.utils.global.GlobalConfigViewModel;
import com.solvator.basiclib.utils.global.MaxcoGlobalConfig;
import com.solvator.basiclib.webview.KWebActivity;
import com.solvator.basiclib.webview.WebviewUrlHelper;
import com.solvator.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static Intent nextFromSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // There is only one idle, so the splash must start its next screen within work already
        // due; a later start reads as null here.
        return Shadows.shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void launcherRoutesNewAndReturningUsers() {
        // Both the session and the stored user_info are cleared, so the splash finds no user at
        // all.
        UserManager.logout();
        SPUtils.getInstance().remove("user_info", true);
        assertEquals(ApplyAccountActivity.class.getName(), nextFromSplash().getComponent().getClassName());

        // A returning user: the stored user info holds an email, but the session ended.
        SPUtils.getInstance().put("user_info", "{\"Email\":\"back@example.com\"}", true);
        // Only the stored email changed between the two runs, and that alone moves the route from
        // account opening to log-in.
        assertEquals(LastLoginActivity.class.getName(), nextFromSplash().getComponent().getClassName());
    }

    private static long activityCalls() {
        // Counts every logged request whose line names GetAppActivityInfos. A count, not a flag,
        // is used so a second load is told apart from the first.
        return StubServer.log().stream().filter(l -> l.contains("GetAppActivityInfos")).count();
    }

    @Test
    public void forcedSelectOfTheShownTabLoadsItAgain() {
        StubbedFollowMeApp.signIn("start-force@example.com");
        // Taken before the screen is built, so requests made during sign-in don't count and the
        // first wait sees only the screen's own load.
        long before = activityCalls();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(FragmentHost.until(() -> activityCalls() > before, 0));
        long loaded = activityCalls();

        // Tab 0 is already shown, and the true flag forces a reselect. The reload is seen as a
        // request beyond the count taken after the first load.
        main.selectTab(0, true);
        assertTrue(FragmentHost.until(() -> activityCalls() > loaded, 0));
    }

    @Test
    public void signedInUserReachesMainWithRoutedTabPageAndUrl() {
        StubbedFollowMeApp.signIn("start-main@example.com");
        Intent toMain = nextFromSplash();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());

        // maxcoapp://calendar routes to tab 3 (social), page 1 (calendar); customUrl opens its page.
        String page = StubServer.baseUrl() + "/promotion";
        toMain.putExtra("tabIndex", 3).putExtra("subIndex", 1).putExtra("customUrl", page);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        ShadowLooper.idleMainLooper();

        assertTrue(socialPage(main) instanceof CalendarFragment);
        // The web page's intent is read from the application's queue, and its url extra must be
        // the customUrl passed in, unchanged.
        Intent web = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(KWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(page, web.getStringExtra("url"));
    }

    /** The page the social tab shows, with that tab shown. */
    private static Fragment socialPage(MainActivity main) {
        ViewPager tabs = main.findViewById(com.selveria.dcfx.R.id.viewpager);
        // Fails unless the social tab, index 3 in the main pager, is the one shown.
        assertEquals(3, tabs.getCurrentItem());
        SocialMainFragment social = (SocialMainFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SocialMainFragment).findFirst().get();
        ViewPager pages = social.requireView().findViewById(com.selveria.componentsocial.R.id.viewpager);
        // Returns the adapter's item for the current index, so the check is on the page class that
        // index maps to.
        return ((FragmentStatePagerAdapter) pages.getAdapter()).getItem(pages.getCurrentItem());
    }

    /** The main screen as the link starts it. */
    private static Intent link(String url) {
        // The link goes through the app's URL handling; after one idle, the started main-screen
        // intent carries the routed extras.
        WebviewUrlHelper.openUrl(RuntimeEnvironment.getApplication(), url);
        ShadowLooper.idleMainLooper();
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void calendarAndNewsLinksOpenTheirPages() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, link("maxcoapp://calendar")).setup();
        ShadowLooper.idleMainLooper();
        assertTrue(socialPage(main.get()) instanceof CalendarFragment);
        // The second link reaches the running screen through newIntent, so the page must switch
        // without the screen being rebuilt.
        main.newIntent(link("maxcoapp://firenews"));
        ShadowLooper.idleMainLooper();
        assertTrue(socialPage(main.get()) instanceof FireNewsFragment);
    }

    @Test
    public void calendarAndNewsLinksOpenTheirPagesWithAnalystViewsOnAndOff() {
        StubbedFollowMeApp.signIn("start-links@example.com");
        // Waits for the config loaded at sign-in to store tc_enable, so the first pass runs with
        // the server's default config.
        assertTrue(FragmentHost.until(() -> SPUtils.getInstance().contains("tc_enable"), 0));
        calendarAndNewsLinksOpenTheirPages();

        // The remote config turns analyst views off (tc "1"); the social tab then has no analyst page.
        StubServer.setConfig("double8_android_config", "{\"announce\":\"1\",\"market\":\"0\",\"tc\":\"1\",\"version\":\"\"}");
        try {
            // init fetches the config again, and the wait lasts until the view model reports
            // analyst views off.
            MaxcoGlobalConfig.INSTANCE.init();
            assertTrue(FragmentHost.until(() -> !GlobalConfigViewModel.Companion.get().getTcEnable(), 0));
            // The same two links are checked again, now with analyst views off.
            calendarAndNewsLinksOpenTheirPages();
        } finally {
            // The finally sets tc back to "0" on the server and tcEnable back to true in the view
            // model, so later tests start with analyst views on.
            StubServer.setConfig("double8_android_config", "{\"announce\":\"1\",\"market\":\"0\",\"tc\":\"0\",\"version\":\"\"}");
            GlobalConfigViewModel.Companion.get().setTcEnable(true);
        }
    }
}
