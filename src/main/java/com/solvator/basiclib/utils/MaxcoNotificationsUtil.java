/*
 * Checks whether the app's notifications are enabled and opens the system page where the user can
 * turn them on.
 */
package com.solvator.basiclib.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

/**
 * System notification permission: check it and open its settings page.
 */
public class MaxcoNotificationsUtil {

    public static boolean isNotificationEnabled(Context context) {
        // Reads the app-wide notification switch through NotificationManagerCompat.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** Opens the app's notification settings (the app details page on old systems). */
    public static void toSetNotification(Context context) {
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        // Needed because the context may be an application context, which can start an activity
        // only in a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // A device with no activity for the intent throws ActivityNotFoundException, which is
            // logged instead of crashing the caller.
            LogUtils.e(e);
        }
    }
}
