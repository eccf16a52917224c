/*
 * Checks that picking the release environment and confirming in the header stores 0 under
 * url_type, sets Config.BaseUrlManager to 0, and that a second visit shows release checked again.
 */
package com.selveria.componentuser.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.SPUtils;
import com.selveria.componentuser.databinding.UserActivityChooseUrlBinding;
import com.solvator.basiclib.config.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Environment: the chosen environment is stored under url_type (read by NetWorkStartup at the next launch) and shown again. */
@RunWith(RobolectricTestRunner.class)
public class ChooseUrlActivityTest {

    @Test
    public void chosenEnvironmentIsKept() {
        ChooseUrlActivity a = Robolectric.buildActivity(ChooseUrlActivity.class).setup().get();
        UserActivityChooseUrlBinding b = a.getBinding();
        // The page starts with debug checked.
        assertTrue(b.chooseUrlDebug.isChecked());
        b.chooseUrlRelease.performClick();
        // The header subtitle acts as the confirm button; the choice is stored only after this
        // click.
        a.getWindow().getDecorView().findViewById(com.solvator.basiclib.R.id.view_header_text_subtitle).performClick();

        // The default is 1, so reading 0 means the value was actually written rather than missing.
        assertEquals(0, SPUtils.getInstance().getInt("url_type", 1));
        assertEquals(0, Config.BaseUrlManager.getEnv());
        ChooseUrlActivity again = Robolectric.buildActivity(ChooseUrlActivity.class).setup().get();
        assertTrue(again.getBinding().chooseUrlRelease.isChecked());
    }
}
