/*
 * Tests the headline feed with Robolectric, shown in a FragmentHost. One test checks the
 * categories, the authors and the header of top articles. The other opens an article and loads its
 * page, then checks that both the history screen and a freshly shown feed reflect the read.
 * Started activities are only recorded, so each screen is built from its captured intent or built
 * directly.
 */
package com.selveria.componentsocial.ui.fragment;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvator.basiclib.base.FragmentHost;
import com.selveria.componentsocial.ui.activity.HistoryActivity;
import com.solvator.basiclib.webview.KWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
public class FeedTest {

    @Test
    public void headlinesShowTheCategoriesTopArticlesAndTheColumnsArticles() {
        HeadlineFragment headline = FragmentHost.show(new HeadlineFragment());
        // Waits until the feed has drawn articles, then reads its texts once.
        assertTrue(FragmentHost.waitFor(() -> FragmentHost.texts(headline.getView()).stream().anyMatch(t -> t.contains("markets watch"))));
        List<String> shown = FragmentHost.texts(headline.getView());
        // the stub's column 1 has three categories, its articles are written by "Desk 1"
        assertTrue(shown.toString(), shown.contains("Category 3") && shown.contains("Desk 1") && !shown.contains("Desk 2"));
        // the column's top articles head the list (the user scrolls to its top: they may arrive after the articles)
        RecyclerView list = headline.getView().findViewById(com.selveria.componentsocial.R.id.recycler_view);
        assertTrue(FragmentHost.waitFor(() -> {
            // The header is the list's first item and may be scrolled off and recycled. Each poll
            // therefore scrolls back to the top and looks the header up again.
            list.scrollToPosition(0);
            return FragmentHost.texts(headline.getView().findViewById(com.selveria.componentsocial.R.id.recycler_view_header))
                    .stream().anyMatch(t -> t.contains("markets watch"));
        }));
    }

    /** Opening an article marks it read; the history screen lists the articles read. */
    @Test
    public void anOpenedArticleIsKeptAsRead() throws Exception {
        HeadlineFragment headline = FragmentHost.show(new HeadlineFragment());
        assertTrue(FragmentHost.waitFor(() -> FragmentHost.texts(headline.getView()).stream().anyMatch(t -> t.contains("markets watch"))));
        RecyclerView list = headline.getBinding().recyclerView;
        String title = null;
        // Walks the attached rows until one with an article title has been clicked; the loop
        // condition stops at the first title found.
        for (int i = 0; i < list.getChildCount() && title == null; i++) {
            if (list.getChildAt(i).findViewById(com.selveria.componentsocial.R.id.recycler_view_header) != null) continue; // the top articles
            for (String t : FragmentHost.texts(list.getChildAt(i))) {
                if (t.contains("markets watch")) {
                    title = t;
                    list.getChildAt(i).performClick();
                }
            }
        }
        // An effectively final copy, because title is reassigned in the loop and the lambdas below
        // need a final local.
        String opened = title;
        // the web screen it opens loads the article's page (fetched here as the web engine would): a read on the server
        Intent page = Shadows.shadowOf(headline.requireActivity()).getNextStartedActivity();
        WebView web = Robolectric.buildActivity(KWebActivity.class, page).setup().get().findViewById(com.solvator.basiclib.R.id.web_view);
        // Robolectric's WebView only records the URL it was asked to load, so the page is
        // requested here directly. The response is closed unread.
        new OkHttpClient().newCall(new Request.Builder().url(Shadows.shadowOf(web).getLastLoadedUrl()).build()).execute().close();
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        // The history screen must show a text ending with the opened article's title.
        assertTrue(FragmentHost.waitFor(() -> FragmentHost.texts(history.getWindow().getDecorView()).stream().anyMatch(t -> t.endsWith(opened))));

        // back on the feed, the article's row counts that view
        HeadlineFragment again = FragmentHost.show(new HeadlineFragment());
        // The row must show the count "1.00" followed by the views label.
        String views = "1.00 " + again.getString(com.selveria.componentsocial.R.string.social_feed_views);
        // Scans every attached row for one that holds both the opened title and that count.
        assertTrue(FragmentHost.waitFor(() -> {
            RecyclerView rows = again.getBinding().recyclerView;
            for (int i = 0; i < rows.getChildCount(); i++) {
                List<String> row = FragmentHost.texts(rows.getChildAt(i));
                if (row.contains(opened) && row.stream().anyMatch(t -> t.contains(views))) return true;
            }
            return false;
        }));
    }
}
