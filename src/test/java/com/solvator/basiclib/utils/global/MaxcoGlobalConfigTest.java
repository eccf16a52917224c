/*
 * Runs NetWorkStartup against StubServer with the config's announce field set to "0" and checks
 * three start-up effects. The latest announcement opens SystemAnnounceActivity with its HTML, the
 * tc_enable preference ends up true, and the server's error texts fill KResponseMessageCode's map.
 * The @After method sets announce back to "1", so this test's value does not reach later starts in
 * the same JVM.
 */
package com.solvator.basiclib.utils.global;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.selveria.dcfx.ui.SystemAnnounceActivity;
import com.solvator.basiclib.application.startup.NetWorkStartup;
import com.solvator.basiclib.net.model.kvb.response.KResponseMessageCode;
import com.solvator.stubserver.StubServer;
import com.solvator.basiclib.base.FragmentHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The remote config and the server's error texts that start-up reads once its hosts are known. */
@RunWith(RobolectricTestRunner.class)
public class MaxcoGlobalConfigTest {

    @After
    public void announceNoMore() {
        StubServer.setConfig("double8_android_config", "{\"announce\":\"1\",\"market\":\"0\",\"tc\":\"0\",\"version\":\"\"}");
    }

    @Test
    public void startWithKnownHostsTurnsOnAnalystsLoadsErrorTextsAndOpensTheLatestAnnouncement() throws Exception {
        StubServer.setConfig("double8_android_config", "{\"announce\":\"0\",\"market\":\"0\",\"tc\":\"0\",\"version\":\"\"}");
        StubServer.addAnnouncement("88cn_latest_announcement", "Holiday hours", "<p>Holiday hours apply</p>");
        // Emptied first, so the non-empty check at the end proves this start loaded the texts and
        // not an earlier test.
        KResponseMessageCode.INSTANCE.getErrorMap().clear();

        // The hosts are kept from the last start (start_up preferences), so no host is probed.
        new NetWorkStartup().create(RuntimeEnvironment.getApplication());

        Intent[] started = {null};
        // A clock step of 0 runs only what is due, with a 20 ms sleep per round. Each round takes
        // one started intent, and the first intent found is the one checked.
        FragmentHost.until(() -> (started[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 0);
        Intent announce = started[0];
        assertNotNull(announce);
        assertEquals(SystemAnnounceActivity.class.getName(), announce.getComponent().getClassName());
        // The extra carries the announcement's HTML exactly as it was given to the server.
        assertEquals("<p>Holiday hours apply</p>", announce.getStringExtra("content"));
        assertTrue(SPUtils.getInstance().getBoolean("tc_enable"));
        assertFalse(KResponseMessageCode.INSTANCE.getErrorMap().isEmpty());
    }
}
