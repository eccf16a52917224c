/*
 * Writes timestamped messages to Android's error log under the "FMLogger" tag, only while the
 * static flag has been turned on with setEnabled(true); by default it writes nothing.
 */
package com.solvator.logsdk.utils;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * FileName: LogUtils
 *
 * Description: 自定义logutils
 *
 */

public class LogUtils {
    private static boolean enable = false;

    public static void setEnabled(boolean enabled) {
        enable = enabled;
    }

    public static void log(String msg) {
        if(enable) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Log.e("FMLogger", (sdf.format(new Date())) + "："+msg);
        }
    }

}
