/*
 * Checks three screens in one pass. The guide pager reveals its enter button on its last page, and
 * that button starts account opening. The PDF screen downloads the file named by pdfUrl from
 * StubServer and hands it to its viewer. The web screen loads the url extra unchanged.
 */
package com.selveria.componentuser.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.selveria.componentuser.databinding.UserActivityGuideBinding;
import com.solvator.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;

/** The pages settings and the web pages open: the guide's last page enters the app, a PDF is fetched and shown, a bare web page loads. */
@RunWith(RobolectricTestRunner.class)
public class SettingPagesTest {

    @Test
    public void guidePdfAndWebPagesShow() {
        GuideActivity g = Robolectric.buildActivity(GuideActivity.class).setup().get();
        UserActivityGuideBinding gb = g.getBinding();
        // With three pages, index 2 is the last. Smooth scrolling is off so the jump is immediate,
        // and the button's visibility is still waited for because it changes after the page change
        // is handled.
        assertEquals(3, gb.viewPager.getAdapter().getCount());
        gb.viewPager.setCurrentItem(2, false);
        UserScreens.waitFor(() -> gb.enterApp.getVisibility() == View.VISIBLE);
        gb.enterApp.performClick();
        assertEquals(ApplyAccountActivity.class.getName(), UserScreens.nextStarted(g).getComponent().getClassName());

        String pdf = StubServer.baseUrl() + "/docs/terms.pdf";
        PDFPreviewActivity p = Robolectric.buildActivity(PDFPreviewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PDFPreviewActivity.class).putExtra("pdfUrl", pdf)).setup().get();
        // The download runs off the main thread, so getLoadedFile stays null until the viewer has
        // a file. The saved file keeps the URL's last path segment, terms.pdf, as its name.
        UserScreens.waitFor(() -> p.getBinding().pdfView.getLoadedFile() != null);
        File shown = p.getBinding().pdfView.getLoadedFile();
        assertEquals("terms.pdf", shown.getName());
        assertTrue(shown.length() > 0);

        String page = StubServer.baseUrl() + "/help/faq";
        EmptyWebViewActivity w = Robolectric.buildActivity(EmptyWebViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EmptyWebViewActivity.class).putExtra("url", page)).setup().get();
        // The shadow records the last URL handed to the WebView, so the page must be loaded
        // exactly as given.
        assertEquals(page, Shadows.shadowOf(w.getBinding().webView).getLastLoadedUrl());
    }
}
