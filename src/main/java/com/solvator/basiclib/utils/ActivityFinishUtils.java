/*
 * Finishes every running activity except those whose simple class name matches a given name,
 * reading the activity list out of the framework's ActivityThread through reflection.
 * getActivityThread tries the static field sCurrentActivityThread first and falls back to the
 * static method currentActivityThread. getActivitiesByReflect then walks the mActivities map, puts
 * the first unpaused activity at the head and the rest after it. Reflection failures are logged,
 * and the method returns whatever list was built so far, possibly empty, instead of throwing.
 */
package com.solvator.basiclib.utils;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;

import java.lang.reflect.Field;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 关闭activity工具
 *
 */

public class ActivityFinishUtils {

    /**
     * These values are compared with getSimpleName() in finishOtherActivities, so an activity with
     * a matching simple name is kept whatever its package.
     */
    public static final String MAIN_ACTIVITY = "MainActivity";
    public static final String LOGIN_ACTIVITY = "LoginActivity";
    public static final String LAST_LOGIN_ACTIVITY = "LastLoginActivity";


    /**
     * 关闭除了特定activity以外的所有activity
     *
     * @param clsName 特定的acivity 名字
     */
    public static void finishOtherActivities(@NonNull final String clsName) {
        // If reflection fails this list is empty and nothing is finished.
        List<Activity> activities = getActivitiesByReflect();
        for (Activity activity : activities) {
            // Every activity whose simple name matches is spared, not just the first, so two
            // instances of the same class both stay.
            if (!activity.getClass().getSimpleName().equals(clsName)) {
                ActivityUtils.finishActivity(activity, false);
            }
        }
    }

    /**
     * 反射获得栈中的activity集合
     */
    private static List<Activity> getActivitiesByReflect() {
        LinkedList<Activity> list = new LinkedList<>();
        // Holds only the first record found unpaused; once it is set, later records go straight
        // into the list without their paused flag being read.
        Activity resumedActivity = null;
        try {
            Object activityThread = getActivityThread();
            Field mActivitiesField = activityThread.getClass().getDeclaredField("mActivities");
            mActivitiesField.setAccessible(true);
            Object mActivities = mActivitiesField.get(activityThread);
            // Covers a null field value too, since null is not an instance of Map; the result is
            // an empty list.
            if (!(mActivities instanceof Map)) return list;
            Map<?, ?> mActivityMap = (Map<?, ?>) mActivities;
            for (Object activityRecord : mActivityMap.values()) {
                Class<?> activityRecordClass = activityRecord.getClass();
                Field activityField = activityRecordClass.getDeclaredField("activity");
                activityField.setAccessible(true);
                Activity activity = (Activity) activityField.get(activityRecord);
                if (resumedActivity == null) {
                    Field pausedField = activityRecordClass.getDeclaredField("paused");
                    pausedField.setAccessible(true);
                    if (!pausedField.getBoolean(activityRecord)) {
                        resumedActivity = activity;
                    } else {
                        list.add(activity);
                    }
                } else {
                    list.add(activity);
                }
            }
        } catch (Exception e) {
            // Activities added before the failing record are kept, so a partial list can come
            // back.
            Log.e("UtilsActivityLifecycle", "getActivitiesByReflect: " + e.getMessage());
        }
        // The resumed activity goes to the front; the others keep the map's iteration order.
        if (resumedActivity != null) list.addFirst(resumedActivity);
        return list;
    }


    /**
     * May return null when both lookups fail; the caller's getClass() call then throws inside its
     * try block and yields an empty list.
     */
    private static Object getActivityThread() {
        Object activityThread = getActivityThreadInActivityThreadStaticField();
        if (activityThread != null) return activityThread;
        return getActivityThreadInActivityThreadStaticMethod();
    }

    private static Object getActivityThreadInActivityThreadStaticField() {
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Field sCurrentActivityThreadField = activityThreadClass.getDeclaredField("sCurrentActivityThread");
            sCurrentActivityThreadField.setAccessible(true);
            // The argument is null because the field is static.
            return sCurrentActivityThreadField.get(null);
        } catch (Exception e) {
            Log.e("UtilsActivityLifecycle", "getActivityThreadInActivityThreadStaticField: " + e.getMessage());
            return null;
        }
    }

    private static Object getActivityThreadInActivityThreadStaticMethod() {
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            // Also invoked with a null receiver because the method is static.
            return activityThreadClass.getMethod("currentActivityThread").invoke(null);
        } catch (Exception e) {
            Log.e("UtilsActivityLifecycle", "getActivityThreadInActivityThreadStaticMethod: " + e.getMessage());
            return null;
        }
    }
}
