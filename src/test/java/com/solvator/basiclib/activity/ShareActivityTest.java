/*
 * Exercises ShareActivity and ShareWrap through what the user taps and what reaches the system:
 * the sheet's "others" item, its copy-link item and the short-link share. Each sheet test logs a
 * new user in and starts the share screen from a bare FragmentActivity host. It then builds
 * ShareActivity from the intent that start queued, finds an item by its visible string and clicks
 * the nearest ancestor with a click listener. nextShare pulls the system chooser off the started
 * queue and unwraps the ACTION_SEND intent whose EXTRA_TEXT the tests check.
 */
package com.solvator.basiclib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.solvator.basiclib.R;
import com.solvator.basiclib.manager.ChatTestSupport;
import com.solvator.basiclib.net.model.newmodel.response.MaxcoShareCustomModel;
import com.solvator.basiclib.sdkwrap.ShareWrap;
import com.solvator.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Waits up to ChatTestSupport's timeout for a chooser, discarding every other started intent
     * in each round. The one-slot array lets the lambda hand the found intent out. Each call
     * consumes one chooser, so successive shares are read in the order they were made.
     */
    private Intent nextShare() {
        Intent[] found = new Intent[1];
        ChatTestSupport.waitFor(() -> {
            Intent i = Shadows.shadowOf(app).getNextStartedActivity();
            while (i != null && !Intent.ACTION_CHOOSER.equals(i.getAction())) i = Shadows.shadowOf(app).getNextStartedActivity();
            found[0] = i;
            return i != null;
        });
        assertNotNull(found[0]);
        // The chooser wraps the real share intent in EXTRA_INTENT, and the text lives on that
        // inner intent, not on the chooser.
        Intent send = found[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send;
    }

    @Test
    public void sharingToOthersHandsTextAndQrLinkToTheSystemShare() {
        ChatTestSupport.newLoggedInUser("share");
        String page = StubServer.baseUrl() + "/h5/invite?code=7";
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShareActivity.startShareBasic(host, page, "Join me", "Trade gold with me", "");
        Intent open = Shadows.shadowOf(app).getNextStartedActivity();
        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class, open).setup().get();

        ArrayList<View> others = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(others, activity.getString(R.string.share_others_text), View.FIND_VIEWS_WITH_TEXT);
        assertTrue(!others.isEmpty());
        // The view carrying the label may not hold the listener itself; climbing parents until one
        // has a click listener reaches the view the user actually taps.
        View item = others.get(0);
        while (!item.hasOnClickListeners()) item = (View) item.getParent();
        item.performClick();

        String text = nextShare().getStringExtra(Intent.EXTRA_TEXT);
        // The shared text is title, description and link, one per line; the link is an https short
        // link, not the page URL passed in.
        assertTrue(text, text.startsWith("Join me\nTrade gold with me\nhttps://"));
        // (?s) lets .* run across the earlier newlines, so only the end is pinned: the server's
        // short link followed by a trailing newline.
        assertTrue(text, text.matches("(?s).*sharelink\\.example/q\\d+\n"));
    }

    @Test
    public void copyLinkPutsTheShareLinkOnTheClipboard() {
        ChatTestSupport.newLoggedInUser("copylink");
        String page = StubServer.baseUrl() + "/h5/invite?code=8";
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MaxcoShareCustomModel model = new MaxcoShareCustomModel(page, "Trade gold with me", "Join me", "");
        model.setType(10003);
        ShareActivity.startCustomShare(host, model, false);
        Intent open = Shadows.shadowOf(app).getNextStartedActivity();
        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class, open).setup().get();

        ArrayList<View> copy = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(copy, activity.getString(R.string.copy_link), View.FIND_VIEWS_WITH_TEXT);
        assertTrue(!copy.isEmpty());
        View item = copy.get(0);
        while (!item.hasOnClickListeners()) item = (View) item.getParent();
        item.performClick();

        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.hasPrimaryClip());
        // Unlike the "others" share, the clipboard gets the page URL exactly as given, not a
        // shortened link.
        assertEquals(page, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void shortLinkShareUsesTheServersLinkAndFallsBackToTheOriginal() {
        ChatTestSupport.newLoggedInUser("shortlink");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Only the chooser's text is checked here. The empty description and the no-op callback
        // just fill the call.
        ShareWrap.shareShortLinkResult(host, "News", "", StubServer.baseUrl() + "/h5/article/9", 1, url -> { });
        String text = nextShare().getStringExtra(Intent.EXTRA_TEXT);
        // With an empty description the text is the title, a newline, the server's /s/<number>
        // link and a final newline.
        assertTrue(text, text.matches("News\n" + StubServer.baseUrl() + "/s/\\d+\n"));

        // An empty link is refused by the server, so the original (empty) link is shared as is.
        ShareWrap.shareShortLinkResult(host, "News", "", "", 1, url -> { });
        // The trailing newline remains, so the text is still built as title, newline, link,
        // newline when the link is empty.
        assertEquals("News\n", nextShare().getStringExtra(Intent.EXTRA_TEXT));
    }
}
