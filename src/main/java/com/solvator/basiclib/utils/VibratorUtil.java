/*
 * Vibrates the device once for a given time, and does nothing when there is no context or no
 * vibrator.
 */
package com.solvator.basiclib.utils;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

/**
 * Short haptic feedback.
 */
public class VibratorUtil {

    /** Vibrates for {@code milliseconds}. */
    public static void Vibrate(Context context, long milliseconds) {
        if (context == null) return;
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator == null || !vibrator.hasVibrator()) return;
        try {
            // API 26 added VibrationEffect, so older systems use the plain duration overload.
            // Without the VIBRATE permission the call throws SecurityException, which is logged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(milliseconds);
            }
        } catch (SecurityException e) {
            LogUtils.e(e);
        }
    }
}
