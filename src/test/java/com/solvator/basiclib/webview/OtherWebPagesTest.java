/*
 * Checks the other web screens in Robolectric. The notice detail page renders its HTML,
 * NormalWebActivity opened through ActivityRouterHelper loads its URL with both the "drive" and
 * "__fm_native__" script objects, and FullWebFragment loads its url argument. Each activity is
 * built from the intent the router actually started, so it reads the router's own extras. Further
 * checks send an area-code request through NormalWebPresenter and expect the picked code back in
 * the page, and follow a link to another site, expecting both script objects to be dropped and
 * restored after Back.
 */
package com.solvator.basiclib.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvator.basiclib.R;
import com.solvator.basiclib.base.FragmentHost;
import com.solvator.basiclib.base.router.ActivityRouterHelper;
import com.solvator.basiclib.manager.ChatTestSupport;
import com.solvator.basiclib.mvp.base.NormalWebPresenter;
import com.solvator.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class OtherWebPagesTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Takes the intent the router has just started; failing here means the router started nothing.
     */
    private Intent routed() {
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    @Test
    public void noticeDetailNormalPageAndFullWebFragmentShowTheirContent() {
        ChatTestSupport.newLoggedInUser("pages");
        // Drains starts from before this test, so routed() returns the intent of the router call
        // that follows.
        while (Shadows.shadowOf(app).getNextStartedActivity() != null) {
            // earlier starts
        }
        ActivityRouterHelper.openWebDetail("Holiday hours", "2026-12-14", "<p>Closed on Friday</p>", null);
        WebViewDetailActivity detail = Robolectric.buildActivity(WebViewDetailActivity.class, routed()).setup().get();
        assertEquals("Holiday hours", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        // The detail page passes its HTML through loadDataWithBaseURL, so the check reads that
        // call's data rather than a loaded URL.
        ShadowWebView.LoadDataWithBaseURL html = Shadows.shadowOf((WebView) detail.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL();
        assertTrue(html.data.contains("<p>Closed on Friday</p>"));

        String page = StubServer.baseUrl() + "/h5/about";
        ActivityRouterHelper.openNormalWeb(page, "About", false, app, true);
        // Building from the routed intent runs NormalWebActivity.initViews on the extras the
        // router put in.
        NormalWebActivity normal = Robolectric.buildActivity(NormalWebActivity.class, routed()).setup().get();
        ShadowWebView normalWeb = Shadows.shadowOf((WebView) normal.findViewById(R.id.web_view));
        assertEquals(page, normalWeb.getLastLoadedUrl());
        // A page of StubServer's host is the app's own, so both the presenter as "drive" and the
        // base's "__fm_native__" bridge must be registered.
        assertNotNull(normalWeb.getJavascriptInterface("drive"));
        assertNotNull(normalWeb.getJavascriptInterface("__fm_native__"));

        // FullWebFragment has no host screen of its own; any of the app's activities can hold it.
        FullWebFragment full = FullWebFragment.newInstance(page);
        // commitNow adds the fragment synchronously, so its view exists on the next lines;
        // android.R.id.content serves as its container.
        normal.getSupportFragmentManager().beginTransaction().add(android.R.id.content, full).commitNow();
        ShadowLooper.idleMainLooper();
        WebView fullWeb = full.getView().findViewById(R.id.web_view);
        // The fragment loads the url it was given through newInstance.
        assertEquals(page, Shadows.shadowOf(fullWeb).getLastLoadedUrl());
    }

    @Test
    public void pickedAreaCodeGoesBackToThePage() {
        ChatTestSupport.newLoggedInUser("areacode");
        while (Shadows.shadowOf(app).getNextStartedActivity() != null) {
            // earlier starts
        }
        ActivityRouterHelper.openNormalWeb(StubServer.baseUrl() + "/h5/about", "About", false, app, true);
        NormalWebActivity normal = Robolectric.buildActivity(NormalWebActivity.class, routed()).setup().get();
        ShadowWebView web = Shadows.shadowOf((WebView) normal.findViewById(R.id.web_view));
        // As the page's script asks for an area code.
        ((NormalWebPresenter) web.getJavascriptInterface("drive"))
                .selectInternationalTelephoneAreaCode("{\"callBackName\":\"onAreaCode\"}");
        // The region list opens as a popup, so its views are looked for in the activity's decor
        // view.
        View decor = normal.getWindow().getDecorView();
        assertTrue(FragmentHost.until(() -> decor.findViewById(R.id.et_search) != null, 0));
        ((EditText) decor.findViewById(R.id.et_search)).setText("Japan");
        // The list is read after "Japan" is typed into the search field, so its first row is the
        // filtered match.
        RecyclerView list = decor.findViewById(R.id.maxheight_recyclerview);
        assertTrue(FragmentHost.until(() -> list.getChildCount() > 0, 0));
        list.getChildAt(0).performClick();
        assertTrue(FragmentHost.until(() -> web.getLastEvaluatedJavascript() != null, 0));
        // toChooseAreaCode passes the clicked region's code through String.valueOf to
        // emitCountryCode, so a code of 81 reaches the page as the string "81" inside
        // window.onAreaCode.
        assertEquals("javascript:window.onAreaCode({\"countryCode\":\"81\"});", web.getLastEvaluatedJavascript());
    }

    /** A link to another site loads without the page's native bridge; going back to the app's page gives it back. */
    @Test
    public void aLinkToAnotherSiteLoadsWithoutTheNativeBridge() {
        String page = StubServer.baseUrl() + "/h5/about";
        ActivityRouterHelper.openNormalWeb(page, "About", false, app, true);
        NormalWebActivity normal = Robolectric.buildActivity(NormalWebActivity.class, routed()).setup().get();
        WebView webView = normal.findViewById(R.id.web_view);
        ShadowWebView web = Shadows.shadowOf(webView);
        // The shadow keeps no history of its own, so entries are pushed by hand; Back then has the
        // app's page to return to.
        web.pushEntryToHistory(page);

        // The returned flag is ignored; only which script objects remain registered afterwards
        // matters.
        web.getWebViewClient().shouldOverrideUrlLoading(webView, "https://www.example.com/help");
        web.pushEntryToHistory("https://www.example.com/help");
        assertNull(web.getJavascriptInterface("__fm_native__"));
        assertNull(web.getJavascriptInterface("drive"));
        // Going back to the app's page must register both objects again.
        normal.onBackPressed();
        assertNotNull(web.getJavascriptInterface("__fm_native__"));
        assertNotNull(web.getJavascriptInterface("drive"));
    }

    /** In a FullWebFragment too, a link to another site loads without the page's script objects. */
    @Test
    public void aLinkToAnotherSiteInAFullWebFragmentLoadsWithoutTheScriptObjects() {
        // FragmentHost.show hosts the fragment and returns it once its view exists.
        FullWebFragment full = FragmentHost.show(FullWebFragment.newInstance(StubServer.baseUrl() + "/h5/about"));
        WebView webView = full.getView().findViewById(R.id.web_view);
        ShadowWebView web = Shadows.shadowOf(webView);
        assertNotNull(web.getJavascriptInterface("drive"));

        // FullWebFragment.exposeBridgeFor removes "drive" for a host that is not the app's own,
        // and the base drops "__fm_native__" as well.
        web.getWebViewClient().shouldOverrideUrlLoading(webView, "https://www.example.com/help");
        assertNull(web.getJavascriptInterface("__fm_native__"));
        assertNull(web.getJavascriptInterface("drive"));
    }
}
