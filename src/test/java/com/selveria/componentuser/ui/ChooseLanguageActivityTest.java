/*
 * Checks the language switch end to end. It picks Simplified Chinese in the language list and
 * confirms it. It then resolves the restart link through the manifest, just as a device would, and
 * starts the main page from it. Once the main page has run, the settings page must show its
 * language row in the new language. The current language lives in the MultiLanguageUtil singleton,
 * which other tests also read, so it is saved first and restored in finally.
 */
package com.selveria.componentuser.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.solvator.basiclib.utils.MultiLanguageUtil;
import com.solvator.basiclib.utils.dynamic.internal.DynamicStringsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Language: another language picked and confirmed is kept, the app restarts on its main page, which fetches that language's words. */
@RunWith(RobolectricTestRunner.class)
public class ChooseLanguageActivityTest {

    @Test
    public void pickedLanguageIsKeptAndItsWordsShow() {
        // Saved so the finally block can put back the language that other tests expect.
        String before = MultiLanguageUtil.INSTANCE.getCurrentLanguage();
        UserScreens.logIn(UserScreens.unique("language"), "secret1");
        try {
            ChooseLanguageActivity a = Robolectric.buildActivity(ChooseLanguageActivity.class).setup().get();
            RecyclerView list = a.getBinding().recyclerView;
            // More than one row means the adapter has bound the list, so child views exist to
            // click.
            UserScreens.waitFor(() -> list.getChildCount() > 1);
            String picked = MultiLanguageUtil.LANGUAGE_CHINESE_SIMPLIFIED;
            int row = 0;
            while (!MultiLanguageUtil.INSTANCE.getLanguageList().get(row).fullCode.equals(picked)) row++;
            list.getChildAt(row).performClick();
            a.getBinding().tvDone.performClick();

            assertEquals(picked, MultiLanguageUtil.INSTANCE.getCurrentLanguage());
            Intent restart = Shadows.shadowOf(a).getNextStartedActivity();
            assertEquals("maxcoapp://main", restart.getDataString());
            // As on a device, the link goes to the activity whose intent filter in the manifest takes it.
            ResolveInfo target = a.getPackageManager().resolveActivity(restart, PackageManager.MATCH_DEFAULT_ONLY);
            assertNotNull("no activity takes " + restart.getDataString(), target);
            assertEquals(com.selveria.dcfx.ui.MainActivity.class.getName(), target.activityInfo.name);
            Robolectric.buildActivity(com.selveria.dcfx.ui.MainActivity.class,
                    restart.setClassName(target.activityInfo.packageName, target.activityInfo.name)).setup();
            // The settings page is opened only after isNeedUpdate reports true, following the main
            // page's start.
            UserScreens.waitFor(() -> DynamicStringsUtils.isNeedUpdate(RuntimeEnvironment.getApplication()));
            SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
            // The title is expected in Simplified Chinese, the language picked above.
            assertEquals("语言", settings.getBinding().settingLanguage.getmTextTitle().toString());
        } finally {
            // Runs even when an assertion fails, so a failed run does not leave Chinese selected.
            MultiLanguageUtil.INSTANCE.updateLanguage(before);
        }
    }
}
