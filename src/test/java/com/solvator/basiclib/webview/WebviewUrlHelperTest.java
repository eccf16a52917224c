/*
 * Robolectric tests of WebviewUrlHelper.openUrl. The routing tests turn one link into exactly one
 * started Intent through open, then check the target screen class and its extras. App links map to
 * tabs of the main screen with tab and sub indexes, to native screens, or to the web screen. Plain
 * https links reach the web screen unchanged, unknown app links fall back to a system view intent,
 * and a logged-out user gets the splash screen instead. The last test checks
 * UrlManager.removeShowTitle directly.
 */
package com.solvator.basiclib.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.selveria.componentuser.ui.LoginInfoActivity;
import com.selveria.dcfx.ui.MainActivity;
import com.selveria.dcfx.ui.SplashActivity;
import com.solvator.basiclib.base.FragmentHost;
import com.solvator.basiclib.manager.ChatTestSupport;
import com.solvator.basiclib.manager.UrlManager;
import com.solvator.componentchat.newim.ui.activity.MessageActivity;
import com.solvator.componenttrade.ui.activity.HistoryOrderActivity;
import com.solvator.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class WebviewUrlHelperTest {

    /**
     * The Robolectric application; its shadow records the startActivity calls that open reads
     * back.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Opens the link and returns the one screen it started. */
    private Intent open(String url) {
        // Draining the shadow's queue of started intents first means the later checks see only
        // starts caused by this one link.
        while (Shadows.shadowOf(app).getNextStartedActivity() != null) {
            // drop earlier starts
        }
        WebviewUrlHelper.openUrl(app, url);
        // Running the pending main-looper tasks lets a start that openUrl posts, rather than makes
        // at once, reach the queue before it is read.
        ShadowLooper.idleMainLooper();
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertNotNull(url, started);
        // A second start from the same link fails here, so a link routed to two screens is caught.
        assertNull(url, Shadows.shadowOf(app).getNextStartedActivity());
        return started;
    }

    private static String screen(Intent intent) {
        // An intent without a component, such as the implicit ACTION_VIEW fallback, yields null
        // here instead of throwing.
        return intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void eachAppLinkOpensItsScreen() {
        ChatTestSupport.newLoggedInUser("links");
        // index=2 in the tabbar link arrives as the tabIndex extra 2 on the main screen intent.
        Intent tab = open("maxcoapp://tabbar?index=2");
        assertEquals(MainActivity.class.getName(), screen(tab));
        assertEquals(2, tab.getIntExtra("tabIndex", -1));
        // The quotes link carries no index, yet it must still set tabIndex 0 explicitly; -1 is
        // only the default if the extra were missing.
        assertEquals(0, open("maxcoapp://quotes").getIntExtra("tabIndex", -1));
        // segindex=1 becomes subIndex 1 under tab 4.
        Intent account = open("maxcoapp://accountmanage?segindex=1");
        assertEquals(4, account.getIntExtra("tabIndex", -1));
        assertEquals(1, account.getIntExtra("subIndex", -1));
        Intent calendar = open("maxcoapp://calendar");
        assertEquals(3, calendar.getIntExtra("tabIndex", -1));
        assertEquals(1, calendar.getIntExtra("subIndex", -1));
        assertEquals(MessageActivity.class.getName(), screen(open("maxcoapp://notification")));
        assertEquals(LoginInfoActivity.class.getName(), screen(open("maxcoapp://setting/logininfo")));
        assertEquals(HistoryOrderActivity.class.getName(), screen(open("maxcoapp://order/historylist")));
        // The page addresses by code were fetched at start; the article's page is on the hybrid host.
        assertTrue(FragmentHost.until(() -> !UrlManager.Url.getRawUrl(UrlManager.Url.KEY_ARTICLE_DETAIL).isEmpty(), 0));
        Intent article = open("maxcoapp://cms?articleId=42&columnId=1");
        assertEquals(KWebActivity.class.getName(), screen(article));
        // articleId 42 ends up as a path segment of the stub server's article page, followed by a
        // query string whose content is not checked.
        assertTrue(article.getStringExtra("url"), article.getStringExtra("url").startsWith(StubServer.baseUrl() + "/ssr-broker-content/articleDetail/42?"));
        // _code names a page address by code; only the target screen is checked, not the resulting
        // address.
        Intent openWeb = open("maxcoapp://app-config/open-webview?_code=ssr-broker-main.followUs");
        assertEquals(KWebActivity.class.getName(), screen(openWeb));
    }

    @Test
    public void plainLinksGoToTheWebPageAndUnknownAppLinksToTheSystem() {
        ChatTestSupport.newLoggedInUser("plainlinks");
        Intent web = open("https://www.example.com/promo?x=1");
        assertEquals(KWebActivity.class.getName(), screen(web));
        // The https link, including its query, is passed through unchanged as the url extra.
        assertEquals("https://www.example.com/promo?x=1", web.getStringExtra("url"));

        Intent unknown = open("maxcoapp://no-such-page?id=1");
        assertEquals(Intent.ACTION_VIEW, unknown.getAction());
        // The unknown maxcoapp link keeps its full text as the intent data, leaving the system to
        // find a handler.
        assertEquals("maxcoapp://no-such-page?id=1", unknown.getDataString());
    }

    @Test
    public void loggedOutUserIsSentToSplash() {
        // Logging out first makes the link meet a session without a user.
        com.solvator.basiclib.manager.UserManager.logout();
        // The notification link, which opens MessageActivity for a logged-in user, opens the
        // splash screen here.
        assertEquals(SplashActivity.class.getName(), screen(open("maxcoapp://notification")));
    }

    /** Taking one parameter out of a page's address keeps the others. */
    @Test
    public void removingTheTitleParameterKeepsTheOtherParameters() {
        // isShowTitle=1 is the first parameter, so its trailing & must go with it for a=1&b=2 to
        // follow the ? directly.
        assertEquals("https://h5.example/page?a=1&b=2", UrlManager.removeShowTitle("https://h5.example/page?isShowTitle=1&a=1&b=2"));
    }
}
