/*
 * Runs KWebActivity in Robolectric against StubServer and checks how it wires its WebView. The
 * page loads, and the "drive" script object (a KWebPresenter) starts other activities, calls back
 * into the page, posts EventBus events and closes the screen. A failed main-frame load swaps the
 * page for a failure panel with Retry. The script object and the token cookie follow the host of
 * the page. Script methods are called directly on the object taken from ShadowWebView, and
 * ShadowLooper.idleMainLooper runs posted work before each check.
 */
package com.solvator.basiclib.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selveria.componentuser.ui.PDFPreviewActivity;
import com.solvator.basiclib.R;
import com.solvator.basiclib.event.MaxcoUserInfoRefreshStrartEvent;
import com.solvator.basiclib.event.RefreshWalletEvent;
import com.solvator.basiclib.manager.ChatTestSupport;
import com.solvator.basiclib.mvp.base.KWebPresenter;
import com.solvator.stubserver.StubServer;
import com.solvator.basiclib.base.FragmentHost;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.util.Collections;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class KWebActivityTest {

    /**
     * Counts each event type it receives; it is registered only around the two refresh calls, so a
     * count of 1 means exactly one post per call.
     */
    public static class Events {
        int wallet;
        int user;

        @Subscribe
        public void on(RefreshWalletEvent e) {
            wallet++;
        }

        @Subscribe
        public void on(MaxcoUserInfoRefreshStrartEvent e) {
            user++;
        }
    }

    /**
     * Each call removes and returns the oldest started intent not yet read, or null once none are
     * left.
     */
    private static Intent next() {
        Application app = RuntimeEnvironment.getApplication();
        return Shadows.shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void pageLoadsAndItsScriptObjectServesUrlSharePdfAreaRefreshAndClose() {
        ChatTestSupport.newLoggedInUser("web");
        String url = StubServer.baseUrl() + "/h5/deposit";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KWebActivity.class).putExtra("url", url);
        KWebActivity activity = Robolectric.buildActivity(KWebActivity.class, intent).setup().get();
        // Running the main looper lets the page load and start-up work finish before the WebView
        // is inspected.
        ShadowLooper.idleMainLooper();

        ShadowWebView web = Shadows.shadowOf((WebView) activity.findViewById(R.id.web_view));
        assertEquals(url, web.getLastLoadedUrl());
        // The cast also checks that the object registered as "drive" is a KWebPresenter.
        KWebPresenter drive = (KWebPresenter) web.getJavascriptInterface("drive");
        assertNotNull(drive);
        // Start-up may already have queued intents, so they are drained here; each next() below
        // then sees only what the script call started.
        while (next() != null) {
            // drop what start-up opened
        }

        // Each script call takes a JSON string carrying callBackName, the same form a page script
        // would send.
        drive.share("{\"callBackName\":\"cb\",\"content\":\"Open an account " + url + "\"}");
        ShadowLooper.idleMainLooper();
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text must match the content exactly, plus a trailing newline.
        assertEquals("Open an account " + url + "\n", send.getStringExtra(Intent.EXTRA_TEXT));

        // An openPDF call must route to PDFPreviewActivity with the same address in its pdfUrl
        // extra.
        drive.openPDF("{\"callBackName\":\"cb\",\"url\":\"" + StubServer.baseUrl() + "/files/terms.pdf\"}");
        ShadowLooper.idleMainLooper();
        Intent pdf = next();
        assertEquals(PDFPreviewActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals(StubServer.baseUrl() + "/files/terms.pdf", pdf.getStringExtra("pdfUrl"));

        drive.openUrl("{\"callBackName\":\"cb\",\"url\":\"https://www.example.com/help\"}");
        ShadowLooper.idleMainLooper();
        Intent browser = next();
        // Both a chooser and a direct VIEW intent are accepted; on failure the assertion message
        // prints the intent.
        assertTrue(browser.toString(), browser.getAction().equals(Intent.ACTION_CHOOSER) || browser.getAction().equals(Intent.ACTION_VIEW));

        // Area code: the chosen region goes back to the page's callback.
        drive.selectPhoneAreaCode("{\"callBackName\":\"onArea\"}");
        // A one-element array lets the lambda hand the found list back out, since lambdas can only
        // capture effectively final locals.
        RecyclerView[] regions = new RecyclerView[1];
        // The region list opens in a popup, so it is searched for in the whole decor view until it
        // has rows.
        assertTrue(ChatTestSupport.waitFor(() -> {
            regions[0] = activity.getWindow().getDecorView().findViewById(R.id.maxheight_recyclerview);
            return regions[0] != null && regions[0].getChildCount() > 0;
        }));
        regions[0].getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        // The page is answered by evaluating javascript that calls window.onArea, the callBackName
        // given above, with the chosen region as JSON; only the start of that script is checked.
        assertTrue(web.getLastEvaluatedJavascript(), web.getLastEvaluatedJavascript().startsWith("javascript:window.onArea({\"Code\":0,"));

        // Wallet and user refresh reach the screens listening on the event bus.
        Events events = new Events();
        // Registering just before the two calls and unregistering before the asserts keeps events
        // posted elsewhere out of the counts.
        EventBus.getDefault().register(events);
        drive.walletRefresh("{\"callBackName\":\"cb\"}");
        drive.userInfoUpdated("{\"callBackName\":\"cb\"}");
        ShadowLooper.idleMainLooper();
        EventBus.getDefault().unregister(events);
        assertEquals(1, events.wallet);
        assertEquals(1, events.user);

        drive.closeWebview("{\"callBackName\":\"cb\"}");
        ShadowLooper.idleMainLooper();
        // closeWebview must finish the activity.
        assertTrue(activity.isFinishing());
    }

    /** A page that fails to load is replaced by the failure panel; Retry shows the page again. */
    @Test
    public void aFailedPageShowsTheFailurePanelAndRetryBringsThePageBack() {
        String url = StubServer.baseUrl() + "/h5/deposit";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KWebActivity.class).putExtra("url", url);
        KWebActivity activity = Robolectric.buildActivity(KWebActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.web_view);
        // Only the client callback is invoked, because the shadow WebView does not load pages over
        // the network.
        failMainFrame(Shadows.shadowOf(webView).getWebViewClient(), webView, url);
        ShadowLooper.idleMainLooper();

        View retry = activity.findViewById(R.id.load_failed_retry_button);
        // The WebView is hidden, and the failure text sits in the WebView's parent, so the panel
        // is a sibling that replaces the page in place.
        assertEquals(View.GONE, webView.getVisibility());
        assertTrue(retry.isShown());
        assertTrue(FragmentHost.texts((ViewGroup) webView.getParent()).contains(activity.getString(R.string.state_load_failed)));
        assertEquals(activity.getString(R.string.state_retry), ((TextView) retry).getText().toString());

        // Retry must show the WebView again and hide the panel.
        retry.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, webView.getVisibility());
        assertFalse(retry.isShown());
    }

    /** Failed, then loaded, then failed again: the failure panel shows again, not a blank screen. */
    @Test
    public void aSecondFailureAfterThePageLoadedShowsTheFailurePanelAgain() {
        String url = StubServer.baseUrl() + "/h5/deposit";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KWebActivity.class).putExtra("url", url);
        KWebActivity activity = Robolectric.buildActivity(KWebActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.web_view);
        WebViewClient client = Shadows.shadowOf(webView).getWebViewClient();

        // Each failure is followed by onPageFinished for the same URL, so the panel and the page's
        // state must come through that later callback too.
        failMainFrame(client, webView, url);
        client.onPageFinished(webView, url);
        ShadowLooper.idleMainLooper();
        // The retry button is looked up again rather than reused, since the panel may have been
        // rebuilt.
        activity.findViewById(R.id.load_failed_retry_button).performClick();
        client.onPageFinished(webView, url);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, webView.getVisibility());

        // The second failure, after a successful load, must bring the panel back rather than leave
        // a blank page.
        failMainFrame(client, webView, url);
        ShadowLooper.idleMainLooper();
        View retry = activity.findViewById(R.id.load_failed_retry_button);
        assertEquals(View.GONE, webView.getVisibility());
        // The null check fails with a clear message if the panel view is gone after the earlier
        // Retry.
        assertNotNull(retry);
        assertTrue(retry.isShown());
    }

    /** A link to another site loads without the "drive" object; a link back to the app's pages gets it again. */
    @Test
    public void aLinkToAnotherSiteLoadsWithoutTheDriveObject() {
        String url = StubServer.baseUrl() + "/h5/deposit";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KWebActivity.class).putExtra("url", url);
        KWebActivity activity = Robolectric.buildActivity(KWebActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.web_view);
        WebViewClient client = Shadows.shadowOf(webView).getWebViewClient();

        // false means the WebView loads the link itself, and by then "drive" must already be
        // removed for the other host.
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://www.example.com/help"));
        assertNull(Shadows.shadowOf(webView).getJavascriptInterface("drive"));
        // A link back to StubServer's host registers "drive" again.
        assertFalse(client.shouldOverrideUrlLoading(webView, StubServer.baseUrl() + "/h5/withdraw"));
        assertNotNull(Shadows.shadowOf(webView).getJavascriptInterface("drive"));
    }

    /** A page of another site gets no session token cookie; a page of the app's own host does. */
    @Test
    public void theSessionTokenCookieIsSetOnlyForTheAppsOwnHost() {
        ChatTestSupport.newLoggedInUser("cookie");
        String other = "https://www.example.com/promo";
        Robolectric.buildActivity(KWebActivity.class, new Intent(RuntimeEnvironment.getApplication(), KWebActivity.class).putExtra("url", other)).setup();
        // String.valueOf turns a missing cookie into "null", so a site with no cookies passes
        // without a separate null check.
        assertFalse(String.valueOf(CookieManager.getInstance().getCookie(other)).contains("token="));

        // The app's own host is opened second, so the cookie checked here cannot come from the
        // other-site activity above.
        String own = StubServer.baseUrl() + "/h5/deposit";
        Robolectric.buildActivity(KWebActivity.class, new Intent(RuntimeEnvironment.getApplication(), KWebActivity.class).putExtra("url", own)).setup();
        assertTrue(String.valueOf(CookieManager.getInstance().getCookie(own)).contains("token="));
    }

    /**
     * Builds a main-frame request and an error by hand and passes them to the page's
     * WebViewClient.
     */
    private static void failMainFrame(WebViewClient client, WebView webView, String url) {
        WebResourceRequest request = new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            // isForMainFrame returns true so the failure concerns the page itself and not one of
            // its resources.
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
        WebResourceError error = new WebResourceError() {
            public int getErrorCode() { return -2; }
            public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
        };
        // Only this client callback runs; no real load is involved.
        client.onReceivedError(webView, request, error);
    }
}
