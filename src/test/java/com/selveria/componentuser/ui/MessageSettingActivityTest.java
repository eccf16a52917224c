/*
 * Checks that flipping the in-app IM notification switch is stored under inner_im_notification and
 * shown again on the next visit.
 */
package com.selveria.componentuser.ui;

import static org.junit.Assert.assertEquals;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Message settings: the in-app IM notification switch is kept and shown again on the next visit. */
@RunWith(RobolectricTestRunner.class)
public class MessageSettingActivityTest {

    @Test
    public void imNotificationChoiceIsKept() {
        MessageSettingActivity a = Robolectric.buildActivity(MessageSettingActivity.class).setup().get();
        boolean before = a.getBinding().switchImNotification.isChecked();
        a.getBinding().switchImNotification.performClick();

        // The default is the old state, so a missing key would read as unchanged and fail; only a
        // stored flip passes.
        assertEquals(!before, SPUtils.getInstance().getBoolean("inner_im_notification", before));
        MessageSettingActivity again = Robolectric.buildActivity(MessageSettingActivity.class).setup().get();
        assertEquals(!before, again.getBinding().switchImNotification.isChecked());
    }
}
