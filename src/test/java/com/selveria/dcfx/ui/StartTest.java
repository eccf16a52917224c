package com.selveria.dcfx.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.selveria.componentsocial.ui.fragment.SocialMainFragment;
import com.selveria.componentuser.ui.ApplyAccountActivity;
import com.selveria.componentuser.ui.LastLoginActivity;
import com.solvator.basiclib.application.StubbedFollowMeApp;
import com.solvator.basiclib.base.FragmentHost;
import com.solvator.basiclib.manager.UserManager;
import com.solvator.basiclib.webview.KWebActivity;
import com.solvator.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static Intent nextFromSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return Shadows.shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void launcherRoutesNewAndReturningUsers() {
        UserManager.logout();
        SPUtils.getInstance().remove("user_info", true);
        assertEquals(ApplyAccountActivity.class.getName(), nextFromSplash().getComponent().getClassName());

        // A returning user: the stored user info holds an email, but the session ended.
        SPUtils.getInstance().put("user_info", "{\"Email\":\"back@example.com\"}", true);
        assertEquals(LastLoginActivity.class.getName(), nextFromSplash().getComponent().getClassName());
    }

    private static long activityCalls() {
        return StubServer.log().stream().filter(l -> l.contains("GetAppActivityInfos")).count();
    }

    @Test
    public void forcedSelectOfTheShownTabLoadsItAgain() {
        StubbedFollowMeApp.signIn("start-force@example.com");
        long before = activityCalls();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(FragmentHost.until(() -> activityCalls() > before, 0));
        long loaded = activityCalls();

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

        ViewPager tabs = main.findViewById(com.selveria.dcfx.R.id.viewpager);
        assertEquals(3, tabs.getCurrentItem());
        SocialMainFragment social = (SocialMainFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SocialMainFragment).findFirst().get();
        assertEquals(1, ((ViewPager) social.requireView().findViewById(com.selveria.componentsocial.R.id.viewpager)).getCurrentItem());
        Intent web = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(KWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(page, web.getStringExtra("url"));
    }
}
