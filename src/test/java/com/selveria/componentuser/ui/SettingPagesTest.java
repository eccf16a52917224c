/*
 * Opens user-module screens in Robolectric and checks what each one shows. The guide's last page
 * launches ApplyAccountActivity, PDFPreviewActivity fetches a PDF from StubServer and loads it,
 * and EmptyWebViewActivity loads its url extra. A PDF address that answers 404 must produce a
 * failure toast and leave nothing loaded. That case runs its own JDK HttpServer, so the missing
 * file is under the test's control.
 */
package com.selveria.componentuser.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.solvator.basiclib.base.FragmentHost;
import com.selveria.componentuser.databinding.UserActivityGuideBinding;
import com.solvator.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;

/** The pages settings and the web pages open: the guide's last page enters the app, a PDF is fetched and shown, a bare web page loads. */
@RunWith(RobolectricTestRunner.class)
public class SettingPagesTest {

    @Test
    public void guidePdfAndWebPagesShow() {
        GuideActivity g = Robolectric.buildActivity(GuideActivity.class).setup().get();
        UserActivityGuideBinding gb = g.getBinding();
        // The guide has three pages, so index 2 is the last one.
        assertEquals(3, gb.viewPager.getAdapter().getCount());
        gb.viewPager.setCurrentItem(2, false);
        // enterApp is awaited rather than checked at once, because it only turns visible once the
        // last page is current.
        UserScreens.waitFor(() -> gb.enterApp.getVisibility() == View.VISIBLE);
        gb.enterApp.performClick();
        // Only the class of the started activity is compared, not its extras.
        assertEquals(ApplyAccountActivity.class.getName(), UserScreens.nextStarted(g).getComponent().getClassName());

        String pdf = StubServer.baseUrl() + "/docs/terms.pdf";
        PDFPreviewActivity p = Robolectric.buildActivity(PDFPreviewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PDFPreviewActivity.class).putExtra("pdfUrl", pdf)).setup().get();
        // The download finishes asynchronously, so the test waits until pdfView reports a loaded
        // file.
        UserScreens.waitFor(() -> p.getBinding().pdfView.getLoadedFile() != null);
        File shown = p.getBinding().pdfView.getLoadedFile();
        // The stored file keeps the last path segment of the URL as its name, and a length above
        // zero shows the body was written.
        assertEquals("terms.pdf", shown.getName());
        assertTrue(shown.length() > 0);

        String page = StubServer.baseUrl() + "/help/faq";
        EmptyWebViewActivity w = Robolectric.buildActivity(EmptyWebViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EmptyWebViewActivity.class).putExtra("url", page)).setup().get();
        // The page address must reach loadUrl unchanged from the "url" extra.
        assertEquals(page, Shadows.shadowOf(w.getBinding().webView).getLastLoadedUrl());
    }

    @Test
    public void aMissingPdfIsReportedAndNotShown() throws Exception {
        // a document host that has no such file
        HttpServer host = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every path answers 404, and a length of -1 in sendResponseHeaders means the response has
        // no body.
        host.createContext("/", x -> {
            x.sendResponseHeaders(404, -1);
            x.close();
        });
        host.start();
        try {
            // Port 0 made the system pick a free port, and getAddress().getPort() reads back the
            // one actually bound.
            String pdf = "http://127.0.0.1:" + host.getAddress().getPort() + "/docs/missing.pdf";
            PDFPreviewActivity p = Robolectric.buildActivity(PDFPreviewActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), PDFPreviewActivity.class).putExtra("pdfUrl", pdf)).setup().get();
            String failed = p.getString(com.selveria.componentuser.R.string.user_pdf_preview_failed);
            assertTrue(FragmentHost.waitFor(() -> {
                Toast t = ShadowToast.getLatestToast();
                // The toast's text is searched inside its view, so a toast without a view never
                // matches.
                return t != null && t.getView() != null && FragmentHost.texts(t.getView()).contains(failed);
            }));
            // After a failed download pdfView must still hold no file.
            assertNull(p.getBinding().pdfView.getLoadedFile());
        } finally {
            // Stopping in finally frees the port even when an assertion above fails.
            host.stop(0);
        }
    }
}
