package com.selveria.componentsocial.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.selveria.componentsocial.FragmentHost;
import com.solvator.basiclib.utils.global.GlobalConfigViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SocialTabTest {

    /** The analyst tab (first, when tc_enable is on) calls a fixed outside URL, so only its title is counted here. */
    @Test
    public void socialTabShowsFlashNewsAndCalendar() {
        SocialMainFragment main = FragmentHost.show(new SocialMainFragment());
        View indicator = main.getView().findViewById(com.selveria.componentsocial.R.id.magicIndicator);
        List<String> titles = FragmentHost.texts(indicator);
        assertEquals(GlobalConfigViewModel.Companion.get().getTcEnable() ? 3 : 2, titles.size());

        click(indicator, titles.get(titles.size() - 2));
        assertTrue(FragmentHost.waitFor(() -> FragmentHost.texts(main.getView()).stream().anyMatch(t -> t.contains("markets watch"))));

        click(indicator, titles.get(titles.size() - 1));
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
