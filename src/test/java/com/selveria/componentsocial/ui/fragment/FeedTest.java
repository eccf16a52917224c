package com.selveria.componentsocial.ui.fragment;

import static org.junit.Assert.assertTrue;

import com.selveria.componentsocial.FragmentHost;
import com.solvator.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeedTest {

    @Test
    public void headlinesShowTheColumnsArticles() {
        StubServer.blockOutsideHosts();
        HeadlineFragment headline = FragmentHost.show(new HeadlineFragment());
        FragmentHost.waitFor(() -> false);
        System.out.println("TEXTS " + FragmentHost.texts(headline.getView()));
        androidx.recyclerview.widget.RecyclerView rv = headline.getBinding().recyclerView;
        System.out.println("RV " + rv.getAdapter() + " " + rv.getAdapter().getItemCount() + " " + rv.getChildCount() + " " + rv.getWidth() + "x" + rv.getHeight() + " vis=" + rv.getVisibility());
        for (String l : StubServer.log()) if (l.contains("cms2")) System.out.println("LOG " + l);
    }
}
