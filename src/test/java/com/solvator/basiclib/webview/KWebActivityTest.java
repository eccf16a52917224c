package com.solvator.basiclib.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import org.robolectric.RuntimeEnvironment;

import com.selveria.componentuser.ui.PDFPreviewActivity;
import com.solvator.basiclib.R;
import com.solvator.basiclib.manager.ChatTestSupport;
import com.solvator.basiclib.mvp.base.KWebPresenter;
import com.solvator.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class KWebActivityTest {

    private static Intent next() {
        Application app = RuntimeEnvironment.getApplication();
        return Shadows.shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void pageLoadsAndItsScriptObjectOpensUrlSharePdfAndCloses() {
        ChatTestSupport.newLoggedInUser("web");
        String url = StubServer.baseUrl() + "/h5/deposit";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KWebActivity.class).putExtra("url", url);
        KWebActivity activity = Robolectric.buildActivity(KWebActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        ShadowWebView web = Shadows.shadowOf((WebView) activity.findViewById(R.id.web_view));
        assertEquals(url, web.getLastLoadedUrl());
        KWebPresenter drive = (KWebPresenter) web.getJavascriptInterface("drive");
        assertNotNull(drive);
        while (next() != null) {
            // drop what start-up opened
        }

        drive.share("{\"callBackName\":\"cb\",\"content\":\"Open an account " + url + "\"}");
        ShadowLooper.idleMainLooper();
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Open an account " + url + "\n", send.getStringExtra(Intent.EXTRA_TEXT));

        drive.openPDF("{\"callBackName\":\"cb\",\"url\":\"" + StubServer.baseUrl() + "/files/terms.pdf\"}");
        ShadowLooper.idleMainLooper();
        Intent pdf = next();
        assertEquals(PDFPreviewActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals(StubServer.baseUrl() + "/files/terms.pdf", pdf.getStringExtra("pdfUrl"));

        drive.openUrl("{\"callBackName\":\"cb\",\"url\":\"https://www.example.com/help\"}");
        ShadowLooper.idleMainLooper();
        Intent browser = next();
        assertTrue(browser.toString(), browser.getAction().equals(Intent.ACTION_CHOOSER) || browser.getAction().equals(Intent.ACTION_VIEW));

        drive.closeWebview("{\"callBackName\":\"cb\"}");
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }
}
