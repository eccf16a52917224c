package com.selveria.componentuser.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.solvator.basiclib.utils.MultiLanguageUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Language: another language picked and confirmed is kept and the app restarts on its main page. */
@RunWith(RobolectricTestRunner.class)
public class ChooseLanguageActivityTest {

    @Test
    public void pickedLanguageIsKeptAndAppRestarts() {
        String before = MultiLanguageUtil.INSTANCE.getCurrentLanguage();
        ChooseLanguageActivity a = Robolectric.buildActivity(ChooseLanguageActivity.class).setup().get();
        RecyclerView list = a.getBinding().recyclerView;
        UserScreens.waitFor(() -> list.getChildCount() > 1);
        int other = MultiLanguageUtil.INSTANCE.getLanguageList().get(0).fullCode.equals(before) ? 1 : 0;
        String picked = MultiLanguageUtil.INSTANCE.getLanguageList().get(other).fullCode;
        list.getChildAt(other).performClick();
        a.getBinding().tvDone.performClick();

        assertNotEquals(before, picked);
        assertEquals(picked, MultiLanguageUtil.INSTANCE.getCurrentLanguage());
        Intent restart = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals("maxcoapp://main", restart.getDataString());
    }
}
