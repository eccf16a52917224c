package com.selveria.componentsocial.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.selveria.componentsocial.FragmentHost;
import com.solvator.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SocialTabTest {

    /** The analyst tab (tc_enable, on by default) calls a fixed outside URL, so only its title is checked here. */
    @Test
    public void socialTabShowsFlashNewsAndCalendar() {
        StubServer.blockOutsideHosts();
        SocialMainFragment main = FragmentHost.show(new SocialMainFragment());
        View indicator = main.getView().findViewById(com.selveria.componentsocial.R.id.magicIndicator);
        List<String> titles = FragmentHost.texts(indicator);
        assertEquals(3, titles.size());

        click(indicator, titles.get(1));
        assertTrue(FragmentHost.waitFor(() -> FragmentHost.texts(main.getView()).stream().anyMatch(t -> t.contains("markets watch"))));

        click(indicator, titles.get(2));
        // the stub's calendar rows show their time as HH:mm
        assertTrue(FragmentHost.waitFor(() -> FragmentHost.texts(main.getView()).stream().anyMatch(t -> t.matches("\\d\\d:\\d\\d"))));
    }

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
