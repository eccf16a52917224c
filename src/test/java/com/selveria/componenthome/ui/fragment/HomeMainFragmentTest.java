/*
 * Tests the home screen with Robolectric against StubServer. The test adds a uniquely titled
 * announcement, signs in, launches MainActivity and polls the HomeMainFragment's views until
 * announcements, activities, flash news, account figures and moving quotes appear. It then opens
 * the announcement and activity lists through ActivityRouterHelper. Because Robolectric only
 * records a started activity, each list activity is built from the recorded intent. Every wait
 * goes through await.
 */
package com.selveria.componenthome.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selveria.componenthome.databinding.HomeFragmentMainBinding;
import com.selveria.componenthome.model.datamodel.ActivityModel;
import com.selveria.componenthome.ui.activity.ActivityListActivity;
import com.selveria.componenthome.ui.activity.AnnouncementListActivity;
import com.selveria.dcfx.ui.MainActivity;
import com.solvator.basiclib.application.StubbedFollowMeApp;
import com.solvator.basiclib.base.router.ActivityRouterHelper;
import com.solvator.basiclib.data.viewmodel.symbol.MaxcoBaseSymbolModel;
import com.solvator.basiclib.net.model.newmodel.datamodel.FireNewsDataModel;
import com.solvator.stubserver.StubServer;
import com.solvator.basiclib.base.FragmentHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class HomeMainFragmentTest {

    /**
     * Fails the test when FragmentHost.until returns false for the condition.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        assertTrue(FragmentHost.until(condition, 0));
    }

    /** The data of the list inside a HomeRecyclerView. */
    @SuppressWarnings("unchecked")
    private static <T> List<T> rows(ViewGroup list) {
        // Searches depth-first, checking each child before descending into it, and returns the
        // data of the first RecyclerView whose adapter is a BaseQuickAdapter. Returns null when no
        // such list exists. The cast to T is unchecked, so a caller naming the wrong row type
        // fails only when it uses an element.
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (child instanceof RecyclerView && ((RecyclerView) child).getAdapter() instanceof BaseQuickAdapter) {
                return ((BaseQuickAdapter<T, ?>) ((RecyclerView) child).getAdapter()).getData();
            }
            if (child instanceof ViewGroup) {
                List<T> found = rows((ViewGroup) child);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void homeShowsAccountQuotesNewsAnnouncementsAndActivities() throws Exception {
        // nanoTime makes the title unique for each run, so the later anyMatch can only be
        // satisfied by this announcement.
        String notice = "Home notice " + System.nanoTime();
        StubServer.addAnnouncement("88cn_latest_announcement", notice, "<p>" + notice + "</p>");
        // Signing in before MainActivity is set up means the home screen starts with a signed-in
        // account.
        StubbedFollowMeApp.signIn("home@example.com");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // findFirst().get() throws if no HomeMainFragment is attached, which fails the test at
        // once.
        HomeMainFragment home = (HomeMainFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeMainFragment).findFirst().get();
        HomeFragmentMainBinding view = home.getBinding();

        // Announcements (newest first, at most three) and the server's activities.
        await(() -> view.viewPager2.getAdapter() != null && view.viewPager2.getAdapter().getCount() > 0);
        await(() -> view.viewPager1.getAdapter() != null && view.viewPager1.getAdapter().getCount() == 2);
        // Flash news.
        await(() -> rows(view.recyclerView1) != null && !HomeMainFragmentTest.<FireNewsDataModel>rows(view.recyclerView1).isEmpty());
        // The explicit type witness makes get(0) a FireNewsDataModel, so getTitle() can be called
        // on it.
        assertFalse(HomeMainFragmentTest.<FireNewsDataModel>rows(view.recyclerView1).get(0).getTitle().isEmpty());
        // The account figures: the demo account's equity, each figure under its label, and the shortcuts' words.
        await(() -> view.priceTextView1.getText().toString().contains("10,0"));
        // The texts are collected once, after the equity has appeared, and the labels below are
        // looked up in that snapshot.
        List<String> shown = FragmentHost.texts(view.getRoot());
        for (int text : new int[]{com.solvator.basiclib.R.string.equity, com.solvator.basiclib.R.string.free_margin,
                com.solvator.basiclib.R.string.margin_level, com.solvator.basiclib.R.string.home_help,
                com.solvator.basiclib.R.string.home_calendar, com.solvator.basiclib.R.string.home_customer_service}) {
            // The label itself is the failure message, so a failing run names the missing string.
            assertTrue(main.getString(text), shown.contains(main.getString(text)));
        }
        // Quote rows, whose prices the socket keeps moving.
        await(() -> rows(view.recyclerView2) != null && !HomeMainFragmentTest.<MaxcoBaseSymbolModel>rows(view.recyclerView2).isEmpty());
        // Keeps the row's model object rather than its position.
        MaxcoBaseSymbolModel first = HomeMainFragmentTest.<MaxcoBaseSymbolModel>rows(view.recyclerView2).get(0);
        String bid = first.getBID();
        // first is re-read on every poll, so the wait can end only if that same model object's bid
        // is updated in place.
        await(() -> !first.getBID().equals(bid));
        assertNotEquals(bid, first.getBID());

        // The lists behind them.
        ActivityRouterHelper.openAnnouncementList();
        // getNextStartedActivity returns and removes the intent the router just started. The test
        // then builds the activity from that intent, so its extras arrive as the router set them.
        Intent toAnnouncements = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        AnnouncementListActivity announcements = Robolectric.buildActivity(AnnouncementListActivity.class, toAnnouncements).setup().get();
        await(() -> announcements.getAdapter().getData().stream().anyMatch(a -> notice.equals(a.getTitle())));
        View announcementRows = announcements.findViewById(com.selveria.componenthome.R.id.recycler_view);
        // Data in the adapter is not enough; this waits for the notice to be drawn in the list's
        // rows.
        await(() -> FragmentHost.texts(announcementRows).contains(notice));
        ActivityRouterHelper.openActivityList();
        Intent toActivities = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityListActivity activities = Robolectric.buildActivity(ActivityListActivity.class, toActivities).setup().get();
        // The adapter data may hold other kinds of items, so only ActivityModel entries are
        // checked for the "Trading contest" title.
        await(() -> activities.getAdapter().getData().stream()
                .anyMatch(a -> a instanceof ActivityModel && "Trading contest".equals(((ActivityModel) a).getTitle())));
    }
}
