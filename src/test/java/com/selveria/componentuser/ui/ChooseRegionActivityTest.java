package com.selveria.componentuser.ui;

import static org.junit.Assert.assertEquals;

import com.selveria.componentuser.databinding.UserActivityChooseRegionBinding;
import com.solvator.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Region: the page opens on the user's region; pick a country in the region list and save it (setCountry). */
@RunWith(RobolectricTestRunner.class)
public class ChooseRegionActivityTest {

    @Test
    public void pickedCountryIsSaved() {
        UserScreens.logIn(UserScreens.unique("region"), "secret1");
        ChooseRegionActivity a = Robolectric.buildActivity(ChooseRegionActivity.class).setup().get();
        UserActivityChooseRegionBinding b = a.getBinding();
        UserScreens.waitFor(() -> StubServer.log().stream().anyMatch(l -> l.contains("/profile/status")));
        UserScreens.waitFor(() -> true);
        assertEquals("United Kingdom", b.tvCountryCode.getText().toString());
        b.tvCountryCode.performClick();
        UserScreens.pickRegion(a, "Japan");
        assertEquals("Japan", b.tvCountryCode.getText().toString());

        b.tvSave.performClick();
        UserScreens.waitFor(() -> StubServer.log().stream().anyMatch(l -> l.contains("setCountry?countryCode=JP")));
        UserScreens.waitFor(() -> a.getString(com.selveria.componentuser.R.string.user_setting_login_info_change_region_success)
                .equals(UserScreens.lastToast()));
    }
}
