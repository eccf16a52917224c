package com.selveria.componentsocial.ui.fragment;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.solvator.basiclib.base.FragmentHost;
import com.selveria.componentsocial.ui.activity.HistoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FeedTest {

    @Test
    public void headlinesShowTheCategoriesTopArticlesAndTheColumnsArticles() {
        HeadlineFragment headline = FragmentHost.show(new HeadlineFragment());
        assertTrue(FragmentHost.waitFor(() -> FragmentHost.texts(headline.getView()).stream().anyMatch(t -> t.contains("markets watch"))));
        List<String> shown = FragmentHost.texts(headline.getView());
        // the stub's column 1 has three categories, its articles are written by "Desk 1"
        assertTrue(shown.toString(), shown.contains("Category 3") && shown.contains("Desk 1") && !shown.contains("Desk 2"));
        // the column's top articles head the list (the user scrolls to its top: they may arrive after the articles)
        RecyclerView list = headline.getView().findViewById(com.selveria.componentsocial.R.id.recycler_view);
        assertTrue(FragmentHost.waitFor(() -> {
            list.scrollToPosition(0);
            return FragmentHost.texts(headline.getView().findViewById(com.selveria.componentsocial.R.id.recycler_view_header))
                    .stream().anyMatch(t -> t.contains("markets watch"));
        }));
    }

    /** Opening an article marks it read; the history screen lists the articles read. */
    @Test
    public void anOpenedArticleIsKeptAsRead() {
        HeadlineFragment headline = FragmentHost.show(new HeadlineFragment());
        assertTrue(FragmentHost.waitFor(() -> FragmentHost.texts(headline.getView()).stream().anyMatch(t -> t.contains("markets watch"))));
        RecyclerView list = headline.getBinding().recyclerView;
        String title = null;
        for (int i = 0; i < list.getChildCount() && title == null; i++) {
            if (list.getChildAt(i).findViewById(com.selveria.componentsocial.R.id.recycler_view_header) != null) continue; // the top articles
            for (String t : FragmentHost.texts(list.getChildAt(i))) {
                if (t.contains("markets watch")) {
                    title = t;
                    list.getChildAt(i).performClick();
                }
            }
        }
        String opened = title;
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        assertTrue(FragmentHost.waitFor(() -> FragmentHost.texts(history.getWindow().getDecorView()).stream().anyMatch(t -> t.endsWith(opened))));
    }
}
