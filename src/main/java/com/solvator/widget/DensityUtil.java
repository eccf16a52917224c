/*
 * Rescales display metrics so one dp equals one 360th of the screen width in pixels, for both the
 * application and the given context. The first call records the original density and scaledDensity
 * in static fields and registers a configuration callback. Every call derives its values from
 * those recorded originals, so repeated calls do not compound the scaling.
 */
package com.solvator.widget;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

public class DensityUtil {

    /**
     * Zero until the first adaptDensity call; that zero is what marks the first call.
     */
    private static float sDefaultDensity;
    private static float sDefaultScaledDensity;

    static float setDefaultScaledDensity(float sDefaultScaledDensity) {
        DensityUtil.sDefaultScaledDensity = sDefaultScaledDensity;
        return sDefaultScaledDensity;
    }

    /**
     * 修改应用的density
     * targetDensity / sDefaultDensity * sDefaultScaledDensity
     * 根据屏幕宽度（以360为基准宽度）来计算density和scaleDensity
     *
     * scaleDensity：把px转换为sp大小的比例因子，系统字体大小设置会影响scaleDensity的值
     */
    public static void adaptDensity(Context context, Application application) {

        final DisplayMetrics metrics = application.getResources().getDisplayMetrics();
        // Defaults are captured only here, before the metrics are overwritten below, so they keep
        // the system's values.
        if (sDefaultDensity == 0) {
            sDefaultDensity = metrics.density;
            sDefaultScaledDensity = metrics.scaledDensity;

            // 字体切换之后的回调
            application.registerComponentCallbacks(new ComponentCallbacks() {

                @Override
                public void onConfigurationChanged(Configuration newConfig) {
                    // Records the scaledDensity held by the application metrics object captured on
                    // the first call.
                    if (newConfig != null && newConfig.fontScale > 0) {
                        // 字体大小切换之后，记录新的scaledDensity值
                        setDefaultScaledDensity(metrics.scaledDensity);
                    }
                }

                @Override
                public void onLowMemory() {

                }
            });
        }

        // 按屏幕宽度计算density，使dp转换成px时都采用按宽度计算的density
        final float targetDensity = metrics.widthPixels / 360f;
        // 不同的字体大小，scaleDensity不一样
        final float targetScaledDensity = DensityUtil
                .sDefaultScaledDensity / DensityUtil.sDefaultDensity * targetDensity;
        // 动态修改densityDpi的值
        final int targetDensityDpi = (int) (160 * targetDensity);

        // 修改application的density和scaledDensity
        metrics.density = targetDensity;
        // Example: 1080 px wide gives 3.0; with recorded density 2.0 and scaledDensity 2.4,
        // scaledDensity becomes 2.4 / 2.0 * 3.0 = 3.6, keeping the 1.2 font ratio, and densityDpi
        // becomes 480.
        metrics.scaledDensity = targetScaledDensity;
        metrics.densityDpi = targetDensityDpi;

        // 修改context获取resources时的density和scaledDensity
        final DisplayMetrics activityDisplayMetrics = context.getResources().getDisplayMetrics();
        // The context's resources may hold their own DisplayMetrics, so the same three values are
        // written there too.
        activityDisplayMetrics.density = targetDensity;
        activityDisplayMetrics.scaledDensity = targetScaledDensity;
        activityDisplayMetrics.densityDpi = targetDensityDpi;

    }

}
