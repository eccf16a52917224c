/*
 * Tests the social tab's SocialMainFragment with Robolectric. The first test reads the tab titles
 * from the indicator and clicks the last two, checking flash news and then calendar content. The
 * second taps the first analyst row and builds the detail activity from the intent Robolectric
 * recorded.
 */
package com.selveria.componentsocial.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvator.basiclib.base.FragmentHost;
import com.selveria.componentsocial.ui.activity.AnalystViewsActivity;
import com.solvator.basiclib.utils.global.GlobalConfigViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.LocalDate;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SocialTabTest {

    /** The titles (analyst views first when tc_enable is on), then the flash news and calendar tabs with its day strip. */
    @Test
    public void socialTabShowsFlashNewsAndCalendar() {
        SocialMainFragment main = FragmentHost.show(new SocialMainFragment());
        View indicator = main.getView().findViewById(com.selveria.componentsocial.R.id.magicIndicator);
        List<String> titles = FragmentHost.texts(indicator);
        // There are three titles when the config's tc_enable is on, and two otherwise.
        assertEquals(GlobalConfigViewModel.Companion.get().getTcEnable() ? 3 : 2, titles.size());

        // Flash news is the next-to-last title: index 1 of three, or index 0 of two.
        click(indicator, titles.get(titles.size() - 2));
        assertTrue(FragmentHost.waitFor(() -> FragmentHost.texts(main.getView()).stream().anyMatch(t -> t.contains("markets watch"))));

        click(indicator, titles.get(titles.size() - 1));
        // the stub's calendar rows show their time as HH:mm
        assertTrue(FragmentHost.waitFor(() -> FragmentHost.texts(main.getView()).stream().anyMatch(t -> t.matches("\\d\\d:\\d\\d"))));
        // the day strip above them shows today
        View days = main.getView().findViewById(com.selveria.componentsocial.R.id.view_calendar_selector);
        // The day of the month is unpadded, for example "7" rather than "07", and must equal a
        // whole text in the day strip.
        String today = String.valueOf(LocalDate.now().getDayOfMonth());
        assertTrue(FragmentHost.waitFor(() -> FragmentHost.texts(days).contains(today)));
    }

    /** The analyst tab (first: the stand-in's config turns tc_enable on) lists the views; a tapped row opens its detail. */
    @Test
    public void analystRowOpensItsView() {
        SocialMainFragment main = FragmentHost.show(new SocialMainFragment());
        RecyclerView list = main.getView().findViewById(com.selveria.componentsocial.R.id.recycler_analyst);
        assertTrue(FragmentHost.waitFor(() -> list.getChildCount() > 0
                && FragmentHost.texts(list.getChildAt(0)).stream().anyMatch(t -> t.contains("markets watch"))));
        // The title is read from the same first row that is tapped next.
        String title = FragmentHost.texts(list.getChildAt(0)).stream().filter(t -> t.contains("markets watch")).findFirst().get();
        list.getChildAt(0).performClick();

        Intent next = Shadows.shadowOf(main.getActivity()).getNextStartedActivity();
        // The tap must start AnalystViewsActivity.
        assertEquals(AnalystViewsActivity.class.getName(), next.getComponent().getClassName());
        AnalystViewsActivity detail = Robolectric.buildActivity(AnalystViewsActivity.class, next).setup().get();
        // The detail screen must show the tapped row's title.
        assertTrue(FragmentHost.waitFor(() -> FragmentHost.texts(detail.getWindow().getDecorView()).contains(title)));
    }

    /**
     * Clicks the parent of the first TextView, in FragmentHost.views order, whose whole text
     * equals the given text. If none matches, it throws an AssertionError naming the text.
     */
    private static void click(View root, String text) {
        for (View v : FragmentHost.views(root)) {
            if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
                ((View) v.getParent()).performClick();
                return;
            }
        }
        throw new AssertionError("no " + text);
    }
}
