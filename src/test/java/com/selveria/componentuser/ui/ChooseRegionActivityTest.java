/*
 * Checks the region page. It waits for the profile status call, then expects the page to show the
 * user's region, United Kingdom. It opens the country sheet, taps the letter J in its side bar and
 * waits for Japan to reach the top of the list. It then picks Japan, saves, and checks that the
 * stub logged setCountry with JP and that the success toast appeared.
 */
package com.selveria.componentuser.ui;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selveria.componentuser.databinding.UserActivityChooseRegionBinding;
import com.solvator.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Region: the page opens on the user's region; its letter bar jumps the region list to a letter; pick a country and save it (setCountry). */
@RunWith(RobolectricTestRunner.class)
public class ChooseRegionActivityTest {

    @Test
    public void pickedCountryIsSaved() {
        UserScreens.logIn(UserScreens.unique("region"), "secret1");
        ChooseRegionActivity a = Robolectric.buildActivity(ChooseRegionActivity.class).setup().get();
        UserActivityChooseRegionBinding b = a.getBinding();
        // The shown region comes from the profile status reply, so reading tvCountryCode before
        // this request is logged could see an empty or default value.
        UserScreens.waitFor(() -> StubServer.log().stream().anyMatch(l -> l.contains("/profile/status")));
        UserScreens.waitFor(() -> true);
        assertEquals("United Kingdom", b.tvCountryCode.getText().toString());
        b.tvCountryCode.performClick();
        View decor = a.getWindow().getDecorView();
        UserScreens.waitFor(() -> decor.findViewById(com.solvator.basiclib.R.id.side_bar) != null);
        // The letter bar is a RecyclerView inside the sheet's side_bar, looked up on the decor
        // view because the sheet is not part of the activity's binding.
        RecyclerView letters = decor.findViewById(com.solvator.basiclib.R.id.side_bar).findViewById(com.solvator.basiclib.R.id.recycler_view);
        UserScreens.waitFor(() -> letters.getChildCount() > 0);
        View j = null;
        // Keeps the last bound row whose tv_index reads J; contentEquals compares the CharSequence
        // from getText without converting it to a String.
        for (int i = 0; i < letters.getChildCount(); i++) {
            if ("J".contentEquals(((TextView) letters.getChildAt(i).findViewById(com.solvator.basiclib.R.id.tv_index)).getText())) j = letters.getChildAt(i);
        }
        // A single ACTION_DOWN one pixel inside that row's top-left corner is enough for the bar
        // to pick the letter.
        letters.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, j.getX() + 1, j.getY() + 1, 0));
        RecyclerView list = decor.findViewById(com.solvator.basiclib.R.id.maxheight_recyclerview);
        // Japan in the first row of the country list shows that the jump scrolled the list to the
        // J section.
        UserScreens.waitFor(() -> "Japan".contentEquals(((TextView) list.getChildAt(0).findViewById(com.solvator.basiclib.R.id.tv_country)).getText()));
        UserScreens.pickRegion(a, "Japan");
        assertEquals("Japan", b.tvCountryCode.getText().toString());

        b.tvSave.performClick();
        // The save request carries the two-letter code, so Japan is sent as JP.
        UserScreens.waitFor(() -> StubServer.log().stream().anyMatch(l -> l.contains("setCountry?countryCode=JP")));
        UserScreens.waitFor(() -> a.getString(com.selveria.componentuser.R.string.user_setting_login_info_change_region_success)
                .equals(UserScreens.lastToast()));
    }
}
