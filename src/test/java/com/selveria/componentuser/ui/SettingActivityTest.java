package com.selveria.componentuser.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Settings: the language and reset-password rows open their screens (router methods goLanguage, goResetPassword). */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void languageAndResetRowsOpenTheirScreens() {
        String email = UserScreens.unique("settings");
        UserScreens.logIn(email, "secret1");
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();

        a.getBinding().settingLanguage.performClick();
        UserScreens.waitFor(() -> Shadows.shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(ChooseLanguageActivity.class.getName(), Shadows.shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        a.getBinding().settingResetPassword.performClick();
        UserScreens.waitFor(() -> Shadows.shadowOf(a).peekNextStartedActivity() != null);
        Intent reset = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(VerifyActivity.class.getName(), reset.getComponent().getClassName());
        assertEquals(email, reset.getStringExtra("email"));
        assertEquals("reset", reset.getStringExtra("action"));
    }
}
