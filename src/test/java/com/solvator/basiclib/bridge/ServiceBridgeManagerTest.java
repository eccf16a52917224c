/*
 * Calls the app and IM bridges in ServiceBridgeManager, which ARouter fills at start-up, and
 * checks what each call visibly does. The announcement call must start SystemAnnounceActivity with
 * HTML that its WebView loads. The unread-count call must set the badge total from the ids it is
 * given.
 */
package com.solvator.basiclib.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.selveria.dcfx.ui.SystemAnnounceActivity;
import com.solvator.basiclib.base.FragmentHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

/** The providers other modules find through ARouter, called the way their callers call them. */
@RunWith(RobolectricTestRunner.class)
public class ServiceBridgeManagerTest {

    @Test
    public void providersAnswerTheirCallers() {
        Application app = RuntimeEnvironment.getApplication();

        // /app/service: the start-up announcement opens /app/system/announce, which shows its HTML.
        ServiceBridgeManager.appBridge.toSystemAnnounceActivity("<p>Maintenance tonight</p>");
        Intent announce = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(SystemAnnounceActivity.class.getName(), announce.getComponent().getClassName());
        SystemAnnounceActivity screen = Robolectric.buildActivity(SystemAnnounceActivity.class, announce).setup().get();
        // Lets the screen's posted work run, so the WebView has been given its content before it
        // is read.
        ShadowLooper.idleMainLooper();
        WebView page = FragmentHost.find(screen.getWindow().getDecorView(), WebView.class);
        // The HTML is loaded as data with a base URL, and the shadow WebView records the last such
        // call.
        assertTrue(Shadows.shadowOf(page).getLastLoadDataWithBaseURL().data.contains("Maintenance tonight"));

        // /im/service: notification unread counts reach the badge total.
        ServiceBridgeManager.imBridge.setImUnreadCount(0);
        ServiceBridgeManager.imBridge.handleUnreadCount(Arrays.asList(11, 12));
        ShadowLooper.idleMainLooper();
        // Two entries give a total of 2, so the total follows how many ids were passed, not their
        // values 11 and 12.
        assertEquals(2, ServiceBridgeManager.imBridge.getUnreadTotalCount());
    }
}
