package com.solvator.basiclib.utils.global;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.selveria.dcfx.ui.SystemAnnounceActivity;
import com.solvator.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** The remote config that start-up reads once it has found its hosts (NetWorkStartup.initApiHost). */
@RunWith(RobolectricTestRunner.class)
public class MaxcoGlobalConfigTest {

    @Test
    public void configTurnsOnAnalystsAndOpensTheLatestAnnouncement() throws Exception {
        StubServer.setConfig("double8_android_config", "{\"announce\":\"0\",\"market\":\"0\",\"tc\":\"0\",\"version\":\"\"}");
        StubServer.addAnnouncement("88cn_latest_announcement", "Holiday hours", "<p>Holiday hours apply</p>");

        MaxcoGlobalConfig.INSTANCE.init();

        Intent announce = null;
        for (int i = 0; i < 50 && announce == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
            announce = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull(announce);
        assertEquals(SystemAnnounceActivity.class.getName(), announce.getComponent().getClassName());
        assertEquals("<p>Holiday hours apply</p>", announce.getStringExtra("content"));
        assertTrue(SPUtils.getInstance().getBoolean("tc_enable"));
    }
}
