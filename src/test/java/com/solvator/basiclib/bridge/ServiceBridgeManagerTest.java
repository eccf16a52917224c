package com.solvator.basiclib.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.selveria.basic_flutter.FlutterPageActivity;
import com.selveria.dcfx.ui.SystemAnnounceActivity;
import com.solvator.basiclib.webview.WebviewUrlHelper;
import com.solvator.basiclib.base.FragmentHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;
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
        ShadowLooper.idleMainLooper();
        WebView page = FragmentHost.find(screen.getWindow().getDecorView(), WebView.class);
        assertTrue(Shadows.shadowOf(page).getLastLoadDataWithBaseURL().data.contains("Maintenance tonight"));

        // /im/service: notification unread counts reach the badge total.
        ServiceBridgeManager.imBridge.setImUnreadCount(0);
        ServiceBridgeManager.imBridge.handleUnreadCount(Arrays.asList(11, 12));
        ShadowLooper.idleMainLooper();
        assertEquals(2, ServiceBridgeManager.imBridge.getUnreadTotalCount());

        // /photo/service: picking one image opens the system picker.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ServiceBridgeManager.photoBridge.startOfOneImage(host);
        ShadowLooper.idleMainLooper();
        assertEquals(Intent.ACTION_GET_CONTENT, Shadows.shadowOf(host).getNextStartedActivity().getAction());

        // /log/service: once started, socket logs go to the logger.
        ServiceBridgeManager.logBridge.initDataDog(app);
        ServiceBridgeManager.logBridge.trackSocketLog("5001", "reConnectSocket");
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("account:5001,message:reConnectSocket")));

        // /track/service: events are accepted for both trackers.
        ServiceBridgeManager.trackBridge.appsFlyerTrackEvent(host, "login");
        ServiceBridgeManager.trackBridge.fireBaseTrackEvent(host, "login");

        // /flutter/service: a member link opens its Flutter page.
        WebviewUrlHelper.openUrl(host, "maxcoapp://member/deposit?from=home");
        Intent flutter = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(FlutterPageActivity.class.getName(), flutter.getComponent().getClassName());
        assertEquals("member/deposit", flutter.getStringExtra("page"));
    }
}
