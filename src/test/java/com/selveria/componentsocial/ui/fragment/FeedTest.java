package com.selveria.componentsocial.ui.fragment;

import static org.junit.Assert.assertTrue;

import com.selveria.componentsocial.FragmentHost;
import com.solvator.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FeedTest {

    @Test
    public void headlinesShowTheCategoriesAndTheColumnsArticles() {
        StubServer.blockOutsideHosts();
        HeadlineFragment headline = FragmentHost.show(new HeadlineFragment());
        assertTrue(FragmentHost.waitFor(() -> FragmentHost.texts(headline.getView()).stream().anyMatch(t -> t.contains("markets watch"))));
        List<String> shown = FragmentHost.texts(headline.getView());
        // the stub's column 1 has three categories, its articles are written by "Desk 1"
        assertTrue(shown.toString(), shown.contains("Category 3") && shown.contains("Desk 1") && !shown.contains("Desk 2"));
    }
}
