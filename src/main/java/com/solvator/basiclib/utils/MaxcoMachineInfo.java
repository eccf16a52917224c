/*
 * Derives a device code from the Android ID, Build.MODEL and Build.BRAND, hashed with MD5 into 32
 * lowercase hex characters.
 */
package com.solvator.basiclib.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * A stable code for this device, sent with requests.
 */
public class MaxcoMachineInfo {

    /** MD5 (hex) of the Android ID plus the device model and brand. */
    public static String getMachineCode(Context context) {
        String androidId = "";
        try {
            if (context != null) {
                androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
        } catch (Exception ignored) {
        }
        // With no context, or when the ID lookup fails or returns null, only model and brand feed
        // the hash, so such devices of the same model share one code.
        String raw = (androidId == null ? "" : androidId) + Build.MODEL + Build.BRAND;
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(raw.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            // Reached only if MD5 is unavailable; the unhashed concatenation is returned instead.
            return raw;
        }
    }
}
