/*
 * Builds a device identifier for the log SDK by trying sources in a fixed order: the telephony
 * device ID, then the Wi-Fi MAC address, then the SIM serial number, then a random UUID. The first
 * non-empty source wins. The result is the prefix "a", then a tag naming that source ("imei",
 * "wifi", "sn" or "id"), then the source's value.
 */
package com.solvator.logsdk.utils;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.UUID;

public class DeviceUtils {

    /**
     * 获取设备标识，采取优先级策略
     */
    public static String getDeviceIdentifier(Context context) {
        String identifier = "";
        // 前缀标志位，后面再追加标识不同填充方式的标记
        identifier += "a";

        // Any exception in this block, such as a null service object or a refused query, goes to
        // the catch, which returns "aid" plus a fresh UUID.
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);


            String deviceId = tm.getDeviceId();
            //deviceId存在时使用
            if (!isNullOrEmpty(deviceId)) {
                identifier += "imei";
                // Example: a device ID of "123" gives "aimei123".
                identifier += deviceId;
                return identifier;
            }

            WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            String wifi = wm.getConnectionInfo().getMacAddress();

            // wifi存在时使用
            if (!isNullOrEmpty(wifi)) {
                identifier += "wifi";
                identifier += wifi;
                return identifier;
            }

            String sim = tm.getSimSerialNumber();
            if (!isNullOrEmpty(sim)) {
                identifier += "sn";
                identifier += sim;
                return identifier;
            }

            // UUID.toString is never empty, so this branch always returns. A new UUID is made on
            // each call, so callers that reach it get a different identifier every time.
            String uuid = createRandomUuid(context);
            if (!isNullOrEmpty(uuid)) {
                identifier += "id";
                identifier += uuid;
                return identifier;
            }
        } catch (Exception e) {
            e.printStackTrace();
            identifier += "id";
            identifier += createRandomUuid(context);
        }

        return identifier;
    }

    /**
     * 创建随机UUID
     */
    private static String createRandomUuid(Context context) {
        return UUID.randomUUID().toString();
    }

    /**
     * 判断是否为空
     */
    private static boolean isNullOrEmpty(String s) {
        return TextUtils.isEmpty(s);
    }
}
