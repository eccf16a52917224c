package com.solvator.basiclib.utils.global;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.selveria.dcfx.ui.SystemAnnounceActivity;
import com.solvator.stubserver.StubServer;
import com.solvator.basiclib.base.FragmentHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The remote config that start-up reads once it has found its hosts (NetWorkStartup.initApiHost). */
@RunWith(RobolectricTestRunner.class)
public class MaxcoGlobalConfigTest {

    @Test
    public void configTurnsOnAnalystsAndOpensTheLatestAnnouncement() throws Exception {
        StubServer.setConfig("double8_android_config", "{\"announce\":\"0\",\"market\":\"0\",\"tc\":\"0\",\"version\":\"\"}");
        StubServer.addAnnouncement("88cn_latest_announcement", "Holiday hours", "<p>Holiday hours apply</p>");

        MaxcoGlobalConfig.INSTANCE.init();

        Intent[] started = {null};
        FragmentHost.until(() -> (started[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 0);
        Intent announce = started[0];
        assertNotNull(announce);
        assertEquals(SystemAnnounceActivity.class.getName(), announce.getComponent().getClassName());
        assertEquals("<p>Holiday hours apply</p>", announce.getStringExtra("content"));
        assertTrue(SPUtils.getInstance().getBoolean("tc_enable"));
    }
}
